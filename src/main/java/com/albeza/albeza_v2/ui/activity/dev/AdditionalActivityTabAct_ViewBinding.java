/*
 * Assigns AdditionalActivityTabAct's tab bar and pager fields from its layout, failing on a
 * missing or mistyped view. unbind nulls them again and throws if it is called twice.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class AdditionalActivityTabAct_ViewBinding implements Unbinder {
  private AdditionalActivityTabAct target;

  @UiThread
  public AdditionalActivityTabAct_ViewBinding(AdditionalActivityTabAct target) {
    // Searches the activity's decor view, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalActivityTabAct_ViewBinding(AdditionalActivityTabAct target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalActivityTabAct target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
