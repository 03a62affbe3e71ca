/*
 * Fetches the detail of one integral record by its record number and passes it, or the failure
 * message, to IntegralDetailView, hiding the loading indicator in both outcomes.
 */
package com.albeza.albeza_v2.presenter2.integral;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;

import java.util.HashMap;

/**
 * Presenter that loads the details of an integral record.
 */
public class IntegralDetailPresenter extends BasePresenter<IntegralDetailView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "i";

    public void getIntegralRecDetail(String recordNo) {
        // No attached view means no request and no indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // recordNo is the only input. A new empty HashMap fills the parameter argument, and errors
        // go through ErrorResumeFunction via onErrorResumeNext.
        RetrofitManager.getInstance().getApi().reqGetIntegralRecordDetail(recordNo, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<GetIntegralRecDetailRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, GetIntegralRecDetailRsBean.DataBean data, int count) {
                        mView.hideLoading();
                        mView.showDetail(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
