/*
 * Asks the server whether the terminal described by the caller's parameter map may be transferred,
 * and reports the answer to the bound scan-check view. A call shows the loading state and runs the
 * request through the shared scheduler and error-resume steps. It ends in the success or the
 * failure callback, and each of those hides loading first.
 */
package com.albeza.albeza_v2.presenter.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;

import java.util.Map;

/**
 * Presenter that checks whether a scanned terminal can be transferred.
 */
public class TerminalCheckPresenter extends BasePresenter<ScanCheckView> {
    private static final String TAG = "t";

    /**
     * Does nothing, not even showing loading, when no view is attached, because every later step
     * reads mView.
     */
    public void reqCheckTerCanTransfer(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // On a stream error, RxJava switches to the stream that ErrorResumeFunction returns, so
        // errors are handled there rather than ending the chain.
        RetrofitManager.getInstance().getApi().checkTerminalCanTransferNew(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<CheckTerCanTransferNewRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, CheckTerCanTransferNewRsBean.DataBean data, int count) {
                        mView.hideLoading();
                        mView.showCheckTerCanTransfer(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // A failure uses its own callback instead of showError, so the view
                        // decides how a refused check is shown.
                        mView.showCheckTerCanTransferFailed(msg);
                    }
                });
    }

    /**
     * Delegates unchanged, so either name sends the same request.
     */
    public void checkTerCanTransfer(Map<String, Object> mParams) {
        reqCheckTerCanTransfer(mParams);
    }
}
