package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;

import java.util.List;

/** 确认回调 */
class GroupConfirmListener implements CommomListGroupButtomDialog.OnComfireListener {
    final GroupItemClickListener outer;
    GroupConfirmListener(GroupItemClickListener outer) { this.outer = outer; }
    @Override
    public void onComfireToNext(String groupNo, List<String> checkGroupHardwareList) {
        // Clears the highlight and replaces the group's selection under groupNo, then pushes the
        // map back so the grid redraws.
        //底部dialog选择完数据后,清除选中位置并保存该组已选数据
        outer.adapter.setSelectedPosition(-1);
        // This replaces any earlier list for this group, and the adapter then receives the whole
        // shared map again.
        outer.checkHardwareGroup.put(groupNo, checkGroupHardwareList);
        outer.adapter.setCheckedGroups(outer.checkHardwareGroup);
    }
}
