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
 * groups must hold ListGroupDTO entries because of the casts below. checkedGroups is the
 * fragment's groupMap instance, shared with the cancel button and the activity chooser.
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final DevCustomPolicyFragment fragment;
    final HardwareGroupAdapter2 groupAdapter;
    final List groups;
    final Map checkedGroups;

    GroupItemClickListener(DevCustomPolicyFragment fragment, final HardwareGroupAdapter2 groupAdapter, final List groups,
                           final Map checkedGroups) {
        this.fragment = fragment;
        this.groupAdapter = groupAdapter;
        this.groups = groups;
        this.checkedGroups = checkedGroups;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //将选中的位置设置为新的位置
        this.groupAdapter.setSelectedPosition(position);
        // The dialog opens with the hardware already chosen for this group number.
        List<String> checkListDatas = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) this.groups.get(position)).getGroupNo(), this.checkedGroups);
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> listDatas = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) this.groups.get(position)).getList();
        CommomListGroupButtomDialog
                .with(fragment.mContext)
                .setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) this.groups.get(position)).getGroupNo())
                .setOrginHardwareListDatas(listDatas)
                .setCheckListDatas(checkListDatas)
                .setOnComfireListener(new GroupConfirmListener(this))
                .show();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
