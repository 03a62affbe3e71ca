/*
 * View contract for balance payment: a result string on success, a message on failure.
 */
package com.albeza.albeza_v2.i.pay;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BalancePayView extends BaseView {

    void showBalancePayResult(String balancePayStatus);

    void showBalancePayError(String msg);
}
