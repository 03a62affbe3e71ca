/*
 * Lists the children of one outer row as tappable group rows. Each group row can expand into a
 * stack of sub-rows inflated from forecast_item. The expanded flag lives in each Children1 bean,
 * and only toggleExpand changes it, opening one index and closing the rest. A tap does not expand
 * anything here; it broadcasts the outer and inner positions under an action chosen by dateType.
 * addData, setData and clearData edit the shared list and then redraw.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

public class TransStatisGroupAdapter extends BaseAdapter {
    private Context context;

    private LayoutInflater inflater;

    /**
     * Holds the last index passed to toggleExpand, or -1 until then, and getView never reads it.
     */
    private int expandedPosition = -1;

    /**
     * The constructor replaces this list with the caller's list object, so later edits change the
     * caller's list, and a null mDatas makes getCount throw.
     */
    private List<PersonTransCountInfo.Data.Children1> dataList = new ArrayList<>();

    /**
     * The outer row index, sent as text in every broadcast.
     */
    private int groupPosition = 0;

    /**
     * This and the other view fields below are overwritten on each getView call and describe only
     * the row built last.
     */
    private TextView nameView;

    private TextView moneyView;

    private ImageView arrowView;

    private LinearLayout forecastLayout;

    private RelativeLayout groupLayout;

    private String dateType = "DAY";
    public TransStatisGroupAdapter(Context context, int groupPostion, List<PersonTransCountInfo.Data.Children1> mDatas) {
        this.context = context;
        this.groupPosition = groupPostion;
        inflater = LayoutInflater.from(context);
        dataList = mDatas;
    }

    /**
     * 将新增的数据展示在布局上
     *
     * @param subDatas
     */
    public void addData(List<PersonTransCountInfo.Data.Children1> subDatas) {
        // A null list is ignored, and otherwise the entries are appended to the shared list.
        if (subDatas != null) {
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonTransCountInfo.Data.Children1> getData() {
        return dataList;
    }

    /**
     * Empties the list in place, so the list given to the constructor is emptied too.
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<PersonTransCountInfo.Data.Children1> subDatas) {
        // A null list keeps the current data, and otherwise the entries are copied into dataList
        // instead of adopting the new list object.
        if (subDatas != null) {
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int p) {
        return dataList.get(p);
    }

    @Override
    public long getItemId(int p) {
        return p;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonTransCountInfo.Data.Children1 baseData = dataList.get(position);
        // A fresh row is inflated every time and convertView is dropped, so the sub-rows and arrow
        // never carry over from another position.
        convertView = inflater.inflate(R.layout.item_trans_statis_days_group, null);
        groupLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_group);
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        moneyView = (TextView) convertView.findViewById(R.id.tv_money);
        arrowView = (ImageView) convertView.findViewById(R.id.iv_right_icon);

        nameView.setText(baseData.getShowName());

        String money = "";
        // The amount with 元 comes first if present, and the count in parentheses is added when it
        // is non-empty and not "0". An empty amount with count "4" shows just "(4笔)".
        if (!TextUtils.isEmpty(baseData.getAmount())) {
            money = NumberUtils.formatWithGrouping(
                    NumberUtils.truncateAndStripZeros(baseData.getAmount())) +
                    "元";
        }

        if (!TextUtils.isEmpty(baseData.getCount()) && !"0".equals(baseData.getCount())) {
            money = money + "(" + baseData.getCount() + "笔)";
        }


        moneyView.setText(money);

        // Tapping sends a broadcast instead of expanding. position and groupPosition are fixed
        // when the row is bound.
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only the exact value "DAY" selects the day action, and every other dateType uses
                // the month action.
                if(dateType.equals("DAY")){
                    intent.setAction("transDayAdapterPostion"); // 动作
                }else {
                    intent.setAction("transMonthAdapterPostion"); // 动作
                }
                // Both positions are sent as strings, so outer row 2 and inner row 0 give "2" and
                // "0".
                intent.putExtra("groupPostion", ""+groupPosition);
                intent.putExtra("expAdapterPostion", ""+position);
                context.sendBroadcast(intent); // 发送广播

            }
        });

        forecastLayout = (LinearLayout) convertView.findViewById(R.id.forecast_layout);

        if (baseData.isShowExp()) {
            forecastLayout.removeAllViews();
            // getChildren must be non-null whenever isShowExp is true, or the loop throws.
            List<PersonTransCountInfo.Data.Children1.Children2> mList = baseData.getChildren();
            for (int i = 0; i < mList.size(); i++) {
                PersonTransCountInfo.Data.Children1.Children2 baseInfo = mList.get(i);
                View forecastItem = LayoutInflater.from(context).inflate(
                        R.layout.forecast_item, forecastLayout, false);
                // The backgrounds round the stack's outer corners. A single sub-row is rounded all
                // round. In a longer stack, the first gets the top shape and 20px top padding, the
                // last gets the bottom shape and 20px bottom padding, and the middle ones get the
                // centre shape. Three sub-rows therefore run top, centre, bottom.
                if (mList.size() == 1) {
                    forecastItem.setBackgroundResource(R.drawable.bg_round_gravy_all);
                } else if (i == 0) {
                    forecastItem.setBackgroundResource(R.drawable.bg_round_gravy_top);
                    forecastItem.setPadding(0, 20, 0, 0);
                } else if (i == mList.size() - 1) {
                    forecastItem.setBackgroundResource(R.drawable.bg_round_gravy_bottom);
                    forecastItem.setPadding(0, 0, 0, 20);
                } else {
                    forecastItem.setBackgroundResource(R.drawable.bg_round_gravy_centre);
                    forecastItem.setPadding(0, 0, 0, 0);
                }

                TextView nameView2 = (TextView) forecastItem.findViewById(R.id.tv_name);
                TextView moneyView2 = (TextView) forecastItem.findViewById(R.id.tv_money);

                nameView2.setText(baseInfo.getShowName());

                String money2 = "";
                if (!TextUtils.isEmpty(baseInfo.getAmount())) {
                    money2 = NumberUtils.formatWithGrouping(
                            NumberUtils.truncateAndStripZeros(baseInfo.getAmount())) +
                            "元";
                }

                if (!TextUtils.isEmpty(baseInfo.getCount()) && !"0".equals(baseInfo.getCount())) {
                    money2 = money2 + "(" + baseInfo.getCount() + "笔)";
                }

                moneyView2.setText(money2);


                forecastLayout.addView(forecastItem);
            }

            // Only the last group row gets 25px of padding below its expanded stack.
            if (position == dataList.size() - 1) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }

            forecastLayout.setVisibility(View.VISIBLE);

            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            // Collapsed rows drop their sub-rows and show the down arrow, and expanded rows show
            // the up arrow.
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);

            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }

        return convertView;
    }

    /**
     * Flips the isShowExp flag of the bean at position, collapses every other bean, then redraws.
     * With row 1 open, toggleExpand(1) closes it, and toggleExpand(2) opens 2 and closes 1. A
     * position outside the list collapses every row.
     */
    public void toggleExpand(int position) {
        expandedPosition = position;
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                PersonTransCountInfo.Data.Children1 bean = dataList.get(i);
                if (expandedPosition == i) {
                    if(bean.isShowExp()){
                        bean.setShowExp(false);
                    }else {
                        bean.setShowExp(true);
                    }
                } else {
                    bean.setShowExp(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Changes which broadcast action later taps use, then redraws.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}
