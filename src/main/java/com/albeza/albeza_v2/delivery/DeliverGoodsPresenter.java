/*
 * Submits a goods delivery for a parameter map through DeliverGoodsModel and reports to a
 * DeliverGoodsView. Loading wraps the call, and the onError callback shows the message. A success
 * is split by its tag into a coded error or a normal string result.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.h.delivery.DeliverGoodsModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class DeliverGoodsPresenter extends BasePresenter<DeliverGoodsView> implements ApiCallbacks.DeliverGoodsCallback {
    private static final String TAG = "k";
    private DeliverGoodsModel model;

    @Override
    public void reqDeliverGoods(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        view.showLoading();

        model = new DeliverGoodsModel(view);
        model.requestDeliverGoods(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();
                // a "101" tag carries an error code in place of a normal result
                if ("101".equals(tag)) {
                    // The tag itself is passed as the code, so the view gets
                    // showDeliverGoodsCodeError("101", data), with data as the message text.
                    view.showDeliverGoodsCodeError(tag,data);
                }else{
                    view.showDeliverGoodsResult(data);
                }
            }
        });
    }
}
