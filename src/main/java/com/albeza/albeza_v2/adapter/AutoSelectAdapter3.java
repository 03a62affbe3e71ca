/*
 * A plain BaseAdapter that shows AutoSelectItem names as selectable cells. Only the cell at
 * selectedPosition gets the highlight text color and background. Selection is by index:
 * setSelectedPosition, clearSelection and reset change the index and call notifyDataSetChanged so
 * the host view redraws every cell.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

public class AutoSelectAdapter3 extends BaseAdapter {
    private Context context;
    private List<AutoSelectItem> items;
    private LayoutInflater inflater;
    private AutoFitTextView gradeInfoView;
    private TextView textView;
    /**
     * -1 means nothing is selected; no position equals it, so every cell gets the unselected
     * style.
     */
    private int selectedPosition = -1;// 选中的位置

    public AutoSelectAdapter3(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void reset() {
        clearSelection();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * There is no range check: an index outside 0..getCount()-1 simply matches no cell, which
     * looks the same as clearing the selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh layout is inflated on every call and convertView is ignored, so the styling
        // branch below always starts from a newly inflated view.
        convertView = inflater.inflate(R.layout.item_profit_type_all_gird_noselect, null);
        gradeInfoView = (AutoFitTextView) convertView.findViewById(R.id.aft_grade_info);
        gradeInfoView.setText(items.get(position).getName());
        if (position == selectedPosition) {
            gradeInfoView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            gradeInfoView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {
            gradeInfoView.setTextColor(context.getResources().getColor(R.color.color_48526A));
            gradeInfoView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);

        }

        return convertView;
    }

}
