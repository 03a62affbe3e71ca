/*
 * Callback a screen implements to receive the whole merchant page response loaded by
 * MerchantProvidePresenter.
 */
package com.albeza.albeza_v2.presenter2.withdrawalfee;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeMerchantProvideInfo;

/**
 * Receives one page of merchants a withdrawal fee can be added for.
 */
public interface MerchantProvideView extends BaseView {
    void onMerchantsLoaded(AddWithdrawalFeeMerchantProvideInfo info);
}
