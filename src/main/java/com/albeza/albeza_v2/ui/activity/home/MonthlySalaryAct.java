/*
 * Shows this month's transaction amount per direct team as a paged ListView, with links to the
 * salary detail and salary history screens. initData resets to page 1 and calls requestList, and
 * paging listeners on the refresh layout drive later pages. The presenter delivers each page
 * through showWagereward, which hands the team list to the base class's showPage. The two links
 * are dispatched by onViewClicked, which the view binding attaches to both text views.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.MonthlySalaryAdapter;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.presenter3.WagerewardPresenter;
import com.albeza.albeza_v2.presenter3.WagerewardView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月度工资 (marketing activity "wage"): this month's transaction amount of each direct team
 * (reqWagerewardData), page by page. "工资明细" opens {@link MonthlySalaryDetailsAct}, "历史记录"
 * {@link MonthlySalaryHistoryAct}.
 */
@Route(path = "/home/MonthlySalaryAct")
@RequiresPresenter(presenter = WagerewardPresenter.class)
public class MonthlySalaryAct extends BasePagedListAct implements WagerewardView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_monthly_salary)
    ListView lvMonthlySalary;
    @BindView(R.id.tv_salary_detail)
    TextView tvSalaryDetail;
    @BindView(R.id.tv_salary_history)
    TextView tvSalaryHistory;

    @InjectPresenter
    WagerewardPresenter wagerewardPresenter;

    private MonthlySalaryAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    /**
     * Never filled in this class; it is passed unchanged with every page request.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary;
    }

    @Override
    protected String setTitle() {
        return "月度工资";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewHelper.createEmptyLayout(lvMonthlySalary, getResources().getString(R.string.status_empty_msg));
        adapter = new MonthlySalaryAdapter(mContext);
        lvMonthlySalary.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
    }

    @Override
    protected void initData() {
        // pageNo is set before requestList because requestList reads it for the request.
        pageNo = 1;
        requestList();
    }

    @Override
    protected void eventOnClick() {
        setPagingListeners(refreshLayout);
    }

    @Override
    protected void requestList() {
        wagerewardPresenter.reqWagereward(pageNo, pageSize, requestParams);
    }

    @OnClick({R.id.tv_salary_detail, R.id.tv_salary_history})
    public void onViewClicked(View view) {
        // Both links share this handler; the view id picks the route, and any other id does
        // nothing.
        if (view.getId() == R.id.tv_salary_detail) {
            goActivity("/home/MonthlySalaryDetailsAct");
        } else if (view.getId() == R.id.tv_salary_history) {
            goActivity("/home/MonthlySalaryHistoryAct");
        }
    }

    @Override
    public void showWagereward(WagerewardRsBean.DataBean dataBean) {
        // Only the directTeamAmounts list of the response is shown; a null response becomes a null
        // list, which leaves that case to showPage.
        List<WagerewardRsBean.DataBean.DirectTeamAmountsBean> list = dataBean == null ? null : dataBean.getDirectTeamAmounts();
        showPage(adapter, emptyView, list);
    }
}
