/*
 * Receives the group dialog's confirmed choice, clears the grid's highlighted cell, stores the
 * chosen hardware numbers under the lot number in the shared checked map, and hands that map back
 * to the adapter.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;

import java.util.List;

class GroupConfirmListener implements CommomListGroupButtomDialog.OnComfireListener {
    final GroupItemClickListener itemClickListener;

    GroupConfirmListener(final GroupItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onComfireToNext(String hardwareLotNo, List<String> hardwareNoList) {
        itemClickListener.groupAdapter.setSelectedPosition(-1);
        // 1. 更新选中缓存
        itemClickListener.checkedGroups.put(hardwareLotNo, hardwareNoList);
        // 2. 重新传入适配器
        itemClickListener.groupAdapter.setCheckedGroups(itemClickListener.checkedGroups);
    }
}
