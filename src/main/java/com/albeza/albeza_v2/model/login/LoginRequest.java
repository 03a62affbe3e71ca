/*
 * Signs a user in with the caller's parameters and a login type, and passes back the returned user
 * data, code and count. The parameters are merged into the inherited params map, and then
 * loginType is set from the type argument. The result arrives through a PageObserver whose onFail
 * maps to the callback's onFailure.
 */
package com.albeza.albeza_v2.model.login;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Sign-in request (user/login/). The map carries loginType, mobileNo, loginPwd or smsCode or
 * oneKeyToken, allianceNo and agreementNames; the reply's user arrives with its code.
 */
public class LoginRequest extends BasePresenter {

    public LoginRequest(String tag, BaseView view) {
        super(tag, view);
    }

    public void reqLogin(String type, Map<String, Object> mParams, final ResultCallbacks.ListResultCallback<LoginInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqLogin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The order matters: putAll runs first, so the put below always wins. For example, if
        // mParams carries loginType "1" and type is "2", the request sends "2".
        params.putAll(mParams);
        params.put("loginType", type);
        // The request sends the merged params map, not mParams.
        getApiService().reqLonin(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<LoginInfo.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, LoginInfo.DataBean data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFail(String tag, int code, String msg) {
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
