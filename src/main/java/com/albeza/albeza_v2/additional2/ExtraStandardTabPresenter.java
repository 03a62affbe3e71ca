/*
 * Fetches tab data from the filter map through AdditionalTabInfoPresenter in the additional
 * package. It then hands the single DataBean, or the failure message, to ExtraStandardTabView.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AdditionalTabInfoBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ExtraStandardTabPresenter extends BasePresenter<ExtraStandardTabView> implements ApiCallbacks.ExtraStandardTabCallback {

    private static final String TAG = "d";
    private com.albeza.albeza_v2.additional.AdditionalTabInfoPresenter request;

    @Override
    public void reqExtraStandardTab(Map<String, Object> mParams) {
        // A detached view stops the call before any request object is created.
        if (!isViewAttached()) {
            return;
        }
        // Replaces the request from any earlier call. The callbacks below read view when they run,
        // not when the request is made.
        request = new com.albeza.albeza_v2.additional.AdditionalTabInfoPresenter(view);
        request.loadAdditionalTabInfo(mParams, new ResultCallbacks.ResultCallback<AdditionalTabInfoBean.DataBean>() {

            @Override
            public void onFailure(String tag, String message) {
                // Failures carry only a message here, with no code, so there is no separate
                // network-error branch.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, AdditionalTabInfoBean.DataBean response) {
                view.hideLoading();
                view.showExtraStandardTab(response);
            }
        });
    }

}
