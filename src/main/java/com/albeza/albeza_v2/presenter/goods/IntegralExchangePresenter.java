/*
 * Exchanges integral for goods with delivery. It passes the parameters to an
 * IntegralExchangeDeliverPresenter built with the view and routes the result to
 * IntegralExchangeDeliverView from the order package. The loading indicator is shown first and
 * hidden in both callbacks.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.h.goods.IntegralExchangeDeliverPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.order.IntegralExchangeDeliverView;

import java.util.Map;

/**
 * Presenter that exchanges integral for goods with delivery.
 */
public class IntegralExchangePresenter extends BasePresenter<IntegralExchangeDeliverView> {
    private static final String TAG = "i";
    /**
     * Replaced by a new instance on every request; only the latest one is kept.
     */
    private IntegralExchangeDeliverPresenter model;

    public void reqIntegralExchangeDeliver(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new IntegralExchangeDeliverPresenter(mView);
        model.integralExchangeDeliver(mParams, new ResultCallbacks.ResultCallback<IntegralExchangeDeliverRsBean>() {
            @Override
            public void onSuccess(String tag, IntegralExchangeDeliverRsBean data) {
                mView.hideLoading();
                // The whole response bean is delivered, not a nested data part.
                mView.onExchangeDeliverLoaded(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
