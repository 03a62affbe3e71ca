/*
 * Checks the SMS code for an attached SmsCodeView2 before a password change, through
 * verifySmsCode2 on a VerifySmsCodePresenter that receives this class's TAG and the view. The
 * returned string goes to onCaptchaChecked as the pre-check token, and a failure goes to onError
 * rather than showError.
 */
package com.albeza.albeza_v2.presenter.password;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.safemobile.VerifySmsCodePresenter;

import java.util.Map;

/**
 * Presenter that checks the SMS code before a password is changed.
 */
public class ModifyPwdPresenter extends BasePresenter<SmsCodeView2> {
    private static final String TAG = "m";
    private VerifySmsCodePresenter model;

    public void checkSmsCode(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Unlike most presenters here, the model is given TAG along with the view.
        model = new VerifySmsCodePresenter(TAG, mView);
        model.verifySmsCode2(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                mView.hideLoading();
                mView.onCaptchaChecked(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.onError(msg);
            }
        });
    }
}
