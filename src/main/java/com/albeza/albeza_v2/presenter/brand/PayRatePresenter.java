/*
 * Runs the pre-appointment brand check by passing the caller's map to
 * brand.BeforeAppointBrandPresenter's reqBeforeAppointBrand2. The loading indicator is shown
 * before the call and hidden on both outcomes, and the view receives either the check result or
 * the failure message.
 */
package com.albeza.albeza_v2.presenter.brand;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;
import com.albeza.albeza_v2.brand.BeforeAppointBrandPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that makes the check before a brand is appointed.
 */
public class PayRatePresenter extends BasePresenter<BeforeAppointBrandView> {
    private static final String TAG = "p";
    private BeforeAppointBrandPresenter model;

    public void reqBeforeAppointBrand(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Built again on every call, so model always holds the request object of the latest check.
        model = new BeforeAppointBrandPresenter(mView);
        model.reqBeforeAppointBrand2(mParams, new ResultCallbacks.ResultCallback<BeforeAppointBrandRsBean>() {
            @Override
            public void onSuccess(String tag, BeforeAppointBrandRsBean data) {
                mView.hideLoading();
                mView.showBeforeAppointBrand(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
