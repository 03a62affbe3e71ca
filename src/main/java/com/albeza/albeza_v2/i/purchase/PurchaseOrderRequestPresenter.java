/*
 * Requests a page of purchase orders through PurchaseOrderModel and forwards it to
 * PurchaseOrderRequestView. reqListPurchaseOrder sends the request without calling showLoading,
 * while both callbacks call hideLoading. The success branch passes the list and pageCount to
 * showPurchaseOrderList, and the failure branch passes the message to the inherited showError.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ObjectCallback;
import com.albeza.albeza_v2.model.purchase.PurchaseOrderModel;
import com.albeza.albeza_v2.presenter.PresenterContract.PurchaseOrderListCallback;

import java.util.List;
import java.util.Map;

public class PurchaseOrderRequestPresenter extends BasePresenter<PurchaseOrderRequestView> implements PurchaseOrderListCallback {

    private static final String TAG = "q";
    private PurchaseOrderModel purchaseOrderModel;


    @Override
    public void reqListPurchaseOrder(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Without an attached view the method returns and no request is made.
        if (!isViewAttached()) {
            return;
        }
        // A new PurchaseOrderModel bound to the attached view is built per call.
        purchaseOrderModel = new PurchaseOrderModel(mView);
        purchaseOrderModel.reqListPurchaseOrder(pageNo, pageSize, mParams, new ObjectCallback<List<PurchaseOrdeInfo.DataBean>>() {

            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, List<PurchaseOrdeInfo.DataBean> list, int pageCount) {
                mView.hideLoading();
                mView.showPurchaseOrderList(list, pageCount);
            }
        });
    }
}
