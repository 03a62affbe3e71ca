/*
 * Receives the tab menu data object after GoodsTabPresenter's request succeeds; failures use
 * showError.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GoodsTabInfo;

/**
 * 请求商品列表tab菜单
 */
public interface GoodsTabView  extends BaseView {
    void onGoodsTabLoaded(GoodsTabInfo.DataBean mGoodsTabInfo);
}
