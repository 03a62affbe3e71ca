/*
 * Receives a page of purchase orders with the total page count, or an error text.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

public interface PurchaseOrderPageView extends BaseView {
    //加载订单失败
    void showPurchaseOrderPageError(String error);

    //加载订单成功
    void showPurchaseOrderPage(List<PurchaseOrdeInfo.DataBean> list, int pageCount);
}
