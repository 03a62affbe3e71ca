/*
 * Requests one page of the merchant manager list for an attached view and passes the rows and
 * total count back. Unlike the group list presenter, failures are not split by code. Every failure
 * shows the generic error and then the list-specific error, whatever codeInt holds.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MerchantManagerListCallback;

import java.util.List;
import java.util.Map;

public class MerchantManagerListPresenter extends BasePresenter<MerchantManagerListView> implements MerchantManagerListCallback {
    private static final String TAG = "m";
    /**
     * Replaced with a fresh model, built around the current view, on every request.
     */
    private com.albeza.albeza_v2.h.merchant.MerchantListPresenter model;

    @Override
    public void reqMerchantManagerList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Skips the request entirely when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.merchant.MerchantListPresenter(view);
        model.requestMerchantList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<MerchantManagerListInfo.Data>>() {
            @Override
            public void onFailure(String code, int codeInt, String error) {
                view.hideLoading();
                // Both error calls run in this order on each failure, so the view receives the
                // same message through two different methods.
                view.showError(error);
                view.showMerchantManagerListError(error);
            }

            @Override
            public void onSuccess(String code, int codeInt, List<MerchantManagerListInfo.Data> response, int totalRow) {
                view.hideLoading();
                view.showMerchantManagerList(response, totalRow);
            }
        });
    }
}
