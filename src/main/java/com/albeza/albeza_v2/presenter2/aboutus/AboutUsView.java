/*
 * A screen can take the about-us data through either hook: onAboutUsLoaded forwards to
 * showAboutUsData, whose default ignores it.
 */
package com.albeza.albeza_v2.presenter2.aboutus;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;

/**
 * Receives the about-us information.
 */
public interface AboutUsView extends BaseView {
    default void onAboutUsLoaded(AboutUsRsBean.DataBean data) {
        showAboutUsData(data);
    }

    default void showAboutUsData(AboutUsRsBean.DataBean data) {
    }
}
