/*
 * Fetches the user profile and returns a LoginInfo.DataBean with its code and count. The method
 * checks for nulls and sends the inherited params map unchanged through reqUserInfo. It then
 * applies the scheduler and error-resume transformers and bridges a tagged PageObserver to the
 * caller's callback.
 */
package com.albeza.albeza_v2.model.login;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

/**
 * The signed-in user's profile (user/userInfo), for the token the request carries.
 */
public class UserInfoRequest extends BasePresenter {

    public UserInfoRequest(String tag, BaseView view) {
        super(tag, view);
    }

    public void reqUserInfo(final ResultCallbacks.ListResultCallback<LoginInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqUserInfo mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No keys are added here; the request carries params exactly as this instance holds it.
        getApiService().reqUserInfo(params)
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
                        // PageObserver's onFail becomes the callback's onFailure, keeping tag,
                        // code and message.
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
