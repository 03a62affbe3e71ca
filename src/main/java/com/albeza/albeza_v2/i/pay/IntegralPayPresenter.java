/*
 * Sends an integral payment order and reports the outcome to IntegralPayView. reqIntegralPayOrder
 * shows loading, creates an IntegralPayModel bound to the attached view and passes it the
 * parameter map. The model replies through a ResultCallback, and each branch hides loading before
 * forwarding the response string or the failure message.
 */
package com.albeza.albeza_v2.i.pay;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.pay.IntegralPayModel;
import com.albeza.albeza_v2.presenter.PresenterContract.IntegralPayOrderCallback;

import java.util.Map;

/**
 * 积分支付
 */

public class IntegralPayPresenter extends BasePresenter<IntegralPayView> implements IntegralPayOrderCallback {


    private static final String TAG = "c";
    private IntegralPayModel integralPayModel;

    @Override
    public void reqIntegralPayOrder(Map<String, Object> mParams) {
        // Without an attached view nothing is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new model replaces the field on every call.
        integralPayModel = new IntegralPayModel(mView);
        integralPayModel.reqIntegralPayOrder(mParams, new ResultCallback<String>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showIntegralPayError(msg);
            }

            @Override
            public void onSucceed(String tag, String response) {
                mView.hideLoading();
                mView.showIntegralPayResult(response);
            }
        });
    }

}
