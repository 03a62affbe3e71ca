/*
 * Supplies grade labels from a list of strings to a grid and highlights one of them. Each getView
 * call inflates a fresh item view and styles it as selected or not. setSelectedPosition changes
 * which item is highlighted and calls notifyDataSetChanged so the views are rebuilt with the new
 * styling.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2_ltb.R;

import java.util.List;

/**
 * 展示等级列表
 */
public class GradeGridAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * This field is shared across calls and overwritten by every getView, so it only ever points
     * at the most recently built item.
     */
    private TextView tv_gradeText;
    /**
     * -1 means nothing has been chosen yet, and in that case getView highlights position 0 by
     * default.
     */
    private  int selectedPosition = -1;// 选中的位置

    public GradeGridAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();// 刷新视图更新点击效果
    }
    @Override
    public int getCount() {
        // items must be non-null. The constructor keeps the caller's list reference, so changes to
        // that list appear after the next refresh.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new view is inflated on every call, with a null parent so
        // no layout params are taken from the grid.
        convertView = inflater.inflate(R.layout.item_dev_submit_gird, null);
        tv_gradeText = (TextView)convertView.findViewById(R.id.tv_grade_info);
        tv_gradeText.setText(items.get(position));

        // With selectedPosition -1, item 0 gets the selected colour and background and all others
        // get the plain ones; after setSelectedPosition(2), only item 2 does. Any value other than
        // -1 that lies outside 0..count-1 leaves every item plain.
        if (selectedPosition == -1){
        if (position == 0) {
            tv_gradeText.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            tv_gradeText.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {
            tv_gradeText.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
            tv_gradeText.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }
        }else {
            if (position == selectedPosition) {
                tv_gradeText.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                tv_gradeText.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                tv_gradeText.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                tv_gradeText.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return convertView;
    }

}
