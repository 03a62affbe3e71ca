/*
 * Queries month amount data whenever onMapStatus is called, passing the params to the model's
 * queryMonthAmountList. It checks for an attached view, shows loading and creates a new
 * account-level model bound to brandNamePresenter. The result callback has no error code, so every
 * failure is reported through showError, and a success hands the whole result object to
 * showMonthAmount.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetMonthAmountListInfo;
import com.albeza.albeza_v2.presenter2.MapStatusCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 *  查询月交易额列表数据
 */
public class MonthAmountPresenter extends BasePresenter<MonthAmountView> implements MapStatusCallback {
    private static final String TAG = "x";
    private com.albeza.albeza_v2.presenter.account.MonthAmountListPresenter model;
    @Override
    public void onMapStatus(Map<String, Object> mParams) {
        // If no view is attached, the call returns without loading or a request.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // The model field is overwritten on each call.
        model = new com.albeza.albeza_v2.presenter.account.MonthAmountListPresenter(brandNamePresenter);
        model.queryMonthAmountList(mParams, new ResultCallbacks.ResultCallback<GetMonthAmountListInfo>() {
            @Override
            public void onError(String tag, String errorMsg) {
                brandNamePresenter.hideLoading();
                // Loading is hidden first on both paths, so the indicator never stays up after a
                // reply.
                brandNamePresenter.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, GetMonthAmountListInfo data) {
                brandNamePresenter.hideLoading();
                brandNamePresenter.showMonthAmount(data);
            }
        });
    }
}
