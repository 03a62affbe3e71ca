package com.albeza.albeza_v2.presenter2.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the result of setting or changing the pay password.
 */
public interface SetPayPwdView extends BaseView {
    void onSetPasswordSuccess(String result);

    void onUpdatePasswordSuccess(String result);

    default void onError(String msg) {
        showError(msg);
    }
}
