/*
 * Requests one page of purchase orders and passes it with the total page count to
 * PurchaseOrderListView. reqPurchaseOrderList shows loading and creates a PurchaseOrderListModel
 * from the attached view. It forwards pageNo, pageSize and the filter map unchanged. The model
 * answers through an ObjectCallback whose success carries both the list and pageCount. Failures go
 * to the inherited showError.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ObjectCallback;
import com.albeza.albeza_v2.model.purchase.PurchaseOrderListModel;
import com.albeza.albeza_v2.model.purchase.PurchaseOrderModel;
import com.albeza.albeza_v2.presenter.PresenterContract.PurchaseOrderPagedListCallback;

import java.util.List;
import java.util.Map;

public class PurchaseOrderListPresenter extends BasePresenter<PurchaseOrderListView> implements PurchaseOrderPagedListCallback {
    private static final String TAG = "i";
    private PurchaseOrderModel purchaseOrderModel;
    private PurchaseOrderListModel purchaseOrderPageModel;


    @Override
    public void reqPurchaseOrderList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Nothing is requested or shown when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new list model is created per page request and stored in purchaseOrderPageModel.
        purchaseOrderPageModel = new PurchaseOrderListModel(mView);
        purchaseOrderPageModel.reqPurchaseOrderList(pageNo, pageSize, mParams, new ObjectCallback<List<PurchaseOrdeInfo.DataBean>>() {

            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            // Unlike ResultCallback, this success callback carries a page count alongside the
            // list, and the view receives both together.
            @Override
            public void onSucceed(String tag, List<PurchaseOrdeInfo.DataBean> list, int pageCount) {
                mView.hideLoading();
                mView.showPurchaseOrders(list, pageCount);
            }
        });
    }
}
