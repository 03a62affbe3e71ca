/*
 * View contract that displays one purchase order's detail bean.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;

public interface PurchaseOrderDetailView extends BaseView {
    void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean dataBean);
}
