package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.ProfitStatisAdapter;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.myprofit.MyProfitCountPresenter;
import com.albeza.albeza_v2.myprofit.MyProfitCountView;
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
 * A tab of 收益统计: the earnings per day ({@link ProfitStatisDaysFragment}) or per month
 * ({@link ProfitStatisMonthFragment}), page by page (reqMyProfitCountList). A row opens the
 * earnings details of that day or month. The screen asks a tab to load with the bus event
 * reqProfitStatisDay / reqProfitStatisMonth.
 */
@RequiresPresenter(presenter = MyProfitCountPresenter.class)
public abstract class ProfitStatisFragment extends BaseMvpFragment implements MyProfitCountView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    @InjectPresenter
    MyProfitCountPresenter presenter;

    private ProfitStatisAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    private View emptyFooter;
    private Map<String, Object> requestParams = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 10;
    /** -1 after a page with rows; otherwise the page that came back empty, asked for again. */
    private int pendingPage = -1;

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
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        adapter = new ProfitStatisAdapter(mContext);
        adapter.setDateType(getDateType());
        listView.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                reload();
                layout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageNo = pendingPage == -1 ? pageNo + 1 : pendingPage;
                requestProfitCount();
                layout.E(1000);
            }
        });
        reload();
    }

    private void reload() {
        pageNo = 1;
        requestProfitCount();
    }

    private void requestProfitCount() {
        requestParams.clear();
        requestParams.put("dateType", getDateType());
        presenter.reqMyProfitCountList(pageNo, pageSize, requestParams);
    }

    /** The subclasses subscribe (the bus finds only a class's own methods) and pass the event here. */
    void handleReqEvent(ReqEvent data) {
        if (data != null && TextUtils.equals(data.getEvent(), getReqEventName()) && adapter != null) {
            reload();
        }
    }

    @Override
    public void showMyProfitCount(List<MyProfitCountInfo.Data> response, int count) {
        if (response == null || response.isEmpty()) {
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
            adapter.replaceAll(response);
        } else {
            adapter.addAll(response);
        }
    }
}
