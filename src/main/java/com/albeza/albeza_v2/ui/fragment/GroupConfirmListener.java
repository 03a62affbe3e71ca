package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;

import java.util.List;

/**
 * Stores the hardware chosen in a group's dialog and clears the group highlight.
 * <p>
 * Runs when a group dialog is confirmed. The chosen hardware replaces whatever that group number
 * held in the shared map, and the grid is redrawn with no highlighted position. An empty choice is
 * still stored under the group number.
 */
class GroupConfirmListener implements CommomListGroupButtomDialog.OnComfireListener {
    final GroupItemClickListener outer;

    GroupConfirmListener(GroupItemClickListener groupItemClickListener) {
        this.outer = groupItemClickListener;
    }

    @Override
    public void onComfireToNext(String groupNo, List<String> resultItems) {
        outer.adapter.setSelectedPosition(-1);
        // This replaces any earlier choice for the group. The map is the fragment's
        // checkedGroupMap.
        outer.checkedGroups.put(groupNo, resultItems);
        outer.adapter.setCheckedGroups(outer.checkedGroups);
    }
}
