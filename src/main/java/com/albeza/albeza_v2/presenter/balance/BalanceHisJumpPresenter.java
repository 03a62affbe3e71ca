package com.albeza.albeza_v2.presenter.balance;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter bound to the balance screen.
 */
public class BalanceHisJumpPresenter extends BasePresenter<BalanceHisJumpView> {
}
