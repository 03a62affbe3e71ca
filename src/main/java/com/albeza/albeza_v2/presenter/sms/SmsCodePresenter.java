package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.safemobile.SendSmsCodePresenter;

import java.util.Map;

/**
 * Sends an SMS code (common/sendSmsCode). The map carries imageUuid, imageCode, mobilePhone and
 * type (LOGIN, REGISTER ...).
 */
public class SmsCodePresenter extends BasePresenter<SmsCodeView> {
    private static final String TAG = "c";
    private SendSmsCodePresenter model;

    public void sendSMSCode(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        view.showLoading();
        model = new SendSmsCodePresenter(TAG, view);
        model.sendSmsCode(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onFailure(String tag, String msg) {
                if (!isViewAttached()) return;
                view.hideLoading();
                view.onSendCodeError();
            }

            @Override
            public void onSuccess(String tag, String data) {
                if (!isViewAttached()) return;
                view.hideLoading();
                view.onSendCodeSuccess(data);
            }
        });
    }
}
