/*
 * Builds one CameraPlatformView per request with the stored messenger and the given id, and passes
 * r.a to the g_2 constructor.
 */
package com.pribebex.smartnurture.camera;

import android.content.Context;

import h.a.d.a.r;

import io.flutter.plugin.platform.f_2;
import io.flutter.plugin.platform.g_2;

import java.util.Map;

public class CameraViewFactory extends g_2 {
  private final h.a.d.a.b messenger;

  public CameraViewFactory(h.a.d.a.b messenger) {
    super(r.a);
    this.messenger = messenger;
  }

  @Override
  public f_2 a(Context context, int id, Object args) {

    // The cast is unchecked, so a non-map argument throws ClassCastException here, while null
    // passes through.
    @SuppressWarnings("unchecked") Map<String, Object> creationParams = (Map<String, Object>) args;
    return new CameraPlatformView(context, messenger, id, creationParams);
  }
}
