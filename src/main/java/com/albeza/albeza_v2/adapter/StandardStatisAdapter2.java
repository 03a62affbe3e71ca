/*
 * ListView adapter for one group's Children1 entries. Each row shows a name and a count followed
 * by "期". When an entry's isShowExp flag is set, the row expands into nested tables built from its
 * Children2 and Children3 entries. Tapping a row does not expand it directly. Instead it sends a
 * broadcast whose action depends on dateType, carrying groupPosition and the row position as
 * strings, so the receiver is left to flip isShowExp and refresh. Column widths come from the
 * screen width minus 60, worked out once in the constructor.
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

public class StandardStatisAdapter2 extends BaseAdapter {
    private Context context;
    private int selectedPosition = -1;
    /**
     * These view fields are overwritten on every getView call, so they only ever hold the views of
     * the row built last.
     */
    private TextView nameView,moneyView;
    private RelativeLayout groupLayout;// 组合项布局
    private LayoutInflater inflater;
    private ImageView arrowView;
    private LinearLayout forecastLayout;
    /**
     * Index of the outer group this adapter belongs to; it is sent in every click broadcast so the
     * receiver knows which group was tapped.
     */
    private int groupPosition=0;
    /**
     * The constructor replaces this empty list with the caller's mDatas, so addDatas, setDatas and
     * clearDatas change the caller's list itself.
     */
    private List<PersonStandardCountInfo.Data.Children1> datas = new ArrayList<PersonStandardCountInfo.Data.Children1>();
    /**
     * "DAY" selects the day broadcast action; any other value selects the month action.
     */
    private String dateType ="DAY";
    private int itemWidth=0;
    public StandardStatisAdapter2(Context context, int groupPostion, List<PersonStandardCountInfo.Data.Children1> mDatas) {
        this.context = context;
        this.groupPosition=groupPostion;
        inflater = LayoutInflater.from(context);
        this.datas = mDatas;
        // Screen width in pixels, minus 60. For example, a 1080-pixel screen gives 1020.
        itemWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        itemWidth = itemWidth-60;

    }
    /**
     * A null list is ignored and nothing is refreshed.
     */
    public void addDatas(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        if (subDatas != null) {
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonStandardCountInfo.Data.Children1> getDatas() {
        return datas;
    }


    public void clearDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the current entries, whereas an empty list clears them.
     */
    public void setDatas(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        if (subDatas != null) {
            datas.clear();
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Guards against a null mDatas passed to the constructor, which is then shown as an empty
        // list.
        if (datas==null){
            return 0;
        }else {
            return datas.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which is why hasStableIds returns false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PersonStandardCountInfo.Data.Children1 bean = datas.get(position);
        // A new row is inflated on every call, so nothing from a previous row, such as forecast
        // children, carries over.
        convertView = inflater.inflate(R.layout.item_standard_statis_group, null);
        groupLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_group);
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        moneyView = (TextView) convertView.findViewById(R.id.tv_money);
        arrowView = (ImageView) convertView.findViewById(R.id.iv_right_icon);
        nameView.setText(bean.getShowName());
        moneyView.setText(bean.getCount()+"期 ");

        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                if (dateType.equals("DAY")) {
                    intent.setAction("expDayAdapterPostion");
                } else {
                    intent.setAction("expMonthAdapterPostion");
                }
                // Both positions are sent as strings, so the receiver must read them with
                // getStringExtra and parse them.
                intent.putExtra("groupPostion", groupPosition+"");
                intent.putExtra("expAdapterPostion", position+"");
                context.sendBroadcast(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        forecastLayout = convertView.findViewById(R.id.forecast_layout); // 你的布局容器
        // 展开动态显示数据
        if (bean.isShowExp()){
            // Cleared before filling so the nested tables are built from scratch each time.
            forecastLayout.removeAllViews();
            List<PersonStandardCountInfo.Data.Children1.Children2> children2List = bean.getChildren();
            for (int i = 0; i < children2List.size(); i++) {
                PersonStandardCountInfo.Data.Children1.Children2 children2 = children2List.get(i);
                // Inflated with attachToRoot false: the parent only supplies layout params, and
                // the item is added once its children are filled in.
                View forecastItem = LayoutInflater.from(context).inflate(R.layout.forecast_standard_item, forecastLayout, false);

                TextView textView = forecastItem.findViewById(R.id.tv_title);
                 textView.setText(""+children2.getShowName());
                List<PersonStandardCountInfo.Data.Children1.Children2.Children3> children3List = children2.getChildren();
                LinearLayout forecastLayout1 = forecastItem.findViewById(R.id.ll_title_forecast); // 你的布局容器
                for (int j = 0; j < children3List.size(); j++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 children3 = children3List.get(j);
                    View forecastItem1 = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, forecastLayout1, false);

                    TextView forecastChildName = forecastItem1.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams rlonameParams = (LinearLayout.LayoutParams) forecastChildName.getLayoutParams();
                    // Three or fewer children split the width evenly; for example, two children
                    // get 1020/2 = 510 each. Four or more get (1020/3) - 50 = 290 each. The loop
                    // body does not run for an empty list, so the division by size never sees
                    // zero.
                    if (children3List.size()<=3){
                        rlonameParams . width =itemWidth/children3List.size();

                    }else {
                        rlonameParams . width =(itemWidth/3)-50;
                    }
                    // The height is set in raw pixels, not dp.
                    rlonameParams . height =150;
                    forecastChildName.setLayoutParams(rlonameParams);
                    forecastChildName.setText(children3.getShowName());
                    forecastLayout1.addView(forecastItem1);
                }
                LinearLayout forecastLayout2 = forecastItem.findViewById(R.id.ll_content_forecast); // 你的布局容器
                // The value row repeats the title row's width rule, so each count sits under its
                // own title.
                for (int j = 0; j < children3List.size(); j++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 children3 = children3List.get(j);
                    // forecastLayout1 only supplies the layout params here; the view is added to
                    // forecastLayout2 below.
                    View forecastItem1 = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, forecastLayout1, false);

                    TextView forecastChildName = forecastItem1.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams rlonameParams = (LinearLayout.LayoutParams) forecastChildName.getLayoutParams();

                    if (children3List.size()<=3){
                        rlonameParams . width =itemWidth/children3List.size();
                    }else {
                        rlonameParams . width =(itemWidth/3)-50;
                    }

                    rlonameParams . height =150;
                    forecastChildName.setLayoutParams(rlonameParams);
                    forecastChildName.setText(children3.getCount());
                    forecastLayout2.addView(forecastItem1);
                }
                forecastLayout.addView(forecastItem);
            }
            // 设置底部 Padding
            if (position == datas.size() - 1) { // 如果是最后一项数据
                forecastLayout.setPadding(0, 0, 0, 25); // 动态设置底部 Padding
            } else {
                forecastLayout.setPadding(0, 0, 0, 0); // 重置 Padding
            }

            forecastLayout.setVisibility(View.VISIBLE);
            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        }else {
            // A collapsed row hides the table and shows the down arrow instead of the up arrow.
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }
        return convertView;
    }

    /**
     * Refreshes the list so the rows rebuilt from now on use the new dateType.
     */
    public void setDateType(String dateType){
        this.dateType = dateType;
        notifyDataSetChanged();
    }

}
