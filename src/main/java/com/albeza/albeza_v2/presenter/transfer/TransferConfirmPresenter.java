/*
 * Sends the transfer confirmation request built from the caller's parameter map and reports the
 * server's reply to the transfer-confirm view. Loading is shown before the call and hidden in
 * either callback. A successful reply goes through showTransferConfirmSuccess, which by default
 * passes it to onTransferConfirmed.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;

import java.util.Map;

/**
 * Presenter that confirms (accepts or rejects) a terminal transfer.
 */
public class TransferConfirmPresenter extends BasePresenter<TransferConfirmView> {
    private static final String TAG = "t";

    /**
     * Returns at once, showing nothing, if the view is detached.
     */
    public void reqTransferConfirm(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTransferConfirm(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<TransferConfirmRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, TransferConfirmRsBean data) {
                        mView.hideLoading();
                        mView.showTransferConfirmSuccess(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        // Failures use the generic showError, so the view needs no separate
                        // confirm-failure callback.
                        mView.showError(msg);
                    }
                });
    }
}
