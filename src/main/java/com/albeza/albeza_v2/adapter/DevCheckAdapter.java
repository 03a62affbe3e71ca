/*
 * Feeds a ListView with device SNs, one text and one CheckBox per row. The checks come from a list
 * of positions that the screen hands in, and the adapter never changes a check itself. Both
 * setters keep the caller's list, or an empty one for null, and then redraw.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkable list of device SNs. A row is checked when its position is in the checked positions
 * the screen keeps; the screen toggles the row's CheckBox itself on a tap.
 */
public class DevCheckAdapter extends BaseAdapter {

    private final Context context;
    private List<String> snList = new ArrayList<>();
    /**
     * Held by reference, so a change the screen makes to the same list shows only after a redraw.
     * Checks are kept by position, not by SN, so a new SN list leaves the old positions checked
     * unless this list is replaced too.
     */
    private List<Integer> checkedPositions = new ArrayList<>();

    public DevCheckAdapter(Context context) {
        this.context = context;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList == null ? new ArrayList<String>() : snList;
        notifyDataSetChanged();
    }

    //设置已选择的Positions
    public void setCheckedPositions(List<Integer> checkedPositions) {
        this.checkedPositions = checkedPositions == null ? new ArrayList<Integer>() : checkedPositions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return snList.size();
    }

    @Override
    public String getItem(int position) {
        return snList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is, and both of its views are set below, so nothing
            // from the row it last showed remains.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dev_check_list, parent, false);
        }
        TextView tvDevSn = convertView.findViewById(R.id.tv_dev_sn);
        CheckBox cbCheck = convertView.findViewById(R.id.cb_item_dev_check);
        tvDevSn.setText(snList.get(position));
        // contains compares Integer values, so row 3 is ticked when the list holds 3. An unticked
        // row is cleared explicitly, which also resets a reused view.
        cbCheck.setChecked(checkedPositions.contains(position));
        return convertView;
    }
}
