package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.util.MoneyValueFilter;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

/**
 * Fills the change-rate dialog's content view and wires its listeners. All selection state is read
 * from and written to the activity.
 */
class ChangeRateDialogListener implements CommomDialog.ContentViewListener {
    private TradeTypeClickListener tradeTypeListener;
    private List v3RateList;
    final MerchantManagerDetailAct activity;

    ChangeRateDialogListener(MerchantManagerDetailAct activity, List v3RateList) {
        this.activity = activity;
        this.v3RateList = v3RateList;
    }

    @Override
    public void onView(View view) {
        TextView tv_merchant_name = view.findViewById(R.id.tv_merchant_name);
        RelativeLayout tradeTypeLayout = view.findViewById(R.id.rl_trade_type);
        TextView tradeTypeView = view.findViewById(R.id.tv_trade_type);
        RelativeLayout tradeCardTypeLayout = view.findViewById(R.id.rl_trade_card_type);
        TextView tradeCardTypeView = view.findViewById(R.id.tv_trade_card_type);
        ImageView tradeTypeArrowView = view.findViewById(R.id.iv_arrow_card_type);

        ScrollView scrollView = view.findViewById(R.id.scl_content);
        RelativeLayout currentRateLayout = (RelativeLayout) view.findViewById(R.id.rl_current_rate);
        TextView currentRateView = view.findViewById(R.id.tv_current_rate_value);
        LinearLayout changeRateLayout = view.findViewById(R.id.ll_change_rate);
        EditText tradeRateEdit = view.findViewById(R.id.tv_trade_rate_value);
        LinearLayout withdrawalFeeLayout = view.findViewById(R.id.ll_withdrawal_fee);
        EditText withdrawalFeeEdit = view.findViewById(R.id.et_withdrawal_fee_value);
        TextView withdrawalFeeUnitView = view.findViewById(R.id.tv_withdrawal_fee_unit);
        ImageView withdrawalFeeArrowView = view.findViewById(R.id.iv_withdrawal_fee_unit_arrow);

        LinearLayout topFeeLayout = view.findViewById(R.id.ll_topfee);
        EditText topFeeEdit = view.findViewById(R.id.et_topfee_value);
        TextView topFeeUnitView = view.findViewById(R.id.tv_topfee_unit);

        CustomButton cancelButton;
        CustomButton confirmButton;

        tv_merchant_name.setText(activity.merchantInfo.getOutMerchantName());

        // Allows numeric, decimal input only; MoneyValueFilter limits the format that can be
        // typed.
        tradeRateEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tradeRateEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});

        cancelButton = (CustomButton) view.findViewById(R.id.ctb_changeRate_cancle);
        confirmButton = (CustomButton) view.findViewById(R.id.ctb_changeRate_comfire);

        // Without a selected rate the rate rows stay hidden until a trade type is chosen. Confirm
        // also rejects the change in that state.
        if (activity.selectedRate != null) {
            currentRateLayout.setVisibility(View.VISIBLE);
            changeRateLayout.setVisibility(View.VISIBLE);
            withdrawalFeeLayout.setVisibility(View.VISIBLE);

            tradeTypeView.setText(activity.selectedRate.getPayTypeName());
            currentRateView.setText(activity.selectedRate.getOldBpName());
            tradeRateEdit.setHint(activity.selectedRate.getTransMinRate() + "~" + activity.selectedRate.getTransMaxRate());
            // In MULTIPLE mode the edit field acts as a picker and cannot be typed into.
            if ("MULTIPLE".equals(activity.selectedRate.getWithdrawMode())) {
                withdrawalFeeEdit.setFocusable(false);
                withdrawalFeeEdit.setFocusableInTouchMode(false);
                withdrawalFeeEdit.setHint("请选择交易提现费");
                withdrawalFeeEdit.setInputType(InputType.TYPE_NULL);
                withdrawalFeeUnitView.setVisibility(View.GONE);
                withdrawalFeeArrowView.setVisibility(View.VISIBLE);
                // With exactly one option it is selected up front and the arrow is hidden, since
                // there is nothing to choose.
                if (activity.withdrawRateItems.size() == 1) {
                    activity.selectedWithdrawRate = ((SelectItem) activity.withdrawRateItems.get(0)).getValue();
                    withdrawalFeeEdit.setText(((SelectItem) activity.withdrawRateItems.get(0)).getName());
                    withdrawalFeeUnitView.setVisibility(View.GONE);
                    withdrawalFeeArrowView.setVisibility(View.GONE);
                } else {
                    // Cleared so that confirm insists on an explicit pick.
                    activity.selectedWithdrawRate = "";
                    withdrawalFeeUnitView.setVisibility(View.GONE);
                    withdrawalFeeArrowView.setVisibility(View.VISIBLE);
                }
            } else {
                // A string compare: only bounds that are both exactly "0" hide the row. A hidden
                // row makes confirm send withdrawRate "0".
                if ("0".equals(activity.selectedRate.getWithdrawMinRate()) && "0".equals(activity.selectedRate.getWithdrawMaxRate())) {
                    withdrawalFeeLayout.setVisibility(View.GONE);
                } else {
                    withdrawalFeeLayout.setVisibility(View.VISIBLE);

                    withdrawalFeeEdit.setFocusable(true);
                    withdrawalFeeEdit.setFocusableInTouchMode(true);
                    withdrawalFeeEdit.requestFocus();
                    withdrawalFeeEdit.findFocus();
                    withdrawalFeeEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                    withdrawalFeeEdit.setHint(activity.selectedRate.getWithdrawMinRate() + "~" + activity.selectedRate.getWithdrawMaxRate());
                    withdrawalFeeUnitView.setText("PERCENT".equals(activity.selectedRate.getWithdrawRateUnit()) ? "%" : "元");
                    // A percentage uses MoneyValueFilter's default digits; an amount in 元 is
                    // limited to one decimal place.
                    if ("PERCENT".equals(activity.selectedRate.getWithdrawRateUnit())) {
                        withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
                    } else {
                        withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                    }
                    withdrawalFeeUnitView.setVisibility(View.VISIBLE);
                    withdrawalFeeArrowView.setVisibility(View.GONE);
                }
            }
        } else {
            currentRateLayout.setVisibility(View.GONE);
            changeRateLayout.setVisibility(View.GONE);
            withdrawalFeeLayout.setVisibility(View.GONE);
        }

        // Gets every view it must re-render when the trade type changes, including the card-type
        // and cap rows.
        tradeTypeLayout.setOnClickListener(tradeTypeListener = new TradeTypeClickListener(this, tradeTypeView, currentRateLayout, changeRateLayout, withdrawalFeeLayout, currentRateView, tradeRateEdit, withdrawalFeeUnitView, withdrawalFeeEdit, withdrawalFeeArrowView, tradeCardTypeLayout,
                tradeTypeArrowView, tradeCardTypeView, topFeeLayout, topFeeEdit, scrollView));
        withdrawalFeeEdit.setOnClickListener(new WithdrawalFeeClickListener(this,withdrawalFeeEdit));

        // Both the field and its row open the withdrawal choice, so a tap on either works.
        withdrawalFeeLayout.setOnClickListener(new WithdrawalFeeEditClickListener(this, withdrawalFeeEdit));

        cancelButton.setOnClickListener(new DismissClickListener(this));

        // Shares these view instances, so confirm sees the row visibility set here and by the
        // trade-type listener.
        confirmButton.setOnClickListener(new ChangeRateConfirmListener(this, tradeRateEdit, topFeeLayout,
                topFeeEdit, withdrawalFeeLayout, withdrawalFeeEdit, currentRateView));

        tradeCardTypeLayout.setOnClickListener(new CardTypeClickListener(this, tradeCardTypeView, currentRateView,topFeeLayout,topFeeEdit));
    }
}
