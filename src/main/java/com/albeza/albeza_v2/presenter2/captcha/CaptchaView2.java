/*
 * onRefreshCaptcha forwards to onCaptchaRefresh, whose default does nothing, so a screen can
 * override whichever name it calls.
 */
package com.albeza.albeza_v2.presenter2.captcha;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the image captcha. The refresh hooks are names screens give the captcha refresh.
 */
public interface CaptchaView2 extends BaseView {
    void showCaptchaImage(byte[] image);

    default void onRefreshCaptcha() {
        onCaptchaRefresh();
    }

    default void onCaptchaRefresh() {
    }
}
