/*
 * Shows a list of team members, one row per child entry, with each entry's display name and its
 * count followed by the unit "台". The entries come straight from the caller's list, and `addData`,
 * `clearData` and `setData` change that same list in place before refreshing the view.
 * `setDateType` stores a period type and refreshes the rows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

public class ActivationStatAdapter2 extends BaseAdapter {
    private TextView tv_item_name, tv_item_money;
    private int checkedPosition = -1;
    private LinearLayout llBg;
    private int mode = 0;
    private List<PersonActiveCountTeamInfo.Data.ListBean.Children> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private String dateType = "DAY";
    private ImageView iv_right_icon;
    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes made through
     * this adapter are seen by the caller, and the reverse.
     */
    public ActivationStatAdapter2(Context context, int _mode, List<PersonActiveCountTeamInfo.Data.ListBean.Children> mDatas) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        dataList = mDatas;
    }

    /**
     * A null list is ignored; anything else is appended after the current entries.
     */
    public void addData(List<PersonActiveCountTeamInfo.Data.ListBean.Children> subDatas) {
        if (subDatas == null) {
            return;
        }
        dataList.addAll(subDatas);
        notifyDataSetChanged();
    }

    public List<PersonActiveCountTeamInfo.Data.ListBean.Children> getDataList() {
        return dataList;
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the held list rather than replacing the reference, so the caller's
     * original list receives the new contents.
     */
    public void setData(List<PersonActiveCountTeamInfo.Data.ListBean.Children> subDatas) {
        if (subDatas == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(subDatas);
        notifyDataSetChanged();
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, and `hasStableIds` returns false, so ids carry no meaning
        // once rows move.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonActiveCountTeamInfo.Data.ListBean.Children groupItem = dataList.get(position);
        // Each call inflates a new row and never reuses `convertView`, so no state is carried over
        // from a previous entry.
        View inflate = inflater.inflate(R.layout.item_activation_statis_day_group, null);
        tv_item_name = inflate.findViewById(R.id.tv_name);
        tv_item_money = inflate.findViewById(R.id.tv_money);
        iv_right_icon = inflate.findViewById(R.id.iv_right_icon);
        tv_item_name.setText(groupItem.getShowName());
        // A count of 5 is shown as "5台".
        tv_item_money.setText(groupItem.getCount() + "台");
        return inflate;
    }
}
