/*
 * Sends a registration for an attached RegisterRequestView through reqRegister2 on the account
 * package's RegisterPresenter, built on the view. Loading is shown first. On either outcome the
 * callback checks again that a view is attached and, if so, hides loading and passes the result to
 * onRegisterSuccess or the message to showError.
 */
package com.albeza.albeza_v2.presenter.register;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.account.RegisterPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Registers a user (user/register) through the registration request class. The map carries
 * mobilePhone, inviteCode, loginPwd (encrypted), smsCode and agreementNames.
 */
public class RegisterRequestPresenter extends BasePresenter<RegisterRequestView> {
    private static final String TAG = "a";
    private RegisterPresenter model;

    public void reqRegister(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        view.showLoading();
        model = new RegisterPresenter(view);
        model.reqRegister2(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onFailure(String tag, String msg) {
                // The response may arrive after the view is detached; in that case it is dropped
                // without touching the view.
                if (!isViewAttached()) return;
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                if (!isViewAttached()) return;
                view.hideLoading();
                view.onRegisterSuccess(data);
            }
        });
    }
}
