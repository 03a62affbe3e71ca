/*
 * Shows the earnings details for one day or month, reading the period from the launch extras and
 * asking the presenter for one page at a time. initView must run before initData. It fills
 * dateType and dataTime, which requestList sends, and it builds the adapter and empty view that
 * showMyProfitDetails hands to showPage. pageNo and pageSize come from BasePagedListAct, and
 * setPagingListeners ties the refresh layout to that paging.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.ProfitDetailsAdapter;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.myprofit.MyProfitDetailsPresenter;
import com.albeza.albeza_v2.myprofit.MyProfitDetailsView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益明细 of one day or month of 收益统计 (extras dateType, dataTime): the single earnings
 * (reqMyProfitDetails), page by page.
 */
@Route(path = "/datasanalysis/ProfitStatisDetilsAct")
@RequiresPresenter(presenter = MyProfitDetailsPresenter.class)
public class ProfitStatisDetilsAct extends BasePagedListAct implements MyProfitDetailsView {

    @BindView(R.id.tv_data_time)
    TextView tvDataTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    @InjectPresenter
    MyProfitDetailsPresenter presenter;

    private ProfitDetailsAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Fallback period type when the extra is missing; initView repeats the same default.
     */
    private String dateType = "DAY";
    private String dataTime = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statis_detils;
    }

    @Override
    protected String setTitle() {
        return "收益明细";
    }

    @Override
    protected void initView() {
        // A launch without extras still queries by day, with an empty search date.
        dateType = bundle.getString("dateType", "DAY");
        dataTime = bundle.getString("dataTime", "");
        tvDataTime.setText(dataTime);
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        adapter = new ProfitDetailsAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
    }

    @Override
    protected void initData() {
        // Every open starts from the first page.
        pageNo = 1;
        requestList();
    }

    @Override
    protected void eventOnClick() {
        setPagingListeners(refreshLayout);
    }

    @Override
    protected void requestList() {
        // The map is cleared and refilled on each call so no key from an earlier request lingers;
        // the extra dataTime travels under the key searchDate.
        requestParams.clear();
        requestParams.put("dateType", dateType);
        requestParams.put("searchDate", dataTime);
        presenter.reqMyProfitDetails(pageNo, pageSize, requestParams);
    }

    @Override
    public void showMyProfitDetails(MyProfitDetailsInfo.Data response, int count) {
        // A null response is passed on as a null list rather than dereferenced; count is not used.
        List<MyProfitDetailsInfo.ListBean> list = response == null ? null : response.getList();
        showPage(adapter, emptyView, list);
    }
}
