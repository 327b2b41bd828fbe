package h.a.d.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's binary messenger: keeps each channel's handler by channel name, and the
 * Dart side looks a handler up by that name.
 */
public class b {
  private final Map<String, Object> handlers = new HashMap<>();

  public void a(String channel, Object handler) {
    handlers.put(channel, handler);
  }

  /** The handler kept for this channel, or null. */
  public Object a(String channel) {
    return handlers.get(channel);
  }
}
