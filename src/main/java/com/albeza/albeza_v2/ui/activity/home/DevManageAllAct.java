/*
 * Lists devices page by page through BasePagedListAct and the presenter's reqTerminalList, using
 * filter parameters that come back from the filter screen. requestParams, pageNo and checkedSns
 * are the shared state. onActivityResult rebuilds the params from the returned extras, clears the
 * ticks, resets to page one and reloads. The check listener toggles serial numbers in checkedSns
 * and pushes the list to the adapter, and loaded pages go to showPage with the adapter and empty
 * view.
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
import com.albeza.albeza_v2.adapter.DevManageAdapter;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.presenter2.homelist.DevManageListPresenter;
import com.albeza.albeza_v2.presenter2.homelist.DevManageListView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部设备: the devices (reqTerminalList), page by page, with the filter of
 * {@link DevManageAllScreenAct} (request code 101). Devices can be ticked; the filter's
 * tabLayoutIndex decides which controls the rows show.
 */
@Route(path = "/home/DevManageAllAct")
@RequiresPresenter(presenter = DevManageListPresenter.class)
public class DevManageAllAct extends BasePagedListAct implements DevManageListView {

    private static final int REQUEST_FILTER = 101;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_dev_manage_all)
    ListView lvDevManageAll;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;

    @InjectPresenter
    DevManageListPresenter presenter;

    private DevManageAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    /**
     * Filled only in onActivityResult and sent with every page request; it starts empty, so the
     * first load has no filter.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /** The filter's last result, handed back to the filter screen when it opens again. */
    private Bundle filterBundle = new Bundle();
    /**
     * Ticked serial numbers; each serial appears at most once because it is added only when
     * absent.
     */
    private final List<String> checkedSns = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_manage_all;
    }

    @Override
    protected String setTitle() {
        return "全部设备";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewHelper.createEmptyLayout(lvDevManageAll, getResources().getString(R.string.status_empty_msg));
        adapter = new DevManageAdapter(mContext);
        // The row controls start from the launching bundle's tabLayoutIndex, 0 when absent, and
        // are later replaced by the filter's value.
        adapter.setTabPosition(bundle.getInt("tabLayoutIndex", 0));
        lvDevManageAll.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
    }

    @Override
    protected void initData() {
        // Starts from the first page; later pages come from the paging listeners set in
        // eventOnClick.
        pageNo = 1;
        requestList();
    }

    @Override
    protected void eventOnClick() {
        setPagingListeners(refreshLayout);
        adapter.setOnCheckListener(new DevManageAdapter.OnCheckListener() {
            @Override
            public void onCheckClick(View view, int position, TerminalListRsBean.DataBean dataBean) {
                // Clicking a ticked device unticks it and the reverse; the adapter gets the same
                // list instance each time.
                String sn = dataBean.getSn();
                if (checkedSns.contains(sn)) {
                    checkedSns.remove(sn);
                } else {
                    checkedSns.add(sn);
                }
                adapter.setCheckedSns(checkedSns);
            }
        });
    }

    @Override
    protected void requestList() {
        presenter.reqTerminalList(pageNo, pageSize, requestParams);
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        goActivityForResult("/home/DevManageAllScreenAct", filterBundle, REQUEST_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FILTER || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        filterBundle = data.getExtras();
        // Old values are dropped before rebuilding, so a field the filter left empty leaves the
        // query instead of keeping its previous value; for example, returning only devSn sends
        // just "sn".
        requestParams.clear();
        putIfSet("hardwareNo", filterBundle.getString("devMachineTypeTag"));
        putIfSet("companyNo", filterBundle.getString("belongCompanyNo"));
        putIfSet("status", filterBundle.getString("devMachineStatus"));
        putIfSet("frozenType", filterBundle.getString("frozenType"));
        putIfSet("activityNo", filterBundle.getString("activityNo"));
        putIfSet("sn", filterBundle.getString("devSn"));
        putIfSet("beginTime", filterBundle.getString("beginTime"));
        putIfSet("endTime", filterBundle.getString("endTime"));
        adapter.setTabPosition(filterBundle.getInt("tabLayoutIndex", 0));
        // Ticks are cleared because the reloaded list may no longer contain the ticked devices.
        checkedSns.clear();
        adapter.setCheckedSns(checkedSns);
        // Reset so the reload starts at the first page of the filtered results.
        pageNo = 1;
        requestList();
    }

    private void putIfSet(String key, String value) {
        // TextUtils.isEmpty skips both null and empty strings.
        if (!TextUtils.isEmpty(value)) {
            requestParams.put(key, value);
        }
    }

    @Override
    public void onTerminalListLoaded(List<TerminalListRsBean.DataBean> list, int count) {
        showPage(adapter, emptyView, list);
    }
}
