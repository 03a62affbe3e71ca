/*
 * Opens the hardware picker dialog for a tapped group in the filter grid. It marks the group as
 * selected in the adapter, looks up the hardware numbers already chosen for that group in the
 * shared map, and passes the group's hardware list and those picks to the dialog. Its
 * GroupConfirmListener writes the confirmed picks back into the same map. One constructor serves
 * BrandDesignFragment and takes the context from it; the other serves BrandDesignRecordFragment
 * and receives the context as a parameter.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.content.Context;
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

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final BaseMvpFragment outerFragment;
    final HardwareGroupAdapter2 groupAdapter;
    /**
     * Raw list whose entries are cast to ListGroupDTO, read by the tapped position.
     */
    final List groupItems;
    /**
     * Group number mapped to the chosen hardware numbers. For BrandDesignFragment this is its own
     * groupHardwareMap object, so confirmed picks reach the filter that OK joins.
     */
    final Map groupMap;
    final Context context;

    GroupItemClickListener(final BrandDesignFragment outerFragment, final HardwareGroupAdapter2 groupAdapter,
                           final List groupItems, final Map groupMap) {
        this.outerFragment = outerFragment;
        this.groupAdapter = groupAdapter;
        this.groupItems = groupItems;
        this.groupMap = groupMap;
        // getContext is read once here, so the fragment must be attached when the listener is
        // created.
        this.context = outerFragment.getContext();
    }

    GroupItemClickListener(BrandDesignRecordFragment brandDesignRecordFragment, HardwareGroupAdapter2 hardwareGroupAdapter, List list, Map map, Context context) {
        this.outerFragment = brandDesignRecordFragment;
        this.groupAdapter = hardwareGroupAdapter;
        this.groupItems = list;
        this.groupMap = map;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        // Highlights the tapped group; GroupConfirmListener resets the highlight to -1 once the
        // dialog is confirmed.
        groupAdapter.setSelectedPosition(postion);
        // The items must be ListGroupDTO, in the same order as the adapter's groups.
        // The dialog opens with the hardware already checked for this group, taken from the shared
        // map that GroupConfirmListener updates.
        List<String> checkedValues = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupItems.get(postion)).getGroupNo(), groupMap);
        // The group's full hardware list is what the dialog offers, and checkedValues pre-ticks
        // part of it.
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginList = ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupItems.get(postion)).getList();
        CommomListGroupButtomDialog.with(context)
                .setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) groupItems.get(postion)).getGroupNo())
                .setOrginHardwareListDatas(orginList)
                .setCheckListDatas(checkedValues)
                .setOnComfireListener(new GroupConfirmListener(this)).show();

        SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
    }
}
