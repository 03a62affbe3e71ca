/*
 * Message callbacks that chain down to BaseView: showMessage calls showToast, which by default
 * calls showError.
 */
package com.albeza.albeza_v2.presenter2.mine;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Screen that shows the user's menu.
 */
public interface UserInfoView extends BaseView {
    default void showMessage(String msg) {
        showToast(msg);
    }

    default void showToast(String msg) {
        showError(msg);
    }
}
