/*
 * One-method contract to request a page of the DeliverSnList for an order.
 */
package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.i.hardware.DeliverSnListView;

public interface DeliverSnListCallback {
    void reqDeliverSnList(DeliverSnListView view, String orderNo, int pageNo, int pageSize);
}
