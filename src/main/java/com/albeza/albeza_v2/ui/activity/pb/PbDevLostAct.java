/*
 * Shows a paged list of lost orders, filtered by merchant, status, business type, profit flag and
 * return-time range, and opens a detail page when a row is tapped. Every server call goes through
 * the injected presenter's sendRequest and comes back through onResponse, which checks the common
 * header and routes on the URL: list pages fill the adapter, while the two detail endpoints open
 * their matching detail activities. Filter state lives in fields that openScreenPage hands to the
 * filter screen and onActivityResult reads back before reloading from page one. pageIndex and
 * nextPage together drive paging across refresh, load-more and list responses.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.app.Activity;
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
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;
import com.albeza.albeza_v2.bean.PbRentOrderLostDetailInfo;
import com.albeza.albeza_v2.bean.PbRentOrderLostListInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.adapter.LostDeviceAdapter;
import com.albeza.albeza_v2.presenter.orders.SendRequestPresenter;
import com.albeza.albeza_v2.presenter.orders.RequestResultView;
import com.albeza.albeza_v2.util.DictCache;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import j.a.a.a.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reachable through the router path below; the presenter annotation pairs it with
 * SendRequestPresenter, which is injected into the presenter field.
 */
@Route(path = "/pb/PbDevLostAct")
@RequiresPresenter(presenter = SendRequestPresenter.class)
public class PbDevLostAct extends BaseMvpActivity implements RequestResultView {
    @InjectPresenter
    SendRequestPresenter presenter;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rv_list;

    private LostDeviceAdapter adapter;
    /**
     * Attached at the end of the list only when a later page comes back empty.
     */
    private View footerView;
    private f_2 statusView;

    /**
     * Stays null when the dictionary cache has nothing, in which case the status and business-type
     * options stay empty.
     */
    private SysDictMapInfo.DataDTO dictData = null;
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * 1-based page number placed in the list URL; the value 1 also means the rows are replaced and
     * the total is reloaded.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * -1 after a page that had rows; otherwise the number of the page that came back empty.
     */
    private int nextPage = 1;
    private int totalCount =0;// 总共多少笔

    private List<AutoSelectItem> orderStatusItems = new ArrayList<>();// 订单状态列表
    private List<AutoSelectItem> businessTypeItems = new ArrayList<>();// 业务类型
    private List<AutoSelectItem> isProfitItems = new ArrayList<>();// 是否分润列表


    private String rentalMerName= ""; //租赁商户名称
    private String rentalMerValue= ""; //租赁商户no


    /**
     * Each index/value pair round-trips through the filter screen; only the value goes into the
     * request, the index is only handed to and read back from that screen.
     */
    private int orderStatusIndex = 0;
    private String orderStatusValue = "";// 订单状态

    private int businessTypeIndex = 0;
    private String businessTypeValue = "";// 业务类型

    private int isProfitDeductionIndex = 0;
    private String isProfitDeductionValue = "";// 是否分润



    /**
     * Return-time range, sent as it stands; empty strings until the filter screen sets them.
     */
    private String endTime = "";
    private String beginTime = "";

    @Override
    protected String setTitle() {
        return "遗失订单";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_lost;
    }

