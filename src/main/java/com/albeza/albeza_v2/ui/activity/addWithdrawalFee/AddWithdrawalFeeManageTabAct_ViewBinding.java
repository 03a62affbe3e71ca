/*
 * Assigns the tab activity's tab strip and pager fields from views found by id under a root view.
 * Each lookup throws if its id is missing or the view has another type. unbind nulls both fields.
 */
package com.albeza.albeza_v2.ui.activity.addWithdrawalFee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class AddWithdrawalFeeManageTabAct_ViewBinding implements Unbinder {
  private AddWithdrawalFeeManageTabAct target;

  @UiThread
  public AddWithdrawalFeeManageTabAct_ViewBinding(AddWithdrawalFeeManageTabAct target) {
    // Searches the window's decor view, so the layout must already be set on the activity when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithdrawalFeeManageTabAct_ViewBinding(AddWithdrawalFeeManageTabAct target,
      View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWithdrawalFeeManageTabAct target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
