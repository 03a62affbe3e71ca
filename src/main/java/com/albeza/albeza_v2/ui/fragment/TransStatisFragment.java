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
import com.albeza.albeza_v2.adapter.TransStatisDaysAdapter;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.presenter2.statis.PersonTransCountPresenter;
import com.albeza.albeza_v2.presenter2.statis.PersonTransCountView;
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
 * A tab of 交易统计: the transaction counts per day ({@link TransStatisDaysFragment}) or per month
 * ({@link TransStatisMonthFragment}), of the direct merchants (trans_zy) or the agents
 * (trans_team), page by page (reqPersonTransCount). The screen's scope switch arrives as the bus
 * events reqEventTransZy / reqEventTransTeam.
 */
@RequiresPresenter(presenter = PersonTransCountPresenter.class)
public abstract class TransStatisFragment extends DevTabFragment implements PersonTransCountView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    @InjectPresenter
    PersonTransCountPresenter presenter;

    private TransStatisDaysAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    private View emptyFooter;
    private Map<String, Object> requestParams = new HashMap<>();
    private String transType = "trans_zy";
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
        return R.layout.fragment_trans_statis;
    }

    @Override
    protected void initView() {
        if (mBundle != null && !TextUtils.isEmpty(mBundle.getString("transType"))) {
            transType = mBundle.getString("transType");
        }
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        adapter = new TransStatisDaysAdapter(mContext);
        adapter.updateFilter(transType, getDateType());
        listView.setAdapter(adapter);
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
                requestTransCount();
                layout.E(1000);
            }
        });
        reloadData();
    }

    @Override
    public void reloadData() {
        pageNo = 1;
        requestTransCount();
    }

    private void requestTransCount() {
        requestParams.clear();
        requestParams.put("dateType", getDateType());
        if ("trans_team".equals(transType)) {
            requestParams.put("searchType", "1");
        }
        presenter.reqPersonTransCount(pageNo, pageSize, requestParams);
    }

    /** The subclasses subscribe (the bus finds only a class's own methods) and pass the event here. */
    void handleReqEvent(ReqEvent data) {
        String event = data == null ? null : data.getEvent();
        if (TextUtils.equals(event, "reqEventTransZy")) {
            transType = "trans_zy";
        } else if (TextUtils.equals(event, "reqEventTransTeam")) {
            transType = "trans_team";
        } else {
            return;
        }
        adapter.updateFilter(transType, getDateType());
        reloadData();
    }

    @Override
    public void onPersonTransCountLoaded(List<PersonTransCountInfo.Data> data, int count) {
        if (data == null || data.isEmpty()) {
            pendingPage = pageNo;
            if (pageNo == 1) {
                adapter.clear();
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
        if (pageNo == 1) {
            adapter.replaceAll(data);
        } else {
            adapter.addAll(data);
        }
    }
}
