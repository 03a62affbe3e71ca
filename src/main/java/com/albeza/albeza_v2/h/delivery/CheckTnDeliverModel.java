/*
 * Issues the reqCheckTnDeliver call and hands its result straight to a ListResultCallback. On
 * success the callback gets the tag, code, data bean and totalCounts; on failure it gets the tag,
 * code and message. The response type matches CheckDeliverNewModel, so a caller can use one
 * handler type for both checks.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.PageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * DESCRIPTION：校验终端是否可划拨
 */

public class CheckTnDeliverModel extends BasePresenter implements PresenterContract.CheckTnDeliver<CheckTerminalCan2DeliverNewRsBean.DataBean> {
    public CheckTnDeliverModel(BaseView mView) {
        super(mView);
    }

    /**
     * Both null checks run before the network call. The mView check matters because the stream is
     * bound through mView.bindAutoDispose() below.
     */
    @Override
    public void checkTnDeliver(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<CheckTerminalCan2DeliverNewRsBean.DataBean> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        requestParams.putAll(mParams);
        // The chain applies the shared scheduler transformer and lets ErrorResumeFunction replace
        // stream errors. It then subscribes through a PageResultObserver created with the
        // inherited context.
        getApiService().reqCheckTnDeliver(mParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new PageResultObserver<CheckTerminalCan2DeliverNewRsBean.DataBean >(context) {

            @Override
            public void onSuccess(String tag, int code, CheckTerminalCan2DeliverNewRsBean.DataBean  response, int totalCounts) {
                callback.onSuccess(tag, code, response,totalCounts);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                callback.onFailure(tag,code,message);
            }
        });
    }
}
