package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

/**
 * Opens the hardware picker for the tapped group. listGroups must hold ListGroupDTO items, and
 * checkHardwareGroup maps a groupNo to its selected hardware values. Both are the factory's own
 * objects, not copies.
 * The dialog is seeded with the items already confirmed for that group, and
 * GroupConfirmListener writes the result back.
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final HardwareGroupAdapter2 adapter;
    final List listGroups;
    /**
     * This is the same map instance the confirm listener updates, so selections persist between
     * dialog openings.
     */
    final Map checkHardwareGroup;
    final Context context;

    GroupItemClickListener(HardwareGroupAdapter2 adapter, List listGroups, Map checkHardwareGroup, Context context) {
        this.adapter = adapter;
        this.listGroups = listGroups;
        this.checkHardwareGroup = checkHardwareGroup;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int currentPosition, long id) {
        // Highlights the tapped group while the dialog is open; GroupConfirmListener clears the
        // highlight (resets it to -1) when the dialog is confirmed.
        adapter.setSelectedPosition(currentPosition);
        List<String> groupHardware = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(currentPosition)).getGroupNo(), checkHardwareGroup);

        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> list = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(currentPosition)).getList();

        // Confirm hands control to GroupConfirmListener, which writes through this listener's
        // fields.
        CommomListGroupButtomDialog.with(context).setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(currentPosition)).getGroupNo()).setOrginHardwareListDatas(list).setCheckListDatas(groupHardware).setOnComfireListener(new GroupConfirmListener(this)).show();

        SensorsDataAutoTrackHelper.trackListView(parent, view, currentPosition);
    }
}
