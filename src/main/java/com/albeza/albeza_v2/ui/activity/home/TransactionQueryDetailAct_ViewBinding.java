/*
 * Connects the widgets of a transaction detail screen to fields of TransactionQueryDetailAct and
 * later releases them. The constructor looks up each view by resource id under a root view, checks
 * its widget type, and writes it directly into the activity's fields, so those fields must be
 * reachable from this package. unbind sets every one of those fields back to null. The single
 * boundActivity reference is the only state kept here and records whether the bindings are still
 * live, so construction must come after the layout exists and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object as a plain handle and
 * release all bindings through that interface without knowing the field list.
 */
public class TransactionQueryDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TransactionQueryDetailAct boundActivity;

  /**
   * Binds against the whole window, so every id in the activity's layout is reachable, including
   * the toolbar. The content view must already be set, or the first lookup of a missing id throws.
   */
  @UiThread
  public TransactionQueryDetailAct_ViewBinding(TransactionQueryDetailAct target) {
    // getDecorView returns the top-level view of the window; delegating keeps all lookups in the
    // two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches the subtree of source by id and throws IllegalStateException when the
   * view is absent or has another type. The quoted string only names the field in that message.
   * Because assignments run in order, a failure partway leaves the earlier fields set and
   * boundActivity already recorded.
   */
  @UiThread
  public TransactionQueryDetailAct_ViewBinding(TransactionQueryDetailAct target, View source) {
    // Stored before any lookup so unbind has a target even if binding later fails.
    boundActivity = target;

    // The class argument is the type the found view must have. For example, the view with id
    // iv_back must be a TextView or a subclass of it, or construction stops here with an exception
    // naming field 'ivBack'.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // This is the AndroidX Toolbar, so the layout must use androidx.appcompat.widget.Toolbar. A
    // framework android.widget.Toolbar under this id would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Row containers and the TextViews inside them get separate fields. The visibility of a whole
    // row and its text can then be changed independently.
    target.rlMerchantValue = Utils.findRequiredViewAsType(source, R.id.rl_merchant_value, "field 'rlMerchantValue'", RelativeLayout.class);
    target.tvMerchantValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_value, "field 'tvMerchantValue'", TextView.class);
    // Bound as ImageView, unlike the text fields around it, so the layout must put an image view
    // under this id.
    target.iv_dev_mer_name = Utils.findRequiredViewAsType(source, R.id.iv_dev_mer_name, "field 'iv_dev_mer_name'", ImageView.class);
    target.tvMerchantBhValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_bh_value, "field 'tvMerchantBhValue'", TextView.class);
    target.rlOutMerchantBhValue = Utils.findRequiredViewAsType(source, R.id.rl_out_merchant_bh_value, "field 'rlOutMerchantBhValue'", RelativeLayout.class);
    target.tvOutMerchantBhValue = Utils.findRequiredViewAsType(source, R.id.tv_out_merchant_bh_value, "field 'tvOutMerchantBhValue'", TextView.class);
    target.tvDevSnValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_sn_value, "field 'tvDevSnValue'", TextView.class);
    target.tvYqJhjlztValue = Utils.findRequiredViewAsType(source, R.id.tv_yq_jhjlzt_value, "field 'tvYqJhjlztValue'", TextView.class);
    target.tvTransactionCardTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_transactionCardType_value, "field 'tvTransactionCardTypeValue'", TextView.class);
    target.tvTradeOrdernoValue = Utils.findRequiredViewAsType(source, R.id.tv_trade_orderno_value, "field 'tvTradeOrdernoValue'", TextView.class);
    target.rlOutTradeOrdernoValue = Utils.findRequiredViewAsType(source, R.id.rl_out_trade_orderno_value, "field 'rlOutTradeOrdernoValue'", RelativeLayout.class);
    target.tvOutTradeOrdernoValue = Utils.findRequiredViewAsType(source, R.id.tv_out_trade_orderno_value, "field 'tvOutTradeOrdernoValue'", TextView.class);
    target.tvTradeFrkcx = Utils.findRequiredViewAsType(source, R.id.tv_trade_frkcx, "field 'tvTradeFrkcx'", TextView.class);
    target.tvFrkcxValue = Utils.findRequiredViewAsType(source, R.id.tv_frkcx_value, "field 'tvFrkcxValue'", TextView.class);
    target.tvTradeAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_trade_amount_value, "field 'tvTradeAmountValue'", TextView.class);
    target.tvTradeBlockchainTitle = Utils.findRequiredViewAsType(source, R.id.tv_trade_blockchain_title, "field 'tvTradeBlockchainTitle'", TextView.class);
    target.tvTradeBlockchainId = Utils.findRequiredViewAsType(source, R.id.tv_trade_blockchain_id, "field 'tvTradeBlockchainId'", TextView.class);
    // The arrow and its container are bound separately from the blockchain title and id text, so
    // each can be shown or hidden on its own.
    target.ivBlockchainArrow = Utils.findRequiredViewAsType(source, R.id.iv_blockchain_arrow, "field 'ivBlockchainArrow'", ImageView.class);
    target.rlChainContainer = Utils.findRequiredViewAsType(source, R.id.rl_chain_container, "field 'rlChainContainer'", RelativeLayout.class);
    // A LinearLayout, not a RelativeLayout. Changing the container type in the layout requires
    // changing this class and the field's declared type together.
    target.llRebateView = Utils.findRequiredViewAsType(source, R.id.ll_rebate_view, "field 'llRebateView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.rl_jy_jl_je = Utils.findRequiredViewAsType(source, R.id.rl_jy_jl_je, "field 'rl_jy_jl_je'", RelativeLayout.class);
    target.tvJyJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_jy_jl_je_value, "field 'tvJyJlJeValue'", TextView.class);
    target.tvJyJjJlValue = Utils.findRequiredViewAsType(source, R.id.tv_jy_jj_jl_value, "field 'tvJyJjJlValue'", TextView.class);
    // Containers need not sit next to their value fields in this list. The order here does not
    // affect the result, because each lookup is independent of the others.
    target.rlJyJjJlContainer = Utils.findRequiredViewAsType(source, R.id.rl_jy_jj_jl_container, "field 'rlJyJjJlContainer'", RelativeLayout.class);
    target.tvTxJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_tx_jl_je_value, "field 'tvTxJlJeValue'", TextView.class);
    target.rlTxJlJeContainer = Utils.findRequiredViewAsType(source, R.id.rl_tx_jl_je_container, "field 'rlTxJlJeContainer'", RelativeLayout.class);
    target.rlTxfjjjlContainer = Utils.findRequiredViewAsType(source, R.id.rl_txfjjjl_container, "field 'rlTxfjjjlContainer'", RelativeLayout.class);
    target.tvTxJjJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_tx_jj_jl_je_value, "field 'tvTxJjJlJeValue'", TextView.class);
    target.rl_fwsfyjlje_container = Utils.findRequiredViewAsType(source, R.id.rl_fwsfyjlje_container, "field 'rl_fwsfyjlje_container'", RelativeLayout.class);
    target.tv_fwsfyjlje_value = Utils.findRequiredViewAsType(source, R.id.tv_fwsfyjlje_value, "field 'tv_fwsfyjlje_value'", TextView.class);
    target.rlTradeFrkcxContainer = Utils.findRequiredViewAsType(source, R.id.rl_trade_frkcx_container, "field 'rlTradeFrkcxContainer'", RelativeLayout.class);
    target.tvFrnameValue = Utils.findRequiredViewAsType(source, R.id.tv_frname_value, "field 'tvFrnameValue'", TextView.class);
    target.rlFrxm = Utils.findRequiredViewAsType(source, R.id.rl_frxm, "field 'rlFrxm'", RelativeLayout.class);
    target.rl_mer_service_charge_reward = Utils.findRequiredViewAsType(source, R.id.rl_mer_service_charge_reward, "field 'rl_mer_service_charge_reward'", RelativeLayout.class);
    target.tv_mer_service_charge_reward_value = Utils.findRequiredViewAsType(source, R.id.tv_mer_service_charge_reward_value, "field 'tv_mer_service_charge_reward_value'", TextView.class);
    target.rl_traffic_fee_reward = Utils.findRequiredViewAsType(source, R.id.rl_traffic_fee_reward, "field 'rl_traffic_fee_reward'", RelativeLayout.class);
    // Two ids share the traffic_fee_reward suffix but differ in type: rl_ must be a RelativeLayout
    // and ll_ a LinearLayout. Each check applies only to its own id.
    target.ll_traffic_fee_reward = Utils.findRequiredViewAsType(source, R.id.ll_traffic_fee_reward, "field 'll_traffic_fee_reward'", LinearLayout.class);
    target.tv_traffic_fee_reward_value = Utils.findRequiredViewAsType(source, R.id.tv_traffic_fee_reward_value, "field 'tv_traffic_fee_reward_value'", TextView.class);
    target.rl_refund_status = Utils.findRequiredViewAsType(source, R.id.rl_refund_status, "field 'rl_refund_status'", RelativeLayout.class);
    target.tv_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
    target.rl_refund_time = Utils.findRequiredViewAsType(source, R.id.rl_refund_time, "field 'rl_refund_time'", RelativeLayout.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    target.rl_refund_tig = Utils.findRequiredViewAsType(source, R.id.rl_refund_tig, "field 'rl_refund_tig'", RelativeLayout.class);
    target.tv_refund_tig = Utils.findRequiredViewAsType(source, R.id.tv_refund_tig, "field 'tv_refund_tig'", TextView.class);
    target.rl_is_topfee = Utils.findRequiredViewAsType(source, R.id.rl_is_topfee, "field 'rl_is_topfee'", RelativeLayout.class);
    target.tv_is_topfee_value = Utils.findRequiredViewAsType(source, R.id.tv_is_topfee_value, "field 'tv_is_topfee_value'", TextView.class);
    target.rl_itoc_transAward_container = Utils.findRequiredViewAsType(source, R.id.rl_itoc_transAward_container, "field 'rl_itoc_transAward_container'", RelativeLayout.class);
    target.tv_itoc_trans_award = Utils.findRequiredViewAsType(source, R.id.tv_itoc_trans_award, "field 'tv_itoc_trans_award'", TextView.class);
    target.rl_itoc_settle_profit_award_container = Utils.findRequiredViewAsType(source, R.id.rl_itoc_settle_profit_award_container, "field 'rl_itoc_settle_profit_award_container'", RelativeLayout.class);
    target.tv_itoc_settle_profit_award = Utils.findRequiredViewAsType(source, R.id.tv_itoc_settle_profit_award, "field 'tv_itoc_settle_profit_award'", TextView.class);
    // A title TextView is bound here as well as the values, so the row label can be changed at
    // runtime.
    target.tv_jy_jj_jl_title = Utils.findRequiredViewAsType(source, R.id.tv_jy_jj_jl_title, "field 'tv_jy_jj_jl_title'", TextView.class);
    target.rl_settle_status = Utils.findRequiredViewAsType(source, R.id.rl_settle_status, "field 'rl_settle_status'", RelativeLayout.class);
    target.tv_settle_status = Utils.findRequiredViewAsType(source, R.id.tv_settle_status, "field 'tv_settle_status'", TextView.class);
    target.rl_settle_fail_reason = Utils.findRequiredViewAsType(source, R.id.rl_settle_fail_reason, "field 'rl_settle_fail_reason'", RelativeLayout.class);
    // Last lookup. Once it returns, every field listed here refers to a live view in source.
    target.tv_settle_fail_reason = Utils.findRequiredViewAsType(source, R.id.tv_settle_fail_reason, "field 'tv_settle_fail_reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the shared field can be cleared before the views are released.
    TransactionQueryDetailAct target = boundActivity;
    // A second call, or a call after a failed release, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the next call hits the check above even if a later assignment were to
    // throw.
    boundActivity = null;

    // Nulling each field lets the views be garbage collected while the activity object is still
    // referenced. Any later use of these fields in the activity gets a NullPointerException. This
    // list must contain every field the constructor assigns, or the view left out stays reachable.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.rlMerchantValue = null;
    target.tvMerchantValue = null;
    target.iv_dev_mer_name = null;
    target.tvMerchantBhValue = null;
    target.rlOutMerchantBhValue = null;
    target.tvOutMerchantBhValue = null;
    target.tvDevSnValue = null;
    target.tvYqJhjlztValue = null;
    target.tvTransactionCardTypeValue = null;
    target.tvTradeOrdernoValue = null;
    target.rlOutTradeOrdernoValue = null;
    target.tvOutTradeOrdernoValue = null;
    target.tvTradeFrkcx = null;
    target.tvFrkcxValue = null;
    target.tvTradeAmountValue = null;
    target.tvTradeBlockchainTitle = null;
    target.tvTradeBlockchainId = null;
    target.ivBlockchainArrow = null;
    target.rlChainContainer = null;
    target.llRebateView = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvTradeType = null;
    target.rl_jy_jl_je = null;
    target.tvJyJlJeValue = null;
    target.tvJyJjJlValue = null;
    target.rlJyJjJlContainer = null;
    target.tvTxJlJeValue = null;
    target.rlTxJlJeContainer = null;
    target.rlTxfjjjlContainer = null;
    target.tvTxJjJlJeValue = null;
    target.rl_fwsfyjlje_container = null;
    target.tv_fwsfyjlje_value = null;
    target.rlTradeFrkcxContainer = null;
    target.tvFrnameValue = null;
    target.rlFrxm = null;
    target.rl_mer_service_charge_reward = null;
    target.tv_mer_service_charge_reward_value = null;
    target.rl_traffic_fee_reward = null;
    target.ll_traffic_fee_reward = null;
    target.tv_traffic_fee_reward_value = null;
    target.rl_refund_status = null;
    target.tv_refund_status = null;
    target.rl_refund_time = null;
    target.tv_refund_time = null;
    target.rl_refund_tig = null;
    target.tv_refund_tig = null;
    target.rl_is_topfee = null;
    target.tv_is_topfee_value = null;
    target.rl_itoc_transAward_container = null;
    target.tv_itoc_trans_award = null;
    target.rl_itoc_settle_profit_award_container = null;
    target.tv_itoc_settle_profit_award = null;
    target.tv_jy_jj_jl_title = null;
    target.rl_settle_status = null;
    target.tv_settle_status = null;
    target.rl_settle_fail_reason = null;
    // Last field cleared. The activity then holds no view references from this binding, and the
    // binding itself holds no activity.
    target.tv_settle_fail_reason = null;
  }
}
