package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;

import java.util.List;

/**
 * 描述：划拨列表
 */

public interface TransferTerminalListByChangeView extends BaseView {
    /**
     * Receives one page of reassignable terminals and the overall count across all pages.
     */
    void onTerminalListByChangeLoaded(List<TerminalListByChangeDataRsBean.DataBean> dataList, int totalCount);

}
