/*
 * Closes the activity's change-rate dialog on click and reports the click to the Sensors Data
 * auto-track helper. It leaves the activity's selection state unchanged.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DismissClickListener implements View.OnClickListener {
    final ChangeRateDialogListener changeRateDialogListener;

    DismissClickListener(ChangeRateDialogListener changeRateDialogListener) {
        this.changeRateDialogListener = changeRateDialogListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        changeRateDialogListener.merchantManagerDetailAct.changeRateDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
