/*
 * Screen contract that receives the parsed response of a goods delivery request.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;

public interface AllyDeliverGoodsView extends BaseView {

    void showAllyDeliverGoods(AllyDeliverGoodsRsBean mData);

}
