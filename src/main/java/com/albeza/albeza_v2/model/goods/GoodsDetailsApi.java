/*
 * Loads one goods item's details by goods number plus extra parameters and hands the DataBean, or
 * the failure message, to a ResultCallback. The view is used only to bind the subscription's
 * lifecycle, and the code and count the observer reports are dropped.
 */
package com.albeza.albeza_v2.model.goods;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Model that loads the details of a goods item.
 */
public class GoodsDetailsApi extends BasePresenter {

    /**
     * Built with only a view; the tag the observer reports is whatever mTag the one-argument base
     * constructor sets.
     */
    public GoodsDetailsApi(BaseView view) {
        super(view);
    }

    /**
     * goodsNo and mParams reach reqGoodsDetails unchanged; a missing view or callback throws
     * before the request.
     */
    public void reqGoodsDetails(String goodsNo, Map<String, Object> mParams, final ResultCallbacks.ResultCallback<GoodsDetailsInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqGoodsDetails(goodsNo, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<GoodsDetailsInfo.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, GoodsDetailsInfo.DataBean data, int count) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
