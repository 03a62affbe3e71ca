/*
 * Shows a paged list of rental orders, with filters, and opens an order's details. requestList
 * builds the path "pbRentOrder/list/{pageNo}/{pageSize}" and a parameter map from the filter
 * fields, then sends them through the presenter. Replies come back to onResponse, which checks the
 * header and routes list replies to showListData and detail replies to showDetail. Pull-to-refresh
 * and the filter screen reset pageNo to 1, while load-more picks the next page from nextPage,
 * which showListData sets after each reply. The filter fields go to the filter screen in
 * openScreen and are replaced from its result in onActivityResult under request code 101.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.PbDevRentalAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;
import com.albeza.albeza_v2.bean.PbRentOrderListInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.presenter.orders.SendRequestPresenter;
import com.albeza.albeza_v2.presenter.orders.RequestResultView;
import com.albeza.albeza_v2.util.DictCache;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备租借订单列表
 */
@Route(path = "/pb/PbDevRentalAct")
@RequiresPresenter(presenter = SendRequestPresenter.class)
public class PbDevRentalAct extends BaseMvpActivity implements RequestResultView {
    @InjectPresenter
    SendRequestPresenter presenter;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rv_list;
    /**
     * Dictionary loaded in loadDictOptions; its order status, order type and business type entries
     * become the filter options.
     */
    private SysDictMapInfo.DataDTO dictData = null;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> listData = new ArrayList<>();
    private j.a.a.a.f_2 stateView;
    private PbDevRentalAdapter adapter;
    private View footerView;
    /**
     * Reused for every list request; requestList clears and refills it, so each page carries the
     * filter values current at that moment.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 10;
    private int nextPage = 1; // 下一页，-1自动加1
    /**
     * Taken only from a page-1 reply and shown as the total in the header text.
     */
    private int totalCount = 0;

    // 筛选变量
    private List<AutoSelectItem> orderStatusOptions = new ArrayList<>();
    private List<AutoSelectItem> profitDeductionOptions = new ArrayList<>();
    private List<AutoSelectItem> orderTypeOptions = new ArrayList<>();
    private List<AutoSelectItem> businessTypeOptions = new ArrayList<>();

