/*
 * Requests day and month merchant detail data for an attached view from parameters the caller
 * supplies, with no paging arguments. It hands the single result object and a row count back to
 * the view. Loading is shown before the request and hidden on both outcomes, and a failure is
 * routed by its error code.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MerchantManagerDetailDayMonthCallback;

import java.util.Map;

public class MerchantManagerDetailDayMonthPresenter extends BasePresenter<MerchantManagerDetailDayMonthView> implements MerchantManagerDetailDayMonthCallback {
    private static final String TAG = "i";
    /**
     * Replaced on every request by a new model built around the current view.
     */
    private com.albeza.albeza_v2.h.merchant.MerchantDayMonthPresenter model;

    @Override
    public void reqMerchantManagerDetailDayMonth(Map<String, Object> mParams) {
        // Returns without any request or loading indicator when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.merchant.MerchantDayMonthPresenter(view);
        model.requestMerchantDayMonth(mParams, new ResultCallbacks.ListResultCallback<MerchantManagerDetailDayMonthInfo.Data>() {
            @Override
            public void onFailure(String code, int codeInt, String error) {
                // For example, codeInt -1001 leads to showNetworkError(-1001, error), while any
                // other code, such as 404, shows only the message through showError.
                view.hideLoading();
                // -1001 signals a network failure
                if (codeInt == -1001) {
                    view.showNetworkError(codeInt, error);
                } else {
                    view.showError(error);
                }
            }

            @Override
            public void onSuccess(String code, int codeInt, MerchantManagerDetailDayMonthInfo.Data response, int totalRow) {
                view.hideLoading();
                view.showMerchantManagerDetailDayMonth(response, totalRow);
            }
        });
    }
}
