/*
 * Fetches two kinds of trend, the general data trend and the average transaction amount trend, and
 * hands each to its own TrendView method. Both methods follow the same steps: skip when no view is
 * attached, show loading, call their own endpoint with the caller's map, and hide loading in
 * either callback. They share the response type and the TAG, so the view method called is the only
 * thing that tells the two results apart.
 */
package com.albeza.albeza_v2.mvp.data;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;

import java.util.Map;

/**
 * Presenter that loads the data trends.
 */
public class DataTrendPresenter extends BasePresenter<TrendView> {
    private static final String TAG = "d";

    /**
     * The map is forwarded unchanged to the trend endpoint; this method adds or checks no keys.
     */
    public void reqDataTrend(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqDataTrend(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<DataCountTrendInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, DataCountTrendInfo.Data data, int count) {
                        mView.hideLoading();
                        mView.showDataTrend(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Differs from reqDataTrend only in the endpoint called and in reporting success through
     * showAverageTransAmountTrend, so a change to one request's handling usually belongs in both.
     */
    public void reqAverageTransAmountDataTrend(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqAverageTransAmountDataTrend(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<DataCountTrendInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, DataCountTrendInfo.Data data, int count) {
                        mView.hideLoading();
                        mView.showAverageTransAmountTrend(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
