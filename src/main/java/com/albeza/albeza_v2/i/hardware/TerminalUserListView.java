/*
 * showUserList forwards the page and count to the empty onUserListLoaded, so a screen overrides
 * either name; onError forwards a bare message to showError.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

/**
 * Receives one page of users a terminal can be transferred to.
 */
public interface TerminalUserListView extends BaseView {
    default void showUserList(List<ListTransferTerminalUserInfoRsBean.DataBean> data, int count) {
        onUserListLoaded(data, count);
    }

    default void onUserListLoaded(List<ListTransferTerminalUserInfoRsBean.DataBean> data, int count) {
    }

    default void onError(String msg) {
        showError(msg);
    }
}
