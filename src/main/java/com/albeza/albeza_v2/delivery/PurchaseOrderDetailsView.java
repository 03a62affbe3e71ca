/*
 * Screen contract receiving the details bean of a purchase order fetched by goodsNo.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;

public interface PurchaseOrderDetailsView extends BaseView {

    void showPurchaseOrderDetails(PurchaseOrdeDetailsInfo.DataBean data);
}
