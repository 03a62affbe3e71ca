/*
 * Callback through which a screen receives one loaded page as a data bean, along with the count
 * the presenter passes with it.
 */
package com.albeza.albeza_v2.presenter2.trans;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;

/**
 * Receives one page of trades (or failed trades) by day or month.
 */
public interface TransTabView extends BaseView {
    void onTransListLoaded(TransListDayMonthRsBean.DataBean data, int count);
}
