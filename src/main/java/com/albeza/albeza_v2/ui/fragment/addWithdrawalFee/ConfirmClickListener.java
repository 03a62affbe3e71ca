/*
 * Handles the confirm button of the merchant-check dialog. It passes the shared checkDialogList to
 * the fragment's onMerchantsChosen, dismisses merchantSelectDialog and records the click.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ConfirmClickListener implements View.OnClickListener {
    final CheckDialogListener listener;

    ConfirmClickListener(CheckDialogListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The list is handed over before the dismiss, so the fragment receives the checks as they
        // stand when the button is pressed.
        listener.fragment.onMerchantsChosen(listener.checkDialogList);
        listener.fragment.merchantSelectDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
