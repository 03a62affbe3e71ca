/*
 * Single callback through which TransferRecordPresenter hands one page of transfer records and its
 * count to the screen.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;

import java.util.List;

/**
 * Receives one page of PB transfer records.
 */
public interface TransferRecordView extends BaseView {
    void onRecordsLoaded(List<TransferRecordRsBean.DataBean> data, int count);
}
