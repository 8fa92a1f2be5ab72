package com.ixravo.jisuanqi.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravo.jisuanqi.utils.SPUtil;

/**
 * What an ad network shows its ads with; AdController fills the fields before showAdView.
 */
public abstract class AbsADParent {
  public interface ADListener {
    void onNoAD(String type, String platform, String name);

    void onShowAD(String type, String platform, String name);

    void onClickAD(String type, String platform, String name);

    void onClosedAD();
  }

  protected Activity mActivity;
  /** Splash ad container, skip text and logo. */
  protected ViewGroup mContainer;
  protected View mLogo;
  protected TextView mSkipVew;
  /** Where native ads go. */
  protected ViewGroup nativeLayout;
  protected String mPage;
  protected boolean isLoading;
  protected ADListener listener;

  public abstract void showAdView(AD.AdType type);

  public abstract void destroy(AD.AdType type);

  /** The rewarded ad-free time: millis from now on, after count rewards. */
  protected void saveVideoShowTime(long count, long millis) {
    SPUtil.getInstance().putLong("ad_video_count", count);
    SPUtil.getInstance().putLong("ad_video_times", millis);
    SPUtil.getInstance().putLong("ad_video_last_origin", System.currentTimeMillis());
  }

  protected void saveInsertShowTime() {
    SPUtil.getInstance().putLong("ad_insert_last_origin", System.currentTimeMillis());
  }
}
