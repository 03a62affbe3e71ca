/*
 * Sends a parameter map through OneKeyLoginRequest.reqHasOneKeyLogin and passes the
 * HasOneKeyLoginRsBean response unchanged to OneKeyLoginView. Failures go to the view's showError
 * with the message. Nothing is sent while no view is attached.
 */
package com.albeza.albeza_v2.presenter.account2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.HasOneKeyLoginRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.login.OneKeyLoginRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginView> implements ApiCallbacks.MapVerifyCallback {
    private OneKeyLoginRequest oneKeyModel;

    private static final String TAG = "a";


    @Override
    public void onMapVerified(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        // A new request object is built on each call. Unlike the other presenters here, it is
        // constructed from the view alone, with no tag.
        oneKeyModel = new OneKeyLoginRequest(mView);

        oneKeyModel.reqHasOneKeyLogin(mParams, new ResultCallbacks.ResultCallback<HasOneKeyLoginRsBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, HasOneKeyLoginRsBean response) {
                mView.hideLoading();
                mView.showOneKeyLoginResult(response);
            }
        });
    }

}
