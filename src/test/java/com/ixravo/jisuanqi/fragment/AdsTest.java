/*
 * Checks when ads appear and when they are held back. In the converter tab, a native ad is
 * replaced on each resume by one from the other network. A reward video buys ad-free time, which
 * is tracked in SPUtil counters and shown as BaseApplication.leftVideoTimeStr. Members get no ads
 * at all. Every request goes through AdController.Builder, and the tests expect show() to return
 * true when an ad is shown and false when it is held back.
 */
package com.ixravo.jisuanqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;
import com.ixravo.jisuanqi.ads.AD;
import com.ixravo.jisuanqi.ads.AdController;
import com.ixravo.jisuanqi.base.BaseApplication;
import com.ixravo.jisuanqi.utils.SPUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  private static void idle() {
    // Advances the main looper clock one second, so tasks posted up to that far ahead run before
    // the views are read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void nativeAdOnResumeFromEachNetworkInTurn() {
    ActivityController<RecyclerViewCalActivityNew> main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup();
    main.get().findViewById(R.id.tab_transfer).performClick();
    idle();
    TransformFragmentNew converter = null;
    for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
      if (fragment instanceof TransformFragmentNew) converter = (TransformFragmentNew) fragment;
    }
    // If no converter fragment were attached, converter stays null and this line throws.
    assertEquals(1, converter.ad_container_fl.getChildCount());
    // Which network serves first is not fixed, so the first ad's type is recorded. The second ad
    // is then checked to be of the other type.
    boolean fromGdt = converter.ad_container_fl.getChildAt(0) instanceof NativeExpressADView;
    // The next resume's ad comes from the other network and takes the first one's place.
    main.pause().resume();
    idle();
    assertEquals(1, converter.ad_container_fl.getChildCount());
    assertEquals(!fromGdt, converter.ad_container_fl.getChildAt(0) instanceof NativeExpressADView);
  }

  @Test
  public void rewardVideoOnEachNetworkGivesAdFreeTimeThatALaterRewardExtendsOrStartsAfresh() {
    Activity activity = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
    for (int network = 0; network < 2; network++) {
      // Clearing the counter, the stored time and its starting point makes each round begin with
      // no reward history. ad_video_times holds the ad-free time in milliseconds.
      SPUtil.getInstance().putLong("ad_video_count", 0);
      SPUtil.getInstance().putLong("ad_video_times", 0);
      SPUtil.getInstance().putLong("ad_video_last_origin", 0);
      // Seven controllers a round, so the next round's rewards come from the other network.
      assertTrue(new AdController.Builder(activity).setAdType(AD.AdType.INSET).create().show());
      assertReward(activity, "1小时0分");
      // One hour is 3,600,000 ms.
      assertEquals(3600_000, SPUtil.getInstance().getLong("ad_video_times"));
      // 30 minutes on, a reward adds an hour to the half hour left.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
      // Thirty minutes remain, and the new hour is added to them, giving 1小时30分.
      assertReward(activity, "1小时30分");
      // Two hours after that time is over, a reward counts whole hours again: the third gives three.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90 + 120));
      assertReward(activity, "3小时0分");
    }
    // Once that time is over, ads come back.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(180));
    FrameLayout layout = new FrameLayout(activity);
    assertTrue(new AdController.Builder(activity).setNativeAdLayout(layout).setAdType(AD.AdType.EXIT).create().show());
    idle();
    assertEquals(1, layout.getChildCount());
  }

  /** A reward video plays and leaves the given ad-free time, during which no other ad shows. */
  private static void assertReward(Activity activity, String left) {
    assertTrue(new AdController.Builder(activity).setAdType(AD.AdType.SETTING).create().show());
    assertEquals(left, BaseApplication.leftVideoTimeStr);
    FrameLayout layout = new FrameLayout(activity);
    // While ad-free time remains, an EXIT request with a native layout is refused and leaves the
    // layout empty.
    assertFalse(new AdController.Builder(activity).setNativeAdLayout(layout).setAdType(AD.AdType.EXIT).create().show());
    assertEquals(0, layout.getChildCount());
  }

  @Test
  public void membersGetNoAds() {
    // Marks the user as a logged-in member in user_info before the screens are built.
    TransformFragmentNewTest.setMember();
    assertEquals(0, TransformFragmentNewTest.open().ad_container_fl.getChildCount());
    Activity activity = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
    FrameLayout layout = new FrameLayout(activity);
    // This request sets no ad type, and even so nothing is shown or added to the layout.
    assertFalse(new AdController.Builder(activity).setNativeAdLayout(layout).create().show());
    assertEquals(0, layout.getChildCount());
    assertFalse(new AdController.Builder(activity).setAdType(AD.AdType.SETTING).create().show());
  }
}
