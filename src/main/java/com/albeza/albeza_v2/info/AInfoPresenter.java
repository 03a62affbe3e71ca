/*
 * Requests A_Info data for an attached view through the model's requestAccInfo call. It hands the
 * inner DataBean to showAccInfo, or the failure message to showError. Loading is shown first and
 * hidden in either callback.
 */
package com.albeza.albeza_v2.info;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ReqACallback;

import java.util.Map;

public class AInfoPresenter extends BasePresenter<AInfoView> implements ReqACallback {
    private static final String TAG = "a";
    /**
     * A new instance is created around the view on each req_A call.
     */
    private com.albeza.albeza_v2.h.info.AInfoPresenter model;

    @Override
    public void req_A(Map<String, Object> mParams) {
        // Returns before loading or requesting when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.info.AInfoPresenter(view);
        model.requestAccInfo(mParams, new ResultCallbacks.ResultCallback<A_Info.DataBean>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String code, A_Info.DataBean response) {
                view.hideLoading();
                view.showAccInfo(response);
            }
        });
    }

}