    /**
     * Each filter keeps two things: the selected index, which restores the filter screen's
     * selection, and the value sent to the server. An empty string leaves that filter unset, as
     * the "全部" option for profit deduction shows.
     */
    private int orderStatusIndex = 0;
    private String orderStatusValue = "";
    private int isProfitDeductionIndex = 0;
    private String isProfitDeductionValue = "";
    private int orderTypeIndex = 0;
    private String orderTypeValue = "";
    private int businessTypeIndex = 0;
    private String businessTypeValue = "";
    private String pbDevSn = "";
    private String rentalMerName = "";
    private String rentalMerValue = "";
    private String pbDevOrder = "";
    private String endTime = "";
    private String beginTime = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_rental;
    }

    @Override
    protected String setTitle() {
        return "租借订单";
    }


    @Override
    protected void initData() {
        loadDictOptions();
        setupRefresh();
    }

    /**
     * Turns dictionary entries into name/value options for the filter screen; a missing or empty
     * dictionary list leaves that option list empty.
     */
    private void loadDictOptions() {
        dictData = DictCache.getOrCreateDict();
        List<SysDictMapInfo.DataDTO.InfoData> pb_order_status = dictData.getPB_ORDER_STATUS();
        if (pb_order_status != null && pb_order_status.size() > 0) {
            for (int i = 0; i < pb_order_status.size(); i++) {
                AutoSelectItem item = new AutoSelectItem(pb_order_status.get(i).getName(), pb_order_status.get(i).getValue());
                orderStatusOptions.add(item);
            }
        }

        // Profit deduction takes no dictionary entry; its three fixed options are rebuilt after
        // clearing, with "" meaning no filter, "1" yes and "0" no.
        profitDeductionOptions.clear();
        profitDeductionOptions.add(new AutoSelectItem("全部", ""));
        profitDeductionOptions.add(new AutoSelectItem("是", "1"));
        profitDeductionOptions.add(new AutoSelectItem("否", "0"));

        List<SysDictMapInfo.DataDTO.InfoData> info = dictData.getPB_RENT_ORDER_TYPE();
        if (info != null) {
            for (int i = 0; i < info.size(); i++) {
                AutoSelectItem item = new AutoSelectItem(info.get(i).getName(), info.get(i).getValue());
                orderTypeOptions.add(item);
            }
        }

        List<SysDictMapInfo.DataDTO.InfoData>  type = dictData.getPB_RENT_BUSINESS_TYPE();
        if (type != null) {
            for (int i = 0; i < type.size(); i++) {
                AutoSelectItem item = new AutoSelectItem(type.get(i).getName(), type.get(i).getValue());
                businessTypeOptions.add(item);
            }
        }
    }

    private void setupRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so showListData replaces the adapter data
                // rather than appending.
                pageNo = 1;
                requestList();
                refreshLayout.Z(1000);
            }
        });
        // 加载更多列表
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a non-empty page nextPage is -1, so the page number moves on; after an
                // empty page nextPage holds that page, so the same page is asked for again.
                // Example: page 2 came back with rows, so the next request is
                // "pbRentOrder/list/3/10"; if page 3 is empty, nextPage becomes 3 and the next
                // load-more requests page 3 again.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestList();
                refreshLayout.E(1000);
            }
        });
        // Loads the first page as soon as both listeners are set.
        pageNo = 1;
        requestList();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {

        // Empty state, shown by showListData when page 1 has no rows.
        stateView = EmptyViewHelper.createEmptyLayout(rv_list, getResources().getString(R.string.status_empty_msg));
        // Footer shown under the list when a later page comes back empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        adapter = new PbDevRentalAdapter(mContext);
        rv_list.setAdapter(adapter);
        rv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the data list belong to the footer row added by showListData,
                // which has no order behind it.
                if (position >= adapter.getDataList().size()) {
                    return;
                }
                PbRentOrderListInfo.Data info = adapter.getDataList().get(position);
                // 查询订单详情
                Map<String, Object> params = new HashMap<>();
                params.put("settleOrderNo", info.getSettleOrderNo());
                params.put("rentOrderNo", info.getRentOrderNo());
                presenter.sendRequest("pbRentOrder/detail", params);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                openScreen();
                break;
        }
    }

    /**
     * Every filter is sent on every page, unset ones as empty strings. The path carries the
     * paging, e.g. pageNo 1 and pageSize 10 give "pbRentOrder/list/1/10".
     */
    private void requestList() {
        requestParams.clear();
        requestParams.put("orderStatus", orderStatusValue);
        requestParams.put("isProfitDeduction", isProfitDeductionValue);
        requestParams.put("orderType", orderTypeValue);
        requestParams.put("settleRentBusinessType", businessTypeValue);
        requestParams.put("borrowSn", pbDevSn);
        requestParams.put("borrowMerchantNo", rentalMerValue);
        requestParams.put("rentOrderNo", pbDevOrder);
        requestParams.put("rentTimeBegin", beginTime);
        requestParams.put("rentTimeEnd", endTime);
        String url = "pbRentOrder/list/" + pageNo + "/" + pageSize;
        presenter.sendRequest(url, requestParams);
    }

    /**
     * Page 1 sets the total count and replaces the adapter data; later pages append. An empty
     * reply records its page in nextPage so the next load-more repeats it.
     */
    private void showListData(String result) {
        PbRentOrderListInfo response = GsonUtils.fromJson(result, PbRentOrderListInfo.class);
        if (response == null) {
            return;
        }
        List<PbRentOrderListInfo.Data> dataList = response.getData();
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(dataList));

        // The count is read only from a first page, so the header keeps the total of the latest
        // query run from page 1.
        if (pageNo == 1) {
            totalCount = response.getCount();
            tvDevTeamTotalnum.setText("总计:" + totalCount + "笔");
        }
        if (dataList == null || dataList.isEmpty()) {
            nextPage = pageNo;
            if (pageNo == 1) {
                stateView.showEmpty();
            } else {
                // Removing before adding keeps at most one footer when several empty pages arrive
                // in a row.
                rv_list.removeFooterView(footerView);
                rv_list.addFooterView(footerView);
            }
        } else {
            rv_list.removeFooterView(footerView);
            stateView.showContent();
            nextPage = -1;
            if (pageNo == 1) {
                adapter.setDataList(dataList);
                // Re-attaching the adapter rebuilds the list from the replaced first-page data.
                rv_list.setAdapter(adapter);
            } else {
                adapter.addAll(dataList);
            }
        }
    }

    /**
     * Passes the parsed detail object whole to the detail screen under the key "data".
     */
    private void showDetail(String result) {
        PbRentOrderDetailInfo response = GsonUtils.fromJson(result, PbRentOrderDetailInfo.class);
        if (response == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("data", response);
        goActivity("/pb/PbDevRentalDetailsAct", extras);
    }

    /**
     * Sends the option lists, the selected indexes and values, and the text filters, so the filter
     * screen opens showing the current filters. Its result comes back to onActivityResult with
     * request code 101.
     */
    private void openScreen() {
        Bundle extras = new Bundle();
        extras.putSerializable("orderStatusList", (Serializable) orderStatusOptions);
        extras.putInt("orderStatusIndex", orderStatusIndex);
        extras.putString("orderStatusValue", orderStatusValue);

        extras.putSerializable("isProfitDeductionList", (Serializable) profitDeductionOptions);
        extras.putInt("isProfitDeductionIndex", isProfitDeductionIndex);
        extras.putString("isProfitDeductionValue", isProfitDeductionValue);

        extras.putSerializable("orderTypeList", (Serializable) orderTypeOptions);
        extras.putInt("orderTypeIndex", orderTypeIndex);
        extras.putString("orderTypeValue", orderTypeValue);

        extras.putSerializable("businessTypeList", (Serializable) businessTypeOptions);
        extras.putInt("businessTypeIndex", businessTypeIndex);
        extras.putString("businessTypeValue", businessTypeValue);

        extras.putString("pbDevSn", pbDevSn);
        extras.putString("rentalMerName", rentalMerName);
        extras.putString("rentalMerValue", rentalMerValue);
        extras.putString("pbDevOrder", pbDevOrder);
        extras.putString("beginTime", beginTime);
        extras.putString("endTime", endTime);
        goActivityForResult("/pb/PbDevRentalScreenAct", extras, 101);
    }

    /**
     * apiId is the path that was given to sendRequest. A failed header, with isSuccess false or a
     * code other than 200, shows its message and stops before any handling.
     */
    @Override
    public void onResponse(String apiId, String result) {
        Logger.d("showResponse--->" + apiId);
        JsonHeader header = GsonUtils.fromJson(result, JsonHeader.class);
        if (!header.isSuccess() || header.getCode() != 200) {
            ToastUtils.show(header.getMessage());
            return;
        }

        // List paths include page number and size, so they are matched by prefix; the detail path
        // is fixed and matched exactly.
        if (apiId.startsWith("pbRentOrder/list")) {
            showListData(result);

        }

        if (apiId.equals("pbRentOrder/detail")) {
            showDetail(result);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the current filters and list
        // as they are.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Reads back the same keys openScreen sent, then reloads from page 1 with the new
            // filters.
            switch (requestCode) {
                case 101:
                    Bundle extras = data.getExtras();
                    orderStatusIndex = extras.getInt("orderStatusIndex");
                    orderStatusValue = extras.getString("orderStatusValue");

                    isProfitDeductionIndex = extras.getInt("isProfitDeductionIndex");
                    isProfitDeductionValue = extras.getString("isProfitDeductionValue");

                    orderTypeIndex = extras.getInt("orderTypeIndex");
                    orderTypeValue = extras.getString("orderTypeValue");

                    businessTypeIndex = extras.getInt("businessTypeIndex");
                    businessTypeValue = extras.getString("businessTypeValue");

                    pbDevSn = extras.getString("pbDevSn");
                    rentalMerName = extras.getString("rentalMerName");
                    rentalMerValue = extras.getString("rentalMerValue");
                    pbDevOrder = extras.getString("pbDevOrder");
                    endTime = extras.getString("endTime");
                    beginTime = extras.getString("beginTime");

                    // 刷新列表
                    pageNo = 1;
                    requestList();
                    break;
            }
        }
    }
}
