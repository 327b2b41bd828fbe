package io.flutter.plugin.platform;

import android.view.View;

/** Stand-in for Flutter's platform view: the native view shown inside the Flutter UI. */
public interface f_2 {
  View e();

  /** Dispose. */
  void a();

  void a(View flutterView);

  void b();

  void c();

  void d();
}
