/*
 * Screen contract for goods delivery; the plain result callback defaults to doing nothing.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface DeliverGoodsView extends BaseView {

    default void showDeliverGoodsResult(String data) {
    }

    void showDeliverGoodsCodeError(String  code, String msg);
}
