/* Stand-in for the TT (com.bytedance.sdk.openadsdk) ad SDK, which is not served: a load answers at once with one blank ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
  public interface InitCallback {
    void success();
    void fail(int code, String msg);
  }

  private static final TTAdManager MANAGER = new TTAdManager();

  /** Init always succeeds. */
  public static void init(Context context, TTAdConfig config, InitCallback callback) {
    callback.success();
  }

  public static TTAdManager getAdManager() { return MANAGER; }
}
