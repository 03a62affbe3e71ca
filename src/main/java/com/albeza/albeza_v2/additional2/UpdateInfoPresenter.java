/*
 * Saves or updates information from the parameter map through AdditionalUpdatePresenter in the
 * additional package. It then reports the returned DataBean, or the failure message, to
 * UpdateInfoView.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AdditionalUpdateBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * @描述 保存或更新信息
 */
public class UpdateInfoPresenter extends BasePresenter<UpdateInfoView> implements ApiCallbacks.SaveOrUpdateCallback {

    private static final String TAG = "m";
    private com.albeza.albeza_v2.additional.AdditionalUpdatePresenter request;

    @Override
    public void reqSaveorupdateinfo(Map<String, Object> mParams) {
        // A detached view ends the call before any request object exists.
        if (!isViewAttached()) {
            return;
        }
        // Stored in request, overwriting the previous instance. The callbacks read view only when
        // they run.
        request = new com.albeza.albeza_v2.additional.AdditionalUpdatePresenter(view);
        request.saveOrUpdateAdditional(mParams, new ResultCallbacks.ResultCallback<AdditionalUpdateBean.DataBean>() {

            @Override
            public void onFailure(String tag, String message) {
                // Failures carry only a message, so every failure goes to showError.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, AdditionalUpdateBean.DataBean response) {
                view.hideLoading();
                view.showUpdateResult(response);
            }
        });
    }

}
