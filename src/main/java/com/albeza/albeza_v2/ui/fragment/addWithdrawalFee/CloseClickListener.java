/*
 * Dismisses the fragment's brand-choice dialog when its cancel text is tapped and records the
 * click, without changing the target view's text or tag.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CloseClickListener implements View.OnClickListener {
    final BrandDialogListener listener;

    CloseClickListener(BrandDialogListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        listener.fragment.chooseBrandDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
