/*
 * Asks the API to deliver an order through platformDeliver, keyed only by the order number, and
 * reports the CommonObserverInfo result to the caller. The guards, scheduling, error resume and
 * view binding form the same chain the other order models use. The SimpleObserver forwards its tag
 * with either the data or the failure message.
 */
package com.albeza.albeza_v2.model.purchase;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.HashMap;

/**
 * Model that has the platform deliver a purchase order.
 */
public class OrderObserverModel extends BasePresenter {

    public OrderObserverModel(BaseView view) {
        super(view);
    }

    public void reqOrderObserver(String orderNo, final ResultCallbacks.ResultCallback<CommonObserverInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No extra parameters are sent: the map is new and empty on every call.
        getApiService().platformDeliver(orderNo, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<CommonObserverInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, CommonObserverInfo data) {
                        // The tag comes from the observer, which was built with mTag.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
