/*
 * Sends a request to replace a custom merchant rate and reports the outcome to a
 * ReplaceCustomMerchantRateView. reqReplaceCustomMerchantRate does nothing unless a view is
 * attached. Otherwise it shows loading, builds a new ReplaceMerchantRatePresenter bound to the
 * view and passes it the parameter map. Each callback hides loading first, then shows the error
 * text or passes the returned bean on.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.merchant.ReplaceMerchantRatePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ReplaceCustomMerchantRatePresenter extends BasePresenter<ReplaceCustomMerchantRateView> implements ApiCallbacks.ReplaceCustomRateCallback {


    private static final String TAG = "g";

    private ReplaceMerchantRatePresenter model;

    @Override
    public void reqReplaceCustomMerchantRate(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new ReplaceMerchantRatePresenter(view);
        model.replaceCustomMerchantRate(mParams, new ResultCallbacks.ResultCallback<CommonObserverInfo>() {
            @Override
            public void onError(String url, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String url, CommonObserverInfo info) {
                view.hideLoading();
                // The int argument is always 0 on this path; only the bean carries the response.
                view.showReplaceCustomMerchantRate(info,0);
            }
        });

    }
}
