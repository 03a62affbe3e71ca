/*
 * Receives the list of market show-config tabs and the count returned alongside them.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;

import java.util.List;

public interface MarketShowConfigTabView extends BaseView {
    void showMarketShowConfigTabs(List<SelectMarketShowConfigTabRsBean.DataBean> tabList, int dataCount);
}
