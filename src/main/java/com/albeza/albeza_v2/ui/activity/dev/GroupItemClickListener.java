/*
 * Handles a tap on a group cell in the filter popup's grid: it highlights the tapped cell, then
 * opens a bottom dialog listing that group's hardware with the group's current choices already
 * checked. The dialog's confirm goes to a GroupConfirmListener, which writes the chosen list into
 * the same checkedGroups map this listener holds; the activity reads that map when the filter's OK
 * is pressed.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final DevMachineListAct activity;
    final HardwareGroupAdapter2 groupAdapter;
    /**
     * These are raw types: listGroups holds ListGroupDTO entries, as the casts below assume, and
     * checkedGroups maps group numbers to lists of hardware numbers.
     */
    final List listGroups;
    final Map checkedGroups;

    GroupItemClickListener(final DevMachineListAct activity, final HardwareGroupAdapter2 groupAdapter, final List listGroups, final Map checkedGroups) {
        this.activity = activity;
        this.groupAdapter = groupAdapter;
        this.listGroups = listGroups;
        this.checkedGroups = checkedGroups;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        // The highlight stays until GroupConfirmListener sets the position back to -1 on confirm.
        groupAdapter.setSelectedPosition(postion);
        // The group's current choices are looked up by the helper from checkedGroups using the
        // group's number, and the dialog opens with them checked.
        List<String> groupHardware = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(postion)).getGroupNo(), checkedGroups);
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> dataList = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(postion)).getList();
        CommomListGroupButtomDialog.with(activity)
                .setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(postion)).getGroupNo())
                .setOrginHardwareListDatas(dataList)
                .setCheckListDatas(groupHardware)
                .setOnComfireListener(new GroupConfirmListener(this))
                .show();
        SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
    }
}
