/*
 * Declares the two outcomes of a merchant list request: the full response, or an error message.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantListRsBean;

public interface MerchantListView extends BaseView {
    //显示商户列表数据
    void showMerchantList(MerchantListRsBean response);
    void showMerchantError(String errorMsg);
}
