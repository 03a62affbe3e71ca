/*
 * Declares the one abstract callback every implementer must supply. It receives a page's log
 * entries and the count the presenter got with them.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;

import java.util.List;

/**
 * Receives one page of the terminal active-change log.
 */
public interface ActiveLogView extends BaseView {
    void showActiveListData(List<ListTerminalChangeActivesLogRsBean.DataBean> data, int total);
}
