package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * The SMS code request, for {@link SmsCodePresenter}. The screens take the result under different
 * names: the presenter calls onSendCodeSuccess / onSendCodeError, and each default hands on to the
 * next name, so a screen overrides whichever one it uses.
 */
public interface SmsCodeView extends BaseView {

    default void onSendCodeSuccess(String message) {
        onSmsCodeSent(message);
    }

    default void onSmsCodeSent(String message) {
        onSmsSent(message);
    }

    default void onSmsSent(String message) {
    }

    default void onSendCodeError() {
        onSmsCodeFailed();
    }

    default void onSmsCodeFailed() {
        onSmsFailed();
    }

    default void onSmsFailed() {
    }
}
