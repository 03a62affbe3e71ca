/*
 * Connects PbDevLostDetailsAct's view fields to views found under a root view and routes clicks to
 * its onViewClicked, then undoes both in unbind. The constructor looks up each id and casts the
 * result to the field's type. The seven clickable views also get a DebouncingOnClickListener and
 * are kept in this object's own fields, so unbind can later remove those listeners. unbind nulls
 * the activity's fields and the kept views, and it can succeed only once.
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

public class PbDevLostDetailsAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is what makes a second unbind throw.
   */
  private PbDevLostDetailsAct target;

  /**
   * The seven clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View beforeChangeValueView;
  private View baoSnView;
  private View rentDurationTitleView;
  private View changetimeTitleView;
  private View orderNumberView;
  private View upstreamOrderNumberView;
  private View needProfitDeductionView;

  @UiThread
  public PbDevLostDetailsAct_ViewBinding(PbDevLostDetailsAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PbDevLostDetailsAct_ViewBinding(final PbDevLostDetailsAct target, View source) {
    this.target = target;

    target.ctvOrderStatus = Utils.findRequiredViewAsType(source, R.id.ctv_order_status, "field 'ctvOrderStatus'", ColorTextView.class);
    target.tvLendMerchant = Utils.findRequiredViewAsType(source, R.id.tv_lend_merchant, "field 'tvLendMerchant'", TextView.class);
    // Reused for each clickable view: found once, cast into the activity field, stored in the
    // matching kept field, then given a listener.
    View view;
    // The description string names both the field and the click method and is used if the id
    // cannot be found.
    view = Utils.findRequiredView(source, R.id.tv_beforechange_value, "field 'tvBeforechangeValue' and method 'onViewClicked'");
    target.tvBeforechangeValue = Utils.castView(view, R.id.tv_beforechange_value, "field 'tvBeforechangeValue'", TextView.class);
    beforeChangeValueView = view;
    // The debouncing wrapper forwards clicks to onViewClicked, which branches on the clicked
    // view's id, so every clickable view shares this same listener body.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in a single call and are not kept here.
    target.tvRentTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_time, "field 'tvRentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bao_sn, "field 'tvBaoSn' and method 'onViewClicked'");
    target.tvBaoSn = Utils.castView(view, R.id.tv_bao_sn, "field 'tvBaoSn'", TextView.class);
    baoSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    changetimeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four plain value views only receive text from bindDetailViews and need no listener.
    target.tvChangetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_changetime_value, "field 'tvChangetimeValue'", TextView.class);
    target.tvOrderTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_type_value, "field 'tvOrderTypeValue'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvRentRule = Utils.findRequiredViewAsType(source, R.id.tv_rent_rule, "field 'tvRentRule'", TextView.class);
    // Each compensation row container is bound separately from its text view because
    // bindDetailViews toggles the container's visibility and sets the inner text.
    target.rlLostCompensationReward = Utils.findRequiredViewAsType(source, R.id.rl_lost_compensation_reward, "field 'rlLostCompensationReward'", RelativeLayout.class);
    target.tvLostCompensationReward = Utils.findRequiredViewAsType(source, R.id.tv_lost_compensation_reward, "field 'tvLostCompensationReward'", TextView.class);
    target.rlTeamLeaderLostProfitAmount = Utils.findRequiredViewAsType(source, R.id.rl_team_leader_lost_profit_amount, "field 'rlTeamLeaderLostProfitAmount'", RelativeLayout.class);
    target.tvTeamLeaderLostProfitAmount = Utils.findRequiredViewAsType(source, R.id.tv_team_leader_lost_profit_amount, "field 'tvTeamLeaderLostProfitAmount'", TextView.class);
    target.rlOrgLostCompensationReward = Utils.findRequiredViewAsType(source, R.id.rl_org_lost_compensation_reward, "field 'rlOrgLostCompensationReward'", RelativeLayout.class);
    target.tvOrgLostCompensationReward = Utils.findRequiredViewAsType(source, R.id.tv_org_lost_compensation_reward, "field 'tvOrgLostCompensationReward'", TextView.class);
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
    // The deduction row and its text are plain lookups; only the button below gets a listener.
    target.rlNeedProfitDeduction = Utils.findRequiredViewAsType(source, R.id.rl_need_profit_deduction, "field 'rlNeedProfitDeduction'", RelativeLayout.class);
    target.tvNeedProfitDeduction = Utils.findRequiredViewAsType(source, R.id.tv_need_profit_deduction, "field 'tvNeedProfitDeduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctb_need_profit_deduction, "field 'ctbNeedProfitDeduction' and method 'onViewClicked'");
    target.ctbNeedProfitDeduction = Utils.castView(view, R.id.ctb_need_profit_deduction, "field 'ctbNeedProfitDeduction'", CustomButton.class);
    needProfitDeductionView = view;
    // The button's click reaches onViewClicked, which sends the detail request built from the
    // loaded order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fields below can still be
    // nulled on it.
    PbDevLostDetailsAct target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout once bindings are
    // cleared.
    target.ctvOrderStatus = null;
    target.tvLendMerchant = null;
    target.tvBeforechangeValue = null;
    target.tvRentTime = null;
    target.tvBaoSn = null;
    target.tvReturnTime = null;
    target.tvRentDurationRewardTitle = null;
    target.tvRentDuration = null;
    target.tvChangetimeTitle = null;
    target.tvChangetimeValue = null;
    target.tvOrderTypeValue = null;
    target.tvPaymentTime = null;
    target.tvRentRule = null;
    target.rlLostCompensationReward = null;
    target.tvLostCompensationReward = null;
    target.rlTeamLeaderLostProfitAmount = null;
    target.tvTeamLeaderLostProfitAmount = null;
    target.rlOrgLostCompensationReward = null;
    target.tvOrgLostCompensationReward = null;
    target.tvOrderNumber = null;
    target.tvUpstreamOrderNumber = null;
    target.rlNeedProfitDeduction = null;
    target.tvNeedProfitDeduction = null;
    target.ctbNeedProfitDeduction = null;

    // Removing each listener before dropping the kept view stops those views from calling back
    // into the activity.
    beforeChangeValueView.setOnClickListener(null);
    beforeChangeValueView = null;
    baoSnView.setOnClickListener(null);
    baoSnView = null;
    rentDurationTitleView.setOnClickListener(null);
    rentDurationTitleView = null;
    changetimeTitleView.setOnClickListener(null);
    changetimeTitleView = null;
    orderNumberView.setOnClickListener(null);
    orderNumberView = null;
    upstreamOrderNumberView.setOnClickListener(null);
    upstreamOrderNumberView = null;
    needProfitDeductionView.setOnClickListener(null);
    needProfitDeductionView = null;
  }
}
