/*
 * Checks the camera platform view from creation to disposal. The test creates a view through the
 * registered factory, sends it a quickplay call on the channel named after its id, and watches the
 * native player that the view's player wraps. It then drives the surface view's holder callbacks
 * to attach and detach a surface, and disposes the view.
 */
package com.pribebex.smartnurture.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.pribebex.smartnurture.MainActivity;

import h.a.d.a.i_2;
import h.a.d.a.j_2;

import io.flutter.plugin.platform.f_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CameraPlatformViewTest {
  /**
   * The player field is private and getNativePlayer is looked up by class name, so both are
   * reached by reflection.
   */
  private static JniSaasPlayer nativePlayerOf(f_2 view) throws Exception {
    Field player = CameraPlatformView.class.getDeclaredField("player");
    player.setAccessible(true);
    Method nativePlayer = Class.forName("app.player.BasePlayer").getDeclaredMethod("getNativePlayer");
    nativePlayer.setAccessible(true);
    return (JniSaasPlayer) nativePlayer.invoke(player.get(view));
  }

  @Test
  public void quickplayPlaysTheUrlOnTheViewsSurfaceUntilDisposed() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // View id 7 with empty creation arguments; the id decides the channel name used below.
    f_2 view = activity.a().m().a("com.pribebex.smartnurture.cameraplugin/cameraview").a(activity, 7, Map.of());
    SurfaceView surfaceView = (SurfaceView) view.e();
    JniSaasPlayer nativePlayer = nativePlayerOf(view);

    // The per-view channel name ends with the view id, so id 7 gives "living_7".
    j_2.c channel = (j_2.c) activity.a().d().a().a("com.pribebex.smartnurture.cameraplugin/living_7");
    // The replies are ignored; only the player state is checked.
    channel.a(new i_2("quickplay", Map.of("url", "rtmp://127.0.0.1/live/cam1")), new j_2.d_2() {
      public void a(Object reply) { }

      public void c() { }
    });
    assertEquals("rtmp://127.0.0.1/live/cam1", nativePlayer.source.getUri());
    assertTrue(nativePlayer.mute);
    // quickplay must set the source URI, mute the player and start playback.
    assertEquals("started", nativePlayer.state);

    Surface surface = new Surface(new SurfaceTexture(false));
    // A holder whose getSurface returns the test surface, so the callbacks can pass it on.
    SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
      @Override
      public Surface getSurface() {
        return surface;
      }
    };
    // Takes the first callback that the view registered on its surface holder.
    SurfaceHolder.Callback callback = shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks().iterator().next();
    callback.surfaceCreated(holder);
    assertSame(surface, nativePlayer.surface);
    callback.surfaceDestroyed(holder);
    // When the surface is destroyed, the player's surface must be cleared to null.
    assertNull(nativePlayer.surface);

    // Disposing must stop and release the player and drop the view, so e() returns null.
    view.a();
    assertEquals("stopped", nativePlayer.state);
    assertTrue(nativePlayer.released);
    assertNull(view.e());
  }
}
