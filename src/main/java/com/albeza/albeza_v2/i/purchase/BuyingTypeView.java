/*
 * View contract that receives the list of buying type entries returned by the request.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;

import java.util.List;

public interface BuyingTypeView extends BaseView {
    void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> buyingType);
}
