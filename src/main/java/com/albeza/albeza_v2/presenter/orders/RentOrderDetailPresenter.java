/*
 * Presenter that fetches one rent order's detail for an attached view by delegating to a
 * same-named presenter in the parent package, which is built with the view, then relays the
 * outcome. Loading is shown before the request and hidden in both the success and error callbacks,
 * before the bean or the error text reaches the view.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class RentOrderDetailPresenter extends BasePresenter<RentOrderDetailView>
        implements ApiCallbacks.PbRentOrderDetailCallback {
    private static final String TAG = "m";
    /**
     * Fully qualified because it shares this class's simple name; a new delegate replaces it on
     * each request.
     */
    private com.albeza.albeza_v2.presenter.RentOrderDetailPresenter model;

    @Override
    public void reqPbRentOrderDetail(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model = new com.albeza.albeza_v2.presenter.RentOrderDetailPresenter(mView);
        model.reqPbRentOrderDetail(mParams, new ResultCallbacks.ResultCallback<PbRentOrderDetailInfo>() {
            @Override
            public void onError(String tag, String errorMsg) {
                mView.hideLoading();
                mView.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, PbRentOrderDetailInfo response) {
                mView.hideLoading();
                mView.showRentOrderDetail(response);
            }
        });

    }
}
