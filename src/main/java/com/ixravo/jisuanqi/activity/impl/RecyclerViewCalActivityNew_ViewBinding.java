/*
 * Connects the calculator activity's fields to the views in its layout and routes clicks on the
 * three tab buttons and the right title text to its onViewClicked handler. The constructor looks
 * up each required view, casts it into the matching field and privately keeps each clickable one.
 * unbind later nulls the activity fields and detaches those listeners, so binding must follow
 * layout inflation and unbind may run once.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class RecyclerViewCalActivityNew_ViewBinding implements Unbinder
{
    private RecyclerViewCalActivityNew target;

    /**
     * Clickable views are kept only so unbind can remove their listeners without searching the
     * layout again.
     */
    private View view7f09003a;
    private View view7f090048;
    private View view7f090045;
    private View view7f09003c;

    public RecyclerViewCalActivityNew_ViewBinding(RecyclerViewCalActivityNew target)
    {
        // The window's decor view is the search root, so the activity's content view must already
        // be set or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public RecyclerViewCalActivityNew_ViewBinding(final RecyclerViewCalActivityNew target, View source)
    {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field and method if the id is absent under
        // source, so a layout missing a view fails at bind time rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.tab_caculate, "field 'tab_caculate' and method 'onViewClicked'");
        target.tab_caculate = Utils.castView(view, R.id.tab_caculate, "field 'tab_caculate'", RadioButton.class);
        view7f09003a = view;
        // The debouncing listener drops a repeat click that arrives before its posted re-enable
        // runs, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_science, "field 'tab_science' and method 'onViewClicked'");
        target.tab_science = Utils.castView(view, R.id.tab_science, "field 'tab_science'", RadioButton.class);
        view7f090048 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_transfer, "field 'tab_transfer' and method 'onViewClicked'");
        target.tab_transfer = Utils.castView(view, R.id.tab_transfer, "field 'tab_transfer'", RadioButton.class);
        view7f090045 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // Views without a handler are looked up and cast in one call and are not kept here, since
        // unbind has no listener to clear on them.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.title_left_text = Utils.findRequiredViewAsType(source, R.id.title_left_text, "field 'title_left_text'", TextView.class);
        target.title_content_text = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'title_content_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'onViewClicked'");
        target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
        view7f09003c = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        RecyclerViewCalActivityNew target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_caculate = null;
        target.tab_science = null;
        target.tab_transfer = null;
        target.view_pager = null;
        target.title_left_text = null;
        target.title_content_text = null;
        target.title_right_text = null;
        target.include_title = null;

        // Clearing each listener releases the anonymous instances that capture the activity, so
        // the views no longer keep it reachable.
        view7f09003a.setOnClickListener(null);
        view7f09003a = null;
        view7f090048.setOnClickListener(null);
        view7f090048 = null;
        view7f090045.setOnClickListener(null);
        view7f090045 = null;
        view7f09003c.setOnClickListener(null);
        view7f09003c = null;
    }
}
