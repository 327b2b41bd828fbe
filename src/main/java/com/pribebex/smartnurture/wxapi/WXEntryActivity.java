/*
 * Extends FluwxWXEntryActivity, and onCreate only defers to the parent.
 */
package com.pribebex.smartnurture.wxapi;

import android.os.Bundle;

import com.galrenor.fluwx.wxapi.FluwxWXEntryActivity;

public class WXEntryActivity extends FluwxWXEntryActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
