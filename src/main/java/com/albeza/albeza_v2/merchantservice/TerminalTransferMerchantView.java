/*
 * View contract that receives the TransferMerchantInfo returned by a successful transfer request.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;

public interface TerminalTransferMerchantView extends BaseView {
    void showTerminalTransferMerchant(TransferMerchantInfo info);
}
