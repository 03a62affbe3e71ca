/*
 * Finds the tab strip and pager of MerchantManagerNewAct by id under a source view and assigns
 * them to its fields, failing if either is missing or has the wrong type. The one-argument
 * constructor searches the window's decor view. unbind nulls both fields and throws if it is
 * called a second time.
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

public class MerchantManagerNewAct_ViewBinding implements Unbinder {
  private MerchantManagerNewAct target;

  @UiThread
  public MerchantManagerNewAct_ViewBinding(MerchantManagerNewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantManagerNewAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind call hit the exception above.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }

  @UiThread
  public MerchantManagerNewAct_ViewBinding(MerchantManagerNewAct target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }
}
