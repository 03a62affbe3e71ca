/*
 * Defaults route the transfer check result and its count to the empty onTransferableChecked, and
 * send both failure forms to showError.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;

/**
 * Receives the check of whether terminals can be transferred.
 */
public interface MessageView extends BaseView {
    default void onCheckTransferSuccess(CheckTerCanTransferRsBean.DataBean data, int count) {
        onTransferableChecked(data, count);
    }

    default void onTransferableChecked(CheckTerCanTransferRsBean.DataBean data, int count) {
    }

    default void onTransferError(int code, String msg) {
        // Only the message reaches showError; the code is dropped at onResultError.
        onResultError(code, msg);
    }

    default void onResultError(int code, String msg) {
        showError(msg);
    }

    default void onFailed(String msg) {
        showError(msg);
    }
}
