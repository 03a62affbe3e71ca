/*
 * Receives the details data object once GoodsDetailsPresenter's request succeeds; failures arrive
 * through BaseView's showError.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

/**
 * 商品详情
 */
public interface GoodsDetailsView extends BaseView {
    void onGoodsDetailsLoaded(GoodsDetailsInfo.DataBean goodsDetailsInfo);
}
