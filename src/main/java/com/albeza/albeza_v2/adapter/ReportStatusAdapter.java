/*
 * Shows report-progress entries as a single-group list on GroupedRecyclerViewAdapter.
 * getGroupCount returns 1, every entry in list is a child of that group, and no group has a header
 * or footer. setList replaces the contents, addAll appends and removeAll clears, and each of them
 * calls notifyDataSetChanged. onBindChildViewHolder then reads entries by child position and fills
 * five fields through StringUtils.toDisplayText.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.albeza_v2.bean.ReportStatusListRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 报备进度adapter
 */

public class ReportStatusAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Backing list for the one group. getDatas and getList both return this same instance, so
     * changes made through it are not followed by a refresh unless the caller triggers one.
     */
    private List<ReportStatusListRsBean.DataDTO> list = new ArrayList<>();
    private String filterText = "";
    private String filterKey = "";
    private int selectedPosition = -1;
    private int lastPosition = -1;
    private Handler handler = new Handler();
    private int defaultIndex = 0;



    private Context context;


    public ReportStatusAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A null argument is ignored and no refresh happens. An empty list still triggers
     * notifyDataSetChanged.
     */
    public void addAll(List<ReportStatusListRsBean.DataDTO> subDatas) {
        if (subDatas != null) {
            list.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition is ignored because there is only one group. The child count is the whole
        // list size, so an empty list gives an empty group.
        return list.size();
    }


    public List<ReportStatusListRsBean.DataDTO> getDatas() {
        return list;
    }

    public List<ReportStatusListRsBean.DataDTO> getList() {
        return list;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // childPosition indexes list directly, which lines up because the single group holds every
        // entry in list order.
        ReportStatusListRsBean.DataDTO element = list.get(childPosition);
        AutoHorizontalItemView aiv_acqreport_status = holder.get(R.id.aiv_acqreport_status);
        // Every value, including the remark below, passes through StringUtils.toDisplayText rather
        // than being set raw.
        aiv_acqreport_status.setRightText(StringUtils.toDisplayText(element.getReportStatus()));

        AutoHorizontalItemView aiv_brand_name = holder.get(R.id.aiv_brand_name);
        aiv_brand_name.setRightText(StringUtils.toDisplayText(element.getBrandName()));

        AutoHorizontalItemView aiv_acqreport_type = holder.get(R.id.aiv_acqreport_type);
        aiv_acqreport_type.setRightText(StringUtils.toDisplayText(element.getReportType()));

        AutoHorizontalItemView aiv_update_time = holder.get(R.id.aiv_update_time);
        aiv_update_time.setRightText(StringUtils.toDisplayText(element.getUpdateTime()));

        TextView tv_remark = holder.get(R.id.tv_remark);
        tv_remark.setText(StringUtils.toDisplayText(element.getRemark()));


    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Like addAll, a null argument leaves the current contents and view untouched. Otherwise the
     * list is cleared and refilled in place, so references returned by getList keep pointing at
     * the live data.
     */
    public void setList(List<ReportStatusListRsBean.DataDTO> subDatas) {
        if (subDatas != null) {
            this.list.clear();
            this.list.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_acqreport_status_layout;

    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 for the footer and header layouts, paired with hasFooter and hasHeader
        // returning false for every group.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }


    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
