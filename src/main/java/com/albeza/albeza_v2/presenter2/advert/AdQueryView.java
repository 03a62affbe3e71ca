/*
 * Overriding showAdData stops the hand-on to showQueryAdData, and with neither overridden the
 * answer is dropped; showRequestFailed has no default and must be implemented.
 */
package com.albeza.albeza_v2.presenter2.advert;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdQueryRsBean;

/**
 * The ad server's answer. The splash screen takes it as showAdData, the tab pages as
 * showQueryAdData; the presenter calls showAdData, which hands on to showQueryAdData.
 */
public interface AdQueryView extends BaseView {

    default void showAdData(AdQueryRsBean adQueryRsBean) {
        showQueryAdData(adQueryRsBean);
    }

    default void showQueryAdData(AdQueryRsBean adQueryRsBean) {
    }

    void showRequestFailed(String message);
}
