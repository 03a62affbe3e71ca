/*
 * Handles the confirm button of the brand-choice dialog that BrandDialogListener sets up. It reads
 * the fragment's selectedBrandIndex. If nothing is selected it shows an error and keeps the dialog
 * open. Otherwise it writes the chosen channel's name and code onto the target TextView and
 * dismisses the dialog.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;

import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BrandConfirmClickListener implements View.OnClickListener {
    final BrandDialogListener listener;

    BrandConfirmClickListener(BrandDialogListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int selectedIndex = listener.fragment.selectedBrandIndex;
        // -1 marks that no list row has been tapped, because BrandItemClickListener is what writes
        // a real position.
        if (-1 == selectedIndex) {
            listener.fragment.showError("请选择指定品牌");
            // Tracking is called on this early-return path as well as at the end, so every click
            // is recorded.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // channelList is a raw List, so the element has to be cast; the index is a ListView
        // position and so lines up with the list given to the adapter.
        BeforeAppointBrandRsBean.DataDTO.ChannelListDTO channelBean = (BeforeAppointBrandRsBean.DataDTO.ChannelListDTO) listener.channelList.get(selectedIndex);
        String channelCode = channelBean.getChannelCode();
        String channelName = channelBean.getChannelName();
        // The visible text gets the name and the tag gets the code, so later code can read the
        // code back with getTag().
        listener.targetView.setText(channelName);
        listener.targetView.setTag(channelCode);
        listener.fragment.chooseBrandDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
