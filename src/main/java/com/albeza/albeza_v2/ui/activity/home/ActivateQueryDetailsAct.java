/*
 * Shows newly activated devices page by page. initData sets pageNo to 1 and calls requestList,
 * which sends pageNo, pageSize and requestParams to the presenter. The answer comes back in
 * onNewlyActiveListLoaded, which passes the rows, the adapter and the empty view to showPage.
 * eventOnClick hands the refresh layout to setPagingListeners. pageNo, pageSize and both helpers
 * come from BasePagedListAct, so the paging state lives there and not in this class.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.ListView;

import butterknife.BindView;

import com.albeza.albeza_v2.adapter.ActiveQueryAdapter;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.presenter2.homelist.NewlyActiveListPresenter;
import com.albeza.albeza_v2.presenter2.homelist.NewlyActiveListView;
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
 * 交易增长详情: the newly activated devices (reqNewlyActiveList), page by page.
 */
@Route(path = "/home/ActivateQueryDetailsAct")
@RequiresPresenter(presenter = NewlyActiveListPresenter.class)
public class ActivateQueryDetailsAct extends BasePagedListAct implements NewlyActiveListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_active_query_details)
    ListView lvActiveQueryDetails;

    @InjectPresenter
    NewlyActiveListPresenter presenter;

    private ActiveQueryAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    /**
     * Sent as is with every request; nothing in this class puts entries into it.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_activate_query_details;
    }

    @Override
    protected String setTitle() {
        return "交易增长详情";
    }

    @Override
    protected void initView() {
        // Built in initView, before any load, because every showPage call receives it along with
        // the adapter.
        emptyView = EmptyViewHelper.createEmptyLayout(lvActiveQueryDetails, getResources().getString(R.string.status_empty_msg));
        adapter = new ActiveQueryAdapter(mContext);
        lvActiveQueryDetails.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
    }

    @Override
    protected void initData() {
        // Resets to the first page each time initData runs, so the first request always asks for
        // page 1.
        pageNo = 1;
        requestList();
    }

    @Override
    protected void eventOnClick() {
        setPagingListeners(refreshLayout);
    }

    @Override
    protected void requestList() {
        presenter.reqNewlyActiveList(pageNo, pageSize, requestParams);
    }

    @Override
    public void onNewlyActiveListLoaded(ActiveListNewlyRsBean.DataBean data, int count) {
        // A null response body becomes a null list instead of a NullPointerException, and showPage
        // receives it like any other page.
        List<ActiveListNewlyRsBean.DataBean.SnActiveListBean> list = data == null ? null : data.getSnActiveList();
        showPage(adapter, emptyView, list);
    }
}
