/*
 * Submits a replacement custom merchant rate and reports one CommonObserverInfo result or a
 * failure message to the caller. The replace method checks its view and callback and merges
 * mParams into the inherited requestParams. It then sends mParams to the API and subscribes
 * through the shared scheduler, error-resume and auto-dispose steps.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Typed on CommonObserverInfo, so the caller gets a single response object with no list or page
 * number.
 */
public class ReplaceMerchantRatePresenter extends BasePresenter implements PresenterContract.ReplaceMerchantRateView<CommonObserverInfo> {
    public ReplaceMerchantRatePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void replaceCustomMerchantRate(Map<String, Object> mParams, @NonNull final ResultCallbacks.ResultCallback<CommonObserverInfo> callback) {
        // Both checks throw before any request starts, since @NonNull alone does not stop a null
        // callback at run time.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        getApiService().reqReplaceCustomMerchantRate(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<CommonObserverInfo>(mContext) {
                    @Override
                    public void onFailure(String tag, String message) {
                       callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, CommonObserverInfo response) {
                        callback.onSuccess(tag, response);
                    }
                });

    }
}
