package com.albeza.albeza_v2.presenter.balance;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Screen that shows the balance history.
 */
public interface BalanceHisJumpView extends BaseView {
}
