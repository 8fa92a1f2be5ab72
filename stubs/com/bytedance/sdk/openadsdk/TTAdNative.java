/* Stand-in for the TT (com.bytedance.sdk.openadsdk) ad SDK, which is not served: a load answers at once with one blank ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
  public interface SplashAdListener {
    void onError(int code, String message);
    void onTimeout();
    void onSplashAdLoad(TTSplashAd ad);
  }

  public interface NativeExpressAdListener {
    void onError(int code, String message);
    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
  }

  public interface RewardVideoAdListener {
    void onError(int code, String message);
    void onRewardVideoCached();
    void onRewardVideoCached(TTRewardVideoAd ad);
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
  }

  private final Context context;

  TTAdNative(Context context) {
    this.context = context;
  }

  /**
   * Slot and timeout are ignored, and onError or onTimeout is never called, both of which the real
   * SDK can send.
   */
  public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
    listener.onSplashAdLoad(new TTSplashAd(context));
  }

  public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    List<TTNativeExpressAd> ads = new ArrayList<>();
    ads.add(new TTNativeExpressAd(context));
    listener.onNativeExpressAdLoad(ads);
  }

  public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    loadNativeExpressAd(slot, listener);
  }

  public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
    // No onRewardVideoCached follows, unlike in the real SDK.
    listener.onRewardVideoAdLoad(new TTRewardVideoAd());
  }
}
