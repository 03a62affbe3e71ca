/*
 * Receives an order's remark string, or the message when loading it fails.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface OrderRemarkView extends BaseView {
    void showOrderRemarkError(String msg);

    void showOrderRemark(String remark);
}
