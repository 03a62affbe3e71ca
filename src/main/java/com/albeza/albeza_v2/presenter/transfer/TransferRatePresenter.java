/*
 * Submits changed reward rates for the transfer terminals, built from the caller's map, and tells
 * the rate-update view the outcome. Loading is shown before the call and hidden in both callbacks.
 * Success goes to onTransferSnRateUpdated, which has no default, so every view must implement it;
 * failure goes to showError.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;

import java.util.Map;

/**
 * Presenter that changes the reward rates of the terminals being transferred.
 */
public class TransferRatePresenter extends BasePresenter<TransferRateUpdateView> {
    private static final String TAG = "t";

    /**
     * No request is sent and no loading is shown when the view is detached.
     */
    public void reqUpdateTransferSnRate(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqUpdateTransferSnRate(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<UpdateTransferSnRateRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, UpdateTransferSnRateRsBean data) {
                        mView.hideLoading();
                        mView.onTransferSnRateUpdated(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
