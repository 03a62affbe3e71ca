/*
 * Submits a registration request and reports a String result through a callback the caller
 * supplies. After checking that the view and callback exist, reqRegister2 merges the arguments
 * into the inherited params map and subscribes a CodeObserver, which reports a numeric code along
 * with the message. Both outcomes reach the same ResultCallback: onSuccess on the success path or
 * on a failure carrying code 200, and onError otherwise.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.network.observer.CodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class RegisterPresenter extends BasePresenter implements PresenterContract.RegisterApi<String> {

    public RegisterPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void reqRegister2(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite matching keys in params, while the request below reads mParams
        // itself.
        params.putAll(mParams);
        getApi().reqRegister(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeObserver<String>(mTag) {
                    // For example, code 200 with message "ok" gives onSuccess(tag, "ok"), while
                    // code 500 gives onError(tag, message). The code is not forwarded in either
                    // case.
                    @Override
                    public void onFailedWithCode(String tag, int code, String message) {
                        // a 200 code delivered through the failure path still counts as success
                        if (200 == code) {
                            callback.onSuccess(tag, message);
                        } else {
                            callback.onError(tag, message);
                        }
                    }

                    // The code and the count are dropped, and only the String response reaches the
                    // callback.
                    @Override
                    public void onSucceededWithCount(String tag, int code, String response, int count) {
                        callback.onSuccess(tag, response);
                    }
                });

    }
}
