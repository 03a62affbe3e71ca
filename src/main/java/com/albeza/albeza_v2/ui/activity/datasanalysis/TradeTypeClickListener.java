/*
 * Opens the pay-type selector for the change-rate dialog. It keeps a reference to every view that
 * a pay-type change affects, and passes itself to RateSelectedCallback, which reads those fields
 * to reset and reconfigure the dialog. The views given at construction must therefore belong to
 * the dialog being shown. The click itself calls showV3RateSelector with the activity's v3RateList
 * and bpItems, then tracks the click.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The fields are package-visible and final so that RateSelectedCallback can read them directly.
 */
class TradeTypeClickListener implements View.OnClickListener {
    final ChangeRateDialogListener changeRateDialogListener;
    final TextView tv_trade_type;
    final RelativeLayout rl_current_rate;
    final LinearLayout ll_change_rate;
    final LinearLayout ll_withdrawal_fee;
    final TextView tv_current_rate_value;
    final EditText tv_trade_rate_value;
    final TextView tv_withdrawal_fee_unit;
    final EditText et_withdrawal_fee_value;
    final ImageView iv_withdrawal_fee_unit_arrow;
    final RelativeLayout rl_trade_card_type;
    final ImageView iv_arrow_card_type;
    final TextView tv_trade_card_type;
    final LinearLayout ll_topfee;
    final EditText et_topfee_value;
    /**
     * After a selection, this is handed to the activity's refreshScrollView.
     */
    final ScrollView scl_content;

    /**
     * Arguments must come in this exact order. Several neighbouring parameters share a type, so
     * swapped arguments still compile but bind the wrong views.
     */
    TradeTypeClickListener(ChangeRateDialogListener changeRateDialogListener, TextView tv_trade_type, RelativeLayout rl_current_rate, LinearLayout ll_change_rate, LinearLayout ll_withdrawal_fee, TextView tv_current_rate_value, EditText tv_trade_rate_value, TextView tv_withdrawal_fee_unit, EditText et_withdrawal_fee_value, ImageView iv_withdrawal_fee_unit_arrow, RelativeLayout rl_trade_card_type, ImageView iv_arrow_card_type, TextView tv_trade_card_type, LinearLayout ll_topfee, EditText et_topfee_value, ScrollView scl_content) {
        this.changeRateDialogListener = changeRateDialogListener;
        this.tv_trade_type = tv_trade_type;
        this.rl_current_rate = rl_current_rate;
        this.ll_change_rate = ll_change_rate;
        this.ll_withdrawal_fee = ll_withdrawal_fee;
        this.tv_current_rate_value = tv_current_rate_value;
        this.tv_trade_rate_value = tv_trade_rate_value;
        this.tv_withdrawal_fee_unit = tv_withdrawal_fee_unit;
        this.et_withdrawal_fee_value = et_withdrawal_fee_value;
        this.iv_withdrawal_fee_unit_arrow = iv_withdrawal_fee_unit_arrow;
        this.rl_trade_card_type = rl_trade_card_type;
        this.iv_arrow_card_type = iv_arrow_card_type;
        this.tv_trade_card_type = tv_trade_card_type;
        this.ll_topfee = ll_topfee;
        this.et_topfee_value = et_topfee_value;
        this.scl_content = scl_content;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The dialog's tv_trade_type and this listener's copy are the same view, since initLayout
        // passed it in. The options are the activity's V3 pay types.
        changeRateDialogListener.merchantManagerDetailAct.showV3RateSelector(changeRateDialogListener.merchantManagerDetailAct.v3RateList, tv_trade_type, changeRateDialogListener.merchantManagerDetailAct.bpItems, new RateSelectedCallback(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
