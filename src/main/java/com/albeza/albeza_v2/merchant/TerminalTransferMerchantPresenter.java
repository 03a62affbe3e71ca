/*
 * Submits a terminal-to-merchant transfer and reports one TransferMerchantInfo result or a failure
 * message to the caller. The load method checks its view and callback and merges mParams into the
 * inherited requestParams. It sends mParams to the API and subscribes through the shared
 * scheduler, error-resume and auto-dispose steps, forwarding the tag with either the response or
 * the message.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Typed on TransferMerchantInfo, so the callback gets one object rather than a paged list.
 */
public class TerminalTransferMerchantPresenter extends BasePresenter implements PresenterContract.TerminalTransferMerchantView<TransferMerchantInfo> {
    public TerminalTransferMerchantPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTerminalTransferMerchant(Map<String, Object> mParams, @NonNull final ResultCallbacks.ResultCallback<TransferMerchantInfo> callback) {
        // These checks throw before any request starts; @NonNull on callback does not enforce
        // anything at run time.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        getApiService().reqTerminalTransferMerchant(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<TransferMerchantInfo>(mContext) {
                    @Override
                    public void onFailure(String tag, String message) {
                       callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, TransferMerchantInfo response) {
                        callback.onSuccess(tag, response);
                    }
                });

    }
}
