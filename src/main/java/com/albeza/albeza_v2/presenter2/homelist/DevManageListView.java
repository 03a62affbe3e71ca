/*
 * Callback contract for DevManageListPresenter, which calls onTerminalListLoaded with one page and
 * the response's count.
 */
package com.albeza.albeza_v2.presenter2.homelist;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListRsBean;

import java.util.List;

/**
 * Receives one page of devices.
 */
public interface DevManageListView extends BaseView {
    void onTerminalListLoaded(List<TerminalListRsBean.DataBean> data, int count);
}
