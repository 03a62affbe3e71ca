/*
 * Changes the pay password by sending the old and new passwords and the SMS code, with the body
 * built by VerifyOldPayPwdPresenter.payPwdParams. The result goes to a SetPayPwdView: success
 * reaches onUpdatePasswordSuccess, and failure reaches onError, which defaults to showError. Both
 * outcomes hide the loading indicator shown first.
 */
package com.albeza.albeza_v2.presenter2.paypwd;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

/**
 * Presenter that changes the pay password.
 */
public class UpdatePayPwdPresenter extends BasePresenter<SetPayPwdView> {
    private static final String TAG = "u";

    public void updatePayPwd(String oldPayPwd, String payPwd, String smsCode) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // This shares the body builder and the view type with SetPayPwdPresenter, but it calls a
        // different endpoint and reports success through a different callback.
        RetrofitManager.getInstance().getApi().reqUpdatePayPassword(VerifyOldPayPwdPresenter.payPwdParams(oldPayPwd, payPwd, smsCode))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.hideLoading();
                        mView.onUpdatePasswordSuccess(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.onError(msg);
                    }
                });
    }
}
