/*
 * Binds MerchantManagerAct's tab strip and pager from its layout and clears them on unbind. Both
 * lookups throw if their id is missing, and a second unbind throws.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class MerchantManagerAct_ViewBinding implements Unbinder {
  private MerchantManagerAct target;

  @UiThread
  public MerchantManagerAct_ViewBinding(MerchantManagerAct target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantManagerAct_ViewBinding(MerchantManagerAct target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantManagerAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is caught and throws.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
