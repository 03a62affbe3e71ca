/*
 * Asks whether terminals can be transferred and reports to a MessageView. A new
 * CheckTerminalTransfer is built over the view on each request. Loading is shown and then hidden
 * on both paths. Success passes the DataBean with its count, and failure passes the response code
 * with the message, so the view can react to specific codes.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.h.terminal.CheckTerminalTransfer;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that checks whether terminals can be transferred.
 */
public class CancelPresenter extends BasePresenter<MessageView> {
    private static final String TAG = "c";
    private CheckTerminalTransfer model;

    /**
     * Returns without effect when no view is attached. Otherwise the model field is replaced by a
     * fresh repository.
     */
    public void reqCheckTerCanTransfer(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new CheckTerminalTransfer(mView);
        model.checkTerminalCanTransfer2(mParams, new ResultCallbacks.ListResultCallback<CheckTerCanTransferRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, CheckTerCanTransferRsBean.DataBean data, int count) {
                mView.hideLoading();
                mView.onCheckTransferSuccess(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                // Unlike most presenters here, the failure code reaches the view, not just the
                // message.
                mView.onTransferError(code, msg);
            }
        });
    }

    /**
     * Another name that forwards to reqCheckTerCanTransfer.
     */
    public void checkTerCanTransfer(Map<String, Object> mParams) {
        reqCheckTerCanTransfer(mParams);
    }
}
