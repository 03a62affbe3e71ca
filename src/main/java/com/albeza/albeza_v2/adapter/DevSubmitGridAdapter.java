/*
 * Backs a grid of text options with a single highlighted choice, inflating one item view per
 * position. selectedPosition drives the look: -1 means nothing was chosen explicitly, and in that
 * state position 0 is drawn as chosen. Any other value highlights just that position.
 * setSelectedPosition changes it and redraws the whole grid.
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

public class DevSubmitGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    private TextView titleView;
    /**
     * -1 is not an index; getView reads it as "draw position 0 as selected".
     */
    private int selectedPosition = -1;   //默认第一个是选中状态

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public DevSubmitGridAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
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
        // Each call inflates a new view instead of reusing convertView, so every branch below has
        // to set both the text colour and the background.
        View view = inflater.inflate(R.layout.item_dev_submit_gird, null);
        titleView = view.findViewById(R.id.tv_grade_info);
        titleView.setText(items.get(position));

        //默认第一个选中
        if (selectedPosition == -1) {
            // Example: with selectedPosition -1, position 0 gets the unify_bg_bt colour and the
            // pressed background. After setSelectedPosition(3), position 0 turns grey and only
            // position 3 is highlighted.
            if (position == 0) {
                titleView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                titleView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                titleView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                titleView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else if(selectedPosition == position){
            titleView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            titleView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {
            titleView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
            titleView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }
        return view;
    }


}
