/*
 * Resets the sign-in password for an attached ResterPwdView by calling reqForGetPwd on the
 * RetrofitManager API with a map built by resetParams. Both outcomes of the Rx request hide
 * loading and report to onResetError.
 */
package com.albeza.albeza_v2.presenter.resetpwd;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter that resets the sign-in password after the SMS check.
 */
public class ResterPwdPresenter extends BasePresenter<ResterPwdView> {
    private static final String TAG = "r";

    public void resetPwd(String mobileNo, String loginPwd, String smsCode) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // onErrorResumeNext hands any upstream error to ErrorResumeFunction, which supplies the
        // stream the observer then sees; as(...) binds the subscription through the view's
        // bindAutoDispose before subscribe is called.
        RetrofitManager.getInstance().getApi().reqForGetPwd(resetParams(mobileNo, loginPwd, smsCode))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.hideLoading();
                        mView.onResetError(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.onResetError(msg);
                    }
                });
    }

    /**
     * Returns a new map on each call, holding the three values under mobileNo, loginPwd and
     * smsCode; HashMap stores null arguments as null values.
     */
    private static Map<String, Object> resetParams(String mobileNo, String loginPwd, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("loginPwd", loginPwd);
        params.put("smsCode", smsCode);
        return params;
    }
}
