/*
 * View contract for the exchangeable-goods list: showGoodsChangeList forwards the items and page
 * count to onGoodsChangeHardwareListLoaded, an empty hook implementers override to render them.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import java.util.List;

public interface GoodsChangeHardwareView extends BaseView {
    default void showGoodsChangeList(List<MerchantServiceProvideInfo.Data> list, int pageCount) {
        onGoodsChangeHardwareListLoaded(list, pageCount);
    }

    default void onGoodsChangeHardwareListLoaded(List<MerchantServiceProvideInfo.Data> list, int pageCount) {
    }
}
