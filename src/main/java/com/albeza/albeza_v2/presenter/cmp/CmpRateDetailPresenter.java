/*
 * Fetches one rate compensation order by its order number and shows it on CmpRateDetailView. A
 * loading indicator goes up before the request. Both SimpleObserver callbacks take it down before
 * they deliver the order or the error. The chain applies the shared scheduler transformer and
 * ErrorResumeFunction, and it is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.cmp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CmpDetailRsBean;

import java.util.Map;

/**
 * Presenter that loads a rate compensation order.
 */
public class CmpRateDetailPresenter extends BasePresenter<CmpRateDetailView> {
    private static final String TAG = "c";

    /**
     * With no view attached, this shows no loading and sends no request. Otherwise orderNo and
     * mParams go to the API unchanged.
     */
    public void reqCmpDetail(String orderNo, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqCmpDetail(orderNo, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<CmpDetailRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, CmpDetailRsBean data) {
                        mView.hideLoading();
                        mView.showCmpDetail(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        // The failure message is passed to showError as it is; the presenter does
                        // not retry.
                        mView.showError(msg);
                    }
                });
    }
}
