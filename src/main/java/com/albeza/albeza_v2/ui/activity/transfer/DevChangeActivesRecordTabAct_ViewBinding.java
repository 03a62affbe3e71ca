/*
 * Binds the sliding tab strip and the no-scroll ViewPager from the activity's view tree to its
 * fields, and unbind nulls them again.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class DevChangeActivesRecordTabAct_ViewBinding implements Unbinder {
  private DevChangeActivesRecordTabAct target;

  @UiThread
  public DevChangeActivesRecordTabAct_ViewBinding(DevChangeActivesRecordTabAct target) {
    // With no source view given, it looks the views up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeActivesRecordTabAct_ViewBinding(DevChangeActivesRecordTabAct target,
      View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevChangeActivesRecordTabAct target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
