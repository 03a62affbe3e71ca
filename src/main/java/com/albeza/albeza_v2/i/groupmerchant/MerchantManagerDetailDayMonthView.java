/*
 * Contract for a screen that receives day and month merchant detail as one data object together
 * with a row count.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;

public interface MerchantManagerDetailDayMonthView extends BaseView {
    void showMerchantManagerDetailDayMonth(MerchantManagerDetailDayMonthInfo.Data response, int totalRow);
}
