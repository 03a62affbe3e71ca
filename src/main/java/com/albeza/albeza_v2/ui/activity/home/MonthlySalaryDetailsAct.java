/*
 * Lists, per reward level, the member count and month transaction amount of the direct teams, one
 * page at a time. initData starts at page 1, and paging listeners on the refresh layout request
 * further pages. requestList goes to the presenter's onPagedOne with the current page number and
 * size. The presenter answers through showWageRewardInfo, which extracts the list and leaves empty
 * handling and page merging to showPage.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.MonthlySalaryDetailAdapter;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.presenter3.WageRewardInfoPresenter;
import com.albeza.albeza_v2.presenter3.WageRewardInfoView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工资明细: per reward level, the number of members and their month transaction amount
 * (reqWageRewardInfoData), page by page.
 */
@Route(path = "/home/MonthlySalaryDetailsAct")
@RequiresPresenter(presenter = WageRewardInfoPresenter.class)
public class MonthlySalaryDetailsAct extends BasePagedListAct implements WageRewardInfoView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_salary_details)
    ListView lvSalaryDetails;

    @InjectPresenter
    WageRewardInfoPresenter wageRewardInfoPresenter;

    private MonthlySalaryDetailAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    /**
     * Never filled in this class; it goes to every page request as it is.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_details;
    }

    @Override
    protected String setTitle() {
        return "工资明细";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewHelper.createEmptyLayout(lvSalaryDetails, getResources().getString(R.string.status_empty_msg));
        adapter = new MonthlySalaryDetailAdapter(mContext);
        lvSalaryDetails.setAdapter(adapter);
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
        // pageNo is read at call time, so the page fetched is whatever pageNo holds when paging
        // triggers this call.
        wageRewardInfoPresenter.onPagedOne(pageNo, pageSize, requestParams);
    }

    @Override
    public void showWageRewardInfo(WageRewardInfoRsBean.DataBean dataBean) {
        // A null response is passed on as a null list rather than skipped, so showPage still sees
        // every page result.
        List<WageRewardInfoRsBean.DataBean.DirectTeamDataListBean> list = dataBean == null ? null : dataBean.getDirectTeamDataList();
        showPage(adapter, emptyView, list);
    }
}
