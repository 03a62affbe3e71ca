/*
 * Submits a parameter map through TransferMoney and shows the single string it returns on the
 * attached SingleStringView. reqTerminalTransfer, reqTransferSn, reqTransferTerminal and
 * submitTransfer each forward the same map to reqSingleString unchanged, so they differ only in
 * the name the caller uses. Without an attached view the call does nothing. Otherwise loading is
 * shown, and each outcome hides it before the string or the error reaches the view.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.TransferMoney;
import com.albeza.albeza_v2.mvp.contract.SingleStringCallback;

import java.util.Map;

public class SingleStringPresenter extends BasePresenter<SingleStringView> implements SingleStringCallback {
    private static final String TAG = "w0";
    /**
     * Replaced by a new instance on each submission.
     */
    private TransferMoney repository;

    @Override
    public void reqSingleString(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new TransferMoney(mView);
        repository.transferMoney(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onSuccess(String api, String resultData) {
                mView.hideLoading();
                mView.showResult(resultData);
            }

            @Override
            public void onFailure(String api, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }

    public void reqTerminalTransfer(Map<String, Object> mParams) {
        reqSingleString(mParams);
    }

    public void reqTransferSn(Map<String, Object> mParams) {
        reqSingleString(mParams);
    }

    public void reqTransferTerminal(Map<String, Object> mParams) {
        reqSingleString(mParams);
    }

    public void submitTransfer(Map<String, Object> mParams) {
        reqSingleString(mParams);
    }
}
