/*
 * Fetches the detail data used before saving or updating. The parameter map goes to
 * AdditionalDetailPresenter in the additional package. A success delivers one DataBean to
 * SaveOrUpdateInfoView, and a failure reports the message through two view methods.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * @描述 获取保存或更新所需的详情数据
 */
public class SaveOrUpdateInfoPresenter extends BasePresenter<SaveOrUpdateInfoView> implements ApiCallbacks.SaveOrUpdateInfoCallback {

    private static final String TAG = "g";
    private com.albeza.albeza_v2.additional.AdditionalDetailPresenter request;

    @Override
    public void reqGetSaveOrUpdateInfo(Map<String, Object> mParams) {
        // Without an attached view nothing is requested and no callback runs.
        if (!isViewAttached()) {
            return;
        }
        // Replaces the request from any earlier call. This presenter never calls showLoading
        // itself.
        request = new com.albeza.albeza_v2.additional.AdditionalDetailPresenter(view);
        request.loadAdditionalDetail(mParams, new ResultCallbacks.ResultCallback<AdditionalDetailBean.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                // On failure the same message goes first to showSaveError and then to showError,
                // so the view receives it twice, in that order.
                view.showSaveError(message);
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, AdditionalDetailBean.DataBean response) {
                view.hideLoading();
                // The detail DataBean is passed on as received, after hideLoading.
                view.showSaveOrUpdateInfo(response);
            }

        });
    }

}
