/*
 * Registers a CameraViewFactory, built with the binding's b() messenger, under the "cameraview"
 * name on the registrar from the binding's e(). b() does nothing.
 */
package com.pribebex.smartnurture.camera;

import io.flutter.plugin.platform.h_2;

public class CameraPlugin implements io.flutter.embedding.engine.h.a {
  static void registerWith(h_2 registrar, h.a.d.a.b messenger) {
    registrar.a("com.pribebex.smartnurture.cameraplugin/cameraview", new CameraViewFactory(messenger));
  }

  @Override
  public void a(io.flutter.embedding.engine.h.a.b binding) {
    registerWith(binding.e(), binding.b());
  }

  @Override
  public void b(io.flutter.embedding.engine.h.a.b binding) {

  }
}
