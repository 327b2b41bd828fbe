package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the push service client: the registration id is the one that the push service last
 * handed to the app's receiver (JPushMessageReceiver.onRegister keeps it).
 */
public class JPushInterface {
  public static String getRegistrationID(Context context) {
    return context.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("registration_id", "");
  }
}
