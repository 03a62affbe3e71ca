/*
 * View contract for the serial number list page: gets a page of entries with the total count, or
 * null and 0 when the request failed.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;

import java.util.List;

public interface CustomMerchantServiceFeeSnListView extends BaseView {
    void showCustomMerchantServiceFeeSnList(List<CustomMerchantServiceFeeSnListInfo.Data> list, int total);
}
