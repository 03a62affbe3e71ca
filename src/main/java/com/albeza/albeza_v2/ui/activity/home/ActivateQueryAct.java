/*
 * Lists activated devices a page at a time and lets the user narrow them through a filter screen.
 * requestParams is the only filter state. onViewClicked copies it as strings into the filter
 * screen's extras, and the filter's RESULT_OK extras replace it completely before page one is
 * requested again. initView must come before any load, since showPage in onActiveListLoaded uses
 * the adapter and empty view it builds.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.albeza_v2.adapter.ActiveQueryListAdapter;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.presenter2.homelist.ActiveQueryListPresenter;
import com.albeza.albeza_v2.presenter2.homelist.ActiveQueryListView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 激活查询: the activated devices with merchant and reward states (reqActiveList), page by page. "筛选" opens
 * {@link ActivateQueryFilterAct}; its result (request code 101) becomes the query.
 */
@Route(path = "/home/ActivateQueryAct")
@RequiresPresenter(presenter = ActiveQueryListPresenter.class)
public class ActivateQueryAct extends BasePagedListAct implements ActiveQueryListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_active_query)
    ListView lvActiveQuery;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;

    private static final int REQUEST_FILTER = 101;

    @InjectPresenter
    ActiveQueryListPresenter presenter;

    private ActiveQueryListAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    /**
     * Empty at start, so the first load asks with no filter; only onActivityResult refills it.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_activate_query;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewHelper.createEmptyLayout(lvActiveQuery, getResources().getString(R.string.status_empty_msg));
        adapter = new ActiveQueryListAdapter(mContext);
        lvActiveQuery.setAdapter(adapter);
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
        // Unlike the other paged screens here, the map is sent as it is, not rebuilt, so it holds
        // whatever the last filter result set.
        presenter.reqActiveList(pageNo, pageSize, requestParams);
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        Bundle filterBundle = new Bundle();
        for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
            // Values go as strings; for example, an Integer 2 arrives as "2", so the filter screen
            // reads them with getString.
            filterBundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        goActivityForResult("/home/ActivateQueryFilterAct", filterBundle, REQUEST_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current filter and list untouched.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            // The filter's values are sent under the filter's own keys.
            Bundle result = data.getExtras();
            // Cleared first so a key the filter left out is dropped rather than kept from the last
            // query.
            requestParams.clear();
            for (String key : result.keySet()) {
                Object value = result.get(key);
                // A null extra is sent as an empty string.
                requestParams.put(key, value == null ? "" : value);
            }
            // A new filter always restarts from page one.
            pageNo = 1;
            requestList();
        }
    }

    @Override
    public void onActiveListLoaded(List<ActiveQueryListRsData.DataBean> data, int count) {
        // The list is passed straight on; count is unused.
        List<ActiveQueryListRsData.DataBean> list = data;
        showPage(adapter, emptyView, list);
    }
}