    @Override
    protected void initView() {
        statusView = EmptyViewHelper.createEmptyLayout(rv_list, getResources().getString(R.string.status_empty_msg));
        // Inflated with no parent; showLostList attaches and detaches it as pages arrive.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        adapter = new LostDeviceAdapter(mContext);
        rv_list.setAdapter(adapter);

        rv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转详情页
                if (position >= adapter.getData().size()) {
                    return;
                }
                // The guard above skips taps on the footer view, whose position equals the row
                // count because the list has no header.
                PbRentOrderLostListInfo.Data itemInfo = adapter.getData().get(position);

                Map<String, Object> params = new HashMap<>();
                params.put("settleOrderNo", itemInfo.getSettleOrderNo());
                params.put("rentOrderNo", itemInfo.getRentOrderNo());

                // Rows of business type REFUND are fetched from the rental-order detail endpoint
                // instead; onResponse matches these exact URLs to choose the lost or rental detail
                // page.
                String requestUrl = "pbRentOrder/lostDetail";
                if("REFUND".equals(itemInfo.getSettleRentBusinessType())) {
                    requestUrl = "pbRentOrder/detail";
                }
                presenter.sendRequest(requestUrl, params);
            }
        });

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        // loadDictItems uses the adapter, so it relies on initView having run first; it also runs
        // before setupRefresh fires the first request.
        loadDictItems();
        setupRefresh();
    }

    private void loadDictItems() {
        // 字典初始化
        dictData = DictCache.getOrCreateDict();
        if(dictData != null) {
            adapter.setSelectedDict(dictData);
        }

        // 订单状态下拉项
        if(dictData != null) {
            // Each dictionary entry becomes a name/value option; a null or empty list leaves the
            // options as they are.
            List<SysDictMapInfo.DataDTO.InfoData> list = dictData.getPB_LOST_MONEY_SELECT();
            if(list != null && list.size() > 0) {
                for(int i = 0; i < list.size(); i++) {
                    AutoSelectItem item = new AutoSelectItem(list.get(i).getName(), list.get(i).getValue());
                    orderStatusItems.add(item);
                }
            }
        }
        // 业务类型
        if(dictData != null) {
            List<SysDictMapInfo.DataDTO.InfoData> list = dictData.getPB_RENT_BUSINESS_TYPE_LOST();
            if(list != null) {
                for(int i = 0; i < list.size(); i++) {
                    AutoSelectItem item = new AutoSelectItem(list.get(i).getName(), list.get(i).getValue());
                    businessTypeItems.add(item);
                }
            }
        }
        // 是否分润，这里要写死全部
        isProfitItems.clear();
        // The cleared list always holds exactly these three options, the first labelled all with
        // an empty value.
        isProfitItems.add(new AutoSelectItem("全部", ""));
        isProfitItems.add(new AutoSelectItem("是", "1"));
        isProfitItems.add(new AutoSelectItem("否", "0"));

    }

    private void setupRefresh() {
        refreshLayout.f0(true);//是否启用下拉刷新功能
        refreshLayout.N(true);//是否启用上拉加载功能
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so showLostList replaces the rows and
                // reloads the total.
                pageIndex = 1;
                requestList();
                refreshLayout.Z(1 * 1000);// 结束刷新
            }
        });
        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 returned rows nextPage is -1, so page 3 is asked for; if
                // page 3 was empty nextPage is 3, so page 3 is asked for again, not page 4.
                if (nextPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPage;
                }
                requestList();
                refreshLayout.E(1 * 1000);// 结束加载
            }
        });
        // Initial load, made only after both listeners are set.
        pageIndex = 1;
        requestList();
    }

    private void requestList() {
        // Rebuilt on every call, so the request always carries all six current filter values,
        // empty strings included.
        requestParams.clear();
        requestParams.put("borrowMerchantNo", rentalMerValue);      // 商户号（租赁商户号）
        requestParams.put("lostMoney",orderStatusValue);
        requestParams.put("settleRentBusinessType",businessTypeValue); // 业务类型
        requestParams.put("isProfitDeduction",isProfitDeductionValue);     // 是否分润
        requestParams.put("returnTimeBegin", beginTime); // 归还时间 开始时间
        requestParams.put("returnTimeEnd", endTime);     // 归还时间 结束时间

        String apiffix = "pbRentOrder/lostOrderList";
        // Paging is in the path: page 2 with size 10 gives pbRentOrder/lostOrderList/2/10, which
        // is why onResponse matches this URL by prefix.
        String url = apiffix + "/" + pageIndex + "/" + pageSize;
        presenter.sendRequest(url, requestParams);
    }

    // 打开遗失单详情页
    private void openLostDetail(String response) {
        // If parsing gives null the user stays on this page with no message.
        PbRentOrderLostDetailInfo pbRentOrderLostDetailInfo = GsonUtils.fromJson(response, PbRentOrderLostDetailInfo.class);
        if (pbRentOrderLostDetailInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", pbRentOrderLostDetailInfo);
        goActivity("/pb/PbDevLostDetailsAct", bundle);
    }
    // 打开租赁单详情页
    private void openRentalDetail(String response) {
        PbRentOrderDetailInfo pbRentOrderDetailInfo = GsonUtils.fromJson(response, PbRentOrderDetailInfo.class);
        if (pbRentOrderDetailInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", pbRentOrderDetailInfo);
        goActivity("/pb/PbDevRentalDetailsAct", bundle);
    }

    private void openScreenPage() {
        // 打开筛选页
        Bundle bundle = new Bundle();
        bundle.putString("rentalMerName", rentalMerName);
        bundle.putString("rentalMerValue", rentalMerValue);

        // The option lists are created as ArrayLists and never reassigned, so these casts hold;
        // the screen's result comes back in onActivityResult under request code 0x65.
        bundle.putSerializable("orderStatusList", (Serializable) orderStatusItems);
        bundle.putInt("orderStatusIndex", orderStatusIndex);
        bundle.putString("orderStatusValue", orderStatusValue);

        bundle.putSerializable("businessTypeLostList", (Serializable) businessTypeItems);
        bundle.putInt("businessTypeIndex", businessTypeIndex);
        bundle.putString("businessTypeValue", businessTypeValue);  // 业务类型Value

        bundle.putSerializable("isProfitDeductionList", (Serializable) isProfitItems);
        bundle.putInt("isProfitDeductionIndex", isProfitDeductionIndex);
        bundle.putString("isProfitDeductionValue", isProfitDeductionValue); // 是否分润Value

        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        goActivityForResult("/pb/PbDevLostScreenAct", bundle, 0x65);
    }

    // 遗失订单列表
    private void showLostList(String response) {
        PbRentOrderLostListInfo pbRentOrderLostListInfo = GsonUtils.fromJson(response, PbRentOrderLostListInfo.class);
        if (pbRentOrderLostListInfo == null) {
            return;
        }

        List<PbRentOrderLostListInfo.Data> listData = pbRentOrderLostListInfo.getData();
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(listData));
        // The total comes from the first page only and is kept while later pages load.
        if (pageIndex == 1) {
            totalCount =  pbRentOrderLostListInfo.getCount();
            tvDevTeamTotalnum.setText("总计:" + totalCount + "笔");
        }

        // An empty page stores its own number in nextPage; on page 1 the empty state is shown, on
        // later pages the footer, which is removed before it is added so it never appears twice.
        if (listData == null || listData.isEmpty()) {
            // 没有数据
            nextPage = pageIndex;
            if (nextPage == 1) {
                statusView.t();
            } else {
                rv_list.removeFooterView(footerView);
                rv_list.addFooterView(footerView);
            }
        } else {
            // 有数据
            rv_list.removeFooterView(footerView);
            statusView.w();
            // A page with rows sets -1, so the next load-more moves on by one page.
            nextPage = -1;
            if (pageIndex == 1) {
                // Page 1, as after a refresh or new filter, replaces all rows; later pages append
                // to what is shown.
                adapter.replaceAll(listData);
                rv_list.setAdapter(adapter);
            } else {
                adapter.addAll(listData);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && data != null) {
            // Only the filter screen's result is handled; any other request code, or a result that
            // is not OK, keeps the current filters.
            if(requestCode == 0x65) {
                // 筛选页返回的条件
                Bundle bd = data.getExtras();
                rentalMerName = bd.getString("rentalMerName");
                rentalMerValue = bd.getString("rentalMerValue");

                orderStatusIndex = bd.getInt("orderStatusIndex");
                orderStatusValue = bd.getString("orderStatusValue");

                businessTypeIndex = bd.getInt("businessTypeIndex");
                businessTypeValue = bd.getString("businessTypeValue");   // 业务类型Value

                isProfitDeductionIndex = bd.getInt("isProfitDeductionIndex");
                isProfitDeductionValue = bd.getString("isProfitDeductionValue");   // 是否分润Value

                endTime = bd.getString("endTime");
                beginTime = bd.getString("beginTime");
                // 请求数据
                pageIndex = 1;
                // The new filters apply from page 1, so both the rows and the total are replaced.
                requestList();
            }
        }
    }


    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        // Receives the taps that the binding class routes here; only the select area is wired to
        // it.
        switch (view.getId()) {
            case R.id.ll_select:
                openScreenPage();
                break;
        }
    }

    @Override
    public void onResponse(String url, String response) {
        Logger.d("showResponse--->" + url);
        JsonHeader jsonHeader = GsonUtils.fromJson(response, JsonHeader.class);
        // A failed header stops here with the server's message, so the handlers below see only
        // successful responses.
        if (!jsonHeader.isSuccess() || jsonHeader.getCode() != 200) {
            ToastUtils.showToast(jsonHeader.getMessage());
            return;
        }
        // 遗失订单
        if (url.startsWith("pbRentOrder/lostOrderList")) {

            showLostList(response);
        }
        // Detail URLs are sent with no suffix, so exact matches are enough.
        if (url.equals("pbRentOrder/lostDetail")) {
            openLostDetail(response);
        }

        if (url.equals("pbRentOrder/detail")) {
            // 跳转到租赁单详情界面
            openRentalDetail(response);
        }
    }

}
