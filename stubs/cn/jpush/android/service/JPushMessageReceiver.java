package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for the push service's receiver: the service calls its callbacks directly; onRegister
 * keeps the id for JPushInterface.getRegistrationID.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
  }

  public void onRegister(Context context, String registrationId) {
    context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("registration_id", registrationId).apply();
  }

  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
  }
}
