/*
 * Declares the callbacks for TerminalListPresenter2, which delivers one page of terminals and the
 * reported count.
 */
package com.albeza.albeza_v2.presenter.dev;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;

import java.util.List;

/**
 * Receives one page of the user's terminals.
 */
public interface ShowPayImageView extends BaseView {
    void showTerminalList(List<TerminalListPersonalAllRsBean.DataBean> data, int count);

    /**
     * The default forwards to reloadData, which is empty unless a screen overrides it.
     */
    default void refreshData() {
        reloadData();
    }

    default void reloadData() {
    }
}
