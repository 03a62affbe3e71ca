/*
 * Runs one transaction-statistics tab with a single adapter whose filter follows transType. A
 * scope event from the bus updates that filter and reloads from page 1, and requestList adds
 * searchType 1 for the trans_team scope. Pages come back through onPersonTransCountLoaded into
 * showPage, which calls clearRows or showRows on the same adapter. A sub-row tap arrives as a
 * broadcast on an action chosen by the date type, and toggleSubRow flips that sub-row's details.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.TransStatisDaysAdapter;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.presenter2.statis.PersonTransCountPresenter;
import com.albeza.albeza_v2.presenter2.statis.PersonTransCountView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tab of 交易统计: the transaction counts per day ({@link TransStatisDaysFragment}) or per month
 * ({@link TransStatisMonthFragment}), of the direct merchants (trans_zy) or the agents
 * (trans_team), page by page (reqPersonTransCount). The screen's scope switch arrives as the bus
 * events reqEventTransZy / reqEventTransTeam.
 */
@RequiresPresenter(presenter = PersonTransCountPresenter.class)
public abstract class TransStatisFragment extends StatisListFragment<PersonTransCountInfo.Data> implements PersonTransCountView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    @InjectPresenter
    PersonTransCountPresenter presenter;

    private TransStatisDaysAdapter adapter;
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * This is the default scope. initView replaces it with a non-empty transType argument, and
     * scope events replace it later.
     */
    private String transType = "trans_zy";

    /** "DAY" or "MONTH". */
    protected abstract String getDateType();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trans_statis;
    }

    @Override
    protected void initView() {
        // An empty or missing transType argument leaves trans_zy in place.
        if (mBundle != null && !TextUtils.isEmpty(mBundle.getString("transType"))) {
            transType = mBundle.getString("transType");
        }
        initEmptyViews(listView);
        adapter = new TransStatisDaysAdapter(mContext);
        // The adapter gets the scope and date type before it is attached, and again on every scope
        // switch.
        adapter.updateFilter(transType, getDateType());
        listView.setAdapter(adapter);
        initPaging(refreshLayout);
        // The action must match what this tab's adapter broadcasts: DAY uses
        // transDayAdapterPostion and anything else uses transMonthAdapterPostion.
        listenForSubRowTaps("DAY".equals(getDateType()) ? "transDayAdapterPostion" : "transMonthAdapterPostion");
        reloadData();
    }

    @Override
    protected void toggleSubRow(int row, int subRow) {
        List<PersonTransCountInfo.Data.Children1> subRows = adapter.getData().get(row).getChildren();
        for (int i = 0; i < subRows.size(); i++) {
            // Example: with all sub-rows closed, a tap on 0 opens it. A second tap on 0 finds it
            // open and closes it, leaving all of them closed.
            subRows.get(i).setShowExp(i == subRow && !subRows.get(i).isShowExp());
        }
        // The open flags live in the row data, so the list redraws only after this notification.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void requestList() {
        requestParams.clear();
        requestParams.put("dateType", getDateType());
        // Any other transType sends only dateType, which is why the map is cleared first.
        if ("trans_team".equals(transType)) {
            requestParams.put("searchType", "1");
        }
        presenter.reqPersonTransCount(pageNo, pageSize, requestParams);
    }

    /** The subclasses subscribe (the bus finds only a class's own methods) and pass the event here. */
    void handleReqEvent(ReqEvent data) {
        // A null event gives a null name, which matches neither scope, so the method returns
        // without a reload.
        String event = data == null ? null : data.getEvent();
        if (TextUtils.equals(event, "reqEventTransZy")) {
            transType = "trans_zy";
        } else if (TextUtils.equals(event, "reqEventTransTeam")) {
            transType = "trans_team";
        } else {
            return;
        }
        // The filter is updated before the reload, so the page-1 answer is shown with the new
        // scope.
        adapter.updateFilter(transType, getDateType());
        reloadData();
    }

    @Override
    public void onPersonTransCountLoaded(List<PersonTransCountInfo.Data> data, int count) {
        // showPage reads pageNo, the page that was asked for, to choose between replacing and
        // appending.
        showPage(data);
    }

    @Override
    protected void clearRows() {
        // showPage calls this when page 1 comes back empty, before it switches to the empty view.
        adapter.clear();
    }

    @Override
    protected void showRows(List<PersonTransCountInfo.Data> rows, boolean replace) {
        if (replace) {
            adapter.replaceAll(rows);
        } else {
            // Later pages go to the end of the adapter's rows, after those already loaded.
            adapter.addAll(rows);
        }
    }
}
