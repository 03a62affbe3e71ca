/*
 * View contract requiring one method that receives a page of transfer records and the page count.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;

import java.util.List;

public interface TransferRecordView extends BaseView {
    void showTransferRecords(List<TransferRecordRsBean.DataBean> records, int pageCount);
}
