/*
 * Two chains of default callbacks: each success name forwards to the next one and ends at the
 * empty onSmsSent, and each failure name ends at the empty onSendCodeFailed.
 */
package com.albeza.albeza_v2.presenter2.sms;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the outcome of sending an SMS code. Screens name these callbacks differently, so each name passes on to the next one.
 */
public interface SmsCodeView extends BaseView {
    default void onSmsCodeSent(String msg) {
        onSendCodeSuccess(msg);
    }

    default void onSendCodeSuccess(String msg) {
        onSmsSent(msg);
    }

    default void onSmsSent(String msg) {
    }

    /**
     * Overriding only onSendCodeFailed catches every failure name. Overriding onSmsCodeFailed
     * instead catches the first three, while direct calls to onSmsFailed or onSendCodeFailed skip
     * it.
     */
    default void onSmsSendFailed() {
        onSendCodeError();
    }

    default void onSendCodeError() {
        onSmsCodeFailed();
    }

    default void onSmsCodeFailed() {
        onSmsFailed();
    }

    default void onSmsFailed() {
        onSendCodeFailed();
    }

    default void onSendCodeFailed() {
    }
}
