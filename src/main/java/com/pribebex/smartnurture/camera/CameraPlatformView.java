/*
 * Shows a player's output in a SurfaceView, one instance per view id. The constructor builds a j_2
 * whose name ends in the id and hands this object to it as the call handler, then creates the
 * player and the surface. A "quickplay" call carries a map holding a "url", which becomes the
 * player's data source before prepare() and a conditional start. The surface callbacks attach and
 * detach the holder, and a() releases the player and drops both references.
 */
package com.pribebex.smartnurture.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.player.AdvancedPlayer;
import app.player.Player;
import app.player.PlayerFactory;
import app.player.source.DataSource;

import h.a.d.a.i_2;
import h.a.d.a.j_2;

import io.flutter.plugin.platform.f_2;

import java.lang.ref.WeakReference;
import java.util.Map;

public class CameraPlatformView implements f_2, j_2.c {
  private AdvancedPlayer player;
  private SurfaceView surfaceView;
  private int playState = 0;

  public CameraPlatformView(Context context, h.a.d.a.b messenger, int id, Map<String, Object> creationParams) {
    // Appending the id keeps each view's channel separate, for example id 3 gives ".../living_3".
    j_2 channel = new j_2(messenger, "com.pribebex.smartnurture.cameraplugin/living_" + id);
    channel.a(this);

    initPlayer(context);

    initSurface(context);
  }

  // 初始化播放器
  private void initPlayer(Context context) {
    // The application context is used, so the player keeps no reference to the context passed in.
    player = PlayerFactory.createPlayer(context.getApplicationContext());
    player.setAutoPlay(true);
    // Both listeners reach this view only through weak references, as the nested classes show.
    player.setStateListener(new PlayerCallback(this));
    player.setEventListener(new PlayerListener(this));
  }

  private void initSurface(Context context) {
    surfaceView = new SurfaceView(context.getApplicationContext());
    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        h.a.b.a("AliLivingPlayView", " surfaceChanged surfaceHolder = " + surfaceHolder + " ,  width = " + width + " , height = " + height);
        if (player != null) {
          // A size change only triggers a redraw, and the holder already given to the player stays
          // in place.
          player.redraw();
        }
      }

      @Override
      public void surfaceCreated(SurfaceHolder surfaceHolder) {
        h.a.b.a("AliLivingPlayView", " surfaceCreated = surfaceHolder = " + surfaceHolder);
        // After a() has nulled the player, surface events are only logged.
        if (player != null) {
          player.setDisplay(surfaceHolder);
          player.redraw();
        }
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        h.a.b.a("AliLivingPlayView", " surfaceDestroyed = surfaceHolder = " + surfaceHolder);
        if (player != null) {
          // Detaches the holder before the surface goes away and leaves the player's state
          // untouched.
          player.setDisplay(null);
        }
      }
    });
  }

  @Override
  public View e() {
    // Returns null once a() has run.
    return surfaceView;
  }

  @Override
  public void a() {
    // A second call finds player null and only clears surfaceView again.
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }

    surfaceView = null;
  }

  @Override
  @SuppressLint("NewApi")
  public void a(View view) {
    io.flutter.plugin.platform.e_2.a(this, view);
  }

  @Override
  public void a(i_2 call, j_2.d_2 result) {
    if ("quickplay".equals(call.a)) {
      // Requires call.b to be a Map with a non-null "url" entry. Otherwise the cast or toString()
      // throws before result is answered.
      String url = ((Map) call.b).get("url").toString();
      h.a.b.a("AliLivingPlayView", "living url：" + url);
      DataSource urlSource = new DataSource();
      urlSource.setUri(url);
      player.setMute(true);

      player.setDataSource(urlSource);
      player.prepare();
      resume();
      // The reply goes out right after prepare() and resume(), without waiting for playback to
      // start.
      result.a(null);
    } else {
      result.c();
    }
  }

  public void resume() {
    if (player == null) {
      return;
    }
    // Playback is started only when playState is 4 or 2; nothing changes playState from 0.
    if (playState == 4 || playState == 2) {
      player.start();
    }
  }


  @Override
  @SuppressLint("NewApi")
  public void d() {
    io.flutter.plugin.platform.e_2.b(this);
  }

  @Override
  @SuppressLint("NewApi")
  public void c() {
    io.flutter.plugin.platform.e_2.c(this);
  }

  @Override
  @SuppressLint("NewApi")
  public void b() {
    io.flutter.plugin.platform.e_2.a(this);
  }


  private static class PlayerCallback implements Player.StateListener {
    /**
     * Held weakly, so the listener the player keeps does not by itself keep the view reachable.
     */
    private WeakReference<CameraPlatformView> viewReference;

    public PlayerCallback(CameraPlatformView view) {
      this.viewReference = new WeakReference<>(view);
    }
  }

  private static class PlayerListener implements Player.EventListener {
    private WeakReference<CameraPlatformView> viewReference;

    public PlayerListener(CameraPlatformView view) {
      this.viewReference = new WeakReference<>(view);
    }
  }
}
