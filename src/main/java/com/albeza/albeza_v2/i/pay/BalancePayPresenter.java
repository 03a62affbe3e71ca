/*
 * Sends a balance payment order and reports the outcome to BalancePayView. reqBalancePayOrder
 * shows the loading indicator, builds a fresh BalancePayModel around the attached view and passes
 * it the request parameters. The model answers through a ResultCallback. Both branches hide
 * loading first, then forward either the response string or the failure message.
 */
package com.albeza.albeza_v2.i.pay;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.pay.BalancePayModel;
import com.albeza.albeza_v2.presenter.PresenterContract.BalancePayOrderCallback;

import java.util.Map;

/**
 * 余额支付
 */

public class BalancePayPresenter extends BasePresenter<BalancePayView> implements BalancePayOrderCallback {


    private static final String TAG = "a";
    private BalancePayModel balancePayModel;

    @Override
    public void reqBalancePayOrder(Map<String, Object> mParams) {
        // With no view attached the method returns before showLoading, so no request is sent and
        // mView is never touched.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Each call creates a new model and overwrites the field; no earlier model is reused.
        balancePayModel = new BalancePayModel(mView);
        balancePayModel.reqBalancePayOrder(mParams, new ResultCallback<String>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showBalancePayError(msg);
            }

            @Override
            public void onSucceed(String tag, String response) {
                mView.hideLoading();
                mView.showBalancePayResult(response);
            }
        });
    }

}
