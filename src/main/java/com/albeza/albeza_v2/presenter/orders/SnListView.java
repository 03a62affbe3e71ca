/*
 * View contract receiving the list of hardware-grouped SN code beans, without any paging total.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;

import java.util.List;

/**
 * 描述：按硬件分组的SN码列表相关
 */

public interface SnListView extends BaseView{
     void showSnListByHardware(List<SnListGroupByHardwareDataBean> resultObject);
}
