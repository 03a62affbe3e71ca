/*
 * A single callback that receives the group details together with the response code, which is
 * named state here.
 */
package com.albeza.albeza_v2.presenter2.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;

/**
 * Receives the details of a goods group.
 */
public interface DevPurchaseDetailsView extends BaseView {
    void onGroupDetailsLoaded(GetGoodsGroupDetailsInfo.Data data, int state);
}
