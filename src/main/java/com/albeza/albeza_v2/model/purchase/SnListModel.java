/*
 * Pages through the Sn strings of one order by calling reqListPurchaseOrderSn with the order
 * number, page number and page size, and returns the List<String> for that page. This model is
 * built without a view, so the stream is never bound to one, and nothing in this method ends it
 * before it completes or fails.
 */
package com.albeza.albeza_v2.model.purchase;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Model that loads one page of a purchase order's terminal numbers.
 */
public class SnListModel extends BasePresenter {

    public SnListModel(boolean withoutView) {
        super(withoutView);
    }

    /**
     * Only the callback is checked, because no view is used; the count is dropped, so callers
     * cannot learn a total from this method.
     */
    public void reqSnList(String orderNo, int pageNo, int pageSize, final ResultCallbacks.ResultCallback<List<String>> callback) {
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqListPurchaseOrderSn(orderNo, pageNo, pageSize, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribe(new ResultObserver<List<String>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<String> data, int count) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
