/*
 * Loads today's performance for the given person or team type and shows it on
 * TodayPerformanceView. No loading indicator is used. The request goes through the shared
 * scheduler transformer and ErrorResumeFunction and is bound through bindAutoDispose. Success
 * passes the tag and the response code along with the data.
 */
package com.albeza.albeza_v2.presenter.home;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;

import java.util.Map;

/**
 * Presenter that loads today's performance of the user or the team.
 */
public class TodayPerformancePresenter extends BasePresenter<TodayPerformanceView> {
    private static final String TAG = "t";

    /**
     * personTeamType is sent as its own argument ahead of mParams. Nothing happens when no view is
     * attached.
     */
    public void reqTodayPerformance(String personTeamType, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqTodayPerformance(personTeamType, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<TodayPerformanceRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, TodayPerformanceRsBean.DataBean data, int count) {
                        // The response code becomes the status argument, and the tag lets the
                        // screen tell which request answered. The count is dropped.
                        mView.showTodayPerformanceData(tag, data, code);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Only the message reaches the view; the code is ignored.
                        mView.showError(msg);
                    }
                });
    }
}
