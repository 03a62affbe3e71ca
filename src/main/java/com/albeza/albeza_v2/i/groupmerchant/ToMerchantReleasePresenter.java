/*
 * Sends a merchant release request for an attached view and shows loading while it runs. It passes
 * the common response object on success, or the message through showError on failure.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.merchant.ReleasePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ToMerchantReleaseCallback;

import java.util.Map;

public class ToMerchantReleasePresenter extends BasePresenter<ToMerchantReleaseView> implements ToMerchantReleaseCallback {
    private static final String TAG = "o";
    /**
     * Referenced by simple name through its import; created per request with this class's TAG and
     * the view.
     */
    private ReleasePresenter model;

    @Override
    public void reqToMerchantRelease(Map<String, Object> mParams) {
        // Nothing is sent when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        // TAG goes to the model's constructor along with the view.
        model = new ReleasePresenter(TAG, view);
        model.releaseMerchant(mParams, new ResultCallbacks.ResultCallback<CommonObserverInfo>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String code, CommonObserverInfo response) {
                view.hideLoading();
                view.showToMerchantRelease(response);
            }
        });
    }
}
