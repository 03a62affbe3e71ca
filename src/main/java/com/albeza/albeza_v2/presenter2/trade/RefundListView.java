/*
 * Implemented by screens that use RefundListPresenter; receives one DataBean and the count.
 */
package com.albeza.albeza_v2.presenter2.trade;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;

/**
 * Receives one page of refunds by day or month.
 */
public interface RefundListView extends BaseView {
    void showRefundListData(TransListDayMonthRsBean.DataBean data, int count);
}
