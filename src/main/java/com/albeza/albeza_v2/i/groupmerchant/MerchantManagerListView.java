/*
 * Contract for a merchant manager list screen: one method receives a page of rows with the total
 * count, the other a failure message.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;

import java.util.List;

public interface MerchantManagerListView extends BaseView {
    void showMerchantManagerList(List<MerchantManagerListInfo.Data> response, int totalRow);

    void showMerchantManagerListError(String error);
}
