/*
 * Draws a list of strings in which exactly one entry is highlighted with the unify_bg_bt colour
 * and the btn_submit_select_bg_pre background. All other entries get gray text and the
 * btn_submit_select_bg_not background. The caller picks the highlighted entry through
 * setSelectedPosition, and position 0 is highlighted until that happens.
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

// 适配页面
public class GradeInfoAdapter extends BaseAdapter {
    private Context context;
    // 需要适配的数据
    private List<String> items;
    private LayoutInflater inflater;
    /**
     * Points only at the text view of the row that getView built most recently.
     */
    private TextView currentItemView;
    /**
     * -1 means nothing has been chosen yet, and getView then highlights position 0.
     */
    private int selectedPosition = -1;


    public GradeInfoAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Redraws every row so the old highlight goes away. A position that matches no row, such as 5
     * in a 3-item list, leaves every row gray; -1 brings back the default first-row highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // items must be non-null, because its size sets the row count.
        return items.size();
    }

    @Override
    public Object getItem(int p) {
        return items.get(p);
    }

    @Override
    public long getItemId(int p) {
        return p;
    }

    @Override
    public View getView(final int p, View view, ViewGroup ve) {
        // A new view is inflated on every call and the passed-in view is ignored, so no colour or
        // background carries over from another position.
        view = inflater.inflate(R.layout.item_dev_submit_gird, null);
        currentItemView = (TextView) view.findViewById(R.id.tv_grade_info);
        currentItemView.setText(items.get(p));
        if (selectedPosition == -1) {
            // 没有选择前，默认第一个高亮
            if (p == 0) {
                currentItemView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                currentItemView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                currentItemView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                currentItemView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else if (p == selectedPosition) {
            currentItemView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            currentItemView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {
            currentItemView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
            currentItemView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }
        return view;
    }
}
