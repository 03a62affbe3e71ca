/*
 * Declares the callback that delivers the merchant entry together with the request tag.
 */
package com.albeza.albeza_v2.presenter.business;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;

/**
 * Receives the merchant entry of the home screen.
 */
public interface GotoMerchantView extends BaseView {
    void showGotoMerchantData(String tag, GotoMerchantInfo.Data data);
}
