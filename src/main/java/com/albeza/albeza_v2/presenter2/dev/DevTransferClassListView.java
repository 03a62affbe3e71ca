/*
 * Callback contract for DevTransferClassListPresenter, which calls showDeviceList with a
 * successful page after hiding the loading indicator.
 */
package com.albeza.albeza_v2.presenter2.dev;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;

import java.util.List;

/**
 * Receives one page of terminals grouped by hardware.
 */
public interface DevTransferClassListView extends BaseView {
    void showDeviceList(List<SnListGroupByHardwareDataBean> data);
}
