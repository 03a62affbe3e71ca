/*
 * Fetches the data home figures with the caller's parameters and passes the returned data object
 * to a DataHomeView. The call passes through the scheduler transformer, the error recovery
 * function and the view's auto-dispose converter. The loading indicator shown first is hidden in
 * both callbacks, and failures reach the view's generic showError.
 */
package com.albeza.albeza_v2.mvp.data;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.DataHomeInfo;

import java.util.Map;

/**
 * Presenter that loads the data home figures.
 */
public class DataHomePresenter extends BasePresenter<DataHomeView> {
    private static final String TAG = "d";

    public void reqDataHome(Map<String, Object> mParams) {
        // Returns silently when no view is attached, so in that case callers get no callback and
        // no loading indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqDataHome(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<DataHomeInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, DataHomeInfo.Data data, int count) {
                        mView.hideLoading();
                        mView.showDataHome(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
