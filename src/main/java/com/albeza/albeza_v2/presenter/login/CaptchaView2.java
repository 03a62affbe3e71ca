package com.albeza.albeza_v2.presenter.login;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * The image captcha, as image bytes.
 */
public interface CaptchaView2 extends BaseView {

    void showCaptchaImage(byte[] image);
}
