/*
 * Callback contract for DevTransferSearchPresenter, which calls showTransferList with the full
 * response bean rather than a bare list.
 */
package com.albeza.albeza_v2.presenter2.dev;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;

/**
 * Receives one page of custom terminal transfers.
 */
public interface DevTransferSearchView extends BaseView {
    void showTransferList(CustomSnTransferListRsBean data);
}
