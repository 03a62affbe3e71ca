/*
 * Looks up scan-and-bind information for an attached view from parameters the caller supplies. It
 * hands the response's data object, or the failure message, to the view. Loading is shown before
 * the request and hidden in both callbacks before the result is delivered.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ScanBindSnInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.merchant.ScanBindSnPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ScanBindSnCallback;

import java.util.Map;

public class ScanBindSnInfoPresenter extends BasePresenter<ScanBindSnInfoView> implements ScanBindSnCallback {
    private static final String TAG = "s";
    /**
     * Referenced by simple name through its import; a new instance is created around the current
     * view for each request.
     */
    private ScanBindSnPresenter model;

    @Override
    public void reqScanBindSnInfo(Map<String, Object> mParams) {
        // Returns before showing loading when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new ScanBindSnPresenter(view);
        model.requestScanBindSnInfo(mParams, new ResultCallbacks.ResultCallback<ScanBindSnInfoRsBean.DataDTO>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                // Errors go to the screen-specific method, not to showError.
                view.showScanBindSnInfoError(error);
            }

            @Override
            public void onSuccess(String code, ScanBindSnInfoRsBean.DataDTO response) {
                view.hideLoading();
                view.showScanBindSnInfo(response);
            }
        });
    }
}
