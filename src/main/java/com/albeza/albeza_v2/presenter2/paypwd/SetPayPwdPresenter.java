/*
 * Sets the pay password by sending the old and new passwords and the SMS code, with the body built
 * by VerifyOldPayPwdPresenter.payPwdParams. The result goes to a SetPayPwdView: success reaches
 * onSetPasswordSuccess, and failure reaches onError, which defaults to showError. Both outcomes
 * hide the loading indicator shown first.
 */
package com.albeza.albeza_v2.presenter2.paypwd;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

/**
 * Presenter that sets the pay password.
 */
public class SetPayPwdPresenter extends BasePresenter<SetPayPwdView> {
    private static final String TAG = "s";

    public void setPayPassword(String oldPayPwd, String payPwd, String smsCode) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Null or empty arguments are dropped from the body. For example, setPayPassword(null,
        // "x", "123") sends only payPwd and smsCode.
        RetrofitManager.getInstance().getApi().reqSetPayPassword(VerifyOldPayPwdPresenter.payPwdParams(oldPayPwd, payPwd, smsCode))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.hideLoading();
                        mView.onSetPasswordSuccess(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // onError is a default method, so a screen that does not override it gets
                        // showError.
                        mView.onError(msg);
                    }
                });
    }
}
