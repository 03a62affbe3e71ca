/*
 * Requests one page of custom merchant service fee records and forwards them to a
 * CustomMerchantServiceFeeRecordView. reqCustomMerchantServiceFeeRecord returns at once if no view
 * is attached. Otherwise it shows loading and creates a fresh model from the merchant package for
 * this request, replacing any earlier one held in the field. It then passes page index, page size
 * and parameters on. Each callback hides loading before it updates the view.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class CustomMerchantServiceFeeRecordPresenter extends BasePresenter<CustomMerchantServiceFeeRecordView> implements ApiCallbacks.CustomServiceFeeRecordCallback {

    private static final String TAG = "b";
    private com.albeza.albeza_v2.merchant.CustomMerchantServiceFeeRecordPresenter model;

    @Override
    public void reqCustomMerchantServiceFeeRecord(int pageIndex, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.merchant.CustomMerchantServiceFeeRecordPresenter(view);
        model.loadCustomMerchantServiceFeeRecord(pageIndex, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<CustomMerchantServiceFeeRecordInfo.Data>>() {
            @Override
            public void onError(String url, int code, String error) {
                view.hideLoading();
                // On error the view receives a null list and a total of 0 before showError, so it
                // always gets a list call whichever way the request ends.
                view.showCustomMerchantServiceFeeRecord(null,0);
                view.showError(error);
            }

            @Override
            public void onSuccess(String url, int code, List<CustomMerchantServiceFeeRecordInfo.Data> list, int total) {
                view.hideLoading();
                view.showCustomMerchantServiceFeeRecord(list,total);
            }
        });
    }
}
