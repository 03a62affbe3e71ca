/*
 * View contract for integral payment: a result string on success, a message on failure.
 */
package com.albeza.albeza_v2.i.pay;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface IntegralPayView extends BaseView {

    void showIntegralPayResult(String integralPayStatus);

    void showIntegralPayError(String msg);
}
