/*
 * Wires the tab layout and the pager of the limited-time tabs screen into the activity's fields
 * and nulls them again in unbind. There are no click listeners. The one-argument constructor
 * searches from the window's decor view, so the content view must already be set.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

public class LimitActivesActivity_ViewBinding implements Unbinder {
  private LimitActivesActivity target;

  @UiThread
  public LimitActivesActivity_ViewBinding(LimitActivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitActivesActivity_ViewBinding(final LimitActivesActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the expected class.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitActivesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a second unbind call throws instead of running again.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
