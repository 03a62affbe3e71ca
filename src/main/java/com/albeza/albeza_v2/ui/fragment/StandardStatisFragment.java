package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.albeza.albeza_v2.ui.fragment.dev.DevTabFragment;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
public abstract class StandardStatisFragment extends DevTabFragment implements PersonStandardCountView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    @InjectPresenter
    PersonStandardCountPresenter presenter;

    private StandardStatisAdapter zyAdapter;
    private StandardTeamAdapter teamAdapter;
    private j.a.a.a.f_2 emptyView;
    private View emptyFooter;
    private Map<String, Object> requestParams = new HashMap<>();
    private String transType = "standard_zy";
    private int pageNo = 1;
    private int pageSize = 10;
    /** -1 after a page with rows; otherwise the page that came back empty, asked for again. */
    private int pendingPage = -1;

    /** "DAY" or "MONTH". */
    protected abstract String getDateType();

    static Bundle arguments(String teamId, String agentNo, String transType) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        bundle.putString("transType", transType);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_statis;
    }

    @Override
    protected void initView() {
        if (mBundle != null && !TextUtils.isEmpty(mBundle.getString("transType"))) {
            transType = mBundle.getString("transType");
        }
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        zyAdapter = new StandardStatisAdapter(mContext);
        teamAdapter = new StandardTeamAdapter(mContext);
        applyScope();
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                reloadData();
                layout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageNo = pendingPage == -1 ? pageNo + 1 : pendingPage;
                requestStandardCount();
                layout.E(1000);
            }
        });
        reloadData();
    }

    private boolean isTeam() {
        return "standard_team".equals(transType);
    }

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
    public void reloadData() {
        pageNo = 1;
        requestStandardCount();
    }

    private void requestStandardCount() {
        requestParams.clear();
        requestParams.put("dateType", getDateType());
        if (isTeam()) {
            requestParams.put("searchType", "1");
        }
        presenter.reqPersonStandardCount(pageNo, pageSize, requestParams);
    }

    /** The subclasses subscribe (the bus finds only a class's own methods) and pass the event here. */
    void handleReqEvent(ReqEvent data) {
        String event = data == null ? null : data.getEvent();
        if (TextUtils.equals(event, "reqEventStandardZy")) {
            transType = "standard_zy";
        } else if (TextUtils.equals(event, "reqEventStandardTeam")) {
            transType = "standard_team";
        } else {
            return;
        }
        applyScope();
        reloadData();
    }

    @Override
    public void onPersonStandardCountLoaded(List<PersonStandardCountInfo.Data> data, int count) {
        if (data == null || data.isEmpty()) {
            pendingPage = pageNo;
            if (pageNo == 1) {
                zyAdapter.clear();
                teamAdapter.clear();
                emptyView.t();
            } else {
                listView.removeFooterView(emptyFooter);
                listView.addFooterView(emptyFooter);
            }
            return;
        }
        listView.removeFooterView(emptyFooter);
        emptyView.w();
        pendingPage = -1;
        if (isTeam()) {
            if (pageNo == 1) {
                teamAdapter.replaceAll(data);
            } else {
                teamAdapter.addAll(data);
            }
        } else {
            if (pageNo == 1) {
                zyAdapter.replaceAll(data);
            } else {
                zyAdapter.addAll(data);
            }
        }
    }
}
