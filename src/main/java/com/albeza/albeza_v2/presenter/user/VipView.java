/*
 * showResponse must be implemented; failure text goes through showResultMessage to showError by
 * default.
 */
package com.albeza.albeza_v2.presenter.user;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the result of confirming the VIP protection popup.
 */
public interface VipView extends BaseView {
    void showResponse(String msg);

    default void showResultMessage(String msg) {
        showError(msg);
    }
}
