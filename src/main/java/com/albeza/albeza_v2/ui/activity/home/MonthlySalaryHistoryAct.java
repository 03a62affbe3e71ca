/*
 * Lists the monthly wages paid in past months, page by page, using a HisRewardPresenter built by
 * hand instead of an injected one. initView creates that presenter, initData resets to page 1 and
 * requests, and the refresh layout's paging listeners request later pages. Each request passes a
 * callback: success hands the list to showPage, and failure hands the message to showError.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.RewardHistoryAdapter;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.HisRewardPresenter;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 历史记录 of the monthly salary: the wage paid per month with its reward level (reqhisRewardData),
 * page by page.
 */
@Route(path = "/home/MonthlySalaryHistoryAct")
public class MonthlySalaryHistoryAct extends BasePagedListAct {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_salary_history)
    ListView lvSalaryHistory;

    private RewardHistoryAdapter adapter;
    /**
     * Created in initView with this activity; requestList dereferences it, so no request may run
     * before initView.
     */
    private HisRewardPresenter hisRewardPresenter;
    private j.a.a.a.f_2 emptyView;

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_history;
    }

    @Override
    protected String setTitle() {
        return "历史记录";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewHelper.createEmptyLayout(lvSalaryHistory, getResources().getString(R.string.status_empty_msg));
        adapter = new RewardHistoryAdapter(mContext);
        lvSalaryHistory.setAdapter(adapter);
        hisRewardPresenter = new HisRewardPresenter(this);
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
        hisRewardPresenter.queryHisReward(pageNo, pageSize, new ResultCallbacks.ListResultCallback<List<HisRewardRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<HisRewardRsBean.DataBean> data, int count) {
                showHistory(data);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                // Nothing reaches showPage on failure, so this callback leaves the adapter's rows
                // unchanged.
                showError(msg);
            }
        });
    }

    private void showHistory(List<HisRewardRsBean.DataBean> list) {
        showPage(adapter, emptyView, list);
    }
}
