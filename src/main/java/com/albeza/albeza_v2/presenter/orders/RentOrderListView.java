/*
 * View contract receiving one page of rent order items together with the total count the request
 * reports.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbRentOrderListInfo;

import java.util.List;

/**
 * 描述：租赁订单列表
 */

public interface RentOrderListView extends BaseView {
     void showRentOrderList(List<PbRentOrderListInfo.Data> dataList, int totalCount);

}
