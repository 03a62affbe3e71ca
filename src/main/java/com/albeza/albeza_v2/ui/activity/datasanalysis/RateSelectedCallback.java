/*
 * Applies a pay type picked in the trade-type selector. It stores the choice as the activity's
 * selectedRate, resets the rate inputs and configures the withdrawal-fee row for either the picked
 * or the typed mode. It then copies card-type and top-fee values from the rate, and from a default
 * sub-entry when one applies. Finally it shows or hides the top-fee row and refreshes the scroll
 * view. The order matters because the top-fee check reads activity fields that the default
 * sub-entry may have just overwritten.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.util.MoneyValueFilter;

import java.util.List;

class RateSelectedCallback implements MerchantManagerDetailAct.OnV3RateSelectedListener {
    final TradeTypeClickListener tradeTypeClickListener;

    RateSelectedCallback(TradeTypeClickListener tradeTypeClickListener) {
        this.tradeTypeClickListener = tradeTypeClickListener;
    }

    @Override
    public void onV3RateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean selected) {
        // This is stored first, because every later step reads selectedRate from the activity
        // rather than from the argument.
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate = selected;
        // These sections are only ever shown at this point; the withdrawal row can still be hidden
        // again further down.
        if (tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate != null) {
            tradeTypeClickListener.rl_current_rate.setVisibility(View.VISIBLE);
            tradeTypeClickListener.ll_change_rate.setVisibility(View.VISIBLE);
            tradeTypeClickListener.ll_withdrawal_fee.setVisibility(View.VISIBLE);
        }
        tradeTypeClickListener.tv_trade_type.setText(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getPayTypeName());
        // Clears text left from a previous pay type. The current-rate view is filled again just
        // below from getOldBpName.
        tradeTypeClickListener.tv_current_rate_value.setText("");
        tradeTypeClickListener.tv_trade_rate_value.setText("");
        tradeTypeClickListener.tv_trade_rate_value.setHint(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getTransMinRate() + "~" + tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getTransMaxRate());
        // Shows "%" for PERCENT; any other unit, null included, gets the other label.
        tradeTypeClickListener.tv_withdrawal_fee_unit.setText(("PERCENT".equals(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawRateUnit()) ? "%" : "元"));
        // The activity's oldBpName may be replaced below by the default sub-entry's value, while
        // the current-rate view keeps this rate's name.
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.oldBpName = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getOldBpName();
        tradeTypeClickListener.tv_current_rate_value.setText(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getOldBpName());
        tradeTypeClickListener.et_withdrawal_fee_value.setText("");
        // In MULTIPLE mode the fee is chosen from withdrawRateItems rather than typed. The field is
        // not focusable and uses TYPE_NULL, so no keyboard appears.
        if ("MULTIPLE".equals(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawMode())) {
            tradeTypeClickListener.et_withdrawal_fee_value.setFocusable(false);
            tradeTypeClickListener.et_withdrawal_fee_value.setHint("请选择交易提现费");
            tradeTypeClickListener.et_withdrawal_fee_value.setInputType(InputType.TYPE_NULL);
            // With exactly one option, that option is filled in and withdrawRateValue is set. The
            // unit label and arrow are hidden because there is nothing to pick.
            if (tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.withdrawRateItems.size() == 1) {
                String defaultWithDraw = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.withdrawRateItems.get(0).getName();
                tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.withdrawRateValue = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.withdrawRateItems.get(0).getValue();
                tradeTypeClickListener.et_withdrawal_fee_value.setText(defaultWithDraw);
                tradeTypeClickListener.tv_withdrawal_fee_unit.setVisibility(View.GONE);
                tradeTypeClickListener.iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
            } else {
                tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.withdrawRateValue = "";
                tradeTypeClickListener.tv_withdrawal_fee_unit.setVisibility(View.GONE);
                tradeTypeClickListener.iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
                // An empty option list hides the whole withdrawal row, because there is nothing to
                // pick.
                if (tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.withdrawRateItems.size() == 0) {
                    tradeTypeClickListener.ll_withdrawal_fee.setVisibility(View.GONE);
                } else {
                    tradeTypeClickListener.ll_withdrawal_fee.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // In typed mode, both limits being exactly "0" means no fee applies, so the row is
            // hidden.
            if ("0".equals(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawMinRate()) && "0".equals(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawMaxRate())) {
                tradeTypeClickListener.ll_withdrawal_fee.setVisibility(View.GONE);
            } else {
                tradeTypeClickListener.ll_withdrawal_fee.setVisibility(View.VISIBLE);
                // Makes the field editable again, undoing the setFocusable(false) and TYPE_NULL
                // that a MULTIPLE rate may have left on this same view.
                tradeTypeClickListener.et_withdrawal_fee_value.setFocusable(true);
                tradeTypeClickListener.et_withdrawal_fee_value.setFocusableInTouchMode(true);
                tradeTypeClickListener.et_withdrawal_fee_value.requestFocus();
                tradeTypeClickListener.et_withdrawal_fee_value.findFocus();
                tradeTypeClickListener.tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
                tradeTypeClickListener.iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                tradeTypeClickListener.et_withdrawal_fee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // This filter is replaced below by the unit-specific one.
                tradeTypeClickListener.et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                tradeTypeClickListener.et_withdrawal_fee_value.setHint(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawMinRate() + "~" + tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawMaxRate());
                tradeTypeClickListener.tv_withdrawal_fee_unit.setText(("PERCENT".equals(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawRateUnit()) ? "%" : "元"));
                // PERCENT uses the plain MoneyValueFilter; other units use setDecimalDigits(1).
                if ("PERCENT".equals(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawRateUnit())) {
                    tradeTypeClickListener.et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
                } else {
                    tradeTypeClickListener.et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                }
            }
        }
        // Card type and top-fee values first come from the rate itself, and they remain in effect
        // whenever the card-type row ends up hidden.
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardType = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getCardType();
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardTypeName = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getCardTypeName();
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFee = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getTopTransFee();
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getTopTransFeeMax();
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getTopTransFeeMin();
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeValue = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getTopTransFee();
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.oldBpName = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getOldBpName();
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonList = tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.selectedRate.getSonList();
        // The card-type row appears only for a non-empty cardType other than "UNLIMIT" with at
        // least one sub-entry. Example: cardType "DEBIT" with sonList [DEBIT, CREDIT] shows the
        // row and its arrow, and defaults to CREDIT.
        if (!TextUtils.isEmpty(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardType) && !tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardType.equals("UNLIMIT") && sonList != null && sonList.size() > 0) {
            tradeTypeClickListener.rl_trade_card_type.setVisibility(View.VISIBLE);
            // With a single sub-entry the arrow is hidden, matching CardTypeClickListener, which
            // does not open the picker for fewer than two entries.
            if (sonList.size() == 1) {
                tradeTypeClickListener.iv_arrow_card_type.setVisibility(View.GONE);
            } else {
                tradeTypeClickListener.iv_arrow_card_type.setVisibility(View.VISIBLE);
            }
            ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO defaultCard = null;
            // The default is the first sub-entry whose card type is "CREDIT", falling back to the
            // first sub-entry.
            for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO son : sonList) {
                if (son.getCardType().equals("CREDIT")) {
                    defaultCard = son;
                    break;
                }
            }
            if (defaultCard == null) {
                defaultCard = sonList.get(0);
            }
            // The default sub-entry overwrites the rate-level values copied above, so the top-fee
            // check below uses that sub-entry's limits.
            tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardType = defaultCard.getCardType();
            tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardTypeName = defaultCard.getCardTypeName();
            tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFee = defaultCard.getTopTransFee();
            tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax = defaultCard.getTopTransFeeMax();
            tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin = defaultCard.getTopTransFeeMin();
            tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeValue = defaultCard.getTopTransFee();
            tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.oldBpName = defaultCard.getOldBpName();
            tradeTypeClickListener.tv_trade_card_type.setText(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardTypeName);
        } else {
            tradeTypeClickListener.rl_trade_card_type.setVisibility(View.GONE);
        }

        // Uses the same top-fee rule as CardTypeSelectCallback: the row is hidden when either
        // limit is empty or both are "0". For example, min "1" and max "10" show the row with hint
        // "1~10".
        if (!TextUtils.isEmpty(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin) && !TextUtils.isEmpty(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax)) {
            if ("0".equals(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin) && "0".equals(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax)) {
                tradeTypeClickListener.ll_topfee.setVisibility(View.GONE);
            } else {
                tradeTypeClickListener.ll_topfee.setVisibility(View.VISIBLE);
                tradeTypeClickListener.et_topfee_value.setFocusable(true);
                tradeTypeClickListener.et_topfee_value.setFocusableInTouchMode(true);
                tradeTypeClickListener.et_topfee_value.requestFocus();
                tradeTypeClickListener.et_topfee_value.findFocus();
                tradeTypeClickListener.et_topfee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // setFilters replaces any earlier filter on this field, so only the
                // setDecimalDigits(1) filter remains.
                tradeTypeClickListener.et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                tradeTypeClickListener.et_topfee_value.setHint(tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin + "~" + tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax);
                tradeTypeClickListener.et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
            }
        } else {
            tradeTypeClickListener.ll_topfee.setVisibility(View.GONE);
        }

        // Passes the dialog's scroll view to the activity's refreshScrollView with true, once all
        // row visibility changes are done.
        tradeTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.refreshScrollView(tradeTypeClickListener.scl_content, true);
    }
}
