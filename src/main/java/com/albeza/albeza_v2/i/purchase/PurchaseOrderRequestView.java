/*
 * Receives a list of purchase orders with the page count, or an error message.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

public interface PurchaseOrderRequestView extends BaseView {
    void showPurchaseOrderListError(String msg);

    void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> list, int pageCount);
}
