/*
 * Shows a paged grid of goods fetched through GoodsListPresenter, filtered by the goods type from
 * getGoodsType and the subType from the arguments. The first page loads once on lazy load or on
 * every switchRefresh; pull-to-refresh resets to page 1, and load-more advances the page until the
 * adapter holds totalCount items. Results come back in onGoodsListLoaded, which replaces or
 * appends rows depending on the current pageNo. Tapping an item requests its details, and
 * onGoodsDetailsLoaded then opens the purchase details screen.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.GoodsInfoAdapter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.goods.GoodsDetailsPresenter;
import com.albeza.albeza_v2.goods.GoodsDetailsView;
import com.albeza.albeza_v2.goods.GoodsListPresenter;
import com.albeza.albeza_v2.goods.GoodsListView;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.e.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {GoodsListPresenter.class, GoodsDetailsPresenter.class})
@Route(path = "/fragment/DevDatesFragment")
public class DevDatesFragment extends BaseLazyFragment implements GoodsListView, GoodsDetailsView, AdapterView.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @InjectPresenter
    GoodsListPresenter goodsListPresenter; // 商品列表列表展示
    @InjectPresenter
    GoodsDetailsPresenter goodsDetailsPresenter; // 商品详情
    private GoodsInfoAdapter goodsAdapter;

    private String intentFlag = ""; // 页面标识
    private Map<String, Object> queryParams = new HashMap<>(); //请求服务器的参数
    // Shared between the request and the response handler: onGoodsListLoaded reads it to choose
    // between replacing and appending rows.
    private int pageNo = 1;
    private int pageSize = 10;
    // Total reported by the server, compared against the adapter's row count to stop load-more.
    private int totalCount = 0;
    private String subType = "";

    // Makes lazyLoadData fetch only once; switchRefresh sets it too, so a later lazy load doesn't
    // fetch a second time.
    private boolean dataLoaded = false;

    public static DevDatesFragment newInstance(String team_id, String agentNo, String subType) {
        return newInstanceWithIntentFlag(team_id, agentNo, subType, "");
    }

    public static DevDatesFragment newInstanceWithIntentFlag(String teamId, String agentId, String subType, String intentFlag) {
        DevDatesFragment exalteFragment = new DevDatesFragment();
        exalteFragment.setArguments(buildArguments(teamId, agentId, subType, intentFlag));
        return exalteFragment;
    }

    // team_id and agentNo are stored here, but initView reads back only intent_flag and subType.
    private static Bundle buildArguments(String teamId, String agentId, String subType, String intentFlag) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentId);
        args.putString("subType", subType);
        args.putString("intent_flag", intentFlag);
        return args;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        intentFlag = arguments.getString("intent_flag", "");
        subType = arguments.getString("subType", "");

        goodsAdapter = new GoodsInfoAdapter(mContext);
        gridView.setAdapter(goodsAdapter);
        gridView.setOnItemClickListener(this);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        setupRefreshListeners();
    }

    /**
     * 提供懒加载的功能
     */
    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        com.orhanobut.logger.Logger.d("======DevDatesFragment lazyLoadData:");
        if (!dataLoaded) {
            reloadFirstPage();
            dataLoaded = true;
        }
    }

    // Reloads page 1 every time it is called, regardless of dataLoaded.
    @Override
    public void switchRefresh() {
        com.orhanobut.logger.Logger.d("======DevDatesFragment switchRefresh:");
        reloadFirstPage();
        dataLoaded = true;
    }

    private void reloadFirstPage() {
        pageNo = 1;
        requestGoodsPage();
    }

    private void setupRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestGoodsPage();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with totalCount 23 and a page size of 10: after pages 1 and 2 the
                // adapter holds 20 rows, so page 3 is requested; once it holds 23 rows the next
                // attempt stops loading.
                if (goodsAdapter.getDataList().size() >= totalCount) {
                    refreshLayout.T();
                } else {
                    pageNo++;
                    requestGoodsPage();
                    refreshLayout.E(1000);
                }
            }
        });
    }

    /** The goods type this list shows; the "matter" lists (meeting tickets, materials) override it. */
    protected String getGoodsType() {
        return "pos";
    }

    private void requestGoodsPage() {
        // Clearing first keeps keys from an earlier query out of this one; the map is reused later
        // by onItemClick for the details request.
        queryParams.clear();
        queryParams.put("goodsType", getGoodsType());
        queryParams.put("subType", subType);
        // Creates the presenter itself if injection left the field null.
        if (goodsListPresenter == null) {
            goodsListPresenter = new GoodsListPresenter();
        }
        goodsListPresenter.onPagedQ(pageNo, pageSize, queryParams);
    }

    @Override
    public void onGoodsDetailsLoaded(GoodsDetailsInfo.DataBean dataBean) {
        Bundle args = new Bundle();
        // A null result becomes an empty DataBean, so the purchase screen always receives a
        // non-null bean.
        args.putSerializable("goods_details_info", dataBean == null ? new GoodsDetailsInfo.DataBean() : dataBean);
        args.putString("purchType", "1");
        navigateToWithBundle("/home/DevPurchaseDetailsActivity", args);
    }

    @Override
    public void onGoodsListLoaded(List<BaseGoodsInfo.DataBean.GoodsInfosBean> goodsList, int totalCount) {
        LogUtils.debug("" + goodsList.size());
        this.totalCount = totalCount;
        // An empty first page swaps the list for the no-data view; an empty later page leaves the
        // visible rows as they are.
        if (goodsList.size() == 0) {
            if (pageNo == 1) {// 第一页也没有数据---需要显示无数据图
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // Page 1 replaces all rows, so a refresh drops whatever earlier pages had appended.
        if (pageNo == 1) {
            goodsAdapter.setData(goodsList);
        } else {
            goodsAdapter.addData(goodsList);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        // Clicks that come too soon after the previous one are still tracked but don't request
        // details.
        if (!ClickThrottle.isClickAllowed()) {
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            return;
        }
        String goodsNo = goodsAdapter.getItem(position).getGoodsNo();
        // Sends the last list query's goodsType and subType along with the goods number.
        goodsDetailsPresenter.reqGoodsDetails(goodsNo, queryParams);
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    @Override
    public void showError(String errorInfo) {
        super.showError(errorInfo);
        // Every reported error, including one during load-more, hides the list and shows the
        // no-data view.
        tvNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        // This layout has to provide the refreshLayout, gridView and tv_no_data ids that are bound
        // above.
        return R.layout.fragment_dev_dates;
    }
}
