/*
 * Callback contract for one loaded page of withdrawal fee records.
 */
package com.albeza.albeza_v2.mvp.record;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectWithdrawalFeeRecordRsBean;

/**
 * Receives one page of withdrawal fee records.
 */
public interface WithdrawalFeeRecordView extends BaseView {
    /**
     * Gets the whole response bean; no separate count is passed.
     */
    void onRecordsLoaded(SelectWithdrawalFeeRecordRsBean data);
}
