package com.pribebex.smartnurture;

import android.content.Context;

import h.a.d.a.b;

public class AppInitializer {

  // Performs no initialization at present.
  static void init(Context context, b messenger) {
  }
}
