/*
 * Gets the tab display data for purchase orders through getPurchaseOrderTabShow, passing the
 * caller's map and returning the PurchaseOrderTabShowRsBean as one object. It subscribes with a
 * SimpleObserver, so the callback sees either the tag and the data or the tag and a message, with
 * no code or count involved.
 */
package com.albeza.albeza_v2.model.purchase;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrderTabShowRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Model that loads the purchase order tabs.
 */
public class PurchaseOrderTabModel extends BasePresenter {

    public PurchaseOrderTabModel(BaseView view) {
        super(view);
    }

    /**
     * Both the view and the callback are required; each one is checked and, if null, rejected with
     * IllegalStateException before the request is created.
     */
    public void getPurchaseOrderTabShow(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<PurchaseOrderTabShowRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getPurchaseOrderTabShow(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<PurchaseOrderTabShowRsBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, PurchaseOrderTabShowRsBean data) {
                        // The whole bean is passed on, not a nested part of it.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
