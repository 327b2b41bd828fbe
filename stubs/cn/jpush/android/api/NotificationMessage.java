package cn.jpush.android.api;

/** Stand-in for the push service's notification message. */
public class NotificationMessage {
}
