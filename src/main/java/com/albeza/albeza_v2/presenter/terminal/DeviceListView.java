/*
 * Layered default callbacks for terminal lists, where each method forwards to the next. The change
 * list runs through showTerminalChangeList, onTerminalListLoaded and onDeviceListLoaded to
 * showDeviceListSuccess, which does nothing. The older list ends at an empty onLegacyListLoaded,
 * and errors pass through onError, onFailure and onErrorMessage to showError. A screen overrides
 * the level it needs, which stops the forwarding below it.
 */
package com.albeza.albeza_v2.presenter.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;

import java.util.List;

/**
 * Receives the terminal lists: the list by change and the older terminal list.
 */
public interface DeviceListView extends BaseView {
    default void showTerminalChangeList(List<TerminalListByChangeDataRsBean.DataBean> data, int total) {
        onTerminalListLoaded(data, total);
    }

    default void onTerminalListLoaded(List<TerminalListByChangeDataRsBean.DataBean> data, int total) {
        onDeviceListLoaded(data, total);
    }

    default void onDeviceListLoaded(List<TerminalListByChangeDataRsBean.DataBean> data, int total) {
        showDeviceListSuccess(data, total);
    }

    /**
     * Ends the change-list chain; with no override, loaded data is dropped here.
     */
    default void showDeviceListSuccess(List<TerminalListByChangeDataRsBean.DataBean> data, int total) {
    }

    default void showTerminalListRs(List<TerminalListRsBean.DataBean> data, int total) {
        onLegacyListLoaded(data, total);
    }

    default void onLegacyListLoaded(List<TerminalListRsBean.DataBean> data, int total) {
    }

    default void onError(String msg) {
        onFailure(msg);
    }

    default void onFailure(String msg) {
        onErrorMessage(msg);
    }

    default void onErrorMessage(String msg) {
        showError(msg);
    }
}
