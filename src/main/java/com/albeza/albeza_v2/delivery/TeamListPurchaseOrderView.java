/*
 * Screen contract for a paged team purchase order list: a page of beans with a total count, or an
 * error message.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;

import java.util.List;

public interface TeamListPurchaseOrderView extends BaseView {

    void showTeamListPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> data, int total);

    void showTeamListPurchaseOrdersError(String msg);

}
