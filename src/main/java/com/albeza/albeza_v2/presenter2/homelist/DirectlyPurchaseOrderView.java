/*
 * Callback contract for DirectlyPurchaseOrderPresenter, which calls onDirectlyPurchaseOrdersLoaded
 * with one page of orders and the count from the response.
 */
package com.albeza.albeza_v2.presenter2.homelist;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

/**
 * Receives one page of directly placed orders.
 */
public interface DirectlyPurchaseOrderView extends BaseView {
    void onDirectlyPurchaseOrdersLoaded(List<PurchaseOrdeInfo.DataBean> data, int count);
}
