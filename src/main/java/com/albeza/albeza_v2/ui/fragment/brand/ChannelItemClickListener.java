/*
 * Records the tapped row of the brand list as the fragment's selectedChannelPosition, which
 * ChannelConfirmListener later uses as an index into the same channel list, and asks the adapter
 * to mark that row.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.adapter.BrandChooseAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final ChannelViewListener channelViewListener;
    final BrandChooseAdapter chooseAdapter;

    ChannelItemClickListener(final ChannelViewListener channelViewListener,
                             final BrandChooseAdapter chooseAdapter) {
        this.channelViewListener = channelViewListener;
        this.chooseAdapter = chooseAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position can index channelList directly because ChannelViewListener built the
        // adapter from that same list.
        channelViewListener.outerFragment.selectedChannelPosition = position;
        chooseAdapter.selectPosition(position);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
