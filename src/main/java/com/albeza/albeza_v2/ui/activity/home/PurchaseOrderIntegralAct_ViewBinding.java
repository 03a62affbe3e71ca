/*
 * Binds the four views of PurchaseOrderIntegralAct that carry BindView, and clears them again. The
 * constructor looks each view up by id in the source view and assigns it to the activity field;
 * unbind nulls those fields and allows only one call.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class PurchaseOrderIntegralAct_ViewBinding implements Unbinder {
  private PurchaseOrderIntegralAct target;

  @UiThread
  public PurchaseOrderIntegralAct_ViewBinding(PurchaseOrderIntegralAct target) {
    // With no source given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderIntegralAct_ViewBinding(PurchaseOrderIntegralAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.llTablayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_tablayout_content, "field 'llTablayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderIntegralAct target = this.target;
    // A second unbind call throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
    target.ivBack = null;
    target.llTablayoutContent = null;
  }
}
