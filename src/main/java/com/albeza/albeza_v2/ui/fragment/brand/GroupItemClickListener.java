package com.albeza.albeza_v2.ui.fragment.brand;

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
 * Opens the hardware picker for the tapped group, prefilled with that group's current picks.
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final BrandDesignFragment outerFragment;
    final HardwareGroupAdapter2 groupAdapter;
    final List groupItems;
    /**
     * Same map object as the fragment's groupHardwareMap, so picks made here show up in
     * filterValues on OK.
     */
    final Map groupMap;

    GroupItemClickListener(final BrandDesignFragment outerFragment, final HardwareGroupAdapter2 groupAdapter,
                           final List groupItems, final Map groupMap) {
        this.outerFragment = outerFragment;
        this.groupAdapter = groupAdapter;
        this.groupItems = groupItems;
        this.groupMap = groupMap;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        groupAdapter.setSelectedPosition(postion);
        // The items must be ListGroupDTO, in the same order as the adapter's groups.
        List<String> checkedValues = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupItems.get(postion)).getGroupNo(), groupMap);
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginList = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupItems.get(postion)).getList();
        CommomListGroupButtomDialog.with(outerFragment.mContext)
                .setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupItems.get(postion)).getGroupNo())
                .setOrginHardwareListDatas(orginList)
                .setCheckListDatas(checkedValues)
                .setOnComfireListener(new GroupConfirmListener(this)).show();

        SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
    }
}
