/*
 * View contract for a screen that displays a single rent order's detail bean.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;

/**
 * 描述：租赁订单详情
 */

public interface RentOrderDetailView extends BaseView {
     void showRentOrderDetail(PbRentOrderDetailInfo data);

}
