/*
 * Connects the pickup activity's eight view fields to views found by id, and forwards clicks on
 * the right toolbar title to the activity's onViewClicked. unbind clears the fields, removes that
 * listener, and throws on a second call. The one-argument constructor searches from the activity
 * window's decor view, so the bound views must already be in that tree when it runs.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class PbDevPurchaseAct_ViewBinding implements Unbinder {
    private PbDevPurchaseAct target;

    /**
     * Kept so unbind can remove the click listener, which captures the activity as target.
     */
    private View viewTvRightTitle;

    @UiThread
    public PbDevPurchaseAct_ViewBinding(PbDevPurchaseAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PbDevPurchaseAct_ViewBinding(final PbDevPurchaseAct target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // the layout or the view has a different type.
        target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
        target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        // tv_rightTitle is found once and used both as the tvRightTitle field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_rightTitle, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        viewTvRightTitle = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs after
        // the previous click, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PbDevPurchaseAct target = this.target;
        // A second unbind throws rather than running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTablayout = null;
        target.rlTablayoutContainer = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.viewpager = null;

        // Removing the listener drops the view's reference to the activity held by that listener.
        viewTvRightTitle.setOnClickListener(null);
        viewTvRightTitle = null;
    }
}
