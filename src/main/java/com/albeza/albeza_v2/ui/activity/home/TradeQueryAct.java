/*
 * Lists trades a page at a time through the injected presenter and rebuilds the query whenever the
 * filter screen returns. Tapping the filter text sends the current filter bundle out.
 * onActivityResult receives it back, turns it into request parameters and reloads from page one.
 * The presenter answers through onMoreTransLoaded, which hands the page to the paged-list base
 * class along with the adapter and empty view built in initView.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.TradesQueryAdapter;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.presenter2.trade.TradeFilterPresenter;
import com.albeza.albeza_v2.presenter2.trade.TradeTypeView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易查询 (list form): the trades (reqTransList), page by page, filtered by
 * {@link TradeQueryFilterAct} (request code 101).
 */
@Route(path = "/home/TradeQueryAct")
@RequiresPresenter(presenter = TradeFilterPresenter.class)
public class TradeQueryAct extends BasePagedListAct implements TradeTypeView {

    private static final int REQUEST_FILTER = 101;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_trade_query)
    ListView lvTradeQuery;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;

    @InjectPresenter
    TradeFilterPresenter presenter;

    private TradesQueryAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    /**
     * Holds only non-empty filter values, so an absent key means there is no condition on that
     * field.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Sent to the filter screen so it reopens with the last choices. This includes display names
     * such as tradeStateName, which the request itself never uses.
     */
    private Bundle filterBundle = new Bundle();

    @Override
    protected int getContentView() {
        return R.layout.activity_trade_query;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewHelper.createEmptyLayout(lvTradeQuery, getResources().getString(R.string.status_empty_msg));
        adapter = new TradesQueryAdapter(mContext);
        lvTradeQuery.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
    }

    @Override
    protected void initData() {
        pageNo = 1;
        requestList();
    }

    @Override
    protected void eventOnClick() {
        setPagingListeners(refreshLayout);
    }

    @Override
    protected void requestList() {
        presenter.reqTransList(pageNo, pageSize, requestParams);
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        // The filter screen reads its starting values from this bundle. On the first opening the
        // bundle is empty, so every field there starts blank.
        goActivityForResult("/home/TradeQueryFilterAct", filterBundle, REQUEST_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter, a different request code or a result without extras leaves both the
        // current filter and the list untouched.
        if (requestCode != REQUEST_FILTER || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        filterBundle = data.getExtras();
        // Clearing first drops any condition the user removed. Example: the filter held
        // tradeState=SUCCESS and the user now picks 全部, whose value is "". putIfSet skips the
        // empty value, so the map ends with no tradeState.
        requestParams.clear();
        putIfSet("tradeState", filterBundle.getString("tradeState"));
        // The bundle keys differ from the request keys: devStateTag is sent as hardwareNo,
        // devCompanyNo as companyNo, tradeSn as sn and tradeNo as orderNo.
        putIfSet("hardwareNo", filterBundle.getString("devStateTag"));
        putIfSet("companyNo", filterBundle.getString("devCompanyNo"));
        putIfSet("transTimeStart", filterBundle.getString("beginTime"));
        putIfSet("transTimeEnd", filterBundle.getString("endTime"));
        putIfSet("sn", filterBundle.getString("tradeSn"));
        putIfSet("orderNo", filterBundle.getString("tradeNo"));
        putIfSet("outMerchantName", filterBundle.getString("outMerchantName"));
        putIfSet("outMobileNo", filterBundle.getString("outMobileNo"));
        // The new filter's results are loaded from their first page.
        pageNo = 1;
        requestList();
    }

    /**
     * TextUtils.isEmpty is true for both null and "". A key missing from the bundle and an empty
     * choice therefore both leave the parameter out.
     */
    private void putIfSet(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            requestParams.put(key, value);
        }
    }

    @Override
    public void onMoreTransLoaded(List<TransListRsBean.DataBean> list, int count) {
        showPage(adapter, emptyView, list);
    }
}
