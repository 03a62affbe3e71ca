/*
 * Binds the tab layout and pager fields of the device-management activity to views by id, and
 * clears them again in unbind. The one-argument constructor searches from the activity window's
 * decor view, and unbind throws if it runs a second time.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class PbDevManageTabAct_ViewBinding implements Unbinder {
    private PbDevManageTabAct target;

    @UiThread
    public PbDevManageTabAct_ViewBinding(PbDevManageTabAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PbDevManageTabAct_ViewBinding(PbDevManageTabAct target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field when the id is absent or the view type
        // differs.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PbDevManageTabAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewpager = null;
    }
}
