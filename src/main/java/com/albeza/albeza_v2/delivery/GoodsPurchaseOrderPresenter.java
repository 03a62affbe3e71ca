/*
 * Loads one purchase order's detail by goodsNo through TeamPurchaseOrderDetailModel and passes the
 * DataBean or error message to a GoodsPurchaseOrderView, with loading shown meanwhile. Three
 * public methods forward the goodsNo to reqTeamPurchaseOrderDetail, so every entry point behaves
 * identically.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.h.delivery.TeamPurchaseOrderDetailModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class GoodsPurchaseOrderPresenter extends BasePresenter<GoodsPurchaseOrderView> implements ApiCallbacks.TeamPurchaseOrderDetailCallback {
    private static final String TAG = "w";
    private TeamPurchaseOrderDetailModel model;

    @Override
    public void reqTeamPurchaseOrderDetail(String goodsNo) {

        // Returning here also skips showLoading, so a detached view sees no state change.
        if (!isViewAttached()) return;

        view.showLoading();

        model = new TeamPurchaseOrderDetailModel(view);
        // goodsNo reaches the model exactly as given by the caller, and the result type is the
        // DataBean nested in TeamPurchaseOrdeInfo.
        model.requestTeamPurchaseOrderDetail(goodsNo, new ResultCallbacks.ResultCallback<TeamPurchaseOrdeInfo.DataBean>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, TeamPurchaseOrdeInfo.DataBean data) {
                view.hideLoading();
                view.showGoodsPurchaseOrder(data);
            }
        });
    }

    public void getGoodsPurchaseOrder(String goodsNo) {
        reqTeamPurchaseOrderDetail(goodsNo);
    }

    public void getOrderDetail(String goodsNo) {
        reqTeamPurchaseOrderDetail(goodsNo);
    }

    public void reqGoodsPurchaseOrder(String goodsNo) {
        reqTeamPurchaseOrderDetail(goodsNo);
    }
}
