/*
 * A tap on a group cell in the hardware grid highlights it and opens a bottom dialog that lists
 * that group's hardware, already checked from the shared group map. The dialog's confirm goes to
 * GroupConfirmListener, which reads this listener's adapter and map fields to store the result and
 * redraw the grid. There are two constructors: one for this package's activity fragment with typed
 * arguments, and one for the policy fragment with raw ones.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

/**
 * Highlights the tapped group and opens its hardware dialog, pre-filled with that group's current
 * choice.
 * <p>
 * groups must hold ListGroupDTO entries because of the casts below. checkedGroups is the
 * fragment's groupMap instance, shared with the cancel button and the activity chooser.
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {

    final BaseMvpFragment fragment;
    final HardwareGroupAdapter2 adapter;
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

    /**
     * Raw List and Map types, so nothing checks element types when this constructor is called.
     */
    GroupItemClickListener(DevCustomPolicyFragment fragment, final HardwareGroupAdapter2 groupAdapter, final List groups,
                           final Map checkedGroups) {
        this.fragment = fragment;
        this.adapter = groupAdapter;
        this.groups = groups;
        this.checkedGroups = checkedGroups;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
        //将选中的位置设置为新的位置
        adapter.setSelectedPosition(postion);
        // Reads the tapped group's current choice from the shared map to pre-check the dialog.
        List<String> checkItems = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getGroupNo(), checkedGroups);
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orgins = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getList();
        CommomListGroupButtomDialog.with(fragment.getContext())
                .setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groups.get(postion)).getGroupNo())
                .setOrginHardwareListDatas(orgins)
                .setCheckListDatas(checkItems)
                .setOnComfireListener(new GroupConfirmListener(this)).show();


        // Passes the tap to the analytics auto-track helper.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, postion);
    }
}
