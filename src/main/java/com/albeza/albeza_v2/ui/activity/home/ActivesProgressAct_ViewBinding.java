/*
 * Binds the tab layout, its container and the pager of ActivesProgressAct from a root view into
 * its fields, and clears them on unbind.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

public class ActivesProgressAct_ViewBinding implements Unbinder {
  private ActivesProgressAct target;

  @UiThread
  public ActivesProgressAct_ViewBinding(ActivesProgressAct target) {
    // Uses the window's decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivesProgressAct_ViewBinding(final ActivesProgressAct target, View source) {
    this.target = target;

    // Each lookup is required and throws IllegalStateException when the id is missing or the view
    // is of another type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.llTablayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_tablayout_content, "field 'llTablayoutContent'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivesProgressAct target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.llTablayoutContent = null;
    target.viewpager = null;
  }
}
