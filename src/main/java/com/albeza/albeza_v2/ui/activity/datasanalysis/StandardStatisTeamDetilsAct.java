/*
 * Lists agents with their standard-count figures for one day or month, a page at a time, and lets
 * each agent's sub-rows expand. initView reads dateType, transType and dateTime from the extras,
 * passes the first two to the adapter and shows the date; initData then asks for page one. Sub-row
 * taps arrive as broadcasts with the action expDayAdapterPostionTeamDetils. subRowTaps turns them
 * into expanded flags on the adapter's data. The receiver is registered in eventOnClick and
 * unregistered in onDestroy.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.StandardTeamCountAdapter;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.presenter2.statis.TeamStandardCountPresenter;
import com.albeza.albeza_v2.presenter2.statis.TeamStandardCountView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代理商达标明细 of one day or month of 达标统计 (extras dateType, transType, dateTime): the agents
 * with their standard counts (reqTeamStandardCount), page by page; an agent opens its member info.
 */
@Route(path = "/datasanalysis/StandardStatisTeamDetilsAct")
@RequiresPresenter(presenter = TeamStandardCountPresenter.class)
public class StandardStatisTeamDetilsAct extends BasePagedListAct implements TeamStandardCountView {

    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    @InjectPresenter
    TeamStandardCountPresenter presenter;

    private StandardTeamCountAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    private Map<String, Object> requestParams = new HashMap<>();
    private String dateType = "DAY";
    private String transType = "standard_team";
    private String dateTime = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_standard_statis_team_detils;
    }

    @Override
    protected String setTitle() {
        return "达标明细";
    }

    @Override
    protected void initView() {
        dateType = bundle.getString("dateType", "DAY");
        transType = bundle.getString("transType", "standard_team");
        dateTime = bundle.getString("dateTime", "");
        tvTeamTime.setText(dateTime);
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        adapter = new StandardTeamCountAdapter(mContext);
        // The adapter gets both transType and dateType, but requestList sends only dateType to the
        // server.
        adapter.setFilter(transType, dateType);
        listView.setAdapter(adapter);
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
        // From API 33 the receiver can be flagged, and RECEIVER_NOT_EXPORTED limits it to
        // broadcasts from this app; older versions take the overload without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(subRowTaps, new IntentFilter("expDayAdapterPostionTeamDetils"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(subRowTaps, new IntentFilter("expDayAdapterPostionTeamDetils"));
        }
    }

    /** A tap on an agent's sub-row opens its details (closing the agent's others), or closes them when open. */
    private final BroadcastReceiver subRowTaps = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both positions arrive as string extras and are parsed here. groupPostion picks the
            // agent in adapter.getData(), and expAdapterPostion picks the sub-row within it.
            int subRow = Integer.parseInt(intent.getStringExtra("expAdapterPostion"));
            List<PersonStandardCountTeamInfo.Data.ListBean.Children> subRows = adapter.getData().get(Integer.parseInt(intent.getStringExtra("groupPostion"))).getChildren();
            for (int i = 0; i < subRows.size(); i++) {
                // At most the tapped sub-row stays expanded, and its state flips. For example,
                // with three sub-rows and index 1 open, a tap on index 1 closes all three, while a
                // tap on index 2 opens 2 and closes 1.
                subRows.get(i).setShowExp(i == subRow && !subRows.get(i).isShowExp());
            }
            // The whole list is redrawn because the flags live in the data, not in the views.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no further broadcast reaches this activity's
        // adapter.
        unregisterReceiver(subRowTaps);
        super.onDestroy();
    }

    @Override
    protected void requestList() {
        // Rebuilt on each call: the period goes as dateType and the date as searchDate.
        requestParams.clear();
        requestParams.put("dateType", dateType);
        requestParams.put("searchDate", dateTime);
        presenter.reqTeamStandardCount(pageNo, pageSize, requestParams);
    }

    @Override
    public void onTeamStandardCountLoaded(PersonStandardCountTeamInfo.Data data, int count) {
        // Null data is passed on as a null list; count is unused.
        List<PersonStandardCountTeamInfo.Data.ListBean> list = data == null ? null : data.getList();
        showPage(adapter, emptyView, list);
    }
}
