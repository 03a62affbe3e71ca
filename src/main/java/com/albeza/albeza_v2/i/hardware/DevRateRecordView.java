/*
 * Routes log pages to showRateLogs, which ignores them unless overridden. Errors go through
 * showMessage to BaseView's showError, and overriding either link stops the chain there.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;

import java.util.List;

/**
 * Receives one page of the terminal rate change log.
 */
public interface DevRateRecordView extends BaseView {
    default void showRecords(List<ListTerminalChangeRateLogRsBean.DataBean> data, int total) {
        showRateLogs(data, total);
    }

    default void showRateLogs(List<ListTerminalChangeRateLogRsBean.DataBean> data, int total) {
    }

    default void onError(String msg) {
        showMessage(msg);
    }

    default void showMessage(String msg) {
        showError(msg);
    }
}
