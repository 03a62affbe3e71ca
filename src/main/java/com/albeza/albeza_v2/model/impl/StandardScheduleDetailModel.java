/*
 * Loads one page of standard schedule details and returns the whole response bean to the caller.
 * pageNo and pageSize go to selectStandardScheduleDetailList as separate arguments beside the
 * caller's filter map. A SimpleObserver delivers the bean as it is rather than unpacking a list.
 */
package com.albeza.albeza_v2.model.impl;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.SelectStandardScheduleDetailListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Model that loads one page of the standard schedule details.
 */
public class StandardScheduleDetailModel extends BasePresenter {

    public StandardScheduleDetailModel(BaseView view) {
        super(view);
    }

    /**
     * pageNo and pageSize are forwarded without range checks, so the first-page index and the size
     * limits are whatever the endpoint accepts.
     */
    public void queryStandardScheduleDetails(int pageNo, int pageSize, Map<String, Object> mParams, final ResultCallbacks.ResultCallback<SelectStandardScheduleDetailListRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().selectStandardScheduleDetailList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<SelectStandardScheduleDetailListRsBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, SelectStandardScheduleDetailListRsBean data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
