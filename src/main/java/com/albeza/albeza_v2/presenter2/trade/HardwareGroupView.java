/*
 * TradeTypePresenter calls showTradeTypeList, which passes through onTradeTypesLoaded to
 * showTradeTypes, whose default is empty, so a screen that overrides none of the three drops the
 * list.
 */
package com.albeza.albeza_v2.presenter2.trade;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;

import java.util.List;

/**
 * Receives the trade types.
 */
public interface HardwareGroupView extends BaseView {
    default void showTradeTypeList(List<TradeTypeListRsBean.DataBean> data, int count) {
        onTradeTypesLoaded(data, count);
    }

    /**
     * Overriding this stops the chain here, so showTradeTypes is then reached only when called
     * directly.
     */
    default void onTradeTypesLoaded(List<TradeTypeListRsBean.DataBean> data, int count) {
        showTradeTypes(data, count);
    }

    default void showTradeTypes(List<TradeTypeListRsBean.DataBean> data, int count) {
    }
}
