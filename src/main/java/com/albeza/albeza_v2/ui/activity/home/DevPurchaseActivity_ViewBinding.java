/*
 * Connects DevPurchaseActivity's annotated view fields to their views by id and routes clicks on
 * the right-hand title to onViewClicked. unbind reverses this by nulling the fields and removing
 * the listener. The single-argument constructor looks the views up in the activity's decor view.
 * Each required lookup throws when the id is missing or the view has the wrong type.
 */
package com.albeza.albeza_v2.ui.activity.home;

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

public class DevPurchaseActivity_ViewBinding implements Unbinder {
  private DevPurchaseActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View rightTitleView;

  @UiThread
  public DevPurchaseActivity_ViewBinding(DevPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevPurchaseActivity_ViewBinding(final DevPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    // One lookup serves both the tvRightTitle field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_rightTitle, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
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
    DevPurchaseActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of nulling fields
    // again.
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

    // Removing the listener drops the view's reference to the captured target.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
