package com.albeza.albeza_v2.ui.fragment.brand;

import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;

import java.util.List;

/**
 * Saves the picks from one group's dialog into the shared group map, then redraws the grid.
 */
class GroupConfirmListener implements CommomListGroupButtomDialog.OnComfireListener {
    final GroupItemClickListener groupListener;

    GroupConfirmListener(final GroupItemClickListener groupListener) {
        this.groupListener = groupListener;
    }

    @Override
    public void onComfireToNext(String selectedGroupNo, List<String> selectValues) {
        // Resets the adapter's click position to -1 once the dialog is confirmed.
        groupListener.groupAdapter.setSelectedPosition(-1);
        // Replaces that group's earlier picks. An empty list keeps the key in the map.
        // The confirmed list replaces any earlier selection for this group in the shared map.
        groupListener.groupMap.put(selectedGroupNo, selectValues);
        groupListener.groupAdapter.setCheckedGroups(groupListener.groupMap);
    }
}
