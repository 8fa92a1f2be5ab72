/*
 * Binds the relationship-calculator activity's display and keypad views to its fields, sending
 * clicks on twelve relation and editing keys plus the left title text to onClickRelation and
 * clicks on the equal key to onClickEqual. The constructor resolves every view by id under source,
 * failing on the first missing or wrongly typed one, stores it in the activity and privately
 * remembers each view that gets a listener. unbind reverses both steps. The display views and the
 * each-other key get no listener here. Create the binding after the layout is set and call unbind
 * at most once.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.wiget.SingleLineZoomTextView;

public class RelationActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind, which relies on the null value to reject a second
     * call.
     */
    private RelationActivity target;

    /**
     * One field per view that gets a listener, fourteen in all, held only so unbind can detach
     * them after it has cleared the activity's own references.
     */
    private View view7f080035;
    private View view7f080033;
    private View view7f080038;
    private View view7f080031;
    private View view7f08003b;
    private View view7f080037;
    private View view7f080034;
    private View view7f08003a;
    private View view7f080030;
    private View view7f080039;
    private View view7f080032;
    private View view7f080036;
    private View view7f080015;
    private View view7f080016;

    public RelationActivity_ViewBinding(RelationActivity target)
    {
        // The decor view covers the whole window, so views anywhere in it, the title texts
        // included, are found; this requires the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public RelationActivity_ViewBinding(final RelationActivity target, View source)
    {
        this.target = target;

        View view;
        // Display views are looked up and cast in one call; a layout whose view has a different
        // type than the field, such as a plain TextView for mTvCall, throws IllegalStateException
        // here.
        target.mRlScreen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'mRlScreen'", RelativeLayout.class);
        target.mTvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", SingleLineZoomTextView.class);
        target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'mTvRelation'", TextView.class);
        target.mLlKeyBoard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'mLlKeyBoard'", LinearLayout.class);
        // The description names both the field and the handler so a missing btn_husband reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.btn_husband, "field 'mTvHusband' and method 'onClickRelation'");
        target.mTvHusband = Utils.castView(view, R.id.btn_husband, "field 'mTvHusband'", TextView.class);
        view7f080035 = view;
        // Every keypad listener forwards the clicked view itself, so onClickRelation must branch
        // on v's id to tell the keys apart.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wife, "field 'mTvWife' and method 'onClickRelation'");
        target.mTvWife = Utils.castView(view, R.id.btn_wife, "field 'mTvWife'", TextView.class);
        view7f080033 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        // The delete key is a RelativeLayout rather than a TextView yet shares onClickRelation;
        // the listener sits on the container, so v is that layout, not any child inside it.
        view = Utils.findRequiredView(source, R.id.btn_del, "field 'mRlDel' and method 'onClickRelation'");
        target.mRlDel = Utils.castView(view, R.id.btn_del, "field 'mRlDel'", RelativeLayout.class);
        view7f080038 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_AC, "field 'mTvAC' and method 'onClickRelation'");
        target.mTvAC = Utils.castView(view, R.id.btn_AC, "field 'mTvAC'", TextView.class);
        view7f080031 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fathter, "field 'mTvFather' and method 'onClickRelation'");
        target.mTvFather = Utils.castView(view, R.id.btn_fathter, "field 'mTvFather'", TextView.class);
        view7f08003b = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mother, "field 'mTvMother' and method 'onClickRelation'");
        target.mTvMother = Utils.castView(view, R.id.btn_mother, "field 'mTvMother'", TextView.class);
        view7f080037 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bro1, "field 'mTvBro1' and method 'onClickRelation'");
        target.mTvBro1 = Utils.castView(view, R.id.btn_bro1, "field 'mTvBro1'", TextView.class);
        view7f080034 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bro2, "field 'mTvBro2' and method 'onClickRelation'");
        target.mTvBro2 = Utils.castView(view, R.id.btn_bro2, "field 'mTvBro2'", TextView.class);
        view7f08003a = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sister1, "field 'mTvSister1' and method 'onClickRelation'");
        target.mTvSister1 = Utils.castView(view, R.id.btn_sister1, "field 'mTvSister1'", TextView.class);
        view7f080030 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sister2, "field 'mTvSister2' and method 'onClickRelation'");
        target.mTvSister2 = Utils.castView(view, R.id.btn_sister2, "field 'mTvSister2'", TextView.class);
        view7f080039 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_son, "field 'mTvSon' and method 'onClickRelation'");
        target.mTvSon = Utils.castView(view, R.id.btn_son, "field 'mTvSon'", TextView.class);
        view7f080032 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_daughter, "field 'mTvDaughter' and method 'onClickRelation'");
        target.mTvDaughter = Utils.castView(view, R.id.btn_daughter, "field 'mTvDaughter'", TextView.class);
        view7f080036 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        // The each-other key is only stored; no listener is attached, so its clicks never reach
        // either handler through this binding.
        target.mTvEachOther = Utils.findRequiredViewAsType(source, R.id.btn_each_other, "field 'mTvEachOther'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_equal, "field 'mTvEqual' and method 'onClickEqual'");
        target.mTvEqual = Utils.castView(view, R.id.btn_equal, "field 'mTvEqual'", TextView.class);
        view7f080015 = view;
        // DebouncingOnClickListener keeps one enabled flag for all its instances, so after any key
        // press further clicks on any bound view are dropped until the posted re-enable runs; a
        // very fast key-then-equal sequence can lose the equal tap.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Unlike the keypad keys, the equal key's handler takes no argument, so the
                // clicked view is not passed on.
                target.onClickEqual();
            }
        });
        // The left title text is both a field and a click source routed to the same handler as the
        // keypad, so onClickRelation also receives its id.
        view = Utils.findRequiredView(source, R.id.title_left_text, "field 'title_left_text' and method 'onClickRelation'");
        target.title_left_text = Utils.castView(view, R.id.title_left_text, "field 'title_left_text'", TextView.class);
        view7f080016 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickRelation(v);
            }
        });
        target.title_content_text = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'title_content_text'", TextView.class);
    }

    @Override
    public void unbind()
    {
        RelationActivity target = this.target;
        // Throwing here turns a second unbind into a clear IllegalStateException instead of a
        // failure partway through the clearing below.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no views, so any later use of these fields in
        // it yields NullPointerException.
        target.mRlScreen = null;
        target.mTvCall = null;
        target.mTvRelation = null;
        target.mLlKeyBoard = null;
        target.mTvHusband = null;
        target.mTvWife = null;
        target.mRlDel = null;
        target.mTvAC = null;
        target.mTvFather = null;
        target.mTvMother = null;
        target.mTvBro1 = null;
        target.mTvBro2 = null;
        target.mTvSister1 = null;
        target.mTvSister2 = null;
        target.mTvSon = null;
        target.mTvDaughter = null;
        target.mTvEachOther = null;
        target.mTvEqual = null;
        target.title_left_text = null;
        target.title_content_text = null;

        // Removing each listener drops the anonymous instances that capture target, so the views
        // no longer keep the activity reachable; the order of these pairs does not matter.
        view7f080035.setOnClickListener(null);
        view7f080035 = null;
        view7f080033.setOnClickListener(null);
        view7f080033 = null;
        view7f080038.setOnClickListener(null);
        view7f080038 = null;
        view7f080031.setOnClickListener(null);
        view7f080031 = null;
        view7f08003b.setOnClickListener(null);
        view7f08003b = null;
        view7f080037.setOnClickListener(null);
        view7f080037 = null;
        view7f080034.setOnClickListener(null);
        view7f080034 = null;
        view7f08003a.setOnClickListener(null);
        view7f08003a = null;
        view7f080030.setOnClickListener(null);
        view7f080030 = null;
        view7f080039.setOnClickListener(null);
        view7f080039 = null;
        view7f080032.setOnClickListener(null);
        view7f080032 = null;
        view7f080036.setOnClickListener(null);
        view7f080036 = null;
        view7f080015.setOnClickListener(null);
        view7f080015 = null;
        view7f080016.setOnClickListener(null);
        view7f080016 = null;
    }
}
