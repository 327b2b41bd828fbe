/*
 * Handles push callbacks. Opening a notification sends a "message" event through the running
 * MainActivity's NotificationBridge, and registration logs the id and fetches the notification
 * manager once.
 */
package com.pribebex.smartnurture.jiguang;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.pribebex.smartnurture.MainActivity;

public class JSmartPushReceiver extends JPushMessageReceiver {

  private NotificationManager nm;

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    Log.e("JSmartPushReceiver", "[onNotifyMessageOpened] " + message);
    try {
      // Throws if MainActivity.instance, its notificationBridge or the bridge's stored c.b is
      // null, for example before the engine is configured. The empty catch discards that.
      MainActivity.instance.notificationBridge.sendMessage();
    } catch (Throwable e) {
    }
  }

  @Override
  public void onRegister(Context context, String registrationId) {
    super.onRegister(context, registrationId);
    Log.d("onRegister:", registrationId);
    if (nm == null) {
      nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
  }
}
