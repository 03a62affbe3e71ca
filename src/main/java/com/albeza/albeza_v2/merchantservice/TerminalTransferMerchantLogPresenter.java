/*
 * Loads one page of terminal-to-merchant transfer log entries for a
 * TerminalTransferMerchantLogView. reqTerminalTransferMerchantLog returns at once when no view is
 * attached. Otherwise it shows loading and builds a new model from the merchant package for this
 * request. It then passes page index, page size and parameters through. Each callback hides
 * loading before it updates the view.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalTransferMerchantLogPresenter extends BasePresenter<TerminalTransferMerchantLogView> implements ApiCallbacks.TerminalTransferMerchantLogCallback {

    private static final String TAG = "k";
    private com.albeza.albeza_v2.merchant.TerminalTransferMerchantLogPresenter model;

    @Override
    public void reqTerminalTransferMerchantLog(int pageIndex, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.merchant.TerminalTransferMerchantLogPresenter(view);
        model.loadTerminalTransferMerchantLog(pageIndex,  pageSize, mParams, new ResultCallbacks.ListResultCallback<List<TransferMerchantLogBean.Data>>() {
            @Override
            public void onError(String url, int code, String error) {
                // Unlike the other paged presenters here, a failure makes no list call at all, so
                // the view receives only the error text.
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String url, int code, List<TransferMerchantLogBean.Data> list, int total) {
                view.hideLoading();
                view.showTerminalTransferMerchantLog(list,total);
            }
        });
    }
}
