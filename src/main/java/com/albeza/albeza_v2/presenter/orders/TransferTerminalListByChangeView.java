package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;

import java.util.List;

/**
 * 描述：划拨列表
 */

public interface TransferTerminalListByChangeView extends BaseView {
    /**
     * Receives one page of reassignable terminals and the overall count across all pages.
     */
    default void onTerminalListByChangeLoaded(List<TerminalListByChangeDataRsBean.DataBean> dataList, int totalCount) {
    }

    /**
     * The PB active-terminal screen's list callback; it takes the terminal list bean, which the
     * by-change request does not return.
     */
    default void onTerminalListLoaded(List<TerminalListRsBean.DataBean> dataList, int totalCount) {
    }

}
