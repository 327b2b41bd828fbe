package com.aliyun.player.nativeclass;

import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native video renderer: it decodes and draws nothing, and keeps what it is told
 * (listeners, options, surface, mute, loop, autoplay) and the state its controls leave it in.
 */
public class NativePlayerBase {
  /** Decode types that a(int) turned off on this device. */
  public static final List<Integer> blacklistedDecodeTypes = new ArrayList<>();

  public final List<Object> listeners = new ArrayList<>();
  public final Map<String, String> options = new HashMap<>();
  public Surface surface;
  public boolean mute;
  public boolean loop;
  public boolean autoPlay;
  /** idle, prepared, started, paused or stopped. */
  public String state = "idle";
  public boolean released;

  /** Version. */
  public static String f() {
    return "1.0.0";
  }

  /** Turns a decode type off. */
  public static void a(int decodeType) {
    blacklistedDecodeTypes.add(decodeType);
  }

  public void a(Object listener) {
    listeners.add(listener);
  }

  /** Option. */
  public void b(String key, String value) {
    options.put(key, value);
  }

  public void a(Surface surface) {
    this.surface = surface;
  }

  public void a(boolean loop) {
    this.loop = loop;
  }

  public void b(boolean mute) {
    this.mute = mute;
  }

  public void c(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  /** Reset. */
  public void a() {
    state = "idle";
  }

  /** Pause. */
  public void b() {
    state = "paused";
  }

  /** Release. */
  public void c() {
    released = true;
  }

  /** Start. */
  public void d() {
    state = "started";
  }

  /** Stop. */
  public void e() {
    state = "stopped";
  }

  /** Prepare; with autoplay on, playback starts. */
  public void g() {
    state = autoPlay ? "started" : "prepared";
  }

  /** Redraw: there is no frame to draw again. */
  public void h() {
  }
}
