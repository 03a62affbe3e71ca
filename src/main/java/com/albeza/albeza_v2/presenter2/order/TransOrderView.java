/*
 * Three callback names are chained by default methods: onTransOrderLoaded calls
 * showTransactionDetail, which calls showTransByOrderNo, an empty default. A screen overrides
 * whichever name it uses, and the presenter only ever calls the first.
 */
package com.albeza.albeza_v2.presenter2.order;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;

/**
 * Receives the trades of an order. Screens name this callback differently, so each name passes the data on to the next one.
 */
public interface TransOrderView extends BaseView {
    default void onTransOrderLoaded(TransListByOrderNoRsBean data) {
        showTransactionDetail(data);
    }

    default void showTransactionDetail(TransListByOrderNoRsBean data) {
        showTransByOrderNo(data);
    }

    default void showTransByOrderNo(TransListByOrderNoRsBean data) {
    }
}
