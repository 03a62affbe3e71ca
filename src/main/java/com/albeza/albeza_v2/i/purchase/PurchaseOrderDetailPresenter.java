/*
 * Loads the detail data of one purchase order and shows it in PurchaseOrderDetailView.
 * reqPurchaseOrderDetail shows loading, builds a new PurchaseOrderDetailModel from the attached
 * view and requests orderNo. The callback hides loading, then passes the DataBean to
 * showPurchaseOrderDetail or the message to the inherited showError. getPurchaseOrderDetail only
 * calls reqPurchaseOrderDetail.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.PurchaseOrderDetailModel;
import com.albeza.albeza_v2.presenter.PresenterContract.PurchaseOrderDetailCallback;

public class PurchaseOrderDetailPresenter extends BasePresenter<PurchaseOrderDetailView> implements PurchaseOrderDetailCallback {


    private static final String TAG = "s";
    private PurchaseOrderDetailModel purchaseOrderDetailModel;

    @Override
    public void reqPurchaseOrderDetail(String orderNo) {
        // Returns early with no view attached, before loading is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Each request gets its own model instance, which replaces the field value.
        purchaseOrderDetailModel = new PurchaseOrderDetailModel(mView);
        purchaseOrderDetailModel.reqPurchaseOrderDetail(orderNo, new ResultCallback<PurchaseOrdeDetailsInfo.DataBean>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, PurchaseOrdeDetailsInfo.DataBean bean) {
                mView.hideLoading();
                mView.showPurchaseOrderDetail(bean);
            }
        });
    }

    /**
     * Alias that only forwards orderNo to reqPurchaseOrderDetail.
     */
    public void getPurchaseOrderDetail(String orderNo) {
        reqPurchaseOrderDetail(orderNo);
    }
}
