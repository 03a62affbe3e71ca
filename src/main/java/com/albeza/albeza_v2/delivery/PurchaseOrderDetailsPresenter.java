/*
 * Loads purchase order details by goodsNo through ComTeamPurchaseDetailModel and reports to a
 * PurchaseOrderDetailsView. Loading is shown before the call and hidden in both callbacks. The
 * view then gets either the error message or the DataBean.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.h.delivery.ComTeamPurchaseDetailModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class PurchaseOrderDetailsPresenter extends BasePresenter<PurchaseOrderDetailsView> implements ApiCallbacks.PurchaseOrderDetailsCallback {
    private static final String TAG = "g";
    private ComTeamPurchaseDetailModel model;

    @Override
    public void reqPurchaseOrderDetails(String goodsNo) {

        if (!isViewAttached()) return;

        view.showLoading();

        // A new model, given the view, is created for every request and overwrites the field.
        model = new ComTeamPurchaseDetailModel(view);
        model.requestComTeamPurchaseDetail(goodsNo, new ResultCallbacks.ResultCallback<PurchaseOrdeDetailsInfo.DataBean>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, PurchaseOrdeDetailsInfo.DataBean data) {
                view.hideLoading();
                view.showPurchaseOrderDetails(data);
            }
        });
    }

    /**
     * Forwards to reqPurchaseOrderDetails, so the attach check and loading apply here too.
     */
    public void getPurchaseOrderDetails(String goodsNo) {
        reqPurchaseOrderDetails(goodsNo);
    }
}
