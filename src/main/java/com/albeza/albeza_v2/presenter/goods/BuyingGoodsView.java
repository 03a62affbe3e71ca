/*
 * Declares the callbacks for both steps of a purchase. GoodsPresenter calls
 * onBeforeBuyingGoodsLoaded and BuyingGoodsPresenter calls onBuyingGoodsLoaded, so one screen can
 * drive the check and then the order.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;

/**
 * Receives the check before goods are bought and the created purchase order.
 */
public interface BuyingGoodsView extends BaseView {
    void onBeforeBuyingGoodsLoaded(BeforeBuyingGoodsInfo.DataBean data);

    void onBuyingGoodsLoaded(BuyingGoodsInfo.DataBean data);
}
