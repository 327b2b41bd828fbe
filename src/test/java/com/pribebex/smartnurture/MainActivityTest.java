/*
 * Checks the app's launch path. The package's launcher intent must resolve to MainActivity. Once
 * started, the activity must register itself as the instance and wire its engine: the camera view
 * factory, the push channel and the notification bridge.
 */
package com.pribebex.smartnurture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pribebex.smartnurture.camera.CameraViewFactory;
import com.pribebex.smartnurture.jiguang.JPushChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherEntryStartsTheHostWhichConfiguresTheEngine() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.pribebex.smartnurture");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    // setup() drives the activity through create, start and resume, and its onCreate builds the
    // engine and configures it.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

    assertSame(activity, MainActivity.instance);
    assertNotNull(activity.notificationBridge);
    assertTrue(activity.a().m().a("com.pribebex.smartnurture.cameraplugin/cameraview") instanceof CameraViewFactory);
    // The engine's Dart executor hands out the messenger that holds each channel's handler by
    // name.
    h.a.d.a.b messenger = activity.a().d().a();
    assertTrue(messenger.a("com.pribebex.smartnurture.channel/jiguang") instanceof JPushChannel);
    // The bridge object itself must be the handler kept for the notification channel.
    assertSame(activity.notificationBridge, messenger.a("com.pribebex.smartnurture/notification"));
  }
}
