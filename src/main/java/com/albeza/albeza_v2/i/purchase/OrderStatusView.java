/*
 * Receives an order status string or the error message from the status request.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface OrderStatusView extends BaseView {
    void showOrderStatus(String status);
    void showOrderStatusError(String msg);
}
