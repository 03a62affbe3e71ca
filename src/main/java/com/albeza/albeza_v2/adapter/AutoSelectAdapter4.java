/*
 * Adapter for a multi-select grid. toggleChecked flips an item's checked flag and redraws, and
 * getView paints checked cells with the selected colour and background. getCheckedValues joins the
 * values of checked items with commas, in list order. clearChecked unchecks everything and resets
 * selectedPosition. Several alias methods forward to these three. The list given to the
 * constructor or to setItems is kept as the same reference, so changes the caller makes to it show
 * up on the next redraw.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

public class AutoSelectAdapter4 extends BaseAdapter {

    private Context context;
    private List<AutoSelectItem> items;
    private LayoutInflater inflater;
    private TextView itemTextView;
    /**
     * Points only at the cell that getView bound most recently.
     */
    private AutoFitTextView lastTextView;
    //点击选择
    private int selectedPosition = -1;

    public AutoSelectAdapter4(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public AutoSelectAdapter4(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void clearChecked() {
        // A null or empty list leaves everything as is and skips the redraw.
        if (items != null && items.size() > 0) {
            for (AutoSelectItem item : items) {
                item.setChecked(false);
            }
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }


    /**
     * For example, if A and C of A, B, C are checked, the result is "A,C", and if nothing is
     * checked the result is "". The comma test looks at the string built so far, so if the first
     * checked value is empty, the next one is added without a comma.
     */
    public String getCheckedValues() {
        String values = "";
        if (items != null && items.size() > 0) {
            for (AutoSelectItem item : items) {
                if (item.isChecked()) {
                    if (TextUtils.isEmpty(values)) {
                        values += item.getValue();
                    } else {
                        values += "," + item.getValue();
                    }
                }
            }
        }
        return values;
    }

    public List<AutoSelectItem> getItems() {
        return items;
    }

    public void setItems(List<AutoSelectItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setData(List<AutoSelectItem> items) {
        setItems(items);
    }

    /** Unchecks every item; screens call it as reset, resetSelection or clearChecked. */
    public void reset() {
        clearChecked();
    }

    public void resetSelection() {
        clearChecked();
    }

    /** The checked values joined with commas (see getCheckedValues). */
    public String getSelectedValues() {
        return getCheckedValues();
    }

    /**
     * Returns the full comma-joined string even when several items are checked.
     */
    public String getSelectedValue() {
        return getCheckedValues();
    }

    public void toggleSelected(int position) {
        toggleChecked(position);
    }

    @Override
    public int getCount() {
        // items must be set first. With the one-argument constructor, call setItems or setData
        // before the grid asks for a count.
        return items.size();
    }

    public void toggleChecked(int position) {
        // The position is recorded before the null check, so even a null entry updates
        // selectedPosition and triggers a redraw.
        selectedPosition = position;
        if (items.get(position) != null) {
            if (items.get(position).isChecked()) {
                items.get(position).setChecked(false);
            } else {
                items.get(position).setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int arg0) {
        return items.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is ignored, so no cell's look
        // carries over to another position.
        convertView = inflater.inflate(R.layout.item_profit_serchtype_autofit_gird, null);
        lastTextView = convertView.findViewById(R.id.aft_grade_info);
        lastTextView.setText(items.get(position).getName());
        // Both branches paint the same way, so only the item's checked flag decides how the cell
        // looks.
        if(selectedPosition == -1){
            if (items.get(position).isChecked()) {
                lastTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                lastTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                lastTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                lastTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }else{
            if (items.get(position).isChecked()) {
                lastTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                lastTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                lastTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                lastTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }

        return convertView;
    }


}
