/*
 * Sends the batch result to onBatchRateUpdated, which is empty unless a screen overrides it. The
 * error path runs through onErrorMessage to BaseView's showError.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ChangeMerchantFeeRateBatchRsBean;

/**
 * Receives the result of a batch merchant fee rate change.
 */
public interface ChangeMerchantFeeRateView extends BaseView {
    default void onRateUpdateResult(ChangeMerchantFeeRateBatchRsBean info) {
        onBatchRateUpdated(info);
    }

    default void onBatchRateUpdated(ChangeMerchantFeeRateBatchRsBean info) {
    }

    default void onRequestError(String msg) {
        onErrorMessage(msg);
    }

    default void onErrorMessage(String msg) {
        showError(msg);
    }
}
