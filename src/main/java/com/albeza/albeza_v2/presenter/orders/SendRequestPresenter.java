/*
 * Presenter that sends a request for an arbitrary API id with a parameter map through the transfer
 * request delegate and hands the raw response string to the view.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.presenter.TransferSendRequestPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 描述：发送请求相关
 */

public class SendRequestPresenter extends BasePresenter<RequestResultView>
        implements ApiCallbacks.SendRequestCallback {
    private static final String TAG = "m0";
    private TransferSendRequestPresenter model;

    @Override
    public void sendRequest(String apiId, Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model = new TransferSendRequestPresenter(mView);
        model.sendTransferRequest(apiId, mParams, new ResultCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(String tag, String appid, String response) {
                mView.hideLoading();
                // The id passed on is the one the callback reports, not the apiId argument given
                // to sendRequest.
                mView.onResponse(appid, response);
            }

            @Override
            public void onError(String tag, String appid, int errorCode, String errorMsg) {
                mView.hideLoading();
                // errorCode is not forwarded; the view only receives the message.
                mView.showError(errorMsg);
            }
        });
    }
}
