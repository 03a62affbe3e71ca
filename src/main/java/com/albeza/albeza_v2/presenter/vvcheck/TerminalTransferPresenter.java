/*
 * Checks the VV information of a transfer recipient described by the caller's map and passes the
 * whole result bean to the view. Loading is shown before the request and hidden in both callbacks.
 * Failures go to the generic showError, so the view gets no check result on failure.
 */
package com.albeza.albeza_v2.presenter.vvcheck;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;

import java.util.Map;

/**
 * Presenter that checks the VV level of a transfer recipient.
 */
public class TerminalTransferPresenter extends BasePresenter<TerminalTransferView> {
    private static final String TAG = "t";

    /**
     * Returns at once when no view is attached.
     */
    public void reqCheckVVInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqCheckVvInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<CheckVVInfoRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, CheckVVInfoRsBean data) {
                        mView.hideLoading();
                        mView.onVvCheckResult(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
