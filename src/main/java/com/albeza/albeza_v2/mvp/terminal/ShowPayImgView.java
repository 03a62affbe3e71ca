/*
 * Callback contract for one loaded page of activated terminals.
 */
package com.albeza.albeza_v2.mvp.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;

import java.util.List;

/**
 * Receives one page of the user's activated terminals.
 */
public interface ShowPayImgView extends BaseView {
    /**
     * count is forwarded from the observer with the page's items.
     */
    void showActiveListData(List<TerminalListPersonalActiveRsBean.DataBean> data, int count);

    /**
     * Empty default; implementors need not override it.
     */
    default void refreshData() {
    }
}
