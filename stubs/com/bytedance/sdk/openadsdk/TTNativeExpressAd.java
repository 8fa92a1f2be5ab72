/* Stand-in for the TT (com.bytedance.sdk.openadsdk) ad SDK, which is not served: a load answers at once with one blank ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
  public interface ExpressAdInteractionListener {
    void onAdClicked(View view, int type);
    void onAdShow(View view, int type);
    void onRenderFail(View view, String msg, int code);
    void onRenderSuccess(View view, float width, float height);
  }

  private final View expressView;
  private ExpressAdInteractionListener listener;

  TTNativeExpressAd(Context context) {
    // A blank ad that takes no height, so the screen around it stays usable.
    expressView = new View(context);
    expressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
  }

  public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    this.listener = listener;
  }

  public void render() {
    if (listener != null) listener.onRenderSuccess(expressView, 0, 0);
  }

  public void showInteractionExpressAd(Activity activity) {
    if (listener != null) listener.onAdShow(expressView, getInteractionType());
  }

  public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_BROWSER; }
}
