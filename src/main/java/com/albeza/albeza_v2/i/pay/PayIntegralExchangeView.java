/*
 * Receives the integral exchange outcome: an error message on failure, or the response string on
 * success.
 */
package com.albeza.albeza_v2.i.pay;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface PayIntegralExchangeView extends BaseView {
    void showPayIntegralExchangeError(String msg);

    void showPayIntegralExchangeResult(String payIntegralExchangeResult);
}
