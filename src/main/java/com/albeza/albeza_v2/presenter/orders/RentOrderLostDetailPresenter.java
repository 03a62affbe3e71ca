/*
 * Presenter that loads one lost rent order's detail through a same-named delegate in the parent
 * package, constructed with the view, and forwards the bean or the error text to the view. It
 * shows loading before calling the delegate and hides it in whichever callback fires.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbRentOrderLostDetailInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class RentOrderLostDetailPresenter extends BasePresenter<RentOrderLostDetailView>
        implements ApiCallbacks.PbRentOrderLostDetailCallback {
    private static final String TAG = "s";
    private com.albeza.albeza_v2.presenter.RentOrderLostDetailPresenter model;

    @Override
    public void reqPbRentOrderLostDetail(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // A fresh delegate is built per request, so the field only holds the latest one.
        model = new com.albeza.albeza_v2.presenter.RentOrderLostDetailPresenter(mView);
        model.reqPbRentOrderLostDetail(mParams, new ResultCallbacks.ResultCallback <PbRentOrderLostDetailInfo>() {
            @Override
            public void onError(String tag, String errorMsg) {
                mView.hideLoading();
                mView.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, PbRentOrderLostDetailInfo response) {
                mView.hideLoading();
                mView.showRentOrderLostDetail(response);
            }
        });

    }
}
