/*
 * Connects BrandActivityManageTabAct's tab strip and pager fields to views in the activity layout,
 * and clears them again on unbind.
 */
package com.albeza.albeza_v2.ui.activity.brand;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class BrandActivityManageTabAct_ViewBinding implements Unbinder {
  private BrandActivityManageTabAct target;

  @UiThread
  public BrandActivityManageTabAct_ViewBinding(BrandActivityManageTabAct target) {
    // With no source view given, lookups run against the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivityManageTabAct_ViewBinding(BrandActivityManageTabAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // either view fails at bind time.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandActivityManageTabAct target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
