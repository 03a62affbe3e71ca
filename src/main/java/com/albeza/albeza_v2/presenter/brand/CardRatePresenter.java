/*
 * Appoints a brand by passing the caller's map to brand.AppointBrandPresenter's reqAppointBrand2.
 * The loading indicator is shown before the call and hidden on either outcome, and the
 * single-value ResultCallback result goes to the view.
 */
package com.albeza.albeza_v2.presenter.brand;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AppointBrandRsBean;
import com.albeza.albeza_v2.brand.AppointBrandPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that appoints a brand.
 */
public class CardRatePresenter extends BasePresenter<AppointBrandView> {
    private static final String TAG = "c";
    private AppointBrandPresenter model;

    public void reqAppointBrand(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new request object is built on every call and replaces the previous one in model. It
        // is given the same view.
        model = new AppointBrandPresenter(mView);
        model.reqAppointBrand2(mParams, new ResultCallbacks.ResultCallback<AppointBrandRsBean>() {
            @Override
            public void onSuccess(String tag, AppointBrandRsBean data) {
                mView.hideLoading();
                mView.showAppointBrandResult(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
