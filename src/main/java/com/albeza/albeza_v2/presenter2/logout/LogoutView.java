/*
 * A callback chain for the sign-out result: onLogoutResult forwards to onLogout, which is an empty
 * default, and onNetworkError defaults to showError.
 */
package com.albeza.albeza_v2.presenter2.logout;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LogoutRsBean;

/**
 * Receives the result of signing out.
 */
public interface LogoutView extends BaseView {
    default void onLogoutResult(LogoutRsBean data) {
        onLogout(data);
    }

    default void onLogout(LogoutRsBean data) {
    }

    default void onNetworkError(String msg) {
        showError(msg);
    }
}
