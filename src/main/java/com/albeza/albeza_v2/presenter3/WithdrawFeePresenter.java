/*
 * Calculates a withdrawal fee through the MapDataCallback entry point and shows the resulting bean
 * on a WithdrawFeeView2. Each call builds a new CountWithdrawFeePresenter from the view and calls
 * countWithdrawFee2. Because its two-argument callback carries no code, every error goes to
 * showWithdrawFeeError rather than being split by code.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CountWithdrawFeeRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.CountWithdrawFeePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class WithdrawFeePresenter extends BasePresenter<WithdrawFeeView2> implements ApiCallbacks.MapDataCallback {

    private static final String TAG = "o";

    private CountWithdrawFeePresenter model;

    @Override
    public void onMapData(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new CountWithdrawFeePresenter(view);
        // Both branches hide loading before they report the result.
        model.countWithdrawFee2(mParams, new ResultCallbacks.ResultCallback<CountWithdrawFeeRsBean>() {
            @Override
            public void onSuccess(String s, CountWithdrawFeeRsBean bean) {
                view.hideLoading();
                view.showWithdrawFee(bean);
            }

            @Override
            public void onError(String s, String msg) {
                view.hideLoading();
                view.showWithdrawFeeError(msg);
            }
        });
    }
}
