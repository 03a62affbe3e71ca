/*
 * Connects the trade query filter screen's views to a TradeQueryFilterAct and disconnects them in
 * unbind. The constructor finds each view by id under a root view and stores it in the activity's
 * field. The four selector text views and the two buttons share one click path that calls
 * target.onViewClicked with the clicked view, so that method must tell them apart by id. The four
 * EditTexts get no listener. unbind may run only once; after it, every field it touched is null.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

/**
 * Holds the bound activity until unbind. A null value means the bindings are already cleared.
 */
public class TradeQueryFilterAct_ViewBinding implements Unbinder {
  private TradeQueryFilterAct target;

  /**
   * The six clickable views are also kept in this object's own fields, so unbind can remove their
   * listeners after it has nulled the activity's references.
   */
  private View viewTvTradeState;

  private View viewTvDevType;

  private View viewTvBeginTime;

  private View viewTvEndTime;

  private View viewBtnReset;

  private View viewBtnToquery;

  /**
   * Searches from the window's decor view, so this must run after the activity's content view is
   * set, or every required lookup fails.
   */
  @UiThread
  public TradeQueryFilterAct_ViewBinding(TradeQueryFilterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a bound id is missing under source, or its view has another type, the Utils helpers throw
   * an IllegalStateException that names the field from the description string. The layout must
   * therefore contain all ten views.
   */
  @UiThread
  public TradeQueryFilterAct_ViewBinding(final TradeQueryFilterAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_trade_state, "field 'tvTradeState' and method 'onViewClicked'");
    target.tvTradeState = Utils.castView(view, R.id.tv_trade_state, "field 'tvTradeState'", TextView.class);
    viewTvTradeState = view;
    // DebouncingOnClickListener ignores a repeat click that comes before its reset runs on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dev_type, "field 'tvDevType' and method 'onViewClicked'");
    target.tvDevType = Utils.castView(view, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    viewTvDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    viewTvBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, because no listener
    // needs the raw view here.
    target.etTradeSn = Utils.findRequiredViewAsType(source, R.id.et_trade_sn, "field 'etTradeSn'", EditText.class);
    target.etTradeNo = Utils.findRequiredViewAsType(source, R.id.et_trade_no, "field 'etTradeNo'", EditText.class);
    target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
    target.etMerchantPhone = Utils.findRequiredViewAsType(source, R.id.et_merchant_phone, "field 'etMerchantPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    viewBtnToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields first, then removes each stored listener and drops the stored
   * view.
   */
  @Override
  @CallSuper
  public void unbind() {
    TradeQueryFilterAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.tvTradeState = null;
    target.tvDevType = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.etTradeSn = null;
    target.etTradeNo = null;
    target.etMerchantName = null;
    target.etMerchantPhone = null;
    target.btnReset = null;
    target.btnToquery = null;

    // Removing a listener drops its anonymous handler, which captures target, so the views no
    // longer refer to the activity.
    viewTvTradeState.setOnClickListener(null);
    viewTvTradeState = null;
    viewTvDevType.setOnClickListener(null);
    viewTvDevType = null;
    viewTvBeginTime.setOnClickListener(null);
    viewTvBeginTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnToquery.setOnClickListener(null);
    viewBtnToquery = null;
  }
}
