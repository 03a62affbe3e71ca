/*
 * Submits a PB terminal transfer for an attached OperationResultView through loadTransferDetail on
 * a TransferDetailPresenter built on the same view. The string result goes to onResult and a
 * failure message to showError, each after the loading indicator is hidden.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.TransferDetailPresenter;

import java.util.Map;

/**
 * Presenter that submits a PB terminal transfer.
 */
public class TransferPresenter extends BasePresenter<OperationResultView> {
    private static final String TAG = "t";
    private TransferDetailPresenter model;

    public void reqPbTransfer(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new TransferDetailPresenter(mView);
        // The callback is typed to String, so the view receives the result as text rather than as
        // a bean.
        model.loadTransferDetail(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                mView.hideLoading();
                mView.onResult(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
