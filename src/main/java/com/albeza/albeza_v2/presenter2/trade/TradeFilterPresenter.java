/*
 * Fetches one page of trades for a TradeTypeView. After the view check and showLoading it calls
 * reqTransList with the page arguments and filters. Success passes the rows and count to
 * onMoreTransLoaded, and failure passes the message to showError, with loading hidden first on
 * both paths.
 */
package com.albeza.albeza_v2.presenter2.trade;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransListRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of trades.
 */
public class TradeFilterPresenter extends BasePresenter<TradeTypeView> {
    /**
     * Passed to ResultObserver; unused by the callbacks.
     */
    private static final String TAG = "t";

    public void reqTransList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // A detached view gets no request and no indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTransList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TransListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TransListRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // The rows go through onMoreTransLoaded, whose default forwards to
                        // showEmptyList.
                        mView.onMoreTransLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
