/*
 * Binds the transaction query screen's fourteen views into a TransactionQueryAct by id and clears
 * them in unbind. No listeners are set here, so this object keeps no view references of its own,
 * and unbind only nulls the activity's fields.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * target is non-null only between construction and unbind; unbind uses it to detect a second call.
 */
public class TransactionQueryAct_ViewBinding implements Unbinder {
  private TransactionQueryAct target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public TransactionQueryAct_ViewBinding(TransactionQueryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is missing under source
   * or the view has another type. A layout that lacks any of these ids fails here rather than
   * later.
   */
  @UiThread
  public TransactionQueryAct_ViewBinding(final TransactionQueryAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field called ivBack is bound as a TextView, so the layout's iv_back must be a TextView
    // or a subclass of it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalNumbers = Utils.findRequiredViewAsType(source, R.id.tv_total_numbers, "field 'tvTotalNumbers'", TextView.class);
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTradeTofilter = Utils.findRequiredViewAsType(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
    // DropDownView and SlidingTabLayout are the app's own view classes; the cast checks the
    // inflated view against them.
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.sliding_tablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'sliding_tablayout'", SlidingTabLayout.class);
    target.tv_amount_msg = Utils.findRequiredViewAsType(source, R.id.tv_amount_msg, "field 'tv_amount_msg'", TextView.class);
    target.rl_tablayout_container = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rl_tablayout_container'", RelativeLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call. Afterwards every listed activity field is null,
   * so any code that touches them later must check for null first.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransactionQueryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.tvTotalAmount = null;
    target.tvTotalNumbers = null;
    target.lvDataTradeQuery = null;
    target.refreshLayout = null;
    target.tvTradeTofilter = null;
    target.dropDownView = null;
    target.sliding_tablayout = null;
    target.tv_amount_msg = null;
    target.rl_tablayout_container = null;
  }
}
