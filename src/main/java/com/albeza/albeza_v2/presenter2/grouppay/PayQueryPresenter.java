/*
 * Looks up the orders that share one group-purchase batch number and passes them with the server's
 * count, or the failure message, to PayQueryView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.grouppay;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter that loads the orders of a group purchase to pay together.
 */
public class PayQueryPresenter extends BasePresenter<PayQueryView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "p";

    public void reqSelectGroupPurchaseOrder(String batchNo) {
        // No attached view, no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // batchNo is the only input. A fresh empty HashMap fills the parameter argument, so
        // callers cannot add filters here, and errors go through ErrorResumeFunction.
        RetrofitManager.getInstance().getApi().reqSelectGroupPurchaseOrder(batchNo, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<SelectGroupPurchaseOrderInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<SelectGroupPurchaseOrderInfo.Data> data, int count) {
                        mView.hideLoading();
                        mView.onCombinationPayReady(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
