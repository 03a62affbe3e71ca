/*
 * Single callback through which a screen receives the response bean of an integral exchange with
 * delivery.
 */
package com.albeza.albeza_v2.presenter.order;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;

/**
 * Receives the result of an integral exchange with delivery.
 */
public interface IntegralExchangeDeliverView extends BaseView {
    void onExchangeDeliverLoaded(IntegralExchangeDeliverRsBean data);
}
