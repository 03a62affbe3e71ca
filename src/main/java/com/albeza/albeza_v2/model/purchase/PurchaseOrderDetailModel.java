/*
 * Loads one order's details by its number through reqPurchaseOrderDetails and hands back the
 * PurchaseOrdeDetailsInfo.DataBean that the ResultObserver is typed to. The callback receives that
 * DataBean, not the outer PurchaseOrdeDetailsInfo.
 */
package com.albeza.albeza_v2.model.purchase;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.HashMap;

/**
 * Model that loads the details of a purchase order.
 */
public class PurchaseOrderDetailModel extends BasePresenter {

    public PurchaseOrderDetailModel(BaseView view) {
        super(view);
    }

    /**
     * The callback type fixes what the caller gets: a single DataBean, never a list, and no count
     * even though the observer receives one.
     */
    public void reqPurchaseOrderDetail(String orderNo, final ResultCallbacks.ResultCallback<PurchaseOrdeDetailsInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqPurchaseOrderDetails(orderNo, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<PurchaseOrdeDetailsInfo.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, PurchaseOrdeDetailsInfo.DataBean data, int count) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Errors come back as a message string only; the code is dropped.
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
