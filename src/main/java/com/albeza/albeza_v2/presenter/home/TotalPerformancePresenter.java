/*
 * Loads the total performance with an empty parameter map and shows it on TotalPerformanceView. No
 * loading indicator is used. The reply goes through the shared scheduler transformer and
 * ErrorResumeFunction and is bound through bindAutoDispose. Success hands over the tag and the
 * response code with the data.
 */
package com.albeza.albeza_v2.presenter.home;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;

import java.util.HashMap;

/**
 * Presenter that loads the total performance.
 */
public class TotalPerformancePresenter extends BasePresenter<TotalPerformanceView> {
    private static final String TAG = "t";

    /**
     * Takes no arguments; returns without a request when no view is attached.
     */
    public void reqTotalPerformance() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqTotalPerformance(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<TotalPerformanceRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, TotalPerformanceRsBean.DataBean data, int count) {
                        // The response code is passed as the status argument, and the count is
                        // dropped.
                        mView.showTotalPerformanceData(tag, data, code);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Only the message reaches the view; the code is ignored.
                        mView.showError(msg);
                    }
                });
    }
}
