/*
 * Shows a paged list of invite-reward rows. initData resets the inherited pageNo to 1 and calls
 * requestList, which asks the presenter for page pageNo of size pageSize with the shared
 * requestParams map. The presenter answers through showExtendRewards, which hands the rows to the
 * base class's showPage together with the adapter and the empty view. eventOnClick gives the
 * refresh layout to the base class's setPagingListeners.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.InviteAlliesSalaryAdapter;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.presenter3.ExtendRewardListPresenter;
import com.albeza.albeza_v2.presenter3.ExtendRewardListView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请盟友奖励 (marketing activity "extend", and My 帮助中心): the invited members with their
 * purchased and activated device counts and whether they reached the standard
 * (reqExtendRewardList), page by page.
 */
@Route(path = "/home/MonthlySalaryInvitealliesAct")
@RequiresPresenter(presenter = ExtendRewardListPresenter.class)
public class MonthlySalaryInvitealliesAct extends BasePagedListAct implements ExtendRewardListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_inviteallies)
    ListView lvInviteallies;

    @InjectPresenter
    ExtendRewardListPresenter extendRewardListPresenter;

    private InviteAlliesSalaryAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    /**
     * Sent unchanged with every page request; nothing in this class puts entries into it, so each
     * request carries only the page number and size.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_inviteallies;
    }

    @Override
    protected String setTitle() {
        return "邀请盟友";
    }

    @Override
    protected void initView() {
        // The empty view is created over the list before any data arrives, so showPage can use it
        // when a page comes back with no rows.
        emptyView = EmptyViewHelper.createEmptyLayout(lvInviteallies, getResources().getString(R.string.status_empty_msg));
        adapter = new InviteAlliesSalaryAdapter(mContext);
        lvInviteallies.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
    }

    @Override
    protected void initData() {
        // pageNo and pageSize are not declared here; they come from BasePagedListAct. Setting
        // pageNo to 1 makes the first load start at the first page.
        pageNo = 1;
        requestList();
    }

    @Override
    protected void eventOnClick() {
        setPagingListeners(refreshLayout);
    }

    @Override
    protected void requestList() {
        extendRewardListPresenter.reqExtendRewardList(pageNo, pageSize, requestParams);
    }

    @Override
    public void showExtendRewards(List<ExtendRewardListRsBean.DataBean> dataBeans, int dataCount) {
        // Only the rows, adapter and empty view reach showPage; dataCount is not used here.
        showPage(adapter, emptyView, dataBeans);
    }
}
