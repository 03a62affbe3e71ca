/*
 * Lists the past periods of one marketing activity. Its market type comes from the "singleString"
 * extra and goes both to the adapter and into every request. initView reads that extra and sets up
 * the list, and both initData and each pull-to-refresh call requestHistory. The presenter answers
 * through showHisMarketShow, which replaces the whole list each time because nothing here pages.
 * tvTotalNum shows how many rows the latest response held.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.HisMarketShowAdapter;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.presenter3.HisMarketShowListPresenter;
import com.albeza.albeza_v2.presenter3.HisMarketShowListView;
import com.albeza.albeza_v2.ui.view.ShowTableView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史数据 of one marketing activity (extra "singleString" = its market type): the finished
 * periods of the activity (reqHisMarketShowListData) with their values and rewards.
 */
@Route(path = "/home/HistoricalDataActs")
@RequiresPresenter(presenter = HisMarketShowListPresenter.class)
public class HistoricalDataActs extends BaseMvpActivity implements HisMarketShowListView {

    ListView rvList;
    SmartRefreshLayout refreshLayout;
    LinearLayout llTeamlistContent;
    LinearLayout llHisteamlist;
    TextView tvTotalNum;
    CommonTabLayout tabLayout;
    LinearLayout llHislist;
    SmartRefreshLayout refreshLayoutTeamlist;
    LinearLayout llTableContent;
    ShowTableView showtableviewData;
    View viewTopLine;
    LinearLayout llTopContent;

    @InjectPresenter
    HisMarketShowListPresenter hisMarketShowListPresenter;

    private HisMarketShowAdapter adapter;
    private j.a.a.a.f_2 emptyView;
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Set once in initView from the extra; a missing extra becomes "" rather than null, so the
     * request map never holds a null value.
     */
    private String marketType = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_historical_data;
    }

    @Override
    protected String setTitle() {
        return "历史数据";
    }

    @Override
    protected void initView() {
        // getSerializable accepts whatever serializable value was put under the key, and toString
        // turns it into the text that is passed on.
        Object type = bundle.getSerializable("singleString");
        marketType = type == null ? "" : type.toString();
        // Only the history list is shown; the team list part of the layout stays hidden.
        tabLayout.setVisibility(View.GONE);
        llHisteamlist.setVisibility(View.GONE);
        llHislist.setVisibility(View.VISIBLE);
        emptyView = EmptyViewHelper.createEmptyLayout(rvList, getResources().getString(R.string.status_empty_msg));
        // The market type is handed to the adapter when it is constructed, so it must be read
        // before this line.
        adapter = new HisMarketShowAdapter(mContext, R.layout.item_his_market_show, marketType);
        rvList.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(false);
    }

    @Override
    protected void initData() {
        requestHistory();
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh reissues the same request without resetting any state, so the new
                // response simply replaces the list.
                requestHistory();
                layout.Z(1000);
            }
        });
    }

    private void requestHistory() {
        // Clearing first keeps each request to exactly the two keys set below, even though the map
        // is reused across refreshes.
        requestParams.clear();
        requestParams.put("singleString", marketType);
        requestParams.put("version", "1");
        hisMarketShowListPresenter.reqHisMarketShowListData(requestParams);
    }

    @Override
    public void showHisMarketShow(List<HisMarketShowListRsBean.DataBean> data, int isMore) {
        // Null or empty data clears rows left from an earlier response and sets the count to "0".
        if (data == null || data.isEmpty()) {
            adapter.clear();
            emptyView.t();
            tvTotalNum.setText("0");
            return;
        }
        emptyView.w();
        adapter.setData(data);
        // The count is the size of this response only; for example, 7 entries show "7". isMore is
        // not read.
        tvTotalNum.setText(String.valueOf(data.size()));
    }
}
