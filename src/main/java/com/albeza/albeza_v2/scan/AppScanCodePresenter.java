/*
 * Sends a scanned-code request and reports the result through an untyped ResultCallback. Unlike
 * the other presenters, it passes an explicit tag to the base constructor along with the view.
 * reqAppScanCode2 validates its arguments, merges them into params, and subscribes a CodeObserver
 * typed to GotoMerchantInfo.Data. Success yields that Data object, while a failure yields
 * onSuccess with the message when the code is 200 and onError otherwise.
 */
package com.albeza.albeza_v2.scan;

import com.albeza.common.lib.mvp.network.observer.CodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class AppScanCodePresenter extends BasePresenter implements PresenterContract.AppScanCodeApi {


    /**
     * The tag goes to the two-argument BasePresenter constructor, whereas the other presenters use
     * the form that takes only the view.
     */
    public AppScanCodePresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    /**
     * Map and ResultCallback are raw types, so nothing checks the entry or result types at compile
     * time. onSuccess may receive a String on the code-200 failure path or a GotoMerchantInfo.Data
     * on the success path.
     */
    @Override
    public void reqAppScanCode2(Map mParams, final ResultCallbacks.ResultCallback callback) {
        if (mView == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's entries overwrite matching keys in params, and the whole merged map is what
        // reqAppScanCode sends.
        params.putAll(mParams);
        getApi().reqAppScanCode(params).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeObserver<GotoMerchantInfo.Data>(mTag) {
                    // For example, code 200 with message "done" calls onSuccess(tag, "done"),
                    // while code 401 calls onError(tag, message). The code never reaches the
                    // callback.
                    @Override
                    public void onFailedWithCode(String tag, int code, String message) {
                        // a 200 code delivered through the failure path still counts as success
                        if (200 == code) {
                            callback.onSuccess(tag, message);
                        } else {
                            callback.onError(tag, message);
                        }
                    }

                    // The code and the count are ignored, and only the Data object is handed on.
                    @Override
                    public void onSucceededWithCount(String tag, int code, GotoMerchantInfo.Data response, int count) {
                        callback.onSuccess(tag, response);
                    }
                });
    }

}
