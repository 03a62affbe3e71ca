/*
 * Submits a manual user-level operation and reports the outcome to the caller's callback. The
 * request is sent with the caller's map itself, and mParamsMap is not used. MessageResultObserver
 * provides a message as well as a response on both paths. The indicator is shown before the
 * request and hidden on each outcome before the callback runs.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.MessageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class ManualOperUserLevelPresenter extends BasePresenter implements PresenterContract.IManualOperUserLevelPresenter<String> {

    public ManualOperUserLevelPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void manualOperUserLevel(Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<String> callback) {
        // Both guards run before showLoading, so an invalid call never shows the indicator.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mParams.putAll(mParams);
        mView.showLoading();
        // The request body is mParams as passed by the caller.
        getApiService().reqManualOperUserLevel(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new MessageResultObserver<String>(mContext) {

                    @Override
                    public void onResponseFailure(String tag, int code, String message, String response, int count) {
                        mView.hideLoading();
                        // Only tag, code and message reach the callback. The response and count
                        // values are dropped.
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onResponseSuccess(String tag, int code, String message, String response, int count) {
                        mView.hideLoading();
                        // The server message string, not the response value, becomes the
                        // callback's result, with the count passed alongside.
                        callback.onSucceed(tag, code, message, count);
                    }
                });

    }

}
