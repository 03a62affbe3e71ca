/*
 * Backs an AdapterView list of PersonActiveCountInfo.Data.Children, where each row shows a display
 * name and a count with the 台 unit. The list can be appended to, replaced or cleared, and each
 * change calls notifyDataSetChanged so the view redraws.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

public class ActivationStatAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private TextView nameView,moneyView;
    private ImageView arrowView;
    private int selectedPosition = -1;
    private int groupIndex=0;
    private List<PersonActiveCountInfo.Data.Children> items = new ArrayList<PersonActiveCountInfo.Data.Children>();
    private String dateType="DAY";

    public ActivationStatAdapter(Context context,int groupPostion,List<PersonActiveCountInfo.Data.Children> mDatas ) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The given list is kept by reference and not copied, so clear, addAll and setItems also
        // change the caller's list.
        this.items=mDatas;
    }

    /**
     * 加载更多条目
     *
     * @param subDatas
     */
    public void addAll(List<PersonActiveCountInfo.Data.Children> subDatas) {
        // A null batch is ignored and triggers no refresh.
        if (subDatas != null) {
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonActiveCountInfo.Data.Children> getItems(){
        return items;
    }


    /**
     * 移除所有数据
     */
    public void clear() {

        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新条目
     *
     * @param items
     */
    public void setItems(List<PersonActiveCountInfo.Data.Children> items) {
        // Replaces the contents in place and keeps the same list object; null leaves the current
        // items and skips the refresh.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    public void setDateType(String dateType){
        this.dateType=dateType;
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
        // The id is the position, which matches hasStableIds reporting false.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonActiveCountInfo.Data.Children dataBean=items.get(position);
        // A new row is inflated on every call, and the name, money and arrow fields then point
        // only to the views of the latest row.
        View view = inflater.inflate(R.layout.item_activation_statis_day_group, null);
        nameView=view.findViewById(R.id.tv_name);
        moneyView=view.findViewById(R.id.tv_money);
        arrowView=view.findViewById(R.id.iv_right_icon);
        nameView.setText(dataBean.getShowName());
        // A count of 12 is shown as "12台".
        moneyView.setText(dataBean.getCount()+"台");
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
