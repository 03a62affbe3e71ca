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
 * Opens the bottom list dialog for the tapped group. It is seeded with the items already confirmed
 * for that group in checkedGroups, and GroupConfirmListener writes the result back.
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final HardwareGroupAdapter2 adapter;
    final List listGroups;
    /**
     * This is the same map instance the confirm listener updates, so selections persist between
     * dialog openings.
     */
    final Map checkedGroups;
    final Context context;

    GroupItemClickListener(HardwareGroupAdapter2 adapter, List listGroups, Map checkedGroups, Context context) {
        this.adapter = adapter;
        this.listGroups = listGroups;
        this.checkedGroups = checkedGroups;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row stays highlighted until the dialog is confirmed, when the confirm
        // listener resets it to -1.
        adapter.setSelectedPosition(position);
        List<String> hardwareSelect = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(position)).getGroupNo(), checkedGroups);
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginHardwareListDatas = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(position)).getList();


        CommomListGroupButtomDialog.with(context).setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(position)).getGroupNo()).setOrginHardwareListDatas(orginHardwareListDatas).setCheckListDatas(hardwareSelect).setOnComfireListener(new GroupConfirmListener(this)).show();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
