package com.albeza.albeza_v2.presenter.login;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.login.CaptchaRequest;

/**
 * Loads the image captcha for a uuid; the screens send the same uuid with the typed code when they
 * ask for an SMS code.
 */
public class CaptchaPresenter extends BasePresenter<CaptchaView2> {
    private static final String TAG = "b";
    private CaptchaRequest model;

    public void getLoadCaptcha(String uuid) {
        if (!isViewAttached()) return;
        model = new CaptchaRequest(TAG, view);
        model.reqCaptcha(uuid, new ResultCallbacks.ResultCallback<byte[]>() {
            @Override
            public void onFailure(String tag, String msg) {
                if (!isViewAttached()) return;
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, byte[] image) {
                if (!isViewAttached()) return;
                view.showCaptchaImage(image);
            }
        });
    }
}
