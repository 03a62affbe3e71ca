/*
 * Binds the tab strip, the view pager and the tab strip's container of CustomRateTabAct from a
 * root view by id, and nulls the three fields on unbind, which may run only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class CustomRateTabAct_ViewBinding implements Unbinder {
    private CustomRateTabAct target;

    @UiThread
    public CustomRateTabAct_ViewBinding(CustomRateTabAct target) {
        // Searches the window's decor view, so the content layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomRateTabAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewpager = null;
        target.ll_tablayout = null;
    }

    @UiThread
    public CustomRateTabAct_ViewBinding(CustomRateTabAct target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has another class.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        target.ll_tablayout = Utils.findRequiredViewAsType(source, R.id.ll_tablayout, "field 'll_tablayout'", LinearLayout.class);
    }
}
