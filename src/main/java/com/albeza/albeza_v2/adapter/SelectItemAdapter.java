/*
 * Shows SelectItems in reusable rows with one or two text columns. A single switch for the whole
 * list, set through setShowTwoColumn, decides whether the second column appears.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List rows of {@link SelectItem}s: the name, and the second name in a second column when that
 * column is switched on (for example an SN and the SN it was delivered as).
 */
public class SelectItemAdapter extends BaseAdapter {

    private final Context context;
    private List<SelectItem> items = new ArrayList<>();
    /**
     * 是否显示第二列数据
     */
    private boolean showTwoColumn = false;

    public SelectItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SelectItem> items) {
        // A null list becomes empty. Otherwise the caller's list is kept, and getItems returns
        // that same instance.
        this.items = items == null ? new ArrayList<SelectItem>() : items;
        notifyDataSetChanged();
    }

    public List<SelectItem> getItems() {
        return items;
    }

    /**
     * Applies to every row at once. For example, true shows getName() and getName2() side by side,
     * while false shows getName() alone.
     */
    public void setShowTwoColumn(boolean showTwoColumn) {
        this.showTwoColumn = showTwoColumn;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SelectItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_select_list_pb, parent, false);
        }
        TextView tvValues1 = convertView.findViewById(R.id.tv_values1);
        TextView tvValues2 = convertView.findViewById(R.id.tv_values2);
        SelectItem item = items.get(position);
        // A null element shows an empty row instead of failing.
        tvValues1.setText(item == null ? "" : item.getName());
        // Visibility is set in both branches because the row may be reused. With the switch off,
        // getName2 is never read.
        if (showTwoColumn) {
            tvValues2.setVisibility(View.VISIBLE);
            tvValues2.setText(item == null ? "" : item.getName2());
        } else {
            tvValues2.setVisibility(View.GONE);
        }
        return convertView;
    }
}
