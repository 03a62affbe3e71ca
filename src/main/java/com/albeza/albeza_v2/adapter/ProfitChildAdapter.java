/*
 * Lists the children of one profit group as rows of name and amount, from a list given once at
 * construction. Views are looked up by id on every bind, with no view holder.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The child rows of one profit summary row: each child entry's name and its amount in 元.
 */
public class ProfitChildAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MyProfitCountInfo.Data.Children> items = new ArrayList<>();
    private String dateType = "DAY";

    /**
     * A null list shows no rows.
     */
    public ProfitChildAdapter(Context context, int groupPostion, List<MyProfitCountInfo.Data.Children> mDatas) {
        this.inflater = LayoutInflater.from(context);
        if (mDatas != null) {
            // The caller's list is kept by reference, so entries added to it later show on the
            // next redraw. A null keeps the empty default.
            this.items = mDatas;
        }
    }

    /**
     * Only stores the value and refreshes the list.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        MyProfitCountInfo.Data.Children dataBean = items.get(position);
        // A recycled row is reused, and both texts are always set below, so nothing from the old
        // row stays.
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.item_activation_statis_day_group, parent, false);
        TextView nameView = view.findViewById(R.id.tv_name);
        TextView moneyView = view.findViewById(R.id.tv_money);
        nameView.setText(dataBean.getShowName());
        // The amount goes through truncateAndStripZeros first, then formatWithGrouping, and 元 is
        // appended to the result.
        moneyView.setText(NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(dataBean.getAmount())) + "元");
        return view;
    }
}
