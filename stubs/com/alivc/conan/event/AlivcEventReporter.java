package com.alivc.conan.event;

import android.os.SystemClock;

/**
 * Stand-in for the analytics uploader: uploads nothing; keeps its settings, counts the heartbeat
 * events it is sent and measures the time since it started.
 */
public class AlivcEventReporter {
  public final a config;
  public String userId;
  public String appName;
  public String module;
  public b listener;
  public int heartbeats;
  private long startedAt = -1;

  public AlivcEventReporter(a config) {
    this.config = config;
  }

  public void a(String userId) {
    this.userId = userId;
  }

  public void d(String appName) {
    this.appName = appName;
  }

  public void c(String module) {
    this.module = module;
  }

  /** Applies the settings; nothing to apply here. */
  public void c() {
  }

  public void a(b listener) {
    this.listener = listener;
  }

  /** Start. */
  public void e() {
    startedAt = SystemClock.uptimeMillis();
  }

  /** Sends one heartbeat event. */
  public void d() {
    heartbeats++;
  }

  /** Milliseconds since e(). */
  public long b() {
    return SystemClock.uptimeMillis() - startedAt;
  }

  /** Release. */
  public void a() {
    listener = null;
  }
}
