/* Stand-in for the TT (com.bytedance.sdk.openadsdk) ad SDK, which is not served: a load answers at once with one blank ad. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
  public static final int INTERACTION_TYPE_BROWSER = 2;
  public static final int INTERACTION_TYPE_DOWNLOAD = 4;
  public static final int NETWORK_STATE_3G = 3;
  public static final int NETWORK_STATE_WIFI = 4;
}
