/*
 * Extends HardwareGroupView so one screen can receive trade types from TradeTypePresenter and
 * trades from TradeFilterPresenter.
 */
package com.albeza.albeza_v2.presenter2.trade;

import com.albeza.albeza_v2.bean.TransListRsBean;

import java.util.List;

/**
 * Receives the trade types and one page of trades.
 */
public interface TradeTypeView extends HardwareGroupView {
    /**
     * The default forwards to showEmptyList, whose default is empty, so one of the two must be
     * overridden for trades to be shown.
     */
    default void onMoreTransLoaded(List<TransListRsBean.DataBean> data, int count) {
        showEmptyList(data, count);
    }

    default void showEmptyList(List<TransListRsBean.DataBean> data, int count) {
    }
}
