/*
 * Declares the single callback through which a screen receives a BalanceHisJumpRsBean.
 */
package com.albeza.albeza_v2.presenter.balance;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceHisJumpRsBean;

/**
 * Receives the balance history jump data.
 */
public interface BalanceHisJumpView extends BaseView {
    void showBalanceHisJumpData(BalanceHisJumpRsBean data);
}
