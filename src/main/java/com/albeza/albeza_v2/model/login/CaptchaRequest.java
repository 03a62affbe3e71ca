package com.albeza.albeza_v2.model.login;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The image captcha for a uuid (common/genGraphicVerify/{uuid}); the SMS request later names the
 * same uuid with the code the user read from the image.
 */
public class CaptchaRequest extends BasePresenter {

    public CaptchaRequest(String tag, BaseView view) {
        super(tag, view);
    }

    public void reqCaptcha(String uuid, final ResultCallbacks.ResultCallback<byte[]> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqCaptcha mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getLoadCaptcha(uuid)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ResponseBody>(mTag) {
                    @Override
                    public void onSuccess(String tag, ResponseBody body) {
                        byte[] image;
                        try {
                            image = body.bytes();
                        } catch (IOException e) {
                            callback.onFailure(tag, "图形验证码获取失败");
                            return;
                        }
                        callback.onSuccess(tag, image);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
