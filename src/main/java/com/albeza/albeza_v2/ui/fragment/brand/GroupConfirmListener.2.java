package com.albeza.albeza_v2.ui.fragment.brand;

import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;

import java.util.List;

class GroupConfirmListener implements CommomListGroupButtomDialog.OnComfireListener {
    final GroupItemClickListener listener;

    GroupConfirmListener(GroupItemClickListener h) {
        this.listener = h;
    }

    @Override
    public void onComfireToNext(String groupNo, List<String> datas) {
        // Resets the adapter's click position to -1 once the dialog is confirmed.
        listener.adapter.setClickPosition(-1);
        GroupItemClickListener consumer = listener;
        // The confirmed list replaces any earlier selection for this group in the shared map.
        consumer.checkedGroups.put(groupNo, datas);
        consumer.adapter.setCheckHardwareGroup(consumer.checkedGroups);
    }
}
