/*
 * Runs one standard-statistics tab that can show either of two row kinds in the same list.
 * transType picks which adapter is attached and whether requestList adds searchType 1, and a scope
 * event from the bus swaps the adapter and reloads from page 1. Pages come back through
 * onPersonStandardCountLoaded into StatisListFragment.showPage, which calls clearRows or showRows.
 * A sub-row tap arrives as a broadcast, and toggleSubRow flips that sub-row's details in the data
 * of the current adapter.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.StandardStatisAdapter;
import com.albeza.albeza_v2.adapter.StandardTeamAdapter;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.presenter2.statis.PersonStandardCountPresenter;
import com.albeza.albeza_v2.presenter2.statis.PersonStandardCountView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tab of 达标统计: the standard counts per day ({@link StandardStatisDayFragment}) or per month
 * ({@link StandardStatisMonthFragment}), of the direct merchants (standard_zy, with
 * {@link StandardStatisAdapter}) or the agents (standard_team, with {@link StandardTeamAdapter}),
 * page by page (reqPersonStandardCount). The screen's scope switch arrives as the bus events
 * reqEventStandardZy / reqEventStandardTeam.
 */
@RequiresPresenter(presenter = PersonStandardCountPresenter.class)
public abstract class StandardStatisFragment extends StatisListFragment<PersonStandardCountInfo.Data> implements PersonStandardCountView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    @InjectPresenter
    PersonStandardCountPresenter presenter;

    /**
     * Both adapters are created once in initView and kept, so a scope switch reattaches one rather
     * than rebuilding it.
     */
    private StandardStatisAdapter zyAdapter;
    private StandardTeamAdapter teamAdapter;
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * This is the default scope. isTeam treats every value other than standard_team as the direct
     * scope.
     */
    private String transType = "standard_zy";

    /** "DAY" or "MONTH". */
    protected abstract String getDateType();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_statis;
    }

    @Override
    protected void initView() {
        // An empty or missing transType argument leaves the default in place.
        if (mBundle != null && !TextUtils.isEmpty(mBundle.getString("transType"))) {
            transType = mBundle.getString("transType");
        }
        initEmptyViews(listView);
        zyAdapter = new StandardStatisAdapter(mContext);
        teamAdapter = new StandardTeamAdapter(mContext);
        // applyScope uses both adapters, so they are created first, and initEmptyViews runs before
        // it attaches either one.
        applyScope();
        initPaging(refreshLayout);
        // The action must match what the adapters broadcast for this date type: DAY listens on
        // expDayAdapterPostion and anything else on expMonthAdapterPostion.
        listenForSubRowTaps("DAY".equals(getDateType()) ? "expDayAdapterPostion" : "expMonthAdapterPostion");
        reloadData();
    }

    @Override
    protected void toggleSubRow(int row, int subRow) {
        // row and subRow come from the broadcast and index the data of whichever adapter the
        // current scope selects.
        List<PersonStandardCountInfo.Data.Children1> subRows = (isTeam() ? teamAdapter.getData() : zyAdapter.getData()).get(row).getChildren();
        for (int i = 0; i < subRows.size(); i++) {
            // Example: with three sub-rows and sub-row 1 open, a tap on 1 sets all three false,
            // which closes it. A tap on 2 instead sets only 2 true, which also closes 1.
            subRows.get(i).setShowExp(i == subRow && !subRows.get(i).isShowExp());
        }
        (isTeam() ? teamAdapter : zyAdapter).notifyDataSetChanged();
    }

    private boolean isTeam() {
        return "standard_team".equals(transType);
    }

    /**
     * Each scope configures its own adapter with transType and the date type before attaching it.
     * Until the reload's page 1 replaces them, the list shows whatever rows that adapter still
     * holds.
     */
    private void applyScope() {
        if (isTeam()) {
            teamAdapter.setQueryTypes(transType, getDateType());
            listView.setAdapter(teamAdapter);
        } else {
            zyAdapter.updateFilter(transType, getDateType());
            listView.setAdapter(zyAdapter);
        }
    }

    @Override
    protected void requestList() {
        requestParams.clear();
        requestParams.put("dateType", getDateType());
        // Only the team scope adds searchType 1. The map is cleared first so that searchType does
        // not stay after switching back to the direct scope.
        if (isTeam()) {
            requestParams.put("searchType", "1");
        }
        presenter.reqPersonStandardCount(pageNo, pageSize, requestParams);
    }

    /** The subclasses subscribe (the bus finds only a class's own methods) and pass the event here. */
    void handleReqEvent(ReqEvent data) {
        // A null event gives a null name, which matches neither scope, so the method returns
        // without a reload.
        String event = data == null ? null : data.getEvent();
        if (TextUtils.equals(event, "reqEventStandardZy")) {
            transType = "standard_zy";
        } else if (TextUtils.equals(event, "reqEventStandardTeam")) {
            transType = "standard_team";
        } else {
            return;
        }
        // The scope is set before the reload because requestList reads transType and showRows
        // writes to the adapter isTeam picks, so both see the new scope.
        applyScope();
        reloadData();
    }

    @Override
    public void onPersonStandardCountLoaded(List<PersonStandardCountInfo.Data> data, int count) {
        // showPage reads pageNo, the page that was asked for, to choose between replacing and
        // appending.
        showPage(data);
    }

    @Override
    protected void clearRows() {
        // Both adapters are emptied, so the inactive scope does not keep old rows for its next
        // attach either.
        zyAdapter.clear();
        teamAdapter.clear();
    }

    @Override
    protected void showRows(List<PersonStandardCountInfo.Data> rows, boolean replace) {
        // The same choice as applyScope, so the rows go to the adapter the list is showing.
        if (isTeam()) {
            if (replace) {
                teamAdapter.replaceAll(rows);
            } else {
                teamAdapter.addAll(rows);
            }
        } else {
            if (replace) {
                zyAdapter.replaceAll(rows);
            } else {
                zyAdapter.addAll(rows);
            }
        }
    }
}
