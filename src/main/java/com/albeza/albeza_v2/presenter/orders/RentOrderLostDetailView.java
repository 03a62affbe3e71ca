/*
 * View contract for a screen showing the detail bean of one lost rent order.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbRentOrderLostDetailInfo;

/**
 * 描述：租赁订单流失详情
 */

public interface RentOrderLostDetailView extends BaseView {
     void showRentOrderLostDetail(PbRentOrderLostDetailInfo data);
}
