/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id, checks that the view exists and has the expected type, and stores
 * it in the matching package-visible field of the activity. Six views, the ones listed in
 * onViewClicked's annotation, are also kept in private fields here and given a
 * DebouncingOnClickListener that forwards the tapped view to onViewClicked. unbind reverses this:
 * it nulls the activity's fields, removes the six listeners and drops its own references, and it
 * may run only once.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

/**
 * Holds the activity in target between construction and unbind; a null target marks the bindings
 * as cleared.
 */
public class PbDevRentalDetailsAct_ViewBinding implements Unbinder {
  private PbDevRentalDetailsAct target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  @UiThread
  public PbDevRentalDetailsAct_ViewBinding(PbDevRentalDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so views can be looked up under any View; the field-and-method
   * descriptions passed to each lookup appear in the error raised when an id is missing or has the
   * wrong type.
   */
  @UiThread
  public PbDevRentalDetailsAct_ViewBinding(final PbDevRentalDetailsAct target, View source) {
    this.target = target;

    target.ctvOrderStatus = Utils.findRequiredViewAsType(source, R.id.ctv_order_status, "field 'ctvOrderStatus'", ColorTextView.class);
    target.tvLendMerchant = Utils.findRequiredViewAsType(source, R.id.tv_lend_merchant, "field 'tvLendMerchant'", TextView.class);
    // Reused for every clickable view: findRequiredView fetches it, castView assigns the typed
    // field, and the raw View is remembered so that unbind can remove its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_beforechange_value, "field 'tvBeforechangeValue' and method 'onViewClicked'");
    target.tvBeforechangeValue = Utils.castView(view, R.id.tv_beforechange_value, "field 'tvBeforechangeValue'", TextView.class);
    beforeChangeValueView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap sends one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, and onViewClicked dispatches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvRentTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_time, "field 'tvRentTime'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_duration_title, "field 'tvRentDurationRewardTitle' and method 'onViewClicked'");
    target.tvRentDurationRewardTitle = Utils.castView(view, R.id.tv_rent_duration_title, "field 'tvRentDurationRewardTitle'", TextView.class);
    rentDurationTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRentDuration = Utils.findRequiredViewAsType(source, R.id.tv_rent_duration, "field 'tvRentDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_changetime_title, "field 'tvChangetimeTitle' and method 'onViewClicked'");
    target.tvChangetimeTitle = Utils.castView(view, R.id.tv_changetime_title, "field 'tvChangetimeTitle'", TextView.class);
    changeTimeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_changetime_value, "field 'tvChangetimeValue'", TextView.class);
    target.tvOrderTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_type_value, "field 'tvOrderTypeValue'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvBusinessTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_business_type_value, "field 'tvBusinessTypeValue'", TextView.class);
    target.tvRentRule = Utils.findRequiredViewAsType(source, R.id.tv_rent_rule, "field 'tvRentRule'", TextView.class);
    target.tvProfitDuration = Utils.findRequiredViewAsType(source, R.id.tv_profit_duration, "field 'tvProfitDuration'", TextView.class);
    target.rlRentProfitReward = Utils.findRequiredViewAsType(source, R.id.rl_rent_profit_reward, "field 'rlRentProfitReward'", RelativeLayout.class);
    target.tvRentProfitReward = Utils.findRequiredViewAsType(source, R.id.tv_rent_profit_reward, "field 'tvRentProfitReward'", TextView.class);
    target.rlFloatServiceFee = Utils.findRequiredViewAsType(source, R.id.rl_float_service_fee, "field 'rlFloatServiceFee'", RelativeLayout.class);
    target.tvFloatServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_float_service_fee, "field 'tvFloatServiceFee'", TextView.class);
    target.rlRentDurationReward = Utils.findRequiredViewAsType(source, R.id.rl_rent_duration_reward, "field 'rlRentDurationReward'", RelativeLayout.class);
    target.tvRentDurationReward = Utils.findRequiredViewAsType(source, R.id.tv_rent_duration_reward, "field 'tvRentDurationReward'", TextView.class);
    target.rlExclusiveCountReward = Utils.findRequiredViewAsType(source, R.id.rl_exclusive_count_reward, "field 'rlExclusiveCountReward'", RelativeLayout.class);
    target.tvExclusiveCountReward = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_count_reward, "field 'tvExclusiveCountReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber' and method 'onViewClicked'");
    target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    orderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upstream_order_number, "field 'tvUpstreamOrderNumber' and method 'onViewClicked'");
    target.tvUpstreamOrderNumber = Utils.castView(view, R.id.tv_upstream_order_number, "field 'tvUpstreamOrderNumber'", TextView.class);
    upstreamOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNeedProfitDeduction = Utils.findRequiredViewAsType(source, R.id.rl_need_profit_deduction, "field 'rlNeedProfitDeduction'", RelativeLayout.class);
    target.tvNeedProfitDeduction = Utils.findRequiredViewAsType(source, R.id.tv_need_profit_deduction, "field 'tvNeedProfitDeduction'", TextView.class);
    // The deduction button gets the same forwarding listener; it is a CustomButton rather than a
    // TextView, so castView checks that type.
    view = Utils.findRequiredView(source, R.id.ctb_need_profit_deduction, "field 'ctbNeedProfitDeduction' and method 'onViewClicked'");
    target.ctbNeedProfitDeduction = Utils.castView(view, R.id.ctb_need_profit_deduction, "field 'ctbNeedProfitDeduction'", CustomButton.class);
    needProfitDeductionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper so any subclass that overrides unbind must still call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PbDevRentalDetailsAct target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree; code that reads them
    // after unbind gets null.
    target.ctvOrderStatus = null;
    target.tvLendMerchant = null;
    target.tvBeforechangeValue = null;
    target.tvRentTime = null;
    target.tvReturnTime = null;
    target.tvRentDurationRewardTitle = null;
    target.tvRentDuration = null;
    target.tvChangetimeTitle = null;
    target.tvChangetimeValue = null;
    target.tvOrderTypeValue = null;
    target.tvPaymentTime = null;
    target.tvOrderType = null;
    target.tvBusinessTypeValue = null;
    target.tvRentRule = null;
    target.tvProfitDuration = null;
    target.rlRentProfitReward = null;
    target.tvRentProfitReward = null;
    target.rlFloatServiceFee = null;
    target.tvFloatServiceFee = null;
    target.rlRentDurationReward = null;
    target.tvRentDurationReward = null;
    target.rlExclusiveCountReward = null;
    target.tvExclusiveCountReward = null;
    target.tvOrderNumber = null;
    target.tvUpstreamOrderNumber = null;
    target.rlNeedProfitDeduction = null;
    target.tvNeedProfitDeduction = null;
    target.ctbNeedProfitDeduction = null;

    // Each stored view first loses its click listener, which reaches the activity through target,
    // and then the reference itself is dropped.
    beforeChangeValueView.setOnClickListener(null);
    beforeChangeValueView = null;
    rentDurationTitleView.setOnClickListener(null);
    rentDurationTitleView = null;
    changeTimeTitleView.setOnClickListener(null);
    changeTimeTitleView = null;
    orderNumberView.setOnClickListener(null);
    orderNumberView = null;
    upstreamOrderNumberView.setOnClickListener(null);
    upstreamOrderNumberView = null;
    needProfitDeductionButton.setOnClickListener(null);
    needProfitDeductionButton = null;
  }

  /**
   * Set only in the two-argument constructor and read only in unbind; these are the six views that
   * received click listeners.
   */
  private View beforeChangeValueView;
  private View rentDurationTitleView;
  private View changeTimeTitleView;
  private View orderNumberView;
  private View upstreamOrderNumberView;
  private View needProfitDeductionButton;
}
