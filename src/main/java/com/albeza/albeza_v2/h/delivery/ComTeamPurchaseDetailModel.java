/*
 * Fetches the detail of one team purchase order by orderNo and returns it through a
 * ResultCallback. The observer receives a status code and a total count, but only the tag and data
 * bean, or the tag and message, are passed on.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.PageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

/**
 * DESCRIPTION：获取团队采购订单详情
 */

public class ComTeamPurchaseDetailModel extends BasePresenter implements PresenterContract.ComTeamPurchaseDetail<PurchaseOrdeDetailsInfo.DataBean> {
    public ComTeamPurchaseDetailModel(BaseView mView) {
        super(mView);
    }

    /**
     * Unlike the map-based models here, nothing is merged into requestParams. The inherited map is
     * sent as it stands, next to orderNo.
     */
    @Override
    public void requestComTeamPurchaseDetail(String orderNo, ResultCallbacks.ResultCallback<PurchaseOrdeDetailsInfo.DataBean> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqComTeamPurchaseOrderDetails(orderNo,requestParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new PageResultObserver<PurchaseOrdeDetailsInfo.DataBean>(context) {
            @Override
            public void onSuccess(String tag, int code, PurchaseOrdeDetailsInfo.DataBean response, int totalCounts) {
                // The code and totalCounts are dropped because ResultCallback.onSuccess takes only
                // a tag and a response.
                callback.onSuccess(tag, response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                // Failure likewise drops the code, so callers see only the message.
                callback.onFailure(tag, message);
            }
        });
    }
}
