/*
 * Contract for a screen that gets a page of transfer-order terminal rows as a plain list, with no
 * total count.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;

import java.util.List;

/**
 * Receives one page of a transfer order's terminals with their deliver numbers.
 */
public interface SnDeliverView extends BaseView {
    void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> data);
}
