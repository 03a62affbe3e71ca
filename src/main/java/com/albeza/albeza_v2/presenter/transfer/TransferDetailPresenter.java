/*
 * Loads a terminal transfer order record for the given parameters and hands it to the
 * transfer-order-record view. The view's default showTransferOrderRecord forwards through
 * onTransferRecordLoaded to showTransferOrderRecordSuccess, so a screen can override any of the
 * three. Loading wraps the request, and failures are shown with showError.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;

import java.util.Map;

/**
 * Presenter that loads a transfer order record.
 */
public class TransferDetailPresenter extends BasePresenter<TransferOrderRecordView> {
    private static final String TAG = "t";

    /**
     * Does nothing when the view is detached, since every later step uses mView.
     */
    public void reqTransferOrderRecord(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTransferTerminalTransferOrderRecord(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<TransferTerminalTransferOrderRecordRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, TransferTerminalTransferOrderRecordRsBean data) {
                        mView.hideLoading();
                        // This is the same callback the deliver presenter uses, so a screen bound
                        // to both cannot tell the results apart from this call alone.
                        mView.showTransferOrderRecord(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
