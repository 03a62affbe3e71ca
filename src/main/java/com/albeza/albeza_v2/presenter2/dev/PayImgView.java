/*
 * Supplies forwarding defaults so a screen overrides only the one name it uses; with no override,
 * the image data reaches the empty onShowPayImgResult and is dropped.
 */
package com.albeza.albeza_v2.presenter2.dev;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowPayImgRsBean;

/**
 * Receives a terminal's payment image. Screens name this callback differently, so each name passes the data on to the next one.
 */
public interface PayImgView extends BaseView {
    default void showPayImg(ShowPayImgRsBean data) {
        showPayImage(data);
    }

    default void showPayImage(ShowPayImgRsBean data) {
        showPayImgResult(data);
    }

    default void showPayImgResult(ShowPayImgRsBean data) {
        onShowPayImgResult(data);
    }

    default void onShowPayImgResult(ShowPayImgRsBean data) {
    }

    /**
     * Messages pass from showToastMessage to showToast to the inherited showError, so overriding
     * showError covers all three names.
     */
    default void showToastMessage(String msg) {
        showToast(msg);
    }

    default void showToast(String msg) {
        showError(msg);
    }
}
