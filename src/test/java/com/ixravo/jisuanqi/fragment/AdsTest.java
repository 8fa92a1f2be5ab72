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
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  private static void idle() {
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
    assertEquals(1, converter.ad_container_fl.getChildCount());
    main.pause().resume();
    idle();
    assertEquals(2, converter.ad_container_fl.getChildCount());
    Set<Boolean> fromGdt = new HashSet<>();
    fromGdt.add(converter.ad_container_fl.getChildAt(0) instanceof NativeExpressADView);
    fromGdt.add(converter.ad_container_fl.getChildAt(1) instanceof NativeExpressADView);
    assertEquals(2, fromGdt.size());
  }

  @Test
  public void rewardVideoOnEachNetworkGivesAnHourWithoutAds() {
    Activity activity = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
    for (int network = 0; network < 2; network++) {
      SPUtil.getInstance().putLong("ad_video_count", 0);
      SPUtil.getInstance().putLong("ad_video_times", 0);
      SPUtil.getInstance().putLong("ad_video_last_origin", 0);
      BaseApplication.leftVideoTimeStr = null;
      // Three controllers a round, so the next round's reward comes from the other network.
      assertTrue(new AdController.Builder(activity).setAdType(AD.AdType.INSET).create().show());
      assertTrue(new AdController.Builder(activity).setAdType(AD.AdType.SETTING).create().show());
      idle();
      assertEquals(1, SPUtil.getInstance().getLong("ad_video_count"));
      assertEquals(3600_000, SPUtil.getInstance().getLong("ad_video_times"));
      assertTrue(SPUtil.getInstance().getLong("ad_video_last_origin") > 0);
      assertEquals("1小时0分", BaseApplication.leftVideoTimeStr);
      FrameLayout layout = new FrameLayout(activity);
      assertFalse(new AdController.Builder(activity).setNativeAdLayout(layout).setAdType(AD.AdType.EXIT).create().show());
      assertEquals(0, layout.getChildCount());
    }
    // Once the hour is over, ads come back.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
    FrameLayout layout = new FrameLayout(activity);
    assertTrue(new AdController.Builder(activity).setNativeAdLayout(layout).setAdType(AD.AdType.EXIT).create().show());
    idle();
    assertEquals(1, layout.getChildCount());
  }

  @Test
  public void membersGetNoAds() {
    TransformFragmentNewTest.setMember();
    assertEquals(0, TransformFragmentNewTest.open().ad_container_fl.getChildCount());
    Activity activity = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
    FrameLayout layout = new FrameLayout(activity);
    assertFalse(new AdController.Builder(activity).setNativeAdLayout(layout).create().show());
    assertEquals(0, layout.getChildCount());
  }
}
