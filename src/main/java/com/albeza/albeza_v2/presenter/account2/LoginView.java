/*
 * Sign-in screen callbacks: success text, or failure with the numeric code and message.
 */
package com.albeza.albeza_v2.presenter.account2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface LoginView extends BaseView {
    void showLoginSuccess(String message);

    void showLoginError(int msgCode, String message);
}
