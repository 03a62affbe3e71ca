/*
 * Callback contract for BuyingGroupGoodsPresenter, which calls onBuyingGroupGoodsLoaded with the
 * order data after hiding the indicator.
 */
package com.albeza.albeza_v2.presenter2.groupbuy;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;

/**
 * Receives the order placed for a goods group.
 */
public interface BuyingGroupGoodsView extends BaseView {
    void onBuyingGroupGoodsLoaded(BuyingGroupGoodsInfo.Data data);
}
