package com.galrenor.fluwx.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by WeChat's callback; nothing takes the callback further, so it closes at once.
 */
public class FluwxWXEntryActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Finishing inside onCreate skips start and resume, so nothing is shown.
    finish();
  }
}
