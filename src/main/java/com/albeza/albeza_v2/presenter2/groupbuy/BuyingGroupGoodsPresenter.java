/*
 * Submits a goods-group purchase with the caller's parameters and passes the returned order data,
 * or the failure message, to BuyingGroupGoodsView, hiding the loading indicator in both outcomes.
 */
package com.albeza.albeza_v2.presenter2.groupbuy;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;

import java.util.Map;

/**
 * Presenter that places the order of a goods group (several goods bought together).
 */
public class BuyingGroupGoodsPresenter extends BasePresenter<BuyingGroupGoodsView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "g";

    public void reqBuyingGroupGoods(Map<String, Object> mParams) {
        // With no view attached the order is not sent at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The whole parameter map goes to the API as it is, with no paging; errors pass through
        // ErrorResumeFunction via RxJava's onErrorResumeNext.
        RetrofitManager.getInstance().getApi().reqBuyingGroupGoods(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<BuyingGroupGoodsInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, BuyingGroupGoodsInfo.Data data, int count) {
                        mView.hideLoading();
                        mView.onBuyingGroupGoodsLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
