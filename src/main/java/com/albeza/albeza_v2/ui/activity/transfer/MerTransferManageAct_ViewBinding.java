/*
 * Looks up MerTransferManageAct's tab strip and pager by id and clears them again in unbind. Both
 * views are required, so a layout without them fails when binding, with an exception naming the
 * field.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class MerTransferManageAct_ViewBinding implements Unbinder {
    private MerTransferManageAct target;

    @UiThread
    public MerTransferManageAct_ViewBinding(MerTransferManageAct target) {
        // Searches the decor view, which holds the layout only after the content view has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerTransferManageAct_ViewBinding(final MerTransferManageAct target, View source) {
        this.target = target;

        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerTransferManageAct target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewpager = null;
    }
}
