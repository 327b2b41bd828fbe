package io.flutter.embedding.engine.h;

import io.flutter.plugin.platform.h_2;

/**
 * Stand-in for Flutter's plugin interface: a(binding) when attached to an engine, b(binding) when
 * detached.
 */
public interface a {
  void a(b binding);

  void b(b binding);

  /** What a plugin is given on attaching: the messenger and the platform-view registry. */
  class b {
    private final h.a.d.a.b messenger;
    private final h_2 platformViews;

    public b(h.a.d.a.b messenger, h_2 platformViews) {
      this.messenger = messenger;
      this.platformViews = platformViews;
    }

    public h.a.d.a.b b() {
      return messenger;
    }

    public h_2 e() {
      return platformViews;
    }
  }
}
