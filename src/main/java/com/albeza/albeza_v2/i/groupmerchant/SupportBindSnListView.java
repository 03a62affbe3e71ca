/*
 * Contract for a screen that receives a page of support bind SN rows and the total row count.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetSupportBindSnListInfo;

import java.util.List;

public interface SupportBindSnListView extends BaseView {
    void showSupportBindSnList(List<GetSupportBindSnListInfo.Data> response, int totalRow);
}
