/*
 * View contract that receives the serial string for an order.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface OrderSnView extends BaseView {
    void showOrderSn(String orderSn);
}
