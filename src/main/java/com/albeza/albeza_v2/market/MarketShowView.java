/*
 * Contract for a screen that receives the market show list entries.
 */
package com.albeza.albeza_v2.market;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowInfo;

import java.util.List;

public interface MarketShowView extends BaseView{
    void showMarketShowList(List<MarketShowInfo.DataBean> res);
}
