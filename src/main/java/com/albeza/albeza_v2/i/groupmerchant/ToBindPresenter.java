/*
 * Sends a bind request for an attached view. It delivers the bind response bean on success, or the
 * message through the shared showError on failure. The model is rebuilt around the view for every
 * call, and loading is hidden before either result reaches the view.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ToBindRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.BindCallback;

import java.util.Map;

public class ToBindPresenter extends BasePresenter<ToBindView> implements BindCallback {
    private static final String TAG = "y";
    /**
     * Holds only the latest request's model.
     */
    private com.albeza.albeza_v2.h.merchant.ToBindPresenter model;

    @Override
    public void reqToBind(Map<String, Object> mParams) {
        // Returns without requesting when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.merchant.ToBindPresenter(view);
        model.requestToBind(mParams, new ResultCallbacks.ResultCallback<ToBindRsBean>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String code, ToBindRsBean response) {
                view.hideLoading();
                view.showToBind(response);
            }
        });
    }
}
