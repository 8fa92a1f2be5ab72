/*
 * Connects the views of TransformFragmentNew's layout to the fragment's fields, and routes clicks
 * on nineteen frame views to the fragment's single onViewClicked(View) handler. The constructor
 * does all the binding up front: it looks each view up under the source root, casts it to the
 * declared widget type, stores it on the target, and keeps its own reference to each clickable
 * view. unbind() undoes this once. It nulls the target's fields, detaches every click listener and
 * drops the private references, so no view keeps the fragment reachable afterward. unbind() must
 * follow the constructor and may run only once per binding.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

/**
 * Implements Unbinder so the owner can release every binding with one unbind() call, typically
 * when the fragment's view is torn down.
 */
public class TransformFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set in the constructor and nulled at the start of unbind(),
   * which is how a second unbind() is detected.
   */
  private TransformFragmentNew target;

  /**
   * Each of these private View fields keeps one clickable view so that unbind() can remove its
   * listener even after the target's own field has been nulled.
   */
  private View view7f0901cb;

  private View view7f0901c8;

  private View view7f0901c4;

  private View view7f0901d1;

  private View view7f0901cc;

  private View view7f0901c2;

  private View view7f0901c5;

  private View view7f0901c7;

  private View view7f0901c1;

  private View view7f0901c3;

  private View view7f0901d0;

  private View view7f0901d3;

  private View view7f0901cd;

  private View view7f0901cf;

  private View view7f0901ca;

  private View view7f0901d2;

  private View view7f0901c9;

  private View view7f0901ce;

  private View view7f0901c6;

  /**
   * Any missing id in source, or a view of the wrong widget type, makes the lookup or cast throw
   * during construction, so the layout must contain all twenty-four ids with matching types.
   * Nineteen views become both fields and click targets; five more are field-only.
   */
  public TransformFragmentNew_ViewBinding(final TransformFragmentNew target, View source) {
    this.target = target;

    // A single scratch variable is reused for each lookup, and the matching private field is
    // assigned right after so the reference survives the next reuse.
    View view;
    // The description string becomes part of the error message if the id is absent, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.frame_rate, "field 'frame_rate' and method 'onViewClicked'");
    // frame_rate is cast to RelativeLayout, as are frame_gs, frame_upper and frame_relation; the
    // remaining fifteen clickable frames are cast to FrameLayout, so changing a layout tag
    // requires changing the matching class here.
    target.frame_rate = Utils.castView(view, R.id.frame_rate, "field 'frame_rate'", RelativeLayout.class);
    view7f0901cb = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick runs. The anonymous
    // class captures target, which is why unbind() must clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every frame forwards to the same onViewClicked, so the fragment must tell the tiles
        // apart by the clicked view's id, not by which listener fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_morto, "field 'frame_morto' and method 'onViewClicked'");
    target.frame_morto = Utils.castView(view, R.id.frame_morto, "field 'frame_morto'", FrameLayout.class);
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same four steps repeat for each clickable frame: lookup, cast onto the target field,
    // keep the raw view, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.frame_gs, "field 'frame_gs' and method 'onViewClicked'");
    target.frame_gs = Utils.castView(view, R.id.frame_gs, "field 'frame_gs'", RelativeLayout.class);
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_upper, "field 'frame_upper' and method 'onViewClicked'");
    target.frame_upper = Utils.castView(view, R.id.frame_upper, "field 'frame_upper'", RelativeLayout.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_relation, "field 'frame_relation' and method 'onViewClicked'");
    target.frame_relation = Utils.castView(view, R.id.frame_relation, "field 'frame_relation'", RelativeLayout.class);
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_calendar, "field 'frame_calendar' and method 'onViewClicked'");
    target.frame_calendar = Utils.castView(view, R.id.frame_calendar, "field 'frame_calendar'", FrameLayout.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_hex, "field 'frame_hex' and method 'onViewClicked'");
    target.frame_hex = Utils.castView(view, R.id.frame_hex, "field 'frame_hex'", FrameLayout.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_lenth, "field 'frame_lenth' and method 'onViewClicked'");
    target.frame_lenth = Utils.castView(view, R.id.frame_lenth, "field 'frame_lenth'", FrameLayout.class);
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_area, "field 'frame_area' and method 'onViewClicked'");
    target.frame_area = Utils.castView(view, R.id.frame_area, "field 'frame_area'", FrameLayout.class);
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_cube, "field 'frame_cube' and method 'onViewClicked'");
    target.frame_cube = Utils.castView(view, R.id.frame_cube, "field 'frame_cube'", FrameLayout.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_time, "field 'frame_time' and method 'onViewClicked'");
    target.frame_time = Utils.castView(view, R.id.frame_time, "field 'frame_time'", FrameLayout.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_weight, "field 'frame_weight' and method 'onViewClicked'");
    target.frame_weight = Utils.castView(view, R.id.frame_weight, "field 'frame_weight'", FrameLayout.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_speed, "field 'frame_speed' and method 'onViewClicked'");
    target.frame_speed = Utils.castView(view, R.id.frame_speed, "field 'frame_speed'", FrameLayout.class);
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_temp, "field 'frame_temp' and method 'onViewClicked'");
    target.frame_temp = Utils.castView(view, R.id.frame_temp, "field 'frame_temp'", FrameLayout.class);
    view7f0901cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_psk, "field 'frame_psk' and method 'onViewClicked'");
    target.frame_psk = Utils.castView(view, R.id.frame_psk, "field 'frame_psk'", FrameLayout.class);
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_volume, "field 'frame_volume' and method 'onViewClicked'");
    target.frame_volume = Utils.castView(view, R.id.frame_volume, "field 'frame_volume'", FrameLayout.class);
    view7f0901d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_nuclear, "field 'frame_nuclear' and method 'onViewClicked'");
    target.frame_nuclear = Utils.castView(view, R.id.frame_nuclear, "field 'frame_nuclear'", FrameLayout.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_strenth, "field 'frame_strenth' and method 'onViewClicked'");
    target.frame_strenth = Utils.castView(view, R.id.frame_strenth, "field 'frame_strenth'", FrameLayout.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // frame_hot is the last clickable binding; adding another clickable frame requires a new
    // private field here and a matching listener-clear step in unbind().
    view = Utils.findRequiredView(source, R.id.frame_hot, "field 'frame_hot' and method 'onViewClicked'");
    target.frame_hot = Utils.castView(view, R.id.frame_hot, "field 'frame_hot'", FrameLayout.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views have no click handling, so findRequiredViewAsType does the lookup and cast
    // in one step and no private reference is kept for them.
    target.ad_container_fl = Utils.findRequiredViewAsType(source, R.id.ad_container_fl, "field 'ad_container_fl'", FrameLayout.class);
    // The four ImageViews iv_huilv_vip, iv_geshui_vip, iv_daxie_vip and iv_qingqi_vip are only
    // exposed to the fragment here; whatever is shown in them is decided by the fragment's own
    // code.
    target.iv_huilv_vip = Utils.findRequiredViewAsType(source, R.id.iv_huilv_vip, "field 'iv_huilv_vip'", ImageView.class);
    target.iv_geshui_vip = Utils.findRequiredViewAsType(source, R.id.iv_geshui_vip, "field 'iv_geshui_vip'", ImageView.class);
    target.iv_daxie_vip = Utils.findRequiredViewAsType(source, R.id.iv_daxie_vip, "field 'iv_daxie_vip'", ImageView.class);
    target.iv_qingqi_vip = Utils.findRequiredViewAsType(source, R.id.iv_qingqi_vip, "field 'iv_qingqi_vip'", ImageView.class);
  }

  /**
   * Releases the bindings in a fixed order: it first marks this binding as cleared, then nulls the
   * fragment's view fields, and finally detaches the listeners.
   */
  @Override
  public void unbind() {
    // The local copy lets this.target be nulled before the fragment's fields are cleared through
    // the local variable.
    TransformFragmentNew target = this.target;
    // A second call finds target null and throws instead of running setOnClickListener on private
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means that even a failure partway through leaves
    // this binding marked as used.
    this.target = null;

    // Nulling all twenty-four fragment fields stops stale views from being used after the view
    // hierarchy is gone.
    target.frame_rate = null;
    target.frame_morto = null;
    target.frame_gs = null;
    target.frame_upper = null;
    target.frame_relation = null;
    target.frame_calendar = null;
    target.frame_hex = null;
    target.frame_lenth = null;
    target.frame_area = null;
    target.frame_cube = null;
    target.frame_time = null;
    target.frame_weight = null;
    target.frame_speed = null;
    target.frame_temp = null;
    target.frame_psk = null;
    target.frame_volume = null;
    target.frame_nuclear = null;
    target.frame_strenth = null;
    target.frame_hot = null;
    // The five field-only views are cleared here as well, even though they hold no listener.
    target.ad_container_fl = null;
    target.iv_huilv_vip = null;
    target.iv_geshui_vip = null;
    target.iv_daxie_vip = null;
    target.iv_qingqi_vip = null;

    // Removing each listener breaks the path from the view to the anonymous listener and from
    // there to the captured fragment. Each private reference is then nulled so the binding itself
    // no longer holds the views.
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    // frame_hot is the last of the nineteen listener clears; this list must stay in step with the
    // clickable bindings set up in the constructor.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}
