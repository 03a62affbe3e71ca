/*
 * Implemented by screens that use ChangeLogPresenter, which calls showActiveListData with the log
 * rows after hideLoading.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;

import java.util.List;

/**
 * Receives one page of the terminal hardware change log.
 */
public interface ChangeLogView extends BaseView {
    void showActiveListData(List<TerminalChangeHardwareLogListInfo.Data> data, int count);
}
