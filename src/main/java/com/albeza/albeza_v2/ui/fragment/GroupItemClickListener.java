package com.albeza.albeza_v2.ui.fragment;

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

/**
 * Highlights the tapped group and opens its hardware dialog, pre-filled with that group's current
 * choice.
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {

    final DevCustomActivityFragment fragment;
    final HardwareGroupAdapter2 adapter;
    /**
     * Raw types, so each use casts the elements to ListGroupDTO.
     */
    final List groups;
    final Map checkedGroups;

    GroupItemClickListener(DevCustomActivityFragment devCustomActivityFragment,
                           HardwareGroupAdapter2 hardwareGroupAdapter,
                           List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> groups,
                           Map<String, List<String>> checkedGroupMap) {
        this.fragment = devCustomActivityFragment;
        this.adapter = hardwareGroupAdapter;
        this.groups = groups;
        this.checkedGroups = checkedGroupMap;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
        adapter.setSelectedPosition(postion);
        List<String> checkItems = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getGroupNo(), checkedGroups);
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orgins = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getList();
        CommomListGroupButtomDialog.with(fragment.mContext)
                .setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getGroupNo())
                .setOrginHardwareListDatas(orgins)
                .setCheckListDatas(checkItems)
                .setOnComfireListener(new GroupConfirmListener(this)).show();


        // Reports the item click to Sensors Data auto-tracking.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, postion);
    }
}
