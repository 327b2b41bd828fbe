/*
 * Keeps the c.b passed to a(Object, c.b) and clears it in a(Object). sendMessage() forwards
 * "message" to it, so it only works while a c.b is held.
 */
package com.pribebex.smartnurture.jiguang;

import h.a.d.a.c;

public class NotificationBridge implements c.d_2 {
  private c.b channel;

  private NotificationBridge(h.a.d.a.b messenger) {
    new c(messenger, "com.pribebex.smartnurture/notification").a(this);
  }

  public static NotificationBridge create(h.a.d.a.b messenger) {
    return new NotificationBridge(messenger);
  }

  public void sendMessage() {
    channel.a("message");
  }

  @Override
  public void a(Object arguments) {
    channel = null;
  }

  @Override
  public void a(Object arguments, c.b channel) {
    this.channel = channel;
  }
}
