/*
 * Contract for a screen that receives a single merchant detail object and a row count.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;

public interface MerchantManagerDetailView extends BaseView {
    void showMerchantManagerDetail(MerchantManagerDetailInfo.Data response, int totalRow);
}
