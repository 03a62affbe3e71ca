package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.adapter.BrandChooseAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final BrandDialogListener listener;
    final BrandChooseAdapter adapter;

    BrandItemClickListener(BrandDialogListener listener, BrandChooseAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is kept on the fragment and later used as an index into channelList, so
        // rows must stay in channelList order.
        listener.fragment.selectedBrandIndex = position;
        adapter.selectPosition(position);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
