/*
 * Receives a page's goods items and the parse count reported by the request callback.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;

import java.util.List;

public interface GoodsListView extends BaseView {
    void onGoodsListLoaded(List<BaseGoodsInfo.DataBean.GoodsInfosBean> goodsInfo, int parseCount);
}
