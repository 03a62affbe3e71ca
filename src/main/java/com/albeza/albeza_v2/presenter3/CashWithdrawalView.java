/*
 * View contract for the withdrawal screen, which receives either a plain message string or the
 * full withdrawal response bean.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;

public interface CashWithdrawalView extends BaseView {
    void showMessage(String msg);
    void showCashWithdrawal(CashWithDrawalRsBean rsBean);
}
