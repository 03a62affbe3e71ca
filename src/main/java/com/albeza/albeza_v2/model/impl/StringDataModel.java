/*
 * Sends a reqChangeVV request with the caller's parameters and returns the server's string result
 * with its code and count. The method sends mParams unchanged and passes the outcome straight to a
 * ListResultCallback typed to String.
 */
package com.albeza.albeza_v2.model.impl;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Model that changes a member's VV level.
 */
public class StringDataModel extends BasePresenter {

    public StringDataModel(BaseView view) {
        super(view);
    }

    /**
     * Throws IllegalStateException when mView or callback is null, and no request is sent in that
     * case.
     */
    public void queryStringData(Map<String, Object> mParams, final ResultCallbacks.ListResultCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqChangeVV(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
