/*
 * Loads one page of the terminal rate change log straight from the Retrofit API. It shows loading,
 * applies the shared schedulers and ErrorResumeFunction, and binds the subscription to the view
 * through bindAutoDispose. It hides loading before it passes the list with its count, or the
 * failure message. getChangeRateLogList is another name for the same call.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the terminal rate change log.
 */
public class DevRateRecordPresenter extends BasePresenter<DevRateRecordView> {
    private static final String TAG = "d";

    /**
     * With no view attached, nothing happens, not even showLoading.
     */
    public void queryChangeRateLog(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The presenter keeps no paging state. Each call requests exactly the pageNo and pageSize
        // given, with mParams passed unchanged.
        RetrofitManager.getInstance().getApi().reqListTerminalChangeRateLog(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ListTerminalChangeRateLogRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListTerminalChangeRateLogRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // The count becomes the view's total, while the response code is dropped.
                        mView.showRecords(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Forwards its arguments unchanged to queryChangeRateLog.
     */
    public void getChangeRateLogList(int pageNo, int pageSize, Map<String, Object> mParams) {
        queryChangeRateLog(pageNo, pageSize, mParams);
    }
}
