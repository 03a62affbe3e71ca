/*
 * Requests one page of purchase orders through PurchaseOrderPageModel and passes it to
 * PurchaseOrderPageView with the page count. reqPurchaseOrderPage shows loading, builds the model
 * from the attached view and passes pageNo, pageSize and the parameter map through unchanged. The
 * ObjectCallback either hides loading and calls showPurchaseOrderPage with the list and pageCount,
 * or hides loading and reports the message through the inherited showError.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ObjectCallback;
import com.albeza.albeza_v2.model.purchase.PurchaseOrderModel;
import com.albeza.albeza_v2.model.purchase.PurchaseOrderPageModel;
import com.albeza.albeza_v2.presenter.PresenterContract.PurchaseOrderPageCallback;

import java.util.List;
import java.util.Map;

public class PurchaseOrderPagePresenter extends BasePresenter<PurchaseOrderPageView> implements PurchaseOrderPageCallback {
    private static final String TAG = "n";
    private PurchaseOrderModel purchaseOrderModel;
    private PurchaseOrderPageModel purchaseOrderPageModel;


    @Override
    public void reqPurchaseOrderPage(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns before showing loading if no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The page model is recreated on every call; only the latest one stays in the field.
        purchaseOrderPageModel = new PurchaseOrderPageModel(mView);
        purchaseOrderPageModel.reqPurchaseOrderPage(pageNo, pageSize, mParams, new ObjectCallback<List<PurchaseOrdeInfo.DataBean>>() {

            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            // pageCount comes from the model together with the list and is passed to the view as
            // is.
            @Override
            public void onSucceed(String tag, List<PurchaseOrdeInfo.DataBean> list, int pageCount) {
                mView.hideLoading();
                mView.showPurchaseOrderPage(list, pageCount);
            }
        });
    }
}
