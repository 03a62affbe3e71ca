/*
 * Shows the user's directly placed purchase orders as a paged RecyclerView list and opens the
 * order details screen when an order is tapped. initData resets to page 1 and calls requestList,
 * and the refresh layout's paging listeners, registered through setPagingListeners, drive later
 * requests. The presenter answers through onDirectlyPurchaseOrdersLoaded. There, pageNo, shared
 * with the base class, decides whether the rows replace the list or are appended.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter3;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.presenter2.homelist.DirectlyPurchaseOrderPresenter;
import com.albeza.albeza_v2.presenter2.homelist.DirectlyPurchaseOrderView;
import com.albeza.albeza_v2.ui.activity.BasePagedListAct;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直接下单: the purchase orders placed directly (reqListPurchaseOrderDirectlyData), page by page; an
 * order opens its details.
 */
@Route(path = "/home/DirectProcurementOrderAct")
@RequiresPresenter(presenter = DirectlyPurchaseOrderPresenter.class)
public class DirectProcurementOrderAct extends BasePagedListAct implements DirectlyPurchaseOrderView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_direct_order)
    RecyclerView rvDirectOrder;

    @InjectPresenter
    DirectlyPurchaseOrderPresenter presenter;

    private PurchaseOrderAdapter3 adapter;
    private j.a.a.a.f_2 emptyView;
    /**
     * Never filled in this class, so each request carries only the page number and size besides
     * this empty map.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_direct_procurement_order;
    }

    @Override
    protected String setTitle() {
        return "直接下单";
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewHelper.createEmptyLayout(rvDirectOrder, getResources().getString(R.string.status_empty_msg));
        adapter = new PurchaseOrderAdapter3(mContext, new PurchaseOrderAdapter3.PurchaseClickListener() {
            @Override
            public void onPurchaseClick(PurchaseOrdeInfo.DataBean item, int state) {
                // The details screen gets intent_flag "query_pay" and the order number under
                // order_id; the state argument is not passed on.
                Bundle orderBundle = new Bundle();
                orderBundle.putString("intent_flag", "query_pay");
                orderBundle.putString("order_id", item.getOrderNo());
                goActivity("/home/OrderDetailsAct", orderBundle);
            }

            @Override
            public void onClick(View v) {
            }
        });
        rvDirectOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvDirectOrder.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
    }

    @Override
    protected void initData() {
        // Forcing page 1 makes the first response take the replace branch in
        // onDirectlyPurchaseOrdersLoaded rather than append to old rows.
        pageNo = 1;
        requestList();
    }

    @Override
    protected void eventOnClick() {
        setPagingListeners(refreshLayout);
    }

    @Override
    protected void requestList() {
        presenter.reqListPurchaseOrderDirectlyData(pageNo, pageSize, requestParams);
    }

    @Override
    public void onDirectlyPurchaseOrdersLoaded(List<PurchaseOrdeInfo.DataBean> data, int count) {
        List<PurchaseOrdeInfo.DataBean> list = data;
        // A null list is handled the same way as an empty one; count plays no part in any decision
        // here.
        if (list == null || list.isEmpty()) {
            if (pageNo == 1) {
                adapter.removeAll();
                emptyView.t();
            } else {
                // An empty later page keeps the rows already shown and decreases pageNo by one.
                // For example, if page 3 comes back empty, pageNo drops to 2 and the rows of pages
                // 1 and 2 stay listed.
                pageNo--;
            }
            return;
        }
        emptyView.w();
        // Page 1 replaces the adapter's contents; any other page is appended after the rows
        // already shown.
        if (pageNo == 1) {
            adapter.setList(list);
        } else {
            adapter.addAll(list);
        }
    }
}
