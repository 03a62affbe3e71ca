/*
 * Contract a group merchant list screen implements to receive one page of rows plus the total row
 * count.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;

import java.util.List;

public interface GroupMerchantListView extends BaseView {
    void showGroupMerchantList(List<GetGroupMerchantListInfo.Data> response, int totalRow);
}
