package com.aliyun.player.nativeclass;

import android.content.Context;

import app.player.source.DataSource;

/** Stand-in for the native player that plays a DataSource; it keeps the source it is given. */
public class JniSaasPlayer extends NativePlayerBase {
  public DataSource source;

  public JniSaasPlayer(Context context) {
  }

  public void a(DataSource source) {
    this.source = source;
  }
}
