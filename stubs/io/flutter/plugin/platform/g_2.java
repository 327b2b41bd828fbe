package io.flutter.plugin.platform;

import android.content.Context;

/** Stand-in for Flutter's platform-view factory; the codec decodes the creation arguments. */
public abstract class g_2 {
  private final h.a.d.a.r codec;

  public g_2(h.a.d.a.r codec) {
    this.codec = codec;
  }

  public abstract f_2 a(Context context, int id, Object args);
}
