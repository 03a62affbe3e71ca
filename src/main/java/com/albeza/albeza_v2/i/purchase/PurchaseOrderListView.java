/*
 * Receives one page of purchase orders plus the page count, or an error message.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

public interface PurchaseOrderListView extends BaseView {

    void showPurchaseOrdersError(String msg);

    void showPurchaseOrders(List<PurchaseOrdeInfo.DataBean> list, int pageCount);
}
