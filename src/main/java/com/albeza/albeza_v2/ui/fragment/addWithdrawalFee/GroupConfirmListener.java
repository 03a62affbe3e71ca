/*
 * Takes the group dialog's confirmed choice, stores it for that group in the shared selection map
 * and refreshes the group grid.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;

import java.util.List;

class GroupConfirmListener implements CommomListGroupButtomDialog.OnComfireListener {
    final GroupItemClickListener itemClickListener;

    GroupConfirmListener(final GroupItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 选择完设备的回调
     */
    @Override
    public void onComfireToNext(String groupNo, List<String> listDatas) {
        // Clears the highlight set on tap; put replaces any earlier choice for the same group
        // number, so confirming again overwrites instead of merging.
        itemClickListener.groupAdapter.setSelectedPosition(-1);
        itemClickListener.checkHardwareGroup.put(groupNo, listDatas);
        itemClickListener.groupAdapter.setCheckedGroups(
                itemClickListener.checkHardwareGroup);
    }
}
