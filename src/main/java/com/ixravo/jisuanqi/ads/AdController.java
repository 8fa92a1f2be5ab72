/*
 * Builds and shows one ad: Builder collects the views, page and type, create picks a network
 * object and copies them into it, and show decides whether to call it. A static count across all
 * controllers makes successive create calls alternate GDT_AD and TT_AD, whatever screen or type
 * asks.
 */
package com.ixravo.jisuanqi.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravo.jisuanqi.fromwjm.utils.AdVIPUtil;
import com.ixravo.jisuanqi.utils.SPUtil;

/**
 * Shows one ad type on one network; successive controllers alternate GDT and TT.
 */
public class AdController {
  /**
   * Counts every create in the process; even counts pick GDT_AD.
   */
  private static int created;

  private final AbsADParent platform;
  private final AD.AdType type;

  private AdController(AbsADParent platform, AD.AdType type) {
    this.platform = platform;
    this.type = type;
  }

  /**
   * False for members, and for all but the reward video while rewarded ad-free time lasts; else
   * asks the network.
   */
  public boolean show() {
    SPUtil sp = SPUtil.getInstance();
    // The ad-free window starts at the time saveVideoShowTime stored as ad_video_last_origin and
    // lasts ad_video_times millis: a reward at T with 1800000 ends at T plus 30 minutes.
    boolean adFree = System.currentTimeMillis() < sp.getLong("ad_video_last_origin") + sp.getLong("ad_video_times");
    // && binds first, so members get false for every type, SETTING included, while ad-free time
    // spares SETTING only.
    if (AdVIPUtil.isVIP() || adFree && type != AD.AdType.SETTING) {
      return false;
    }
    platform.showAdView(type);
    // True means showAdView was called, not that an ad appeared.
    return true;
  }

  public void destroy() {
    platform.destroy(type);
  }

  public static class Builder {
    private final Activity activity;
    private ViewGroup container;
    private TextView skipView;
    private View logo;
    private ViewGroup nativeAdLayout;
    private String page;
    /**
     * A builder with no setAdType makes a NATIVE controller.
     */
    private AD.AdType type = AD.AdType.NATIVE;

    public Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder setContainer(ViewGroup container) {
      this.container = container;
      return this;
    }

    public Builder setSkipView(TextView skipView) {
      this.skipView = skipView;
      return this;
    }

    public Builder setLogo(View logo) {
      this.logo = logo;
      return this;
    }

    public Builder setNativeAdLayout(ViewGroup nativeAdLayout) {
      this.nativeAdLayout = nativeAdLayout;
      return this;
    }

    public Builder setPage(String page) {
      this.page = page;
      return this;
    }

    public Builder setAdType(AD.AdType type) {
      this.type = type;
      return this;
    }

    public AdController create() {
      // The fields are copied before the controller is returned, so showAdView finds them as the
      // builder held them.
      AbsADParent platform = created++ % 2 == 0 ? new GDT_AD() : new TT_AD();
      platform.mActivity = activity;
      platform.mContainer = container;
      platform.mSkipVew = skipView;
      platform.mLogo = logo;
      platform.nativeLayout = nativeAdLayout;
      platform.mPage = page;
      // The listener only logs each event under the AdController tag.
      platform.listener = new AbsADParent.ADListener() {
        @Override
        public void onNoAD(String type, String platformName, String name) {
          LogUtils.i("AdController", "no ad: " + type + " " + platformName + " " + name);
        }

        @Override
        public void onShowAD(String type, String platformName, String name) {
          LogUtils.i("AdController", "shown: " + type + " " + platformName + " " + name);
        }

        @Override
        public void onClickAD(String type, String platformName, String name) {
          LogUtils.i("AdController", "clicked: " + type + " " + platformName + " " + name);
        }

        @Override
        public void onClosedAD() {
          LogUtils.i("AdController", "closed");
        }
      };
      return new AdController(platform, type);
    }
  }
}
