/*
 * Sends the sign-out request with an empty parameter map and hands the response to a LogoutView.
 * The request goes through the shared RxSchedulers and ErrorResumeFunction steps and is bound to
 * the view through bindAutoDispose. Both outcomes hide the loading indicator that was shown before
 * the call.
 */
package com.albeza.albeza_v2.presenter2.logout;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LogoutRsBean;

import java.util.HashMap;

/**
 * Presenter that signs the user out.
 */
public class LogoutPresenter extends BasePresenter<LogoutView> {
    private static final String TAG = "l";

    public void reqLogout() {
        // With no view attached, nothing is sent, so no callback can reach a missing view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqLogout(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<LogoutRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, LogoutRsBean data) {
                        mView.hideLoading();
                        mView.onLogoutResult(data);
                    }

                    // A failure goes to onNetworkError, which by default falls through to
                    // showError.
                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.onNetworkError(msg);
                    }
                });
    }
}
