/*
 * Loads one page of trades by day or month as a single DataBean. It checks for a view and shows
 * loading, then calls reqTransListDayMonthData with the page arguments and filters, and both
 * callbacks hide loading before calling onTransListLoaded or showError.
 */
package com.albeza.albeza_v2.presenter2.trans;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;

import java.util.Map;

/**
 * Presenter that loads one page of trades by day or month.
 */
public class TransDayMonthPresenter extends BasePresenter<TransTabView> {
    /**
     * Given to ResultObserver's constructor; ignored by the callbacks.
     */
    private static final String TAG = "t";

    public void reqTransListDayMonthData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns early with no request if no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTransListDayMonthData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<TransListDayMonthRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, TransListDayMonthRsBean.DataBean data, int count) {
                        mView.hideLoading();
                        // TransFailPresenter calls the same method with the same type, so a screen
                        // served by both cannot tell the source from this callback alone.
                        mView.onTransListLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
