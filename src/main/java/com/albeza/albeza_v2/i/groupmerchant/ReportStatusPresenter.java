/*
 * Fetches the report status list for an attached view and passes either the whole response bean or
 * the failure message back to it. The class has two entry points. The callback method does the
 * work and reqReportStatusList only forwards to it, so both behave identically.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ReportStatusListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MapSuccessCallback;

import java.util.Map;

public class ReportStatusPresenter extends BasePresenter<ReportStatusView> implements MapSuccessCallback {
    private static final String TAG = "a";
    /**
     * A new model is created around the current view on every request.
     */
    private com.albeza.albeza_v2.h.merchant.ReportStatusPresenter model;

    @Override
    public void onMapSuccess(Map<String, Object> mParams) {
        // With no view attached, neither entry point issues a request.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.merchant.ReportStatusPresenter(view);
        model.requestReportStatusList(mParams, new ResultCallbacks.ResultCallback<ReportStatusListRsBean>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                // Failures go to this screen's own error method rather than the shared showError.
                view.showReportStatusError(error);
            }

            @Override
            public void onSuccess(String code, ReportStatusListRsBean response) {
                view.hideLoading();
                view.showReportStatusList(response);
            }
        });
    }

    public void reqReportStatusList(Map<String, Object> mParams) {
        onMapSuccess(mParams);
    }
}
