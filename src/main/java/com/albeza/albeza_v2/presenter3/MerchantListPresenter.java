/*
 * Fetches the merchant list whenever onMapRefreshed is called, passing the params to the model's
 * merchantList2. It checks for an attached view, shows loading and creates a new account-level
 * model bound to brandNamePresenter. The result callback carries no error code, so every failure
 * goes to showMerchantError rather than the generic error display.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantListRsBean;
import com.albeza.albeza_v2.presenter2.MapRefreshCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 *  查询商户列表
 */
public class MerchantListPresenter extends BasePresenter<MerchantListView> implements MapRefreshCallback {
    private static final String TAG = "x0";
    private com.albeza.albeza_v2.presenter.account.MerchantListPresenter model;
    @Override
    public void onMapRefreshed(Map<String, Object> mParams) {
        // With no attached view the refresh does nothing.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // The model field is replaced with a new instance on each refresh.
        model = new com.albeza.albeza_v2.presenter.account.MerchantListPresenter(brandNamePresenter);
        model.merchantList2(mParams, new ResultCallbacks.ResultCallback<MerchantListRsBean>() {
            @Override
            public void onError(String tag, String errorMsg) {
                brandNamePresenter.hideLoading();
                // Loading is hidden before the message is shown, on the error path as on the
                // success path.
                brandNamePresenter.showMerchantError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, MerchantListRsBean data) {
                brandNamePresenter.hideLoading();
                // The whole response object is handed over, not an extracted list.
                brandNamePresenter.showMerchantList(data);
            }
        });
    }
}
