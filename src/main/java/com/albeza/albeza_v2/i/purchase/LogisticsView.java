/*
 * View contract that displays the logistics bean fetched for an order.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;

public interface LogisticsView extends BaseView {
    void showLogisticsInfo(GetLogisticsInformationRsBean logistics);
}
