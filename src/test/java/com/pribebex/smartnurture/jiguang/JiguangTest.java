/*
 * Checks the push service wiring. Each test starts MainActivity so that the jiguang channel and
 * the notification handler exist on the messenger. The registration id reply must be empty until
 * the receiver's onRegister stores an id. Opened notifications must reach a listening sink only
 * until it cancels. The push service action must resolve to the app's own JSmartService.
 */
package com.pribebex.smartnurture.jiguang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import cn.jpush.android.api.NotificationMessage;

import com.pribebex.smartnurture.MainActivity;

import h.a.d.a.c;
import h.a.d.a.i_2;
import h.a.d.a.j_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JiguangTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private h.a.d.a.b messenger;

  /**
   * Runs before each test, so every test starts with its handlers registered on a new messenger.
   */
  @Before
  public void startApp() {
    messenger = Robolectric.buildActivity(MainActivity.class).setup().get().a().d().a();
  }

  /**
   * Sends a "registrationid" call with no arguments and collects the replies, which arrive before
   * the call returns.
   */
  private List<Object> askRegistrationId() {
    List<Object> replies = new ArrayList<>();
    ((j_2.c) messenger.a("com.pribebex.smartnurture.channel/jiguang")).a(new i_2("registrationid", null), new j_2.d_2() {
      public void a(Object reply) {
        replies.add(reply);
      }

      public void c() { }
    });
    return replies;
  }

  @Test
  public void registrationIdIsTheOneThePushServiceRegistered() {
    // No id has been stored yet, so the lookup falls back to its default of "".
    assertEquals(List.of(""), askRegistrationId());

    // onRegister stores the id in the "jpush" shared preferences, where the next lookup finds it.
    new JSmartPushReceiver().onRegister(context, "1a0018970af0c1f24bd");

    assertEquals(List.of("1a0018970af0c1f24bd"), askRegistrationId());
  }

  @Test
  public void notificationTapReachesTheDartListenerUntilItCancels() {
    c.d_2 handler = (c.d_2) messenger.a("com.pribebex.smartnurture/notification");
    List<Object> events = new ArrayList<>();
    // Listening with null arguments hands over a sink that adds each event to the list.
    handler.a(null, events::add);
    JSmartPushReceiver receiver = new JSmartPushReceiver();

    receiver.onNotifyMessageOpened(context, new NotificationMessage());
    // Opening a notification sends the event "message".
    assertEquals(List.of("message"), events);

    handler.a(null);
    // After the cancel, a second opened notification must add nothing to the list.
    receiver.onNotifyMessageOpened(context, new NotificationMessage());
    assertEquals(List.of("message"), events);
  }

  @Test
  public void pushServiceIsTheAppsOwnAndStarts() {
    // setPackage limits the lookup to services in this package that handle the push action.
    ResolveInfo info = context.getPackageManager().resolveService(
        new Intent("cn.jiguang.user.service.action").setPackage(context.getPackageName()), 0);

    assertEquals(JSmartService.class.getName(), info.serviceInfo.name);
    assertNotNull(Robolectric.buildService(JSmartService.class).create().get());
  }
}
