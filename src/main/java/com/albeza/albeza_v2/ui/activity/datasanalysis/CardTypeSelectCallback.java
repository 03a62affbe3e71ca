/*
 * Applies a card type chosen in the picker. It copies the sub-entry's card type, name, top-fee
 * limits and old rate name onto the activity. It then shows that old rate name in the current-rate
 * view and shows or hides the top-fee row. The views it touches belong to the
 * CardTypeClickListener that created it, so the update lands in the dialog the picker was opened
 * from.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.util.MoneyValueFilter;

class CardTypeSelectCallback implements MerchantManagerDetailAct.OnSonListSelectedListener {
    final CardTypeClickListener cardTypeClickListener;

    CardTypeSelectCallback(CardTypeClickListener cardTypeClickListener) {
        this.cardTypeClickListener = cardTypeClickListener;
    }

    @Override
    public void onSonSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO selected) {
        cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardType = selected.getCardType();
        cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.cardTypeName = selected.getCardTypeName();
        cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFee = selected.getTopTransFee();
        cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax = selected.getTopTransFeeMax();
        cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin = selected.getTopTransFeeMin();
        // topTransFeeValue starts equal to the sub-entry's default top fee, the same value stored
        // in topTransFee.
        cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeValue = selected.getTopTransFee();
        cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.oldBpName = selected.getOldBpName();
        cardTypeClickListener.tv_current_rate_value.setText(cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.oldBpName);

        // The top-fee row is hidden when either limit is null or empty. It is also hidden when
        // both limits are exactly the string "0"; "0.0", or a single "0", still shows it. Example:
        // min "0" and max "5" show the row with hint "0~5".
        if (!TextUtils.isEmpty(cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin) && !TextUtils.isEmpty(cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax)) {
            if ("0".equals(cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin) && "0".equals(cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax)) {
                cardTypeClickListener.ll_topfee.setVisibility(View.GONE);
            } else {
                cardTypeClickListener.ll_topfee.setVisibility(View.VISIBLE);
                // Focus and touch focus are turned back on so the field can be typed into after an
                // earlier configuration turned them off.
                cardTypeClickListener.et_topfee_value.setFocusable(true);
                cardTypeClickListener.et_topfee_value.setFocusableInTouchMode(true);
                cardTypeClickListener.et_topfee_value.requestFocus();
                cardTypeClickListener.et_topfee_value.findFocus();
                // Uses a decimal numeric keyboard, and input passes through a MoneyValueFilter
                // configured with setDecimalDigits(1).
                cardTypeClickListener.et_topfee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // setFilters replaces the whole filter array, so the plain MoneyValueFilter set on
                // this field in initLayout no longer applies.
                cardTypeClickListener.et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                // The hint shows the allowed range as min~max, for example "1~10".
                cardTypeClickListener.et_topfee_value.setHint(cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMin + "~" + cardTypeClickListener.changeRateDialogListener.merchantManagerDetailAct.topTransFeeMax);
                cardTypeClickListener.et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
            }
        } else {
            cardTypeClickListener.ll_topfee.setVisibility(View.GONE);
        }
    }
}
