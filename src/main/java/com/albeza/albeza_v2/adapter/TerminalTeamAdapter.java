/*
 * Shows one expandable row per team member's hardware entry: the user name, or "-" when it is
 * empty, and a device count with the 台 suffix. When the row is expanded, it shows a nested list of
 * that entry's hardware built by HardwareChildAdapter. Expansion state lives on each model through
 * isShowChildren and setShowChildren, so tapping ll_num flips it and refreshes the whole adapter,
 * which rebinds the rows with the new state. The arrow appears only when the entry has hardware,
 * and its image follows whether the nested area is visible.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PbInfoTerminalTeamListInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TerminalTeamAdapter extends CommonAdapter<PbInfoTerminalTeamListInfo.Data.HardwareListBean> {

    private String unit = "元";
    private List<Integer> selectedPositions = new ArrayList<>();

    @Override
    public void convert(CommonViewHolder holder, final PbInfoTerminalTeamListInfo.Data.HardwareListBean model, final int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_nums = (TextView) holder.getView(R.id.tv_nums);
        ImageView iv_arrow = (ImageView) holder.getView(R.id.iv_arrow);
        LinearLayout ll_data_content = (LinearLayout) holder.getView(R.id.ll_data_content);
        ListView slv_data = (ScrollListView) holder.getView(R.id.slv_data);
        LinearLayout ll_num = (LinearLayout) holder.getView(R.id.ll_num);
        // A null or empty user name shows "-", so the title is never blank.
        if (TextUtils.isEmpty(model.getUserName())) {
            tv_title.setText("-");
        } else
            tv_title.setText(model.getUserName());
        // The count is concatenated with the unit, e.g. a count of 5 shows 5台.
        tv_nums.setText(model.getCount() + "台");

        List<PbInfoTerminalTeamListInfo.Data.HardwareListBean.HardwareListDto> list = model.getHardwareList();
        if (list != null && list.size() > 0) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }
        // The nested area opens only when the model is expanded and has hardware; an expanded
        // model with a null or empty list stays collapsed.
        if (model.isShowChildren()) {
            if (list != null && list.size() > 0) {
                ll_data_content.setVisibility(View.VISIBLE);
                // A new child adapter is built on every bind of an expanded row, so the nested
                // list always reflects the model's current hardware list.
                CommonAdapter<PbInfoTerminalTeamListInfo.Data.HardwareListBean.HardwareListDto> adapter = new HardwareChildAdapter(mContext);
                adapter.setData(list);
                slv_data.setAdapter(adapter);

            } else {
                ll_data_content.setVisibility(View.GONE);
            }
        } else {
            ll_data_content.setVisibility(View.GONE);
        }
        // The arrow image is chosen from the resulting visibility, not from the flag, so it points
        // down whenever nothing is shown, even for an expanded entry without hardware.
        if (ll_data_content.getVisibility() == View.VISIBLE) {
            iv_arrow.setBackgroundResource(R.mipmap.up_gary);
        } else {
            iv_arrow.setBackgroundResource(R.mipmap.down_gary);
        }

        ll_num.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                boolean isShowChildren = model.isShowChildren();
                // The flag lives on the model, not the view, so it stays with the entry when rows
                // are recycled; notifyDataSetChanged then rebinds every row to apply it.
                model.setShowChildren(!isShowChildren);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public TerminalTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_devteam_hardware_pb;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
