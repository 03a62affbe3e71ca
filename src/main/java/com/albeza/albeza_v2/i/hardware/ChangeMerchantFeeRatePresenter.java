/*
 * Changes the merchant fee rate of several terminals in one request through a new
 * ChangeFeeRateBatch built on each call. Loading is shown first and hidden on both outcomes. The
 * view then gets either the whole batch result bean or the failure message.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ChangeMerchantFeeRateBatchRsBean;
import com.albeza.albeza_v2.h.terminal.ChangeFeeRateBatch;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that changes the merchant fee rate of several terminals at once.
 */
public class ChangeMerchantFeeRatePresenter extends BasePresenter<ChangeMerchantFeeRateView> {
    private static final String TAG = "c";
    private ChangeFeeRateBatch model;

    /**
     * Returns silently with no view attached. All batch contents come from mParams, which goes
     * unchanged to changeMerchantFeeRateBatch2.
     */
    public void changeMerchantFeeRateBatch(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new ChangeFeeRateBatch(mView);
        model.changeMerchantFeeRateBatch2(mParams, new ResultCallbacks.ResultCallback<ChangeMerchantFeeRateBatchRsBean>() {
            @Override
            public void onSuccess(String tag, ChangeMerchantFeeRateBatchRsBean data) {
                mView.hideLoading();
                // The whole ChangeMerchantFeeRateBatchRsBean is passed on, and no per-terminal
                // result is pulled out here.
                mView.onRateUpdateResult(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.onRequestError(msg);
            }
        });
    }
}
