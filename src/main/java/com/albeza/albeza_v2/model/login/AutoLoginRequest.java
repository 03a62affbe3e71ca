/*
 * Calls registerAutoLogin with the caller's parameters merged into the inherited params map and
 * returns the full LoginInfo. The constructor takes an explicit tag. A SimpleObserver handles the
 * result, so the callback gets tag and data on success, or tag and message on failure.
 */
package com.albeza.albeza_v2.model.login;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * One-key registration with sign-in (user/registerAutoLogin). The reply is the whole LoginInfo;
 * the caller checks its success flag.
 */
public class AutoLoginRequest extends BasePresenter {

    public AutoLoginRequest(String tag, BaseView view) {
        super(tag, view);
    }

    public void reqAutoLogin(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<LoginInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAutoLogin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll copies mParams into params, replacing keys of the same name and leaving other
        // keys already in params in place. Per the Map contract, a null mParams throws
        // NullPointerException here.
        params.putAll(mParams);
        getApiService().registerAutoLogin(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<LoginInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, LoginInfo data) {
                        // The whole LoginInfo is passed on without unwrapping its data.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
