/*
 * Checks the WeChat callback entry: it must be exported so another app can start it, and it must
 * finish as soon as it is created.
 */
package com.pribebex.smartnurture.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  @Test
  public void wechatCallbackOpensTheEntryWhichCloses() throws Exception {
    ComponentName entry = new ComponentName("com.pribebex.smartnurture", "com.pribebex.smartnurture.wxapi.WXEntryActivity");
    // The activity must be exported, or WeChat could not start it from its own process.
    assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0).exported);

    // Only create() runs, so finishing must begin inside onCreate.
    WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent().setComponent(entry)).create().get();

    assertTrue(activity.isFinishing());
  }
}
