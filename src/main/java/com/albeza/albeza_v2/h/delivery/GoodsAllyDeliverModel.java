/*
 * Sends the reqGoodsAllyDeliverGoods request and forwards the AllyDeliverGoodsRsBean or the error
 * message to a ResultCallback. Only the failure path touches the view's loading indicator.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class GoodsAllyDeliverModel extends BasePresenter implements PresenterContract.GoodsAllyDeliver<AllyDeliverGoodsRsBean> {
    public GoodsAllyDeliverModel(BaseView mView) {
        super(mView);
    }

    /**
     * Checks for a null view first, because the view is needed both for bindAutoDispose and for
     * hideLoading on failure.
     */
    @Override
    public void requestGoodsAllyDeliver(Map<String,Object> params, ResultCallbacks.ResultCallback<AllyDeliverGoodsRsBean> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The params are merged into requestParams, while the request sends params itself.
        requestParams.putAll(params);
        getApiService().reqGoodsAllyDeliverGoods(params)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new ResultObserver<AllyDeliverGoodsRsBean>(context) {

            // Success does not call hideLoading, so whoever showed the indicator must hide it
            // after onSuccess.
            @Override
            public void onSuccess(String tag, AllyDeliverGoodsRsBean response) {
                callback.onSuccess(tag, response);
            }

            @Override
            public void onFailure(String tag, String message) {
                // hideLoading runs before the callback, so the indicator is already gone when
                // onFailure handlers run.
                mView.hideLoading();
                callback.onFailure(tag, message);
            }
        });
    }
}
