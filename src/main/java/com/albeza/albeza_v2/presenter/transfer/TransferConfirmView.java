/*
 * The default methods form two forwarding chains that end in empty methods, so an implementing
 * screen overrides only the link it needs.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;

/**
 * Receives the transfer confirmation and the transfer reward rates.
 */
public interface TransferConfirmView extends BaseView {
    /**
     * Overriding this without calling onTransferConfirmed skips that method.
     */
    default void showTransferConfirmSuccess(TransferConfirmRsBean data) {
        onTransferConfirmed(data);
    }

    default void onTransferConfirmed(TransferConfirmRsBean data) {
    }

    /**
     * Rates pass through onTransferSnRateLoaded, then onRateInfoLoaded, then onRateDataLoaded;
     * overriding an earlier link cuts off the later ones.
     */
    default void onTransferSnRateLoaded(TransferSnRateRsBean data) {
        onRateInfoLoaded(data);
    }

    default void onRateInfoLoaded(TransferSnRateRsBean data) {
        onRateDataLoaded(data);
    }

    default void onRateDataLoaded(TransferSnRateRsBean data) {
    }
}
