/*
 * Sends the exit-mobile-number request and passes its outcome to a callback the caller supplies.
 * The constructor hands the view to BasePresenter, which provides mView, params, mTag and
 * getApi(). exitMobileNo2 checks its arguments, copies them into params, and then builds one Rx
 * chain whose SimpleObserver sends success to onSuccess and failure to onError.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ExitMobileNoRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class ExitMobileNoPresenter extends BasePresenter implements PresenterContract.ExitMobileNoApi<ExitMobileNoRsBean> {

    public ExitMobileNoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void exitMobileNo2(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<ExitMobileNoRsBean> callback) {
        // Both checks run before any request is built, so a missing view or callback fails at once
        // with IllegalStateException instead of failing later inside the chain.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller values overwrite any keys already in the inherited params map, but the API call
        // below is given mParams directly.
        params.putAll(mParams);
        // onErrorResumeNext hands any upstream error to ErrorResumeFunction, which supplies the
        // observable to continue with, and as(...) lets the view's converter decide when the
        // subscription is disposed.
        getApi().exitMobileNo(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ExitMobileNoRsBean>(mTag) {
                    @Override
                    public void onSucceeded(String tag, ExitMobileNoRsBean response) {
                        callback.onSuccess(tag, response);
                    }

                    @Override
                    public void onFailed(String tag, String message) {
                        callback.onError(tag, message);
                    }


                });
    }


}
