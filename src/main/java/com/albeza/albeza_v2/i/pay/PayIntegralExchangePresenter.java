/*
 * Sends an integral exchange payment order and relays the result to PayIntegralExchangeView.
 * reqPayIntegralExchangeOrder checks that a view is attached, shows loading and builds a new
 * IntegralExchangeModel from that view. It then hands over the caller's parameter map. Whichever
 * callback fires hides loading before passing on the response string or the failure message.
 */
package com.albeza.albeza_v2.i.pay;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.pay.IntegralExchangeModel;
import com.albeza.albeza_v2.presenter.PresenterContract.IntegralExchangeOrderCallback;

import java.util.Map;

public class PayIntegralExchangePresenter extends BasePresenter<PayIntegralExchangeView> implements IntegralExchangeOrderCallback {
    private static final String TAG = "e";
    private IntegralExchangeModel integralExchangeModel;

    @Override
    public void reqPayIntegralExchangeOrder(Map<String, Object> mParams) {
        // Leaves early when no view is attached, before any loading indicator or network call.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The model is rebuilt for each request and stored in the field.
        integralExchangeModel = new IntegralExchangeModel(mView);
        integralExchangeModel.reqPayIntegralExchangeOrder(mParams, new ResultCallback<String>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showPayIntegralExchangeError(msg);
            }

            @Override
            public void onSucceed(String tag, String response) {
                mView.hideLoading();
                mView.showPayIntegralExchangeResult(response);
            }
        });
    }
}
