/*
 * Handles taps on the grouped hardware grid: it highlights the tapped group, looks up that group's
 * full hardware list and its numbers already chosen, and opens a bottom dialog to pick among them.
 * GroupConfirmListener later reads these fields and writes the confirmed choice back into the same
 * map the fragment keeps, so selections survive reopening the filter.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final AddWithdrawalFeeRecordFragment fragment;
    final HardwareGroupAdapter2 groupAdapter;
    final List groupList;
    /**
     * Same map object as the fragment's checkedGroups, keyed by group number; GroupConfirmListener
     * changes it in place.
     */
    final Map checkHardwareGroup;
    final Context context;

    GroupItemClickListener(final AddWithdrawalFeeRecordFragment fragment, final HardwareGroupAdapter2 groupAdapter,
                           final List groupList, final Map checkHardwareGroup, final Context context) {
        this.fragment = fragment;
        this.groupAdapter = groupAdapter;

        this.groupList = groupList;
        this.checkHardwareGroup = checkHardwareGroup;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int grouppos = position;
        groupAdapter.setSelectedPosition(grouppos);
        // Earlier choices for this group are fetched from the shared map by group number, so the
        // dialog opens with them already checked; groupList holds ListGroupDTO items, hence the
        // casts.
        List<String> listdatas = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupList.get(grouppos)).getGroupNo(), checkHardwareGroup);
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginhardware = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupList.get(grouppos)).getList();
        // The dialog gets the group number, every hardware number in the group and the current
        // picks; its confirmation goes to a GroupConfirmListener bound to this listener.
        CommomListGroupButtomDialog.with(context)
                .setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupList.get(grouppos)).getGroupNo())
                .setOrginHardwareListDatas(orginhardware) // 全部机具号
                .setCheckListDatas(listdatas)
                .setOnComfireListener(new GroupConfirmListener(this))
                .show();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
