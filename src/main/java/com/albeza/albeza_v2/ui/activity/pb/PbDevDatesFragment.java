/*
 * Shows a two-column, paged grid of goods of the type from goodsType(), filtered by the subType
 * argument, and opens a purchase details screen when an item is tapped. Pages are requested
 * through the list presenter, and onGoodsListLoaded replaces the adapter's list for page 1 or
 * appends otherwise, recording the total for the load-more check. The first lazy load, each
 * onSwitchRefresh and each pull-to-refresh restart at page 1, while load-more raises the page. A
 * tap asks the details presenter for that item, and onGoodsDetailsLoaded navigates with the
 * result. initView must run before any load, since it reads subType and creates the adapter.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.GoodsAdapter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.goods.GoodsDetailsPresenter;
import com.albeza.albeza_v2.goods.GoodsDetailsView;
import com.albeza.albeza_v2.goods.GoodsListPresenter;
import com.albeza.albeza_v2.goods.GoodsListView;
import com.albeza.albeza_v2.ui.fragment.BaseLazyFragment;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import d.h.a.e.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电池包设备商品列表
 */
@Route(path = "/fragment/pb/PbDevDatesFragment")
@RequiresPresenter(presenter = {GoodsListPresenter.class, GoodsDetailsPresenter.class})
public class PbDevDatesFragment extends BaseLazyFragment implements GoodsListView, GoodsDetailsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GoodsAdapter adapter;
    @InjectPresenter
    GoodsListPresenter goodsListPresenter;
    @InjectPresenter
    GoodsDetailsPresenter goodsDetailsPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    // Rebuilt for every list request and also sent with each details request, so a details call
    // carries the goodsType and subType of the last list request.
    private Map<String, Object> queryParams = new HashMap<>();
    // One-based; onGoodsListLoaded reads it to choose between replacing and appending, so it has
    // to still name the requested page when the response arrives.
    private int pageNo = 1;
    private int pageSize = 10;
    // Total item count from the latest list response; load-more stops once the adapter holds this
    // many items.
    private int totalCount = 0;
    private String subType = "";
    private String intentFlag = "";

    // Of these keys, initView reads back only subType and intent_flag.
    private static Bundle buildArguments(String teamId, String agentNo, String subType, String intent_flag) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        args.putString("subType", subType);
        args.putString("intent_flag", intent_flag);
        return args;
    }

    private void loadGoodsList(){
        queryParams.clear();
        queryParams.put("goodsType", goodsType());
        queryParams.put("subType",subType);
        if(goodsListPresenter == null){
            goodsListPresenter = new GoodsListPresenter();
        }
        goodsListPresenter.reqGoodsList( pageNo, pageSize, queryParams);

    }

    /** The goods type this page lists. */
    protected String goodsType() {
        // Subclasses can override this to list another goods type, since loadGoodsList sends the
        // returned value as goodsType.
        return "battery_pack";
    }

    /** The arguments of a goods page: keyword, user number, goods sub-type and intent flag. */
    protected static Bundle goodsArguments(String teamId, String agentNo, String subType, String intent_flag) {
        // Gives subclasses the same argument bundle, because buildArguments is private.
        return buildArguments(teamId, agentNo, subType, intent_flag);
    }

    public static PbDevDatesFragment newInstance(String teamId, String agentNo, String subType) {
        // The intent flag becomes empty, which initView reads back and onGoodsDetailsLoaded
        // forwards.
        return newInstance(teamId, agentNo, subType, "");
    }

    public static PbDevDatesFragment newInstance(String teamId, String agentNo, String subType, String intent_flag) {
        PbDevDatesFragment fragment = new PbDevDatesFragment();
        fragment.setArguments(buildArguments(teamId, agentNo, subType, intent_flag));
        return fragment;
    }

    private void initRefreshListeners(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response replace the whole list.
                pageNo = 1;
                loadGoodsList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalCount 23 and pageSize 10, three pages give 23 items, so a
                // fourth load-more returns here without a request.
                if(adapter.getDatas().size() >= totalCount){
                    refreshLayout.T();
                    return;
                }
                // Raising the page before the request makes onGoodsListLoaded append the response.
                pageNo ++;
                loadGoodsList();
                refreshLayout.E(1000);

            }
        });
    }

    // 标记位：判断是否已经加载过数据，防止重复加载
    private boolean dataLoaded = false;

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        com.orhanobut.logger.Logger.d("======DevDatesFragment lazyLoadData:");
        if(!dataLoaded){
            resetAndLoad();
            dataLoaded = true;
        }


    }

    @Override
    public void onSwitchRefresh() {
        com.orhanobut.logger.Logger.d("======DevDatesFragment switchRefresh:");
        // Unlike lazyLoadData, this reloads whether or not data was already loaded.
        resetAndLoad();
        dataLoaded = true;
    }

    /**
     * 统一的“重置并加载”方法
     */
    private void resetAndLoad() {
        pageNo = 1;
        loadGoodsList();
    }

    @Override
    protected void initView() {
        // 1. 获取参数
        Bundle arags = getArguments();
        // Missing keys fall back to empty strings, which loadGoodsList then sends as subType.
        intentFlag = arags.getString("intent_flag", "");
        subType = arags.getString("subType", "");

        // 2. 使用 GridLayoutManager 创建网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setLayoutManager(gridLayoutManager);

        // 3. 初始化 Adapter
        adapter = new GoodsAdapter(mContext);
        adapter.setOnGoodsClickListener(new GoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(BaseGoodsInfo.DataBean.GoodsInfosBean item, int position) {
                // Taps the throttle rejects are dropped without a request.
                if(!ClickThrottle.isClickAllowed()){
                    return;
                }
                String goodsNo = item.getGoodsNo();
                // The details request reuses queryParams, so it carries the goodsType and subType
                // of the last list request.
                goodsDetailsPresenter.reqGoodsDetails(goodsNo, queryParams);
            }
        });
        recyclerView.setAdapter(adapter);

        // 4. 开启刷新和加载
        refreshLayout.f0(true);
        refreshLayout.N(true);
        // Attached after the adapter exists, because onLoadMore reads adapter.getDatas().
        initRefreshListeners();
    }


    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Any presenter error hides the list and shows the no-data text.
        tvNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pb_dev_dates;
    }

    @Override
    public void onGoodsListLoaded(List<BaseGoodsInfo.DataBean.GoodsInfosBean> dataBeanList, int count) {
        LogUtils.debug(dataBeanList.size()+"");
        // Overwritten by each response, so the load-more limit follows the newest total.
        this.totalCount = count;
        if(dataBeanList.size() == 0){
            // An empty later page leaves visibility as it was, so items already shown stay on
            // screen.
            if(pageNo == 1){
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }else{
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // Example: after a refresh with 30 items shown, pageNo is 1, so the new first 10 replace
        // all 30.
        if(pageNo == 1){
            adapter.setList(dataBeanList);
        }else{
            adapter.addAll(dataBeanList);
        }
    }

    @Override
    public void onGoodsDetailsLoaded(GoodsDetailsInfo.DataBean data) {
        // 跳转到设备订购详情页面
        Bundle args = new Bundle();
        // A null result still navigates, carrying an empty DataBean.
        args.putSerializable("goods_details_info", data == null ? new GoodsDetailsInfo.DataBean() : data);
        args.putString("purchType", "1");
        // Forwards the flag read from this fragment's arguments to the details screen.
        args.putString("intent_flag", this.intentFlag);
        navigateTo("/home/DevPurchaseDetailsActivity", args);
    }
}
