/*
 * Two default chains are defined here. showQueryPayResult calls onQueryOrderSuccess and then
 * onPayOrderQueried, which is an empty default. showQueryPayError calls onPayOrderQueryError, then
 * onRequestFailed, then showError. A screen overrides the name it uses, and overriding an earlier
 * name stops the later ones from running.
 */
package com.albeza.albeza_v2.presenter2.pay;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;

/**
 * Receives the payment state of a purchase order. Screens name these callbacks differently, so each name passes on to the next one.
 */
public interface PayView extends BaseView {
    default void showQueryPayResult(QueryOrderInfo.DataBean data) {
        onQueryOrderSuccess(data);
    }

    default void onQueryOrderSuccess(QueryOrderInfo.DataBean data) {
        onPayOrderQueried(data);
    }

    default void onPayOrderQueried(QueryOrderInfo.DataBean data) {
    }

    default void showQueryPayError(String msg) {
        onPayOrderQueryError(msg);
    }

    default void onPayOrderQueryError(String msg) {
        onRequestFailed(msg);
    }

    default void onRequestFailed(String msg) {
        showError(msg);
    }
}
