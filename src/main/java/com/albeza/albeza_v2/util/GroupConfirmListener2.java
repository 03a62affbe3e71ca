/*
 * Receives the bottom dialog's confirmation for one group and writes the chosen items back into
 * the shared checkedGroups map and adapter held by GroupItemClickListener2.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;

import java.util.List;

class GroupConfirmListener2 implements CommomListGroupButtomDialog.OnComfireListener{
    final GroupItemClickListener2 outer;

    GroupConfirmListener2(GroupItemClickListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void onComfireToNext(String groupNo, List<String> datas) {
        //底部dialog选择完数据后,清除选中位置并保存该组已选数据
        outer.adapter.setSelectedPosition(-1);
        // If the same group number is confirmed again, the new list replaces the earlier one.
        outer.checkedGroups.put(groupNo, datas);
        outer.adapter.setCheckedGroups(outer.checkedGroups);
    }
}
