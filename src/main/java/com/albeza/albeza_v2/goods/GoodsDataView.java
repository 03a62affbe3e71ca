/*
 * Callbacks through which GoodsDataPresenter delivers a loaded page of goods data or a failure
 * message.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;

/**
 * 商品列表
 */

public interface GoodsDataView extends BaseView {
	void onGoodsDataLoaded(BaseGoodsInfo.DataBean goodsInfo);

	void onGoodsDataFailed(String errMsg);
}
