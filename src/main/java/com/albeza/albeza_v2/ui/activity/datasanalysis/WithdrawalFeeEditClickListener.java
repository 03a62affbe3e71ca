/*
 * Behaves the same as WithdrawalFeeClickListener. It opens the activity's withdrawal-fee picker
 * for the given field only for a MULTIPLE rate with more than one option; otherwise it just tracks
 * the click. The two classes are attached to different fee controls in initLayout and in onView.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WithdrawalFeeEditClickListener implements View.OnClickListener {
    final ChangeRateDialogListener changeRateDialogListener;
    final EditText et_withdrawal_fee_value;

    WithdrawalFeeEditClickListener(ChangeRateDialogListener changeRateDialogListener, EditText et_withdrawal_fee_value) {
        this.changeRateDialogListener = changeRateDialogListener;
        this.et_withdrawal_fee_value = et_withdrawal_fee_value;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A non-null selectedRate is required. With zero or one option the field is left as
        // RateSelectedCallback or onView set it.
        if ("MULTIPLE".equals(changeRateDialogListener.merchantManagerDetailAct.selectedRate.getWithdrawMode()) && changeRateDialogListener.merchantManagerDetailAct.withdrawRateItems.size() > 1) {
            changeRateDialogListener.merchantManagerDetailAct.showWithdrawRateSelector(et_withdrawal_fee_value, changeRateDialogListener.merchantManagerDetailAct.withdrawRateItems);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
