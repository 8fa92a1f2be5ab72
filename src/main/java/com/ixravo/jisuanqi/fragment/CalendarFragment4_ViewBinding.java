/*
 * Binds CalendarFragment4's views to its fields and sends clicks on tv_pulltoselect to its
 * onViewClicked, and unbind undoes both. The constructor runs with the inflated root before the
 * fragment reads those fields, and unbind may run only once.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class CalendarFragment4_ViewBinding implements Unbinder {
  private CalendarFragment4 target;

  /**
   * Kept so that unbind can remove the click listener from the same view that received it.
   */
  private View view7f090475;

  public CalendarFragment4_ViewBinding(final CalendarFragment4 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout that lacks any of
    // these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_pulltoselect, "field 'tv_pulltoselect' and method 'onViewClicked'");
    target.tv_pulltoselect = Utils.castView(view, R.id.tv_pulltoselect, "field 'tv_pulltoselect'", TextView.class);
    view7f090475 = view;
    // The listener is debounced, so several clicks in quick succession reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_our_time = Utils.findRequiredViewAsType(source, R.id.tv_our_time, "field 'tv_our_time'", TextView.class);
    target.tv_other_time_base = Utils.findRequiredViewAsType(source, R.id.tv_other_time_base, "field 'tv_other_time_base'", TextView.class);
    target.tv_other_time_xialing = Utils.findRequiredViewAsType(source, R.id.tv_other_time_xialing, "field 'tv_other_time_xialing'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.tv_pulltoselect = null;
    target.tv_our_time = null;
    target.tv_other_time_base = null;
    target.tv_other_time_xialing = null;

    view7f090475.setOnClickListener(null);
    view7f090475 = null;
  }
}
