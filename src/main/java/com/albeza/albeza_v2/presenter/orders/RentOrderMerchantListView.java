/*
 * View contract for listing rent order merchants; items use the transfer terminal user bean type,
 * with the reported total count.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

/**
 * 描述：租赁订单商户列表
 */

public interface RentOrderMerchantListView extends BaseView {
    void showRentOrderMerchants(List<ListTransferTerminalUserInfoRsBean.DataBean> dataList, int totalCount);
}
