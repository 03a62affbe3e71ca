/*
 * Loads a page of direct purchase orders through reqListPurchaseOrderDirectlyData, returning the
 * DataBean list and the count to an ObjectCallback. It differs from the other paged order models
 * only in the API method it calls, so a change to the shared request chain belongs in all of them
 * together.
 */
package com.albeza.albeza_v2.model.purchase;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * Model that loads one page of the direct purchase orders.
 */
public class PurchaseOrderPageModel extends BasePresenter {

    public PurchaseOrderPageModel(BaseView view) {
        super(view);
    }

    /**
     * mParams is handed to the API call as the same object; this method neither copies nor edits
     * it.
     */
    public void reqPurchaseOrderPage(int pageNo, int pageSize, Map<String, Object> mParams, final ResultCallbacks.ObjectCallback<List<PurchaseOrdeInfo.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqListPurchaseOrderDirectlyData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PurchaseOrdeInfo.DataBean>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<PurchaseOrdeInfo.DataBean> data, int count) {
                        callback.onSuccess(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The code argument is not forwarded, so callers cannot branch on it here.
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
