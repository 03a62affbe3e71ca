/*
 * Shows grade labels in a grid with exactly one label highlighted. Until a choice is made, marked
 * by index -1, the first label is highlighted.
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

public class GradeGridAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> gradeList;
    /**
     * -1 means no explicit choice; `getView` then highlights position 0.
     */
    private int selectedIndex = -1;
    private TextView tv_grade_info;

    public GradeGridAdapter2(Context context, List<String> grades) {
        this.context = context;
        this.gradeList = grades;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Redraws the whole grid; an index outside the list leaves every label unhighlighted.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gradeList.size();
    }

    @Override
    public Object getItem(int position) {
        return gradeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call, so both the colour and the background are set again
        // for every label.
        View view = inflater.inflate(R.layout.item_dev_combination_receive_gird, null);
        tv_grade_info = view.findViewById(R.id.tv_grade_info);
        tv_grade_info.setText(gradeList.get(position));

        // With `selectedIndex` -1 and three grades, grade 0 is highlighted and grades 1 and 2 are
        // grey.
        if (selectedIndex == -1) {
            if (position == 0) {
                tv_grade_info.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                tv_grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {

                tv_grade_info.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                tv_grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (position == selectedIndex) {
                tv_grade_info.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                tv_grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                tv_grade_info.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                tv_grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }

        return view;
    }

}
