/*
 * Connects StandardStatisAct's annotated fields to views found in its layout, and routes clicks on
 * the scope label to onViewClicked through a debouncing listener. unbind reverses this by nulling
 * the fields and removing the listener. It can be called only once: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class StandardStatisAct_ViewBinding implements Unbinder {
    private StandardStatisAct target;

    private View tvTransStateView;

    @UiThread
    public StandardStatisAct_ViewBinding(StandardStatisAct target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StandardStatisAct_ViewBinding(final StandardStatisAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field and method when the id is not
        // in the layout.
        view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
        target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
        // Kept so unbind can detach the click listener later.
        tvTransStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StandardStatisAct target = this.target;
        // target being null means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTransState = null;
        target.dropDownView = null;
        target.slidingTabLayout = null;
        target.viewpager = null;

        // The listener is removed so the view no longer holds a reference back to the activity.
        tvTransStateView.setOnClickListener(null);
        tvTransStateView = null;
    }
}
