/*
 * Grid adapter of selectable name chips over the given list of AutoSelectItem. Selection is one
 * index, where -1 means none chosen. With no choice, the first item is still drawn as selected.
 * Each method that changes selection or item layout calls notifyDataSetChanged so the grid
 * redraws.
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

public class ProfitTypeGridAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<AutoSelectItem> items;
    private AutoFitTextView gradeView;
    private TextView titleView;

    /**
     * With -1, position 0 is drawn highlighted while getSelectedPosition still returns -1. Callers
     * must treat -1 as "first item shown as chosen".
     */
    private int selectedPosition = -1; // 默认没有选中
    /**
     * -1 means the default item_profit_type_gird layout is used.
     */
    private int itemLayoutRes = -1;

    
    public ProfitTypeGridAdapter2(Context context, List<AutoSelectItem> items) {
        this.context = context;
        // Kept by reference. getCount and getView read this list each time they run.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void reset() {
        clearSelection();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置当前使用的item布局,不调用时使用默认的item布局
     *
     * @param layoutRes item布局
     */
    public void setItemLayout(int layoutRes) {
        itemLayoutRes = layoutRes;
        notifyDataSetChanged();
    }

    /**
     * There is no range check. A position outside the list leaves every item drawn unselected.
     */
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        if (itemLayoutRes != -1) {
            // Every call inflates a fresh view, so no color or background carries over from
            // another position.
            view = inflater.inflate(itemLayoutRes, null);
        } else {
            view = inflater.inflate(R.layout.item_profit_type_gird, null);
        }
        gradeView = (AutoFitTextView) view.findViewById(R.id.aft_grade_info);
        gradeView.setText(items.get(position).getName());
        // Example with three items: at -1 only position 0 gets the selected color and background;
        // at 2 only position 2 does.
        if (selectedPosition == -1) {
            if (position == 0) {
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (position == selectedPosition) {
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return view;
    }
}
