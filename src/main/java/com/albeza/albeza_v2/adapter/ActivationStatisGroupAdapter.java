/*
 * Builds the rows of a list for the children of one parent group: each row shows a name and a
 * count followed by 期, and a tap sends a broadcast carrying this adapter's parent group position
 * and the row position so a receiver can act on that row. When a row's item reports isShowExp,
 * getView fills a hidden layout with one block per Children1 entry, and the arrow icon flips up.
 * Each block has a title line and two rows of cells, child names then child counts. Otherwise that
 * layout is emptied and hidden. The data setters call notifyDataSetChanged, except when given
 * null.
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

import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo.Data.ListBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 激活统计列表
 *
 */
public class ActivationStatisGroupAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int expandedPosition = -1;
    /**
     * Sent with every tap broadcast as the groupPostion extra, turned into a string.
     */
    private int groupPosition = 0; // 父列表位置
    /**
     * Pixel budget for one row of cells, fixed in the constructor and divided among the cells in
     * getView.
     */
    private int itemWidth = 0; // 屏幕宽度减去边距
    /**
     * Replaced in the constructor by the caller's own list object, so addDatas, setDatas and
     * clearDatas also change the caller's list.
     */
    private List<ListBean.Children> datas=new ArrayList<>();
    private String dateType = "DAY";

    public ActivationStatisGroupAdapter(Context ctx, int groupPostion, List<ListBean.Children> mDatas) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(context);
        this.datas = mDatas;
        this.groupPosition = groupPostion;
        // Display width in pixels less 60; on a 1080 px wide screen this gives 1020.
        itemWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth() - 60;
    }

    /**
     * Appends to the end and redraws; null is ignored, so the list and the screen stay as they
     * were.
     */
    public void addDatas(List<ListBean.Children> subDatas) {
        if (subDatas != null) {
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<ListBean.Children> getDatas() {
        return datas;
    }

    public void clearDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list instead of swapping the reference, so a list obtained
     * earlier from getDatas sees the new rows; null keeps the old rows and skips the refresh.
     */
    public void setDatas(List<ListBean.Children> subDatas) {
        if (subDatas != null) {
            datas.clear();
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * These fields are overwritten on every getView call and only point at views of the most
     * recently built row.
     */
    private RelativeLayout groupLayout;
    private TextView nameView;
    private TextView moneyView;
    private ImageView arrowView;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListBean.Children item = datas.get(position);
        // convertView is ignored and a new row is inflated on each call, so the expanded content
        // below is rebuilt from the item's data every time the list redraws.
        View view = inflater.inflate(R.layout.item_activation_statis_day_group_icon, null);
        groupLayout = view.findViewById(R.id.rl_item_group);

        nameView = view.findViewById(R.id.tv_name);
        moneyView = view.findViewById(R.id.tv_money);
        arrowView = view.findViewById(R.id.iv_right_icon);

        nameView.setText(item.getShowName());
        moneyView.setText(item.getCount() + "期");
        // Both positions go out as strings. The action and the extra keys must match the receiver
        // that handles the tap, and tracking is recorded after the broadcast is sent.
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("expDayAdapterPostionTeamDetils");
                intent.putExtra("type", "teamType");
                intent.putExtra("groupPostion", groupPosition + "");
                intent.putExtra("expAdapterPostion", position + "");
                context.sendBroadcast(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 下拉的内容展示
        forecastLayout = view.findViewById(R.id.forecast_layout);
        if (item.isShowExp()) {
            // 清理布局数据
            forecastLayout.removeAllViews();

            List<ListBean.Children.Children1> children1s = item.getChildren1();
            for (int i = 0; i < children1s.size(); i++) {
                ListBean.Children.Children1 children1 = children1s.get(i);

                View itemView = LayoutInflater.from(context).inflate(R.layout.forecast_standard_item, forecastLayout, false);
                TextView orderTitle = itemView.findViewById(R.id.tv_title);
                orderTitle.setText("活动名称：" + children1.getShowName());

                List<ListBean.Children.Children1.ChildrenBean> childrenBeans = children1.getChildren();

                LinearLayout ll_title_forecast = itemView.findViewById(R.id.ll_title_forecast);
                for (int j = 0; j < childrenBeans.size(); j++) {
                    ListBean.Children.Children1.ChildrenBean childrenBean = childrenBeans.get(j);
                    View itemChild = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_title_forecast, false);

                    TextView tv_name_child = itemChild.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tv_name_child.getLayoutParams();
                    // Cell width: with up to three children the width is split evenly, for example
                    // 1020 / 2 = 510 px each. With four or more, each cell is 1020 / 3 − 50 = 290
                    // px, so four cells take 1160 px. With no children the loop never runs, so
                    // there is no division by zero.
                    if (childrenBeans.size() <= 3) {
                        linearParams.width = itemWidth / childrenBeans.size();
                    } else {
                        linearParams.width = itemWidth / 3-50;
                    }
                    linearParams.height = 150;
                    tv_name_child.setLayoutParams(linearParams);
                    tv_name_child.setText(childrenBean.getShowName());
                    ll_title_forecast.addView(itemChild);
                }

                LinearLayout ll_content_forecast = itemView.findViewById(R.id.ll_content_forecast);
                // Uses the same width rule as the name row so each count cell lines up under its
                // name cell.
                for (int j = 0; j < childrenBeans.size(); j++) {
                    ListBean.Children.Children1.ChildrenBean childrenBean = childrenBeans.get(j);
                    View itemChild = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_title_forecast, false);

                    TextView tv_name_child = itemChild.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tv_name_child.getLayoutParams();
                    if (childrenBeans.size() <= 3) {
                        linearParams.width = itemWidth / childrenBeans.size();
                    } else {
                        linearParams.width = itemWidth / 3-50;
                    }
                    linearParams.height = 150;
                    tv_name_child.setLayoutParams(linearParams);
                    tv_name_child.setText(childrenBean.getCount());
                    ll_content_forecast.addView(itemChild);
                }

                forecastLayout.addView(itemView);
            }

            // Only the last row in the list gets 25 px of bottom padding under its expanded
            // content; every other row is reset to zero.
            if (position == datas.size() - 1) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }

            forecastLayout.setVisibility(View.VISIBLE);
            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            // Emptying the layout as well as hiding it means a collapsed row keeps no cells from
            // an earlier expansion.
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }

        return view;
    }

    /**
     * Container for the expanded blocks, set from each new row in getView.
     */
    private LinearLayout forecastLayout; // 子列表布局

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change when rows are added or removed.
        return false;
    }

}
