/*
 * Sends a bind-or-unbind request for an attached view. It passes the common response object back
 * to the view on success, or the failure message through showError. Loading is shown before the
 * request and hidden in either callback.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.BindOrUnBindCallback;

import java.util.Map;

public class ToBindOrUnBindPresenter extends BasePresenter<ToBindOrUnBindView> implements BindOrUnBindCallback {
    private static final String TAG = "w";
    /**
     * Built per request; its constructor also receives this class's TAG.
     */
    private com.albeza.albeza_v2.h.merchant.ToBindOrUnBindPresenter model;

    @Override
    public void reqToBindOrUnBind(Map<String, Object> mParams) {
        // No request is sent when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        // TAG is handed to the model together with the view, unlike most presenters here, which
        // pass only the view.
        model = new com.albeza.albeza_v2.h.merchant.ToBindOrUnBindPresenter(TAG, view);
        model.requestToBindOrUnBind(mParams, new ResultCallbacks.ResultCallback<CommonObserverInfo>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String code, CommonObserverInfo response) {
                view.hideLoading();
                view.showToBindOrUnBind(response);
            }
        });
    }
}
