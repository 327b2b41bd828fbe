/*
 * Checks the player built by PlayerFactory and its device setup. The first test reaches the
 * player's private analytics and uploader objects through field(). It checks that the uploader is
 * labelled with the factory version and app name. It then advances the main looper to count
 * heartbeats across start, pause, stop and release. The second test checks that a decode type is
 * turned off only when the device model equals the blacklisted model exactly.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.SECONDS;

import app.analytics.AnalyticsReporter;

import com.alivc.conan.event.AlivcEventReporter;
import com.aliyun.player.nativeclass.NativePlayerBase;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerFactoryTest {
  /**
   * Reads a private field by reflection, so the test can inspect the analytics and uploader
   * objects the player holds; an unknown name throws NoSuchFieldException.
   */
  private static Object field(Class<?> owner, Object of, String name) throws Exception {
    Field field = owner.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(of);
  }

  @Test
  public void startSendsAHeartbeatEvery30sUntilStopAndReleaseReleasesBoth() throws Exception {
    BasePlayer player = (BasePlayer) PlayerFactory.createPlayer(RuntimeEnvironment.getApplication(), "demo");
    AnalyticsReporter analytics = (AnalyticsReporter) field(BasePlayer.class, player, "analytics");
    AlivcEventReporter uploader = (AlivcEventReporter) field(AnalyticsReporter.class, analytics, "reporter");
    assertEquals(PlayerFactory.getVersion(), uploader.userId);
    assertEquals("demo", uploader.appName);

    player.start();
    assertEquals("started", player.getNativePlayer().state);
    // idleMainLooper moves the looper clock forward 30 s and runs the tasks that come due, so one
    // heartbeat here means a 30 s period.
    ShadowLooper.idleMainLooper(30, SECONDS);
    assertEquals(1, uploader.heartbeats);
    ShadowLooper.idleMainLooper(30, SECONDS);
    assertEquals(2, uploader.heartbeats);
    player.pause();
    // After pause and start, the next 30 s must add exactly one heartbeat, which brings the count
    // from 2 to 3.
    player.start();
    ShadowLooper.idleMainLooper(30, SECONDS);
    assertEquals(3, uploader.heartbeats);

    player.stop();
    // Sixty seconds is two periods, and the count must stay at 3, so stop ends the heartbeats.
    ShadowLooper.idleMainLooper(60, SECONDS);
    assertEquals(3, uploader.heartbeats);

    player.release();
    assertTrue(player.getNativePlayer().released);
    // After release the analytics object reports an elapsed time of -1.
    assertEquals(-1L, analytics.getElapsedTime());
  }

  @Test
  public void decodeTypeIsBlacklistedOnAnExactModelMatchOnly() {
    PlayerFactory.DeviceModel blacklisted = new PlayerFactory.DeviceModel();
    blacklisted.model = "Lenovo K320t";

    // "Lenovo K320" is a prefix of the blacklisted "Lenovo K320t" but is not equal to it, so
    // nothing may be added.
    ShadowBuild.setModel("Lenovo K320");
    // The blacklist is a static list, so it is cleared here to give a known empty start.
    NativePlayerBase.blacklistedDecodeTypes.clear();
    PlayerFactory.applyDecodeType(PlayerFactory.DecodeType.HW_Decode_H264, blacklisted);
    assertEquals(List.of(), NativePlayerBase.blacklistedDecodeTypes);

    ShadowBuild.setModel("Lenovo K320t");
    PlayerFactory.applyDecodeType(PlayerFactory.DecodeType.HW_Decode_H264, blacklisted);
    // H264 hardware decoding shows up in the blacklist as decode type 0.
    assertEquals(List.of(0), NativePlayerBase.blacklistedDecodeTypes);
  }
}
