/*
 * Requests one page of the serial number list behind a custom merchant service fee and forwards it
 * to a CustomMerchantServiceFeeSnListView. reqCustomMerchantServiceFeeSnList runs only while a
 * view is attached. It shows loading and builds a new model from the merchant package, bound to
 * the view, for every request. Page index, page size and the parameter map go through unchanged.
 * Both callbacks hide loading before they touch the view.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class CustomMerchantServiceFeeSnListPresenter extends BasePresenter<CustomMerchantServiceFeeSnListView> implements ApiCallbacks.CustomServiceFeeSnListCallback {

    private static final String TAG = "d";
    private com.albeza.albeza_v2.merchant.CustomMerchantServiceFeeSnListPresenter model;

    @Override
    public void reqCustomMerchantServiceFeeSnList(int pageIndex, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.merchant.CustomMerchantServiceFeeSnListPresenter(view);
        model.loadCustomMerchantServiceFeeSnList(pageIndex, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<CustomMerchantServiceFeeSnListInfo.Data>>() {
            @Override
            public void onError(String url, int code, String error) {
                view.hideLoading();
                // A failed request still calls the list method, with null and a total of 0, before
                // the error text, so the view sees both an emptied list and the message.
                view.showCustomMerchantServiceFeeSnList(null,0);
                view.showError(error);
            }

            @Override
            public void onSuccess(String url, int code, List<CustomMerchantServiceFeeSnListInfo.Data> list, int total) {
                view.hideLoading();
                view.showCustomMerchantServiceFeeSnList(list,total);
            }
        });
    }
}
