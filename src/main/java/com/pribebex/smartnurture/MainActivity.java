package com.pribebex.smartnurture;

import android.view.KeyEvent;

import com.pribebex.smartnurture.camera.CameraPlugin;
import com.pribebex.smartnurture.jiguang.JPushChannel;
import com.pribebex.smartnurture.jiguang.NotificationBridge;

import io.flutter.embedding.android.e_2;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * Flutter host activity that wires the native channels to the engine.
 */
public class MainActivity extends e_2 {
  public static MainActivity instance;
  public NotificationBridge notificationBridge;

  @Override
  public void b(io.flutter.embedding.engine.a flutterEngine) {
    // Saved statically so the push receiver can reach notificationBridge; it stays null until the
    // engine is configured and is cleared when this activity is destroyed.
    instance = this;

    GeneratedPluginRegistrant.registerWith(flutterEngine);
    // The camera plugin is added by hand after the generated plugins.
    flutterEngine.l().a(new CameraPlugin());
    h.a.d.a.b messenger = flutterEngine.d().a();

    new JPushChannel(getApplicationContext(), messenger);

    // Assigned after instance, so a notification opened before this point finds notificationBridge
    // still null.
    notificationBridge = NotificationBridge.create(messenger);

    AppInitializer.init(getApplicationContext(), messenger);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (instance == this) {
      instance = null;
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

}
