package com.pribebex.smartnurture.jiguang;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import h.a.d.a.i_2;
import h.a.d.a.j_2;

public class JPushChannel implements j_2.c {
  private Context context;

  public JPushChannel(Context context, h.a.d.a.b messenger) {
    this.context = context;
    // The channel name must match the one used on the Dart side.
    new j_2(messenger, "com.pribebex.smartnurture.channel/jiguang").a(this);
  }

  @Override
  public void a(i_2 call, j_2.d_2 result) {
    switch (call.a) {
      case "registrationid":
        String id = JPushInterface.getRegistrationID(context);
        // Throws if the id is null; method names not listed here are answered as not implemented.
        result.a(id.isEmpty() ? "" : id);
        break;
      default:
        result.c();
    }
  }
}
