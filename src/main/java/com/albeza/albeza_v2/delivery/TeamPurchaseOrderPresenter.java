/*
 * Requests one page of purchase orders through PlatformPurchaseOrderListModel with page number,
 * page size and a filter map, and sends the list plus total to a TeamPurchaseOrderView.
 * loadPurchaseOrders forwards all three arguments unchanged. No showLoading precedes the call,
 * while both callbacks hide loading.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.h.delivery.PlatformPurchaseOrderListModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * The model used is PlatformPurchaseOrderListModel, and the callback interface implemented is
 * PurchaseOrderListCallback.
 */
public class TeamPurchaseOrderPresenter extends BasePresenter<TeamPurchaseOrderView> implements ApiCallbacks.PurchaseOrderListCallback {
    private static final String TAG = "q";
    private PlatformPurchaseOrderListModel model;

    @Override
    public void reqPurchaseOrderList(int mPage, int mPageSize,Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        model = new PlatformPurchaseOrderListModel(view);
        model.requestPlatformPurchaseOrderList(mPage, mPageSize,mParams, new ResultCallbacks.ObjectCallback<List<TeamPurchaseOrdeInfo.DataBean>>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                // Failures go to showTeamPurchaseOrdersError with the message, not to the generic
                // showError.
                view.showTeamPurchaseOrdersError(msg);
            }

            @Override
            public void onSuccess(String tag, List<TeamPurchaseOrdeInfo.DataBean> data, int total) {
                view.hideLoading();
                view.showTeamPurchaseOrders(data,total);
            }
        });
    }

    public void loadPurchaseOrders(int mPage, int mPageSize,Map<String, Object> mParams) {
        reqPurchaseOrderList(mPage, mPageSize, mParams);
    }
}
