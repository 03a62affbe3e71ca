/*
 * Shows a paged list of rate-change log records with their total. initData and a returned filter
 * both reset pageNum to 1 and call requestRecords, which rebuilds params from the filter fields
 * and asks the presenter for that page. The presenter answers through showRateLogs, which replaces
 * the list on page 1 and appends on later pages. "Load more" advances the page only while fewer
 * records are held than the total from page 1. The filter fields make a round trip through a
 * Bundle to the filter screen and come back through onActivityResult.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.ChangeRateLogAdapter;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.i.hardware.DevRateRecordPresenter;
import com.albeza.albeza_v2.i.hardware.DevRateRecordView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "商户费率变更记录": the devices' merchant-rate changes, newest first, filtered by device type,
 * SN, change date range and status (DevChangeMRateRecoreFilterAct, request code 101). A pull at
 * the end of the list ("加载更多") loads the next page.
 */
@Route(path = "/transfer/DevChangeMRateRecordAct")
@RequiresPresenter(presenter = DevRateRecordPresenter.class)
public class DevChangeMRateRecordAct extends BaseMvpActivity implements DevRateRecordView {

    /**
     * The code the filter screen is started with; onActivityResult accepts only results carrying
     * it.
     */
    private static final int REQUEST_FILTER = 101;

    @InjectPresenter
    DevRateRecordPresenter presenter;

    @BindView(R.id.lv_change_rate_query)
    ListView lvChangeRateQuery;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;

    private ChangeRateLogAdapter adapter;
    /**
     * Records from all pages loaded so far, in arrival order; the adapter always gets a copy.
     */
    private final List<ListTerminalChangeRateLogRsBean.DataBean> records = new ArrayList<>();
    /**
     * Reused for every request and cleared first, so no key from an earlier request survives.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * One-based; page 1 is the only page that resets records and totalCount.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Taken only from the page-1 response; later pages keep that total for the load-more check.
     */
    private int totalCount = 0;

    /**
     * Empty until the filter screen returns values; requestRecords sends these strings as they
     * are, empty ones included.
     */
    private String devType = "";
    private String devTypeName = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * -1 until the filter screen returns an index; it only makes the round trip to the filter
     * screen and is never sent in a request.
     */
    private int devStatusTypeIndex = -1;
    private String devStatusType = "";
    private String devStatusName = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_devchangemrate_record;
    }

    @Override
    protected String setTitle() {
        return "商户费率变更记录";
    }

    @Override
    protected void initView() {
        adapter = new ChangeRateLogAdapter(mContext);
        lvChangeRateQuery.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        pageNum = 1;
        requestRecords();
    }

    private void requestRecords() {
        params.clear();
        // Filter fields map to the request keys here: devType is sent as "hardwareNo", devSnNo as
        // "sn", devStatusType as "status".
        params.put("hardwareNo", devType);
        params.put("sn", devSnNo);
        params.put("status", devStatusType);
        params.put("startCreateTime", beginTime);
        params.put("endCreateTime", endTime);
        presenter.queryChangeRateLog(pageNum, pageSize, params);
    }

    @Override
    public void showRateLogs(List<ListTerminalChangeRateLogRsBean.DataBean> data, int total) {
        // Example: page 1 reports 23 and brings 10; two taps on "load more" bring pages 2 and 3
        // for 20 then 23 held, and a fourth tap stops at 23 >= 23.
        if (pageNum == 1) {
            totalCount = total;
            records.clear();
        }
        // A null page adds nothing but still refreshes the count and list.
        if (data != null) {
            records.addAll(data);
        }
        tvTotalCount.setText("共" + totalCount + "条");
        // The adapter gets a new list, so later appends to records do not change what it holds
        // until the next replaceAll.
        adapter.replaceAll(new ArrayList<>(records));
        // The empty message appears only for an empty first page, not when a later page comes back
        // empty.
        if (pageNum == 1 && records.isEmpty()) {
            showError("暂无数据");
        }
    }

    @OnClick({R.id.tv_tofilter, R.id.tv_load_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                Bundle filter = new Bundle();
                // The current filter goes to the filter screen so it can open with the values
                // already chosen; the same keys are read back in onActivityResult.
                filter.putString("devType", devType);
                filter.putString("devTypeName", devTypeName);
                filter.putString("devSnNo", devSnNo);
                filter.putString("beginTime", beginTime);
                filter.putString("endTime", endTime);
                filter.putInt("devStatusTypeIndex", devStatusTypeIndex);
                filter.putString("devStatusType", devStatusType);
                filter.putString("devStatusName", devStatusName);
                goActivityForResult("/transfer/DevChangeMRateRecoreFilterAct", filter, REQUEST_FILTER);
                break;
            case R.id.tv_load_more:
                // Compares against the total from page 1; with total 0 every tap shows the no-more
                // message.
                if (records.size() >= totalCount) {
                    showError("没有更多数据了");
                    return;
                }
                pageNum++;
                requestRecords();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, or a result without extras, leaves the filter and the list as they were.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bundle result = data.getExtras();
            devType = result.getString("devType", "");
            devTypeName = result.getString("devTypeName", "");
            devSnNo = result.getString("devSnNo", "");
            beginTime = result.getString("beginTime", "");
            endTime = result.getString("endTime", "");
            // Every key falls back to an empty string or -1, so a missing key clears that filter.
            devStatusTypeIndex = result.getInt("devStatusTypeIndex", -1);
            devStatusType = result.getString("devStatusType", "");
            devStatusName = result.getString("devStatusName", "");
            // A new filter starts again from page 1, so showRateLogs replaces the old records
            // instead of appending.
            pageNum = 1;
            requestRecords();
        }
    }
}
