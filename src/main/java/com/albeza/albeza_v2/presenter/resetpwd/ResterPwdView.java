/*
 * Single callback ResterPwdPresenter uses for both outcomes of a password reset, passing a string.
 */
package com.albeza.albeza_v2.presenter.resetpwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the outcome of resetting the sign-in password.
 */
public interface ResterPwdView extends BaseView {
    void onResetError(String msg);
}
