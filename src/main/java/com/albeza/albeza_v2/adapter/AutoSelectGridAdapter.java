/*
 * Grid adapter that shows each AutoSelectItem's name in an AutoFitTextView and highlights at most
 * one cell: the one whose index equals selectedPosition. Callers change the highlight with
 * setSelectedPosition or clearSelection. Both call notifyDataSetChanged, so the grid rebuilds
 * every cell with the new text color and background.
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

/**
 * grid的适配器
 */

public class AutoSelectGridAdapter extends BaseAdapter {
    /**
     * -1 means no cell is highlighted, because getView compares it with positions that start at 0.
     * Any other out-of-range value has the same effect.
     */
    private int selectedPosition = -1;// 选中的位置
    private LayoutInflater inflater;
    private List<AutoSelectItem> items;
    private Context context;
    private TextView infoText;
    /**
     * Overwritten on every getView call, so it only refers to the cell built most recently.
     */
    private AutoFitTextView gradeInfoView;

    public AutoSelectGridAdapter(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }


    // 设置选中的position
    public void setSelectedPosition(int position) {
        selectedPosition = position;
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


    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Inflates a fresh cell on each call rather than reusing convertView. Both branches below
        // set the color and the background, so each cell's look depends only on whether its
        // position is selected.
        convertView = inflater.inflate(R.layout.item_profit_type_all_times_gird, null);
        gradeInfoView = (AutoFitTextView) convertView.findViewById(R.id.aft_grade_info);
        gradeInfoView.setText(items.get(position).getName());

        if (position == selectedPosition) {//选中状态
            gradeInfoView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            gradeInfoView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {//不是选中状态的
            gradeInfoView.setTextColor(context.getResources().getColor(R.color.color_48526A));
            gradeInfoView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }

        return convertView;
    }
}
