/*
 * View contract for the fee record page: receives the current page's records and the total count,
 * or null and 0 after a failed request.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;

import java.util.List;

public interface CustomMerchantServiceFeeRecordView extends BaseView {
    void showCustomMerchantServiceFeeRecord(List<CustomMerchantServiceFeeRecordInfo.Data> list, int total);
}
