/*
 * Callbacks for the SMS check before a password change: ModifyPwdPresenter calls onCaptchaChecked
 * on success and onError with the message on failure.
 */
package com.albeza.albeza_v2.presenter.password;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the check of the SMS code before a password is changed; the value is the pre-check token.
 */
public interface SmsCodeView2 extends BaseView {
    void onCaptchaChecked(String token);

    void onSuccess();

    void onError(String msg);
}
