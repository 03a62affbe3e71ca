/*
 * Fetches the remark string for an order and shows it in OrderRemarkView. reqOrderRemark shows
 * loading, creates an OrderRemarkModel bound to the attached view and requests the remark for
 * orderNo. Each callback hides loading, then calls showOrderRemark or showOrderRemarkError.
 * confirmReceipt performs only that same request.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.OrderRemarkModel;
import com.albeza.albeza_v2.presenter.PresenterContract.OrderRemarkCallback;

public class OrderRemarkPresenter extends BasePresenter<OrderRemarkView> implements OrderRemarkCallback {

    private static final String TAG = "w";
    private OrderRemarkModel orderRemarkModel;

    @Override
    public void reqOrderRemark(String orderNo) {
        // With no attached view the request is skipped entirely.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        orderRemarkModel = new OrderRemarkModel(mView);
        orderRemarkModel.reqOrderRemark(orderNo, new ResultCallback<String>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showOrderRemarkError(msg);
            }

            @Override
            public void onSucceed(String tag, String remark) {
                mView.hideLoading();
                mView.showOrderRemark(remark);
            }
        });
    }

    /**
     * Only forwards to reqOrderRemark, so its outcome reaches the view as a remark or remark
     * error.
     */
    public void confirmReceipt(String orderNo) {
        reqOrderRemark(orderNo);
    }
}
