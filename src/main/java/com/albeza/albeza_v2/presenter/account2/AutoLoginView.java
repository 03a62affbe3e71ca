/*
 * Sends auto-login errors through two default methods down to BaseView's showError; screens
 * implement only success.
 */
package com.albeza.albeza_v2.presenter.account2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AutoLoginView extends BaseView {

    default void showAutoLoginError(String msg) {
        onAutoLoginFailed(msg);
    }

    default void onAutoLoginFailed(String msg) {
        showError(msg);
    }

    void showAutoLoginSuccess(String successMsg);

}
