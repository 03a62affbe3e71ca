/*
 * One-method contract to request a page of the SnList for an order.
 */
package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.i.hardware.SnListView;

public interface SnListCallback {
    void reqSnList(SnListView view, String orderNo, int pageNo, int pageSize);
}
