/*
 * Requests the serial string for an order and passes it to OrderSnView. reqOrderSn shows loading,
 * builds an OrderSnModel from the attached view and sends orderNo. Its callback hides loading,
 * then calls showOrderSn or the inherited showError. cancelOrder only calls reqOrderSn.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.OrderSnModel;
import com.albeza.albeza_v2.presenter.PresenterContract.OrderSnCallback;

public class OrderSnPresenter extends BasePresenter<OrderSnView> implements OrderSnCallback {

    private static final String TAG = "e";
    private OrderSnModel orderSnModel;

    @Override
    public void reqOrderSn(String orderNo) {
        // Skips everything when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        orderSnModel = new OrderSnModel(mView);
        orderSnModel.reqOrderSn(orderNo, new ResultCallback<String>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, String orderSn) {
                mView.hideLoading();
                mView.showOrderSn(orderSn);
            }
        });
    }

    /**
     * Only calls reqOrderSn; the result comes back through showOrderSn.
     */
    public void cancelOrder(String orderNo) {
        reqOrderSn(orderNo);
    }
}
