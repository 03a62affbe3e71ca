/*
 * Requests the status string for an order and shows it in OrderStatusView. reqOrderStatus shows
 * loading and creates an OrderStatusModel from the attached view. It sends orderNo, and each
 * callback hides loading before calling showOrderStatus or showOrderStatusError. cancelOrder and
 * closeOrder both only call reqOrderStatus.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.OrderStatusModel;
import com.albeza.albeza_v2.presenter.PresenterContract.OrderStatusCallback;

public class OrderStatusPresenter extends BasePresenter<OrderStatusView> implements OrderStatusCallback {

    private static final String TAG = "a";
    private OrderStatusModel orderStatusModel;

    @Override
    public void reqOrderStatus(String orderNo) {
        // Without an attached view nothing is shown or sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        orderStatusModel = new OrderStatusModel(mView);
        orderStatusModel.reqOrderStatus(orderNo, new ResultCallback<String>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showOrderStatusError(msg);
            }

            @Override
            public void onSucceed(String tag, String status) {
                mView.hideLoading();
                mView.showOrderStatus(status);
            }
        });
    }

    /**
     * Delegates to reqOrderStatus; the view receives a status string or a status error.
     */
    public void cancelOrder(String orderNo) {
        reqOrderStatus(orderNo);
    }

    /**
     * Same single delegation as cancelOrder.
     */
    public void closeOrder(String orderNo) {
        reqOrderStatus(orderNo);
    }
}
