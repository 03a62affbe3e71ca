/*
 * Screen contract receiving the detail bean of one purchase order looked up by goodsNo.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;

public interface GoodsPurchaseOrderView extends BaseView {

    void showGoodsPurchaseOrder(TeamPurchaseOrdeInfo.DataBean data);

}
