/*
 * Requests one page of directly placed purchase orders and passes the page with its count, or the
 * failure message, to DirectlyPurchaseOrderView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.homelist;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the orders placed directly (直接下单).
 */
public class DirectlyPurchaseOrderPresenter extends BasePresenter<DirectlyPurchaseOrderView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "d";

    public void reqListPurchaseOrderDirectlyData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Does nothing, not even show the indicator, while no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Paging values and filters pass straight to the API; through onErrorResumeNext,
        // ErrorResumeFunction turns any error into the stream the observer sees.
        RetrofitManager.getInstance().getApi().reqListPurchaseOrderDirectlyData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PurchaseOrdeInfo.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PurchaseOrdeInfo.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.onDirectlyPurchaseOrdersLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
