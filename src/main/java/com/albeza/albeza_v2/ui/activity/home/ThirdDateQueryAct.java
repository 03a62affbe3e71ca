/*
 * List screen for partner data. It pages a trade list through TradeListPresenter and loads summary
 * totals through TransTotalPresenter, and the results come back through showTradeData and
 * showTotalInfo. Filter choices live in filterParams, which goes to the filter screen under
 * request code 101 and is replaced by the map that comes back. searchKey, orderBy and directlyType
 * are copied from that map for the next list request. The date-type picker changes only dateType
 * and reloads only the totals. Both request methods reuse the one queryParams map.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.TradeListAdapter;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransTotalByInfo;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.presenter3.TradeListPresenter;
import com.albeza.albeza_v2.presenter3.TradeListView;
import com.albeza.albeza_v2.presenter3.TransTotalPresenter;
import com.albeza.albeza_v2.presenter3.TransTotalView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.l_2;

import com.orhanobut.logger.Logger;
import j.a.a.a.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/ThirdDateQueryAct")
@RequiresPresenter(presenter = {TradeListPresenter.class, TransTotalPresenter.class})
public class ThirdDateQueryAct extends BaseMvpActivity implements TradeListView, TransTotalView {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;
    @BindView(R.id.rl_theday_type)
    RelativeLayout rl_theday_type;
    @BindView(R.id.iv_theday_type)
    ImageView iv_theday_type;
    @BindView(R.id.tv_theday_type)
    TextView tv_theday_type;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.lv_data_trade_query)
    ScrollListView lvDataTradeQuery;

    @BindView(R.id.ll_top_profit)
    LinearLayout ll_top_profit;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_data_more)
    TextView tvDataMore;


    @BindView(R.id.tv_trans_amount)//交易金额
    TextView tv_trans_amount;
    @BindView(R.id.tv_dev_count)
    TextView tv_dev_count;
    @BindView(R.id.tv_dev_jh_count)//活跃数
    TextView tv_dev_jh_count;
    @BindView(R.id.tv_total_refund_amount)
    TextView tv_total_refund_amount;
    @BindView(R.id.nested_scrolview)
    NestedScrollView nested_scrolview;

    @InjectPresenter
    TradeListPresenter tradeListPresenter;
    @InjectPresenter
    TransTotalPresenter transTotalPresenter;

    private TradeListAdapter tradeListAdapter;
    private List<String> dateKeys = new ArrayList();

    // The page being requested. Setting it to 1 makes requestTradeList clear the adapter, and
    // makes showTradeData replace the rows and update totalCount.
    private int pageIndex = 1;
    private int pageSize = 10;
    // Holds -1 after a non-empty page, so the next load-more goes to pageIndex + 1. After an empty
    // page it holds that page number, so the next load-more asks for the same page again.
    private int nextPage = 1;
    // Total row count taken from the first page's response; load-more stops once the adapter holds
    // this many rows.
    private int totalCount = 0;

    // Shared by requestTradeList and requestTotal. Each clears it before filling it, so dateType
    // never rides along with a list request, and the filter keys never ride along with a totals
    // request.
    Map<String, Object> queryParams = new HashMap<>();

    private String searchKey = "";
    private String orderBy = "1";
    private String directlyType = "";

    private View footerView;
    private f_2 emptyView;

    // String map exchanged with the filter screen. That screen parses both *_position entries as
    // ints, so they must be present as number strings.
    private Map<Object, String> filterParams = new HashMap<Object, String>();
    private List<SelectItem> dateTypeItems = new ArrayList<SelectItem>();
    private String dateType = "day";
    private boolean autoRefresh = true;

    private void setContentVisible(boolean isShow) {
        if (!isShow) {
            nested_scrolview.setNestedScrollingEnabled(false);
            refreshLayout.f0(false);
            refreshLayout.F(false);
            refreshLayout.N(false);
            tvTotal.setVisibility(View.INVISIBLE);
            lvDataTradeQuery.setVisibility(View.GONE);
            ll_top_profit.setVisibility(View.GONE);
        } else {
            nested_scrolview.setNestedScrollingEnabled(true);
            refreshLayout.f0(true);
            refreshLayout.F(true);
            refreshLayout.N(true);
            tvTotal.setVisibility(View.VISIBLE);
            lvDataTradeQuery.setVisibility(View.VISIBLE);
            ll_top_profit.setVisibility(View.VISIBLE);
        }
    }

    private void initFilterData() {
        dateTypeItems.clear();
        dateTypeItems.add(new SelectItem("本月", "month"));
        dateTypeItems.add(new SelectItem("上月", "preMonth"));
        dateTypeItems.add(new SelectItem("今日", "day"));
        // 累计 carries an empty value, so choosing it sends an empty dateType to the totals request.
        dateTypeItems.add(new SelectItem("累计", ""));

        // These defaults match what the filter screen's reset button writes and the initial
        // searchKey, orderBy and directlyType fields, so the first request and a reset request
        // agree.
        filterParams.put("inputSearch", "");
        filterParams.put("orderBy", "1");
        filterParams.put("orderBy_position", "0");
        filterParams.put("directlyType_position", "0");
        filterParams.put("directlyType", "");
    }

    private void setupRefresh() {
        refreshLayout.o(0);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        //下拉刷新监听
        refreshLayout.y0(new com.scwang.smartrefresh.layout.g.d_2() {
            @Override
            public void onRefresh(l_2 refreshLayout) {
                // A pull-down always restarts at page 1, so the list is cleared and refilled
                // rather than appended.
                pageIndex = 1;
                requestTradeList();
                refreshLayout.Z(1000);
            }
        });

        //加载更多监听
        refreshLayout.o0(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void onLoadMore(l_2 refreshLayout) {
                // Once every row reported by the first page is loaded, load-more ends without a
                // request. For example, a count of 25 with 25 rows shown stops here; with 20 rows
                // shown it goes on.
                if (totalCount == tradeListAdapter.getCount()) {
                    refreshLayout.T();
                    return;
                }
                // Example: page 1 returned rows, so nextPage is -1 and pageIndex becomes 2. If
                // page 2 then returns empty, nextPage becomes 2 and the next load-more asks for
                // page 2 again.
                if (nextPage == -1) {
                    pageIndex = pageIndex + 1;
                } else {
                    pageIndex = nextPage;
                }
                requestTradeList();
                refreshLayout.E(1000);
            }
        });
        // The first list load is issued here, after both listeners are registered.
        pageIndex = 1;
        requestTradeList();
    }

    private void requestTradeList() {
        queryParams.clear();
        queryParams.put("searchKey", searchKey);
        queryParams.put("orderBy", orderBy);
        queryParams.put("directlyType", directlyType);
        // On a first page, old rows and the end-of-list footer are removed before the request, so
        // they don't stay under the new results.
        if (pageIndex == 1) {
            tradeListAdapter.clear();
            lvDataTradeQuery.removeFooterView(footerView);
        }
        // Relies on tradeListAdapter, so initData must create it before this runs.
        tradeListPresenter.reqTradeList(pageIndex, pageSize, queryParams);
    }

    // Inflates the empty layout with the application context and sets the given text on a white
    // background. It then hands that view, R.layout.layout_error and the white color to the
    // f_2.d_2 builder for contentLayout; showTradeData later calls t() or w() on the result.
    public static f_2 createEmptyView(@NonNull View contentLayout, String emptyText) {
        View view = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_thirddata, null);
        TextView emptyTextView = (TextView) view.findViewById(R.id.tv_empty);
        emptyTextView.setText(emptyText);
        emptyTextView.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new f_2.d_2(contentLayout).Q(view).S(R.layout.layout_error)
                .L(SuperApplication.getContext().getResources().getColor(R.color.white)).w();
    }

    @Override
    public void showTradeData(List<TreeTransListRsBean.DataBean> datas, int count) {
        Logger.d("===========showThirdDateQueryData:" + new Gson().toJson(datas));
        if (tradeListAdapter != null) {
            // Clearing the selection to -1 on every response keeps a highlighted row from pointing
            // at a different item once the rows change.
            tradeListAdapter.setSelectedPosition(-1);
        }
        // count is read only from the first page; later pages leave totalCount and the 共计 label
        // unchanged.
        if (pageIndex == 1) {
            totalCount = count;
            tvTotal.setText("共计: " + totalCount + "人");
        }
        if (datas == null || datas.isEmpty()) {
            // An empty first page switches to the empty view and hides the more hint. An empty
            // later page shows the end footer instead.
            if (pageIndex == 1) {
                //显示空页面
                emptyView.t();
                appBarLayout.setExpanded(true);
                tvDataMore.setVisibility(View.GONE);
            } else {
                // Removing before adding keeps a single copy of the footer when several empty
                // pages arrive in a row.
                lvDataTradeQuery.removeFooterView(footerView);
                lvDataTradeQuery.addFooterView(footerView);
                tvDataMore.setVisibility(View.GONE);
            }
            nextPage = pageIndex;
        } else {
            lvDataTradeQuery.removeFooterView(footerView);
            emptyView.w();
            // Example: a count of 7 with 7 rows returned means everything fit, so the end footer
            // is shown. A count of 25 with 10 rows shows the 上拉加载更多 hint instead.
            if (count == datas.size()) {
                lvDataTradeQuery.removeFooterView(footerView);
                lvDataTradeQuery.addFooterView(footerView);
                tvDataMore.setVisibility(View.GONE);
            } else {
                tvDataMore.setVisibility(View.VISIBLE);
                tvDataMore.setText("上拉加载更多");
            }
            nextPage = -1;
            // The first page replaces the adapter's rows and re-attaches the adapter; later pages
            // append.
            if (pageIndex == 1) {
                tradeListAdapter.setDatas(datas);
                lvDataTradeQuery.setAdapter(tradeListAdapter);
            } else {
                tradeListAdapter.addAll(datas);
            }
        }
    }

    @Override
    protected void initData() {
        // The adapter must exist before setupRefresh issues the first request, because
        // requestTradeList and showTradeData both use it.
        tradeListAdapter = new TradeListAdapter(mContext);
        lvDataTradeQuery.setAdapter(tradeListAdapter);
        tradeListAdapter.setItemSelectListener(new TradeListAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                tradeListAdapter.setSelectedPosition(position);
            }
        });
        //交易金额统计
        requestTotal();
        setupRefresh();
    }

    @Override
    protected void initView() {
        // showTradeData uses footerView and emptyView, so both must exist before the first list
        // response arrives.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = createEmptyView(lvDataTradeQuery, "暂无数据~");
        initFilterData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_third_date_list;
    }

    @Override
    protected String setTitle() {
        return "合作方数据查询";
    }

    @Override
    protected void eventOnClick() {

    }

    // Both ids are wired through ButterKnife's @OnClick; eventOnClick adds nothing.
    @OnClick({R.id.tv_trade_tofilter, R.id.rl_theday_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_trade_tofilter:
                openFilterScreen();
                break;
            case R.id.rl_theday_type:
                showDateTypePicker();
                break;
        }
    }

    private void showDateTypePicker() {
        SelectDialog.createBuilder(mContext)
                .setItems(dateTypeItems)
                .build()
                .show(tv_theday_type, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        tv_theday_type.setText(name);
                        dateType = value;
                        requestTotal();
                    }
                });
    }

    private void requestTotal() {
        queryParams.clear();
        // Only dateType is sent for totals; the search and filter keys are not part of this
        // request.
        queryParams.put("dateType", dateType);
        transTotalPresenter.reqTransTotalBy(queryParams);
    }

    private void toggleFilterPanel() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            setContentVisible(true);
            dropDownView.collapseDropDown();
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(false);
            openFilterScreen();
            if (dropDownView.isExpanded()) {
                setContentVisible(false);
            }
        }
    }

    private void openFilterScreen() {
        appBarLayout.setExpanded(false);
        bundle = new Bundle();
        // The map goes under the same popuplistMap key the filter screen reads, and the route path
        // matches the one the filter screen activity is registered under. 101 is the request code
        // that onActivityResult matches.
        bundle.putSerializable("popuplistMap", (Serializable) filterParams);
        goActivityForResult("/home/BalanceAllScreenActivity", bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Leaving the filter screen by back gives no RESULT_OK, so the filters and the list stay
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 101:
                    appBarLayout.setExpanded(false);
                    // The returned map replaces filterParams, so the next openFilterScreen call
                    // shows the choices just confirmed.
                    filterParams = (Map<Object, String>) data.getExtras().getSerializable("popuplistMap");
                    searchKey = filterParams.get("inputSearch");
                    orderBy = filterParams.get("orderBy");
                    directlyType = filterParams.get("directlyType");
                    // pageIndex is reset so the following list request starts over with the new
                    // filters.
                    pageIndex = 1;
                    //主动刷新数据
                    refreshLayout.e0();
                    break;
            }
        }
    }

    @Override
    public void showTotalInfo(TransTotalByInfo.Data response, int id) {
        // A null total response leaves the previous figures on screen.
        if (response == null) return;
        // 交易金额
        String totalAmount = NumberUtils.formatWithGrouping(
                NumberUtils.nonEmptyOrZeroDefault(response.getTotalTransAmount())
        );
        tv_trans_amount.setText(totalAmount);

        tv_dev_count.setText(response.getTotalTerminal());
        tv_dev_jh_count.setText(response.getActiveTerminal());
        tv_total_refund_amount.setText(response.getTotalRefundAmount());
    }
}
