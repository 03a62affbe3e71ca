/*
 * Binds one row per GetMonthAmountDataBean: a title from getT1, the getT2 amount with digit
 * grouping and the current unit appended, and a collapsible nested list of the item's sonList. The
 * expanded state lives on each bean's showChildren flag rather than in the adapter, so it follows
 * the data through view recycling. Tapping the amount area flips that flag and refreshes the whole
 * list, and the refresh rebuilds the nested list from the bean.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetMonthAmountDataBean;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MonthAmountAdapter extends CommonAdapter<GetMonthAmountDataBean> {
    /**
     * Default unit text appended after every formatted amount and passed on to each nested
     * adapter. setUnit does not refresh, so a new unit shows only on rows bound afterward.
     */
    private String unit = "元";
    private List<Integer> expandedPositions = new ArrayList<Integer>();


    public MonthAmountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teammember_thismonth;
    }


    @Override
    public void convert(CommonViewHolder holder, final GetMonthAmountDataBean item, int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_nums = (TextView) holder.getView(R.id.tv_nums);
        ImageView iv_arrow = (ImageView) holder.getView(R.id.iv_arrow);
        LinearLayout ll_data_content = (LinearLayout) holder.getView(R.id.ll_data_content);
        ListView slv_data = (ScrollListView) holder.getView(R.id.slv_data);
        LinearLayout ll_num = (LinearLayout) holder.getView(R.id.ll_num);
        tv_title.setText(item.getT1());
        tv_nums.setText(NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(item.getT2())) + getUnit());
        List<GetMonthAmountDataBean.SonListDTO> sonList = item.getSonList();

        // The arrow appears only when there is at least one child; a null or empty sonList hides
        // it.
        if (sonList != null && sonList.size() > 0) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }

        // Expanding needs both the flag and a non-empty sonList, so a flagged item with no
        // children stays collapsed.
        if (item.isShowChildren()) {
            if (sonList != null && sonList.size() > 0) {
                ll_data_content.setVisibility(View.VISIBLE);
                // A new child adapter is built on every bind, so the nested rows are always
                // rebuilt from the bean's current sonList.
                MonthAmountAdapter2 adapter = new MonthAmountAdapter2(mContext);
                adapter.setData(sonList);
                slv_data.setAdapter(adapter);
                adapter.setUnit(getUnit());
            } else {
                ll_data_content.setVisibility(View.GONE);
            }
        } else {
            ll_data_content.setVisibility(View.GONE);
        }

        // The arrow image follows the content's final visibility rather than the flag, so it
        // matches what is actually on screen.
        if (ll_data_content.getVisibility() == View.VISIBLE) {
            iv_arrow.setBackgroundResource(R.mipmap.up_gary);
        } else {
            iv_arrow.setBackgroundResource(R.mipmap.down_gary);
        }

        ll_num.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener toggles the bean captured at bind time, and notifyDataSetChanged
                // then rebinds every row so this one redraws expanded or collapsed.
                boolean isShowChildren = item.isShowChildren();
                item.setShowChildren(!isShowChildren);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
