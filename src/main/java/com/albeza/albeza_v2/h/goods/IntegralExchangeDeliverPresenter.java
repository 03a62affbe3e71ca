/*
 * Sends an integral-exchange delivery request from a caller-supplied map and reports the parsed
 * IntegralExchangeDeliverRsBean to a ResultCallback. integralExchangeDeliver checks the view and
 * callback, merges map into the inherited params, issues reqIntegralExchangeDeliver with map, and
 * subscribes a SimpleObserver. SimpleObserver's callbacks already have the ResultCallback shape
 * (tag plus message, or tag plus bean), so results pass straight through.
 */
package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract.IntegralExchangeDeliverContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class IntegralExchangeDeliverPresenter extends BasePresenter implements IntegralExchangeDeliverContract<IntegralExchangeDeliverRsBean> {


    public IntegralExchangeDeliverPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void integralExchangeDeliver(Map<String, Object> map, ResultCallback<IntegralExchangeDeliverRsBean> resultCallBack) {
        // A null view would break the bindAutoDispose call further down, so it is rejected here
        // before any request is created.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(map);
        getApiService().reqIntegralExchangeDeliver(map)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<IntegralExchangeDeliverRsBean>(tag) {
                    @Override
                    public void onFail(String tag, String errMsg) {
                        resultCallBack.onFail(tag, errMsg);
                    }

                    @Override
                    public void onSuccess(String tag, IntegralExchangeDeliverRsBean t) {
                        // The response bean is forwarded whole; nothing in it is unwrapped here.
                        resultCallBack.onSuccess(tag, t);
                    }
                });
    }
}
