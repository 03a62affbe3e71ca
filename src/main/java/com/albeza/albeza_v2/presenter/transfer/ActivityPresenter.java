/*
 * Fetches the reward rates for the terminals named in the parameter map and routes them into the
 * transfer-confirm view's rate callback chain. Failures go to the view's generic showError. The
 * loading indicator wraps the request: it is shown before the call and hidden in both callbacks.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;

import java.util.Map;

/**
 * Presenter that loads the reward rates of the terminals being transferred.
 */
public class ActivityPresenter extends BasePresenter<TransferConfirmView> {
    private static final String TAG = "a";

    /**
     * Nothing happens without an attached view. The SimpleObserver here delivers the whole
     * response bean, not an unwrapped data part with a count.
     */
    public void reqTransferSnRate(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqGetTransferSnRate(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<TransferSnRateRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, TransferSnRateRsBean data) {
                        mView.hideLoading();
                        // Enters the default chain onTransferSnRateLoaded, then onRateInfoLoaded,
                        // then onRateDataLoaded; a view that overrides none of them drops the
                        // result.
                        mView.onTransferSnRateLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Delegates unchanged to reqTransferSnRate.
     */
    public void reqActivityConfig(Map<String, Object> mParams) {
        reqTransferSnRate(mParams);
    }
}
