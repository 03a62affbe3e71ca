/*
 * Fetches one device's detail record from the API and hands the decoded DataBean, or the failure
 * message, to the caller's ResultCallback. getDevDetails first checks its preconditions, then
 * builds one RxJava chain from the API call, and an anonymous DataObserver forwards each outcome.
 * The status code and rspBodySign that the observer receives are dropped, because the two-argument
 * callback has no place for them.
 */
package com.albeza.albeza_v2.h.devicedetail;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 设备详情,同终端详情
 */

public class DevDetails extends BasePresenter implements PresenterContract.DevDetailsContract<MacTransDetInfo.DataBean> {


    public DevDetails(BaseView view) {
        super(view);
    }

    @Override
    public void getDevDetails(Map<String, Object> mParams, ResultCallbacks.ResultCallback<MacTransDetInfo.DataBean> resultCallBack) {
        // Both checks run before any request is built, so a missing view or callback fails at once
        // with IllegalStateException and nothing is sent.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(mParams);
        // onErrorResumeNext replaces an upstream error with the stream that ErrorResumeFunction
        // builds from it, so the observer sees that stream instead of the raw error. The as(...)
        // step passes the chain through the view's bindAutoDispose converter before subscribing.
        getApiService().reqDevDetails(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<MacTransDetInfo.DataBean>(tag) {
                    @Override
                    public void onFailure(String requestId, int status, String message) {
                        resultCallBack.onFailure(requestId, message);
                    }

                    @Override
                    public void onSuccess(String requestId, int status, MacTransDetInfo.DataBean result, int rspBodySign) {
                        resultCallBack.onSuccess(requestId, result);

                    }
                });
    }
}
