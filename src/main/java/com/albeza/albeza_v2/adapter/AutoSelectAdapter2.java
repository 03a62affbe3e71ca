/*
 * Supplies grid cells that show the names of AutoSelectItem entries, with one cell drawn as
 * selected and the rest as unselected. The selection is a single index. setSelectedPosition and
 * clearSelection change it and call notifyDataSetChanged so the cells are drawn again, and while
 * the index is -1 the first cell takes the selected style by default.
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

public class AutoSelectAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<AutoSelectItem> items;
    /**
     * -1 means no explicit choice; getView then highlights position 0.
     */
    private int selectedPosition = -1;
    private TextView tipView;
    private AutoFitTextView gradeView;

    public AutoSelectAdapter2(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Uses the list passed to the constructor directly, so it must not be null.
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
        convertView = inflater.inflate(R.layout.item_profit_type_all_gird, null);
        gradeView = (AutoFitTextView) convertView.findViewById(R.id.aft_grade_info);
        gradeView.setText(items.get(position).getName());
        // Example: with selectedPosition -1 and three items, cell 0 gets the unify_bg_bt colour
        // and the _pre background, while cells 1 and 2 get color_48526A and the _not background.
        // After setSelectedPosition(2), only cell 2 is highlighted.
        if (selectedPosition == -1){
            if (position == 0){
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (position == selectedPosition){
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }

        return convertView;
    }
}
