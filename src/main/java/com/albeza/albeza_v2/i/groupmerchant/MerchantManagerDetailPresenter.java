/*
 * Loads one merchant's detail for an attached view using parameters the caller supplies, and
 * passes the single result and its row count to the view. The loading indicator shows from the
 * start of the request until either callback hides it. The error code decides between the
 * network-error display and the plain-error display.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MerchantManagerDetailCallback;

import java.util.Map;

public class MerchantManagerDetailPresenter extends BasePresenter<MerchantManagerDetailView> implements MerchantManagerDetailCallback {
    private static final String TAG = "k";
    /**
     * Rebuilt around the current view for each request, so it only refers to the latest one.
     */
    private com.albeza.albeza_v2.h.merchant.MerchantDetailPresenter model;

    @Override
    public void reqMerchantManagerDetail(Map<String, Object> mParams) {
        // With no view attached there is no request, no model and no loading indicator.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.merchant.MerchantDetailPresenter(view);
        model.requestMerchantDetail(mParams, new ResultCallbacks.ListResultCallback<MerchantManagerDetailInfo.Data>() {
            @Override
            public void onFailure(String code, int codeInt, String error) {
                // With codeInt -1001 the view gets showNetworkError(-1001, error); any other value
                // gets showError(error) alone.
                view.hideLoading();
                // -1001 signals a network failure
                if (codeInt == -1001) {
                    view.showNetworkError(codeInt, error);
                } else {
                    view.showError(error);
                }
            }

            @Override
            public void onSuccess(String code, int codeInt, MerchantManagerDetailInfo.Data response, int totalRow) {
                view.hideLoading();
                view.showMerchantManagerDetail(response, totalRow);
            }
        });
    }
}
