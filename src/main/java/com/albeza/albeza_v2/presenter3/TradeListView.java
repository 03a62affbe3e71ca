/*
 * Callback a screen implements to receive one page of trade list entries and the count passed with
 * them.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;

import java.util.List;

/**
 * Receives one page of the trade list.
 */
public interface TradeListView extends BaseView {
    void showTradeData(List<TreeTransListRsBean.DataBean> data, int count);
}
