/*
 * Lists statistic groups as rows showing a name and a count suffixed with "期". When an item's
 * isShowExp is true, its row expands into one block per second-level child, each with a header row
 * of third-level names and a row of their counts. A click does not expand anything here: it sends
 * a broadcast carrying the group and row positions, with an action chosen by dateType. The adapter
 * never changes isShowExp itself, so expansion follows the item data on the next redraw.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class StandardGroupAdapter extends BaseAdapter {

    private int expandedPosition = -1;
    /**
     * This group's index in the enclosing list. Click broadcasts send it as a string.
     */
    private int groupPosition = 0;
    /**
     * The display width minus 60 px, computed once in the constructor. For example, a 1080 px
     * display gives 1020, and the child cell widths are split from this value.
     */
    private int screenWidth = 0;

    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list, which addData, clearData
     * and replaceData then change in place.
     */
    private List<PersonStandardCountInfo.Data.Children1> datas = new ArrayList<>();
    /**
     * These view fields are overwritten on every getView call and point only at the most recently
     * built row.
     */
    private RelativeLayout groupLayout;
    private TextView nameView, moneyView;
    private LinearLayout forecastContainer;
    private ImageView arrowView;
    /**
     * "DAY" selects the day broadcast action, and any other value selects the month action.
     */
    private String dateType = "DAY";


    public StandardGroupAdapter(Context context, int groupPostion, List<PersonStandardCountInfo.Data.Children1> mDatas) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = mDatas;
        groupPosition = groupPostion;
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth() - 60;
    }


    public void addData(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        // A null list is ignored. Otherwise the entries are appended and the view is refreshed.
        if (subDatas != null) {
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonStandardCountInfo.Data.Children1> getDatas(){
        return datas;
    }
    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void replaceData(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        if (subDatas != null) {
            datas.clear();
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if(datas==null ){
            return 0;
        }
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonStandardCountInfo.Data.Children1 item = datas.get(position);
        // A new row is inflated on every call and convertView is discarded, so the child tables
        // are rebuilt each time a row is drawn.
        convertView = inflater.inflate(R.layout.item_activation_statis_day_group_icon, null);
        groupLayout = convertView.findViewById(R.id.rl_item_group);
        nameView = convertView.findViewById(R.id.tv_name);
        moneyView = convertView.findViewById(R.id.tv_money);
        arrowView = convertView.findViewById(R.id.iv_right_icon);
        nameView.setText(item.getShowName());
        moneyView.setText(item.getCount() + "期");
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The listener reads dateType at click time, not at bind time. Positions travel as
                // strings: for example, group 2, row 0 is sent as "2" and "0".
                Intent intent = new Intent();
                if (dateType.equals("DAY")) {
                    intent.setAction("expDayAdapterPostion");

                } else {
                    intent.setAction("expMonthAdapterPostion");
                }
                intent.putExtra("type", "teamType");
                intent.putExtra("groupPostion", groupPosition + "");
                intent.putExtra("expAdapterPostion", position + "");
                context.sendBroadcast(intent); //发送广播
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        forecastContainer = convertView.findViewById(R.id.forecast_layout);
        //当前展开list
        if (item.isShowExp()) {
            forecastContainer.removeAllViews();
            List<PersonStandardCountInfo.Data.Children1.Children2> forecasts_title = item.getChildren();
            for (int j = 0; j < forecasts_title.size(); j++) {
                PersonStandardCountInfo.Data.Children1.Children2 forecast = forecasts_title.get(j);
                View repaymentFlattenView = LayoutInflater.from(context).inflate(R.layout.forecast_standard_item, forecastContainer, false);
                TextView title = repaymentFlattenView.findViewById(R.id.tv_title);
                title.setText(forecast.getShowName() + "");
                //循环表头children
                List<PersonStandardCountInfo.Data.Children1.Children2.Children3> forecasts_child = forecasts_title.get(j).getChildren();
                LinearLayout forecastLayout_child = repaymentFlattenView.findViewById(R.id.ll_title_forecast);
                for (int a = 0; a < forecasts_child.size(); a++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 forecast_child = forecasts_child.get(a);
                    View item_forecast_view = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, forecastLayout_child, false);
                    TextView child = item_forecast_view.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                    // Up to three columns share the width evenly: with a width of 1020, two
                    // columns get 510 px each and three get 340 px. With four or more columns,
                    // each gets 1020 / 3 - 50 = 290 px, so four cells already total 1160 px. A
                    // block with no children never enters this loop, so the division never sees
                    // zero.
                    if (forecasts_child.size() <= 3) {
                        params.width = screenWidth / forecasts_child.size();
                    } else {
                        params.width = screenWidth / 3 - 50;
                    }
                    // The height is a fixed 150 px, whatever the screen density.
                    params.height = 150;
                    child.setLayoutParams(params);
                    child.setText(forecast_child.getShowName());
                    forecastLayout_child.addView(item_forecast_view);
                }

                LinearLayout forecastLayout_content = repaymentFlattenView.findViewById(R.id.ll_content_forecast);
                for (int x = 0; x < forecasts_child.size(); x++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 forecast_child = forecasts_child.get(x);
                    View item_forecast_view = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, forecastLayout_child, false);
                    TextView child = item_forecast_view.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                    // The count cells use the same width rule as the header cells, so each count
                    // lines up under its title.
                    if (forecasts_child.size() <= 3) {
                        params.width = screenWidth / forecasts_child.size();
                    } else {
                        params.width = screenWidth / 3 - 50;
                    }
                    params.height = 150;
                    child.setLayoutParams(params);
                    child.setText(forecast_child.getCount());
                    forecastLayout_content.addView(item_forecast_view);
                }
                forecastContainer.addView(repaymentFlattenView);
            }

            // Only the last row's expanded block gets 25 px of bottom padding.
            if (position == datas.size() - 1) {
                forecastContainer.setPadding(0, 0, 0, 25);
            } else {
                forecastContainer.setPadding(0, 0, 0, 0);
            }
            forecastContainer.setVisibility(View.VISIBLE);
            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            // The arrow follows the state: up while a row is expanded, down while it is collapsed.
            forecastContainer.removeAllViews();
            forecastContainer.setVisibility(View.GONE);
            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }
        return convertView;
    }

    /**
     * The row click listeners read dateType when a row is clicked, so the new value applies to
     * every row at once.
     */
    public void setDateType(String date) {
        dateType = date;
        notifyDataSetChanged();
    }
}
