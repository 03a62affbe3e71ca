/*
 * Submits a terminal-to-merchant transfer and passes its result to a TerminalTransferMerchantView.
 * reqTerminalTransferMerchant does nothing unless a view is attached. Otherwise it shows loading,
 * builds a new model from the merchant package bound to the view and hands over the parameter map.
 * Both callbacks hide loading first, then show either the error text or the returned
 * TransferMerchantInfo.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class TerminalTransferMerchantPresenter extends BasePresenter<TerminalTransferMerchantView> implements ApiCallbacks.TerminalTransferMerchantCallback {

    private static final String TAG = "m";
    private com.albeza.albeza_v2.merchant.TerminalTransferMerchantPresenter model;

    @Override
    public void reqTerminalTransferMerchant(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.merchant.TerminalTransferMerchantPresenter(view);
        model.loadTerminalTransferMerchant(mParams, new ResultCallbacks.ResultCallback<TransferMerchantInfo>() {
            @Override
            public void onError(String url, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String url, TransferMerchantInfo info) {
                view.hideLoading();
                view.showTerminalTransferMerchant(info);
            }
        });
    }
}
