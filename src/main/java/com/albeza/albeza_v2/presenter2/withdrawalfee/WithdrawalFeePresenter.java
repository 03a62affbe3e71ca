package com.albeza.albeza_v2.presenter2.withdrawalfee;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter bound to the withdrawal fee merchant screen.
 */
public class WithdrawalFeePresenter extends BasePresenter<MerchantProvideView> {
}
