/*
 * Binds the tab strip and view pager of DevActivityManageTabAct by id from a root view and nulls
 * both fields on unbind, which throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class DevActivityManageTabAct_ViewBinding implements Unbinder {
    private DevActivityManageTabAct target;

    @UiThread
    public DevActivityManageTabAct_ViewBinding(DevActivityManageTabAct target) {
        // Uses the decor view as root, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        DevActivityManageTabAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewpager = null;
    }

    @UiThread
    public DevActivityManageTabAct_ViewBinding(DevActivityManageTabAct target, View source) {
        this.target = target;

        // Throws when either id is missing or names a view of another class.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }
}
