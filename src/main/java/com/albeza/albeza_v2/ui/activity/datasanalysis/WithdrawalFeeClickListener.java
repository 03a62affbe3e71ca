/*
 * Opens the activity's withdrawal-fee picker for the given fee field, but only when the selected
 * rate uses MULTIPLE mode and offers more than one option. With a single option
 * RateSelectedCallback has already filled the field in. The click is tracked either way.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WithdrawalFeeClickListener implements View.OnClickListener {
    final ChangeRateDialogListener changeRateDialogListener;
    final EditText et_withdrawal_fee_value;

    WithdrawalFeeClickListener(ChangeRateDialogListener changeRateDialogListener, EditText et_withdrawal_fee_value) {
        this.changeRateDialogListener = changeRateDialogListener;
        this.et_withdrawal_fee_value = et_withdrawal_fee_value;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A non-null selectedRate on the activity is required. An empty or single-item list skips
        // the picker.
        if ("MULTIPLE".equals(changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawMode()) && changeRateDialogListener.merchantManagerDetailAct.withdrawRateItems.size() > 1) {
            changeRateDialogListener.merchantManagerDetailAct.showWithdrawRateSelector(et_withdrawal_fee_value, changeRateDialogListener.merchantManagerDetailAct.withdrawRateItems);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
