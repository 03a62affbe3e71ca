/*
 * Loads the trades that belong to one order and hands the response to a TransOrderView. The caller
 * builds the parameter map, and the request goes through the shared scheduling and error-resume
 * steps. It is bound to the view through bindAutoDispose, and both outcomes hide the loading
 * indicator shown first.
 */
package com.albeza.albeza_v2.presenter2.order;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;

import java.util.Map;

/**
 * Presenter that loads the trades of an order.
 */
public class TransOrderPresenter extends BasePresenter<TransOrderView> {
    private static final String TAG = "t";

    /**
     * mParams is passed to the API call unchanged, so the caller must fill in whatever the
     * endpoint needs.
     */
    public void reqTransListByOrderNo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTransListByOrderNo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<TransListByOrderNoRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, TransListByOrderNoRsBean data) {
                        mView.hideLoading();
                        // Success enters the head of the TransOrderView default chain, so a screen
                        // may override any of its three names and still receive the data.
                        mView.onTransOrderLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
