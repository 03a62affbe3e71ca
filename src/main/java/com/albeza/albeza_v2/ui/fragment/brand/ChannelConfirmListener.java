/*
 * Confirms the brand picked in the choice dialog. With no pick it shows an error and leaves the
 * dialog open. Otherwise it writes the channel name into the target view's text and the channel
 * code into its tag, then closes the dialog.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.view.View;

import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChannelConfirmListener implements View.OnClickListener {
    final ChannelViewListener channelViewListener;

    ChannelConfirmListener(final ChannelViewListener channelViewListener) {
        this.channelViewListener = channelViewListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The position is reset to -1 each time showChannelDialog opens, so a row must be tapped
        // in the current showing of the picker.
        if (-1 == channelViewListener.outerFragment.selectedChannelPosition) {
            channelViewListener.outerFragment.showError("请选择指定品牌");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            BeforeAppointBrandRsBean.DataDTO.ChannelListDTO channelListDTO = (BeforeAppointBrandRsBean.DataDTO.ChannelListDTO) channelViewListener.channelList.get(channelViewListener.outerFragment.selectedChannelPosition);
            final String mPayBank = channelListDTO.getChannelCode();
            final String mPayBankName = channelListDTO.getChannelName();
            channelViewListener.targetView.setText(mPayBankName);
            // showBrandDialog later reads this tag as the brand code passed to
            // showChangeBrandConfirm.
            channelViewListener.targetView.setTag(mPayBank);
            channelViewListener.outerFragment.chooseBrandDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
