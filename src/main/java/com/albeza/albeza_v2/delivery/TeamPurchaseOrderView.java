/*
 * Screen contract for a paged purchase order list, receiving each page with a total count, or an
 * error message.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;

import java.util.List;

public interface TeamPurchaseOrderView extends BaseView {

    void showTeamPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> data, int total);

    void showTeamPurchaseOrdersError(String msg);

}
