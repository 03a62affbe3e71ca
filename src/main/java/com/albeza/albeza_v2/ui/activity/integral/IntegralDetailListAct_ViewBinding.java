/*
 * Binds the views of the integral detail list screen into fields of IntegralDetailListAct, and
 * clears them again. The two-argument constructor looks up each view by id under a root view and
 * casts it to the field's type. The one-argument constructor uses the activity window's decor view
 * as that root. unbind drops the target before nulling each field, so the binding can be cleared
 * only once.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralDetailListAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private IntegralDetailListAct target;

  @UiThread
  public IntegralDetailListAct_ViewBinding(IntegralDetailListAct target) {
    // Searching the decor view covers the whole window, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailListAct target = this.target;
    // A second unbind on the same binding object throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.lvDataTradeQuery = null;
    target.refreshLayout = null;
    target.tvIntegrallistTofilter = null;
  }

  @UiThread
  public IntegralDetailListAct_ViewBinding(IntegralDetailListAct target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing under source or the view is not the given class;
    // the quoted field name only labels that error. The back control is bound as a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle,
        "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'",
        TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query,
        "field 'lvDataTradeQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
        SmartRefreshLayout.class);
    target.tvIntegrallistTofilter = Utils.findRequiredViewAsType(source, R.id.tv_integrallist_tofilter,
        "field 'tvIntegrallistTofilter'", TextView.class);
  }
}
