/*
 * View contract for the transfer log page: receives one page of log entries and the total count,
 * and is called only on success.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;

import java.util.List;

public interface TerminalTransferMerchantLogView extends BaseView {
    void showTerminalTransferMerchantLog(List<TransferMerchantLogBean.Data> list,int total);
}
