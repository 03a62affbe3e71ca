/*
 * A BaseAdapter over plain strings that highlights one item. The selected item gets the
 * unify_bg_bt text color and the btn_submit_select_bg_pre background, and every other item gets
 * gray_color_333333 with btn_submit_select_bg_not. While selectedPosition is -1, position 0 is
 * highlighted as the default. setSelectedPosition stores the new index and calls
 * notifyDataSetChanged so the views are rebuilt.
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

public class GradeSelectAdapter extends BaseAdapter {
    private List<String> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * -1 means nothing has been chosen yet, and getView then treats position 0 as selected.
     */
    private int selectedPosition = -1;
    private TextView selectedView;

    public GradeSelectAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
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
        // A new view is inflated on every call, so the styling below always starts from the
        // layout's defaults.
        View view = inflater.inflate(R.layout.item_dev_submit_gird, null);
        selectedView = (TextView) view.findViewById(R.id.tv_grade_info);
        selectedView.setText(items.get(position));
        // For example, with three items and selectedPosition -1, only item 0 is highlighted; after
        // setSelectedPosition(2), only item 2 is. A position outside 0 to count-1 leaves every
        // item gray.
        if (selectedPosition == -1) {
            if (position == 0) {
                selectedView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                selectedView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                selectedView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                selectedView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (position == selectedPosition) {
                selectedView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                selectedView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                selectedView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                selectedView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }

        return view;
    }
}
