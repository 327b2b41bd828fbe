package io.flutter.plugin.platform;

import android.view.View;

/** Stand-in for the default hooks of Flutter's platform view; each does nothing. */
public final class e_2 {
  public static void a(f_2 view, View flutterView) {
  }

  public static void a(f_2 view) {
  }

  public static void b(f_2 view) {
  }

  public static void c(f_2 view) {
  }
}
