/*
 * Requests one page of custom merchant service fee entries and forwards the result to a
 * CustomMerchantServiceFeeView. reqCustomMerchantServiceFee runs only while a view is attached. It
 * shows loading and builds a new model from the merchant package, bound to that view, on each
 * call. Page index, page size and parameters pass straight through. Both callbacks hide loading
 * first; on success the list and total count reach the view unchanged.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class CustomMerchantServiceFeePresenter extends BasePresenter<CustomMerchantServiceFeeView> implements ApiCallbacks.CustomServiceFeeCallback {

    private static final String TAG = "a";
    private com.albeza.albeza_v2.merchant.CustomMerchantServiceFeePresenter model;

    @Override
    public void reqCustomMerchantServiceFee(int pageIndex, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.merchant.CustomMerchantServiceFeePresenter(view);
        model.loadCustomMerchantServiceFee(pageIndex, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<CustomMerchantServiceFeeInfo.Data>>() {
            @Override
            public void onError(String url, int code, String error) {
                view.hideLoading();
                // On failure the view still gets a list call, with null and a total of 0, and only
                // then the error text, so list state is reset before the message appears.
                view.showCustomMerchantServiceFee(null,0);
                view.showError(error);
            }

            @Override
            public void onSuccess(String url, int code, List<CustomMerchantServiceFeeInfo.Data> list, int total) {
                view.hideLoading();
                view.showCustomMerchantServiceFee(list,total);
            }
        });
    }
}
