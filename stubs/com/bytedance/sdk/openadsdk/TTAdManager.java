/* Stand-in for the TT (com.bytedance.sdk.openadsdk) ad SDK, which is not served: a load answers at once with one blank ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
  public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
}
