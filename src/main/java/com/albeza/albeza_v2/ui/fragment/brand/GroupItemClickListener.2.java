package com.albeza.albeza_v2.ui.fragment.brand;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final HardwareGroupAdapter2 adapter;
    final List groups;
    final Map checkedGroups;
    final Context context;
    final BrandDesignRecordFragment fragment;

    GroupItemClickListener(BrandDesignRecordFragment brandDesignRecordFragment, HardwareGroupAdapter2 hardwareGroupAdapter, List list, Map map, Context context) {
        this.fragment = brandDesignRecordFragment;
        this.adapter = hardwareGroupAdapter;
        this.groups = list;
        this.checkedGroups = map;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {

        adapter.setClickPosition(postion);
        // The dialog opens with the hardware already checked for this group, taken from the shared
        // map that GroupConfirmListener updates.
        List<String> list_sub = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getGroupNo(), checkedGroups);
        // The group's full hardware list supplies every option that can be ticked.
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> list_sub_all = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getList();
        CommomListGroupButtomDialog.with(context).setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getGroupNo()).setOrginHardwareListDatas(list_sub_all).setCheckListDatas(list_sub).setOnComfireListener(new GroupConfirmListener(this)).show();
        // Reports the click to the Sensors Data auto-track helper after the dialog is shown.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, postion);

    }
}
