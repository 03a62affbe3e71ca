/*
 * Cancels a purchase order by calling reqCancelBuyingGoods with the order number, with reqOrderSn
 * as the entry point. The String result, or any failure message, reaches the ResultCallback
 * together with the observer's tag.
 */
package com.albeza.albeza_v2.model.purchase;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.HashMap;

/**
 * Model that cancels a purchase order.
 */
public class OrderSnModel extends BasePresenter {

    public OrderSnModel(BaseView view) {
        super(view);
    }

    /**
     * orderNo is passed through without any check.
     */
    public void reqOrderSn(String orderNo, final ResultCallbacks.ResultCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Every call subscribes a new stream, so calling this twice sends two requests.
        getApiService().reqCancelBuyingGoods(orderNo, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        // Only the tag and data are forwarded; the code and count stay inside the
                        // observer.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
