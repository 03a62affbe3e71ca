/*
 * Shows one expandable row per hardware model in a team, with the model name and a unit count.
 * When an item's showChildren flag is set and it has sub-entries, a nested
 * TerminalTeamHardwareAdapter fills the ScrollListView below the row. Tapping the count area flips
 * that flag on the item itself and redraws the whole list, so the expanded state lives in the
 * data, not in the views. The arrow icon follows whether the child content is visible.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 硬件团队的适配器
 */

public class HardwareTeamAdapter extends CommonAdapter<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean> {
    private String unit = "元";
    private List<Integer> expandedPositions = new ArrayList<>();

    public HardwareTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_devteam_hardware;
    }


    @Override
    public void convert(CommonViewHolder holder, final TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean item, int position) {
        final TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvNums = (TextView) holder.getView(R.id.tv_nums);
        ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow);
        final LinearLayout llDataContent = (LinearLayout) holder.getView(R.id.ll_data_content);
        final ScrollListView slvViewp = (ScrollListView) holder.getView(R.id.slv_data);
        LinearLayout llNum = (LinearLayout) holder.getView(R.id.ll_num);
        //tv_title
        tvTitle.setText(item.getHardwareModel());
        // String concatenation, so a count of 12 is shown as "12台".
        tvNums.setText(item.getCount() + "台");
        //箭头 "up_gary"   "down_gary"
        List<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean.HardwareListDto> hardwareList = item.getHardwareList();
        // The arrow is shown only when there is something to expand; a null or empty list hides
        // it.
        if (hardwareList != null && hardwareList.size() > 0) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }

        if (item.isShowChildren()) {

            if (hardwareList != null && hardwareList.size() > 0) {
                llDataContent.setVisibility(View.VISIBLE);
                // A new child adapter is built on every bind of an expanded row, so the nested
                // list always reflects the item's current hardwareList.
                CommonAdapter<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean.HardwareListDto>
                        mHardwareTeamHardwareAdapter = new TerminalTeamHardwareAdapter(mContext);
                mHardwareTeamHardwareAdapter.setData(hardwareList);
                slvViewp.setAdapter(mHardwareTeamHardwareAdapter);

            } else {
                llDataContent.setVisibility(View.GONE);
            }
        } else {
            llDataContent.setVisibility(View.GONE);
        }
        // Decided after both branches, so up_gary appears only when the child list is actually
        // visible and down_gary otherwise.
        if (llDataContent.getVisibility() == View.VISIBLE) {
            ivArrow.setBackgroundResource(R.mipmap.up_gary);
        } else {
            ivArrow.setBackgroundResource(R.mipmap.down_gary);
        }


        llNum.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The flag is toggled on the captured item rather than on a view, so the state
                // survives row recycling. notifyDataSetChanged then runs convert again for every
                // row.
                boolean showChildren = item.isShowChildren();
                item.setShowChildren(!showChildren);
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
