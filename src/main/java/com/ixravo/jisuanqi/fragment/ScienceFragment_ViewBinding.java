/*
 * Looks up five views in ScienceFragment's layout by id and assigns them to its fields, and unbind
 * sets those fields back to null. No listeners are attached here, so unbind only drops references,
 * and a second call throws IllegalStateException.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class ScienceFragment_ViewBinding implements Unbinder {
  private ScienceFragment target;

  public ScienceFragment_ViewBinding(ScienceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so no field
    // is left null once construction succeeds.
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
    target.mCalRv = Utils.findRequiredViewAsType(source, R.id.cal_rv, "field 'mCalRv'", RecyclerView.class);
    target.ad_container_fl = Utils.findRequiredViewAsType(source, R.id.ad_container_fl, "field 'ad_container_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ScienceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOld = null;
    target.mTvNew = null;
    target.mTvChange = null;
    target.mCalRv = null;
    target.ad_container_fl = null;
  }
}
