package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;

import java.util.List;

/**
 * Runs when a group dialog is confirmed. The chosen hardware replaces whatever that group number
 * held in the shared map, and the grid is redrawn with no highlighted position. An empty choice is
 * still stored under the group number.
 */
class GroupConfirmListener implements CommomListGroupButtomDialog.OnComfireListener {

    final GroupItemClickListener parent;

    GroupConfirmListener(GroupItemClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onComfireToNext(String groupNo, List<String> datas) {
        parent.groupAdapter.setSelectedPosition(-1);
        parent.checkedGroups.put(groupNo, datas);
        parent.groupAdapter.setCheckedGroups(parent.checkedGroups);
    }

}
