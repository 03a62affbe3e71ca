/*
 * Requests one page of team purchase orders through TeamPurchaseOrderListModel, passing page
 * number, page size and filter map. It hands the list and its total to a
 * TeamListPurchaseOrderView. No loading is shown before the call, yet both callbacks hide it.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.h.delivery.TeamPurchaseOrderListModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TeamListPurchaseOrderPresenter extends BasePresenter<TeamListPurchaseOrderView> implements ApiCallbacks.TeamPurchaseOrderCallback {
    private static final String TAG = "u";
    private TeamPurchaseOrderListModel model;

    @Override
    public void reqTeamListPurchaseOrder(int mPage, int mPageSize, Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        model = new TeamPurchaseOrderListModel(view);
        model.requestTeamPurchaseOrderList(mPage, mPageSize,mParams, new ResultCallbacks.ObjectCallback<List<TeamPurchaseOrdeInfo.DataBean>>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                // Errors use the list-specific showTeamListPurchaseOrdersError, not the generic
                // showError.
                view.showTeamListPurchaseOrdersError(msg);
            }

            @Override
            public void onSuccess(String tag, List<TeamPurchaseOrdeInfo.DataBean> data, int total) {
                view.hideLoading();
                // total arrives from the callback alongside the page's items and is forwarded
                // unchanged.
                view.showTeamListPurchaseOrders(data,total);
            }
        });
    }
}
