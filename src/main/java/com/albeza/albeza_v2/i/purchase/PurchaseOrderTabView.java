/*
 * Receives the tab display bean, or an error message when the tab request fails.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrderTabShowRsBean;

public interface PurchaseOrderTabView extends BaseView {
    void showPurchaseOrderTabs(PurchaseOrderTabShowRsBean rsBean);

    void showPurchaseOrderTabError(String msg);
}
