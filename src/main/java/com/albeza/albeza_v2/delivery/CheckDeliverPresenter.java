/*
 * Runs a plain delivery check for a parameter map through DeliverCheckModel and reports to a
 * CheckDeliverView. Loading wraps the call, and on success the raw string data and count are
 * passed on. On error the code is dropped and only the message is shown.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.h.delivery.DeliverCheckModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CheckDeliverPresenter extends BasePresenter<CheckDeliverView> implements ApiCallbacks.CheckDeliverCallback {
    private static final String TAG = "c";
    private DeliverCheckModel model;

    @Override
    public void reqCheckDeliver(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        view.showLoading();

        // A new model is built on every call with the view handed to it, replacing the previous
        // one.
        model = new DeliverCheckModel(view);
        model.checkDeliver(mParams, new ResultCallbacks.ListResultCallback<String>() {
            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, int code, String data, int count) {
                view.hideLoading();
                view.showDeliverResult(data,count);
            }
        });
    }
}
