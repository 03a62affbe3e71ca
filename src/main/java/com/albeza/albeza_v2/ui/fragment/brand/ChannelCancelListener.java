/*
 * Closes the brand-choice dialog when its cancel text is tapped, reaching the dialog through the
 * fragment held by ChannelViewListener, and reports the click to the Sensors Data auto-tracker.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChannelCancelListener implements View.OnClickListener {
    final ChannelViewListener channelViewListener;

    ChannelCancelListener(final ChannelViewListener channelViewListener) {
        this.channelViewListener = channelViewListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        channelViewListener.outerFragment.chooseBrandDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
