/*
 * Binds ProfitStatisAct's view pager and sliding tab layout from a view tree with ButterKnife, and
 * clears both again on unbind. The one-argument constructor uses the activity window's decor view
 * as the tree, so it must run after the content view is set. unbind may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

public class ProfitStatisAct_ViewBinding implements Unbinder {
  private ProfitStatisAct target;

  @UiThread
  public ProfitStatisAct_ViewBinding(ProfitStatisAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitStatisAct_ViewBinding(final ProfitStatisAct target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisAct target = this.target;
    // A second unbind ends here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.slidingTabLayout = null;
  }
}
