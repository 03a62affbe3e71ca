/*
 * Fetches the captcha for a uuid as a raw ResponseBody and reads it fully into a byte array for
 * CaptchaView2. No loading indicator is used. Request errors and body-reading errors both end in
 * showError.
 */
package com.albeza.albeza_v2.presenter2.captcha;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Presenter that loads the image captcha for a uuid and hands its bytes to the view.
 */
public class CaptchaPresenter extends BasePresenter<CaptchaView2> {
    private static final String TAG = "c";

    /**
     * Without an attached view no request is made, since bindAutoDispose needs the view.
     */
    public void getLoadCaptcha(String uuid) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().getLoadCaptcha(uuid)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ResponseBody>(TAG) {
                    @Override
                    public void onSuccess(String tag, ResponseBody body) {
                        try {
                            // bytes() reads the whole body into memory; if that reading throws
                            // IOException, the exception's message goes to showError instead of an
                            // image.
                            mView.showCaptchaImage(body.bytes());
                        } catch (IOException e) {
                            mView.showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
