/*
 * Checks the old pay password before it is changed, and also owns the builder for pay password
 * request bodies. verifyOldPayPwd sends only the old password and reports to a
 * VerifyOldPayPwdView. SetPayPwdPresenter and UpdatePayPwdPresenter call payPwdParams from the
 * same package, so its keys are shared by all three requests.
 */
package com.albeza.albeza_v2.presenter2.paypwd;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter that checks the old pay password before it is changed.
 */
public class VerifyOldPayPwdPresenter extends BasePresenter<VerifyOldPayPwdView> {
    private static final String TAG = "v";

    public void verifyOldPayPwd(String oldPayPwd) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The old password is passed as the second argument, so it goes out under the payPwd key
        // rather than oldPayPwd. The other two arguments are null and are left out.
        RetrofitManager.getInstance().getApi().reqBeforeUpdatePayPwd(payPwdParams(null, oldPayPwd, null))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.hideLoading();
                        mView.onVerifyOldPayPwd(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // Failure goes to onVerifyOldPayPwdErr rather than showError, so the
                        // screen decides how to present it.
                        mView.onVerifyOldPayPwdErr(msg);
                    }
                });
    }

    /**
     * The pay password request body: the old and new passwords (already encrypted by the screen)
     * and the SMS code. Null or empty values are left out.
     */
    static Map<String, Object> payPwdParams(String oldPayPwd, String payPwd, String smsCode) {
        // A new map is built on each call. When all three arguments are null or empty, the result
        // is an empty map.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(oldPayPwd)) {
            params.put("oldPayPwd", oldPayPwd);
        }
        if (!TextUtils.isEmpty(payPwd)) {
            params.put("payPwd", payPwd);
        }
        if (!TextUtils.isEmpty(smsCode)) {
            params.put("smsCode", smsCode);
        }
        return params;
    }
}
