/*
 * Queries the payment state of one order and passes the result to a PayView. The request takes the
 * order number and an empty parameter map and goes through the shared scheduling and error-resume
 * steps. Both outcomes hide the loading indicator shown first. payOrder and queryOrder are aliases
 * that run the same query.
 */
package com.albeza.albeza_v2.presenter2.pay;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.QueryOrderInfo;

import java.util.HashMap;

/**
 * Presenter that queries the payment state of a purchase order.
 */
public class PayPresenter extends BasePresenter<PayView> {
    private static final String TAG = "p";

    public void queryPay(String orderNo) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqQueryOrder(orderNo, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<QueryOrderInfo.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, QueryOrderInfo.DataBean data, int count) {
                        mView.hideLoading();
                        // Success and failure each enter the head of a PayView default chain, so a
                        // screen may override any later name instead.
                        mView.showQueryPayResult(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showQueryPayError(msg);
                    }
                });
    }

    /**
     * This starts no payment by itself; it only repeats the order query, for example
     * payOrder("A1") sends the same request as queryPay("A1").
     */
    public void payOrder(String orderNo) {
        queryPay(orderNo);
    }

    public void queryOrder(String orderNo) {
        queryPay(orderNo);
    }
}
