/*
 * Layered default callbacks for the transfer check, each forwarding to the next. A success passes
 * through six methods from showCheckTerCanTransfer to onCheckTerminal, which does nothing. A
 * failure passes through showCheckTerCanTransferFailed, onLoadFailed and onRequestError to
 * showError. A screen overrides whichever level it handles, which cuts off the methods below it.
 */
package com.albeza.albeza_v2.presenter.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;

/**
 * Receives the check of whether a scanned terminal can be transferred.
 */
public interface ScanCheckView extends BaseView {
    default void showCheckTerCanTransfer(CheckTerCanTransferNewRsBean.DataBean data, int count) {
        showCheckTerCanTransferSuccess(data, count);
    }

    default void showCheckTerCanTransferSuccess(CheckTerCanTransferNewRsBean.DataBean data, int count) {
        onCheckTransferSuccess(data, count);
    }

    default void onCheckTransferSuccess(CheckTerCanTransferNewRsBean.DataBean data, int count) {
        showCanTransfer(data, count);
    }

    default void showCanTransfer(CheckTerCanTransferNewRsBean.DataBean data, int count) {
        onCheckSuccess(data, count);
    }

    default void onCheckSuccess(CheckTerCanTransferNewRsBean.DataBean data, int count) {
        onCheckTerminal(data, count);
    }

    /**
     * Ends the success chain, so without an override the check result is dropped.
     */
    default void onCheckTerminal(CheckTerCanTransferNewRsBean.DataBean data, int count) {
    }

    default void showCheckTerCanTransferFailed(String msg) {
        onLoadFailed(msg);
    }

    default void onLoadFailed(String msg) {
        onRequestError(msg);
    }

    default void onRequestError(String msg) {
        showError(msg);
    }
}
