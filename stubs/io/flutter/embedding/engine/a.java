package io.flutter.embedding.engine;

import io.flutter.plugin.platform.h_2;

/**
 * Stand-in for Flutter's engine: a messenger, a platform-view registry, and a plugin registry
 * that attaches each plugin at once.
 */
public class a {
  private final h.a.d.a.b messenger = new h.a.d.a.b();
  private final h_2 platformViews = new h_2();

  /** Plugin registry. */
  public class Plugins {
    public void a(io.flutter.embedding.engine.h.a plugin) {
      plugin.a(new io.flutter.embedding.engine.h.a.b(messenger, platformViews));
    }
  }

  /** Dart executor. */
  public class Executor {
    public h.a.d.a.b a() {
      return messenger;
    }
  }

  public Plugins l() {
    return new Plugins();
  }

  public Executor d() {
    return new Executor();
  }

  /** The platform-view registry, for the Dart side. */
  public h_2 m() {
    return platformViews;
  }
}
