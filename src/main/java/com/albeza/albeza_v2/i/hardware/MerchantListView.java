/*
 * View contract requiring one method that receives the merchant page and the total page count.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import java.util.List;

public interface MerchantListView extends BaseView {
    void showMerchantList(List<MerchantServiceProvideInfo.Data> resultData, int pageTotal);
}
