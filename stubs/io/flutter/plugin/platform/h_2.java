package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's platform-view registry: keeps each factory by view type, and the Dart
 * side creates a view of a kept type through it.
 */
public class h_2 {
  private final Map<String, g_2> factories = new HashMap<>();

  public boolean a(String viewType, g_2 factory) {
    // Replaces duplicates; Flutter's returns false.
    factories.put(viewType, factory);
    return true;
  }

  /** The factory kept for this view type, or null. */
  public g_2 a(String viewType) {
    return factories.get(viewType);
  }
}
