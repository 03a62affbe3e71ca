/*
 * Sends an integral transfer with the caller's parameters and passes the String the response
 * carries, or the failure message, to IntegralView, hiding the loading indicator in both outcomes.
 */
package com.albeza.albeza_v2.presenter2.integral;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.Map;

/**
 * Presenter that transfers integral to another user.
 */
public class IntegralPresenter extends BasePresenter<IntegralView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "i";

    public void reqGetMyIntegral(Map<String, Object> mParams) {
        // With no view attached the transfer is not sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The endpoint called is reqTransferIntegral, so each invocation submits a transfer
        // request with mParams as given.
        RetrofitManager.getInstance().getApi().reqTransferIntegral(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.hideLoading();
                        mView.onTransferResult(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
