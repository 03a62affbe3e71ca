/*
 * Fetches which purchase order tabs to show and hands the result to PurchaseOrderTabView.
 * getPurchaseOrderTabShow builds a PurchaseOrderTabModel from the attached view and passes it the
 * parameter map. It makes no loading or hiding calls. The callback forwards the
 * PurchaseOrderTabShowRsBean to showPurchaseOrderTabs or the message to showPurchaseOrderTabError.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrderTabShowRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.PurchaseOrderTabModel;
import com.albeza.albeza_v2.presenter.PresenterContract.PurchaseOrderTabCallback;

import java.util.Map;

public class PurchaseOrderTabPresenter extends BasePresenter<PurchaseOrderTabView> implements PurchaseOrderTabCallback {


    private static final String TAG = "t";
    private PurchaseOrderTabModel purchaseOrderTabModel;

    @Override
    public void getPurchaseOrderTabShow(Map<String, Object> mParams) {
        // An unattached view stops the request before the model is created.
        if (!isViewAttached()) {
            return;
        }
        purchaseOrderTabModel = new PurchaseOrderTabModel(mView);
        purchaseOrderTabModel.getPurchaseOrderTabShow(mParams, new ResultCallback<PurchaseOrderTabShowRsBean>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.showPurchaseOrderTabError(msg);
            }

            @Override
            public void onSucceed(String tag, PurchaseOrderTabShowRsBean bean) {
                mView.showPurchaseOrderTabs(bean);
            }
        });
    }
}
