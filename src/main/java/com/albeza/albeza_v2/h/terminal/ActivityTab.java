/*
 * Loads the activity tab data as a GetActivityTabInfo and delivers it, or the failure message, to
 * a ResultCallback. getActivityTabInfo2 validates the view and callback, then issues the API call
 * with the caller's map. A SimpleObserver relays the outcome on the schedulers that
 * RxSchedulers.applySchedulers sets up.
 */
package com.albeza.albeza_v2.h.terminal;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GetActivityTabInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * activityTab接口
 */

public class ActivityTab extends BasePresenter implements PresenterContract.ActivityTabContract<GetActivityTabInfo> {

    public ActivityTab(BaseView view) {
        super(view);
    }

    @Override
    public void getActivityTabInfo2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<GetActivityTabInfo> resultCallBack) {
        // Throws before anything is sent when the presenter has no view, since the chain below
        // needs mView for bindAutoDispose.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(mParams);
        // Nothing here caches or deduplicates requests. Two quick calls create two separate
        // subscriptions, and each reports to its own callback.
        getApiService().getActivityTabInfo(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<GetActivityTabInfo>(tag) {
                    @Override
                    public void onFailure(String requestId, String message) {
                        resultCallBack.onFailure(requestId, message);
                    }

                    @Override
                    public void onSuccess(String requestId, GetActivityTabInfo result) {
                        resultCallBack.onSuccess(requestId, result);
                    }
                });
    }
}
