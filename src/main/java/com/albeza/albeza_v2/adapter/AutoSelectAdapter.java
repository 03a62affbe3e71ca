/*
 * Backs a grid of AutoSelectItem entries in which any number of items can be checked at once. The
 * checked flag lives on each item, not in the adapter. toggleItem and clearSelection change those
 * flags in the shared list and then call notifyDataSetChanged, and getView paints each cell from
 * the flag. getSelectedValues reads the same flags to build a comma-joined string of checked
 * values in list order.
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

public class AutoSelectAdapter extends BaseAdapter {

    private TextView selectedView;

    private LayoutInflater inflater;

    private AutoFitTextView autoFitTextView;

    /**
     * Assigned by reference, so check flags set here are visible to whoever passed the list in,
     * and the caller's own changes show up on the next redraw.
     */
    private List<AutoSelectItem> items;

    /**
     * Last position passed to toggleItem, or -1 after clearSelection.
     */
    private int selectedPosition = -1;

    private Context context;

    public AutoSelectAdapter(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        for (AutoSelectItem i : items) {
            i.setChecked(false);
        }
        selectedPosition = -1;
        notifyDataSetChanged();
    }


    /**
     * Returns the checked values in list order, joined by commas with no leading comma. For
     * example, values A, B, C with A and C checked give "A,C", and nothing checked gives "". An
     * empty first value leaves ret empty, so the next value is appended without a comma.
     */
    public String getSelectedValues() {
        String ret = "";
        for (AutoSelectItem i : items) {
            if (i.isChecked()) {
                if (TextUtils.isEmpty(ret)) {
                    ret += i.getValue();
                } else {
                    ret += "," + i.getValue();
                }
            }
        }
        return ret;
    }

    /**
     * Flips only this item, so other checked items stay checked. A null item is skipped but the
     * grid still redraws. A position outside the list throws from items.get.
     */
    public void toggleItem(int position) {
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
        convertView = inflater.inflate(R.layout.item_profit_filtertype_autofit_gird, null);
        autoFitTextView = convertView.findViewById(R.id.aft_grade_info);
        autoFitTextView.setText(items.get(position).getName());
        // Both branches apply the same rule, so a cell's look depends only on the item's checked
        // flag and not on selectedPosition.
        if (selectedPosition == -1) {
            if (items.get(position).isChecked()) {
                autoFitTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                autoFitTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (items.get(position).isChecked()) {
                autoFitTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                autoFitTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return convertView;
    }

}
