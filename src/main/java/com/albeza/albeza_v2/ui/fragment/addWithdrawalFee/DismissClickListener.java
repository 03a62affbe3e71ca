/*
 * Closes merchantSelectDialog and records the click without calling onMerchantsChosen, so the
 * dialog closes without handing its current checks to the fragment.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DismissClickListener implements View.OnClickListener {
    final CheckDialogListener listener;

    DismissClickListener(CheckDialogListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        listener.fragment.merchantSelectDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
