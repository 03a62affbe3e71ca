/*
 * Overriding an earlier link in the chain stops the data from reaching the later ones unless that
 * override calls them itself.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;

/**
 * Receives a transfer order record. Screens name this callback differently, so each name passes the data on to the next one.
 */
public interface TransferOrderRecordView extends BaseView {
    default void showTransferOrderRecord(TransferTerminalTransferOrderRecordRsBean data) {
        onTransferRecordLoaded(data);
    }

    default void onTransferRecordLoaded(TransferTerminalTransferOrderRecordRsBean data) {
        showTransferOrderRecordSuccess(data);
    }

    /**
     * Empty by default, so the record is dropped unless some link in the chain is overridden.
     */
    default void showTransferOrderRecordSuccess(TransferTerminalTransferOrderRecordRsBean data) {
    }
}
