/*
 * Sends an SMS code through a SendSmsCodePresenter helper built from the tag and the view, and
 * reports the outcome to an SmsCodeView. Each call replaces the helper held in model. Both
 * outcomes hide the loading indicator shown first.
 */
package com.albeza.albeza_v2.presenter2.sms;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.safemobile.SendSmsCodePresenter;

import java.util.Map;

/**
 * Presenter that sends an SMS code.
 */
public class SmsCodePresenter extends BasePresenter<SmsCodeView> {
    private static final String TAG = "s";
    private SendSmsCodePresenter model;

    public void sendSMSCode(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new SendSmsCodePresenter(TAG, mView);
        model.sendSmsCode(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                mView.hideLoading();
                mView.onSmsCodeSent(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                // Failure shows the message first and then calls onSmsSendFailed, so the screen
                // also receives a separate signal that carries no text.
                mView.showError(msg); mView.onSmsSendFailed();
            }
        });
    }
}
