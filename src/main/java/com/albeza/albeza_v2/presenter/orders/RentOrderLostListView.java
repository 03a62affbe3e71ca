/*
 * View contract receiving one page of lost rent order items along with the reported total count.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbRentOrderLostListInfo;

import java.util.List;

/**
 * 描述：租赁订单流失列表
 */

public interface RentOrderLostListView extends BaseView {
     void showRentOrderLostList(List<PbRentOrderLostListInfo.Data> dataList, int totalCount);
}
