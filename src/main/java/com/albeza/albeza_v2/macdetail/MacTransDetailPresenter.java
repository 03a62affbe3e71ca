/*
 * Loads one transaction detail record for the view. reqMacTransDetail does nothing unless a view
 * is attached; otherwise it shows loading, builds a new DevDetails model bound to the view and
 * passes it the request parameters with a callback. Either callback hides loading first, then
 * shows the error text or hands the returned data bean to showMacTransDetail.
 */
package com.albeza.albeza_v2.macdetail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.devicedetail.DevDetails;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MacTransDetailPresenter extends BasePresenter<MacTransDetailView> implements ApiCallbacks.MacTransDetailCallback {

    private static final String TAG = "a";
    private DevDetails model;

    @Override
    public void reqMacTransDetail(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new DevDetails(view);
        model.getDevDetails(mParams, new ResultCallbacks.ResultCallback<MacTransDetInfo.DataBean>() {
            @Override
            public void onError(String url, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String url, MacTransDetInfo.DataBean info) {
                view.hideLoading();
                view.showMacTransDetail(info);
            }
        });
    }
}
