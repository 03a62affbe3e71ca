/*
 * Requests observer information for an order number and passes it to OrderObserverView.
 * reqOrderObserver shows loading and builds a new OrderObserverModel from the attached view. It
 * sends orderNo, and each callback hides loading before calling showObserver with the
 * CommonObserverInfo or showObserverError with the message. reqPlatformDeliver, toPlatformDeliver
 * and transferToPlatformDeliver each only call reqOrderObserver with the same order number.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.OrderObserverModel;
import com.albeza.albeza_v2.presenter.PresenterContract.OrderObserverCallback;

public class OrderObserverPresenter extends BasePresenter<OrderObserverView> implements OrderObserverCallback {
    private static final String TAG = "o";
    private OrderObserverModel observerModel;

    @Override
    public void reqOrderObserver(String orderNo) {
        // Returns before any UI change when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        observerModel = new OrderObserverModel(mView);
        observerModel.reqOrderObserver(orderNo, new ResultCallback<CommonObserverInfo>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showObserverError(msg);
            }

            @Override
            public void onSucceed(String tag, CommonObserverInfo mCommonObserverInfo) {
                mView.hideLoading();
                mView.showObserver(mCommonObserverInfo);
            }
        });
    }

    /**
     * Delegates straight to reqOrderObserver; its result arrives through showObserver or
     * showObserverError like a direct call.
     */
    public void reqPlatformDeliver(String orderNo) {
        reqOrderObserver(orderNo);
    }

    /**
     * Same delegation as reqPlatformDeliver, with no extra step.
     */
    public void toPlatformDeliver(String orderNo) {
        reqOrderObserver(orderNo);
    }

    /**
     * Third alias; it also only calls reqOrderObserver.
     */
    public void transferToPlatformDeliver(String orderNo) {
        reqOrderObserver(orderNo);
    }
}
