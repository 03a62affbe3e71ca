/*
 * Finds the tab strip and the non-scrolling pager of RecDevDetailsAct by id and stores them in its
 * fields, then nulls both on unbind under the ButterKnife Unbinder contract. The activity
 * constructor searches from the window's decor view, so the layout must be set first. Both views
 * are required; a missing id or a wrong type throws during binding, and a second unbind throws as
 * well.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class RecDevDetailsAct_ViewBinding implements Unbinder {
    private RecDevDetailsAct target;

    @UiThread
    public RecDevDetailsAct_ViewBinding(RecDevDetailsAct act) {
        // Delegates with the decor view as the search root.
        this(act, act.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        RecDevDetailsAct target = this.target;
        if (target != null) {
            this.target = null;
            target.detailsTabLayout = null;
            target.viewpager = null;
            return;
        }
        // Thrown on a repeated unbind, since target is null after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public RecDevDetailsAct_ViewBinding(RecDevDetailsAct target, View source) {
        this.target = target;
        target.detailsTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'detailsTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }
}
