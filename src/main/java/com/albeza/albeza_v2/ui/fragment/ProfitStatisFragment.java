/*
 * Drives one earnings tab. initView attaches the adapter and paging, then reloadData leads to
 * requestList, which asks the presenter for page pageNo with the date type. The presenter answers
 * through showMyProfitCount, and StatisListFragment.showPage then chooses between clearRows and
 * showRows, with replace or append. The subclass fixes the date type and the bus event name, and a
 * matching event reloads from page 1.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.ProfitStatisAdapter;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.myprofit.MyProfitCountPresenter;
import com.albeza.albeza_v2.myprofit.MyProfitCountView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tab of 收益统计: the earnings per day ({@link ProfitStatisDaysFragment}) or per month
 * ({@link ProfitStatisMonthFragment}), page by page (reqMyProfitCountList). A row opens the
 * earnings details of that day or month. The screen asks a tab to load with the bus event
 * reqProfitStatisDay / reqProfitStatisMonth.
 */
@RequiresPresenter(presenter = MyProfitCountPresenter.class)
public abstract class ProfitStatisFragment extends StatisListFragment<MyProfitCountInfo.Data> implements MyProfitCountView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    @InjectPresenter
    MyProfitCountPresenter presenter;

    /**
     * Created in initView and null before it; handleReqEvent checks it so that an event arriving
     * before the view exists is ignored.
     */
    private ProfitStatisAdapter adapter;
    /**
     * Reused for every request and cleared first, so no key from an earlier call carries over.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /** "DAY" or "MONTH". */
    protected abstract String getDateType();

    /** The bus event that asks this tab to load. */
    protected abstract String getReqEventName();

    static Bundle arguments(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_statis;
    }

    @Override
    protected void initView() {
        initEmptyViews(listView);
        adapter = new ProfitStatisAdapter(mContext);
        adapter.setDateType(getDateType());
        listView.setAdapter(adapter);
        initPaging(refreshLayout);
        // The first load starts at pageNo 1, so its answer replaces the rows.
        reloadData();
    }

    @Override
    protected void requestList() {
        // Only dateType goes in the map; paging travels as the separate pageNo and pageSize
        // arguments.
        requestParams.clear();
        requestParams.put("dateType", getDateType());
        presenter.reqMyProfitCountList(pageNo, pageSize, requestParams);
    }

    /** The subclasses subscribe (the bus finds only a class's own methods) and pass the event here. */
    void handleReqEvent(ReqEvent data) {
        // All three must hold. For example, reqProfitStatisMonth reaching the DAY tab, or a null
        // event, causes no reload.
        if (data != null && TextUtils.equals(data.getEvent(), getReqEventName()) && adapter != null) {
            reloadData();
        }
    }

    @Override
    public void showMyProfitCount(List<MyProfitCountInfo.Data> response, int count) {
        // showPage reads pageNo, the page that was asked for, to choose between replacing and
        // appending.
        showPage(response);
    }

    @Override
    protected void clearRows() {
        // showPage calls this when page 1 comes back empty, before it switches to the empty view.
        adapter.clear();
    }

    @Override
    protected void showRows(List<MyProfitCountInfo.Data> rows, boolean replace) {
        if (replace) {
            adapter.replaceAll(rows);
        } else {
            adapter.addAll(rows);
        }
    }
}
