/*
 * Callback a screen implements to receive the whole market show list response object.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowListData;

/**
 * Receives the market activity show list.
 */
public interface MarketShowView extends BaseView {
    void showMarketShowList(MarketShowListData data);
}
