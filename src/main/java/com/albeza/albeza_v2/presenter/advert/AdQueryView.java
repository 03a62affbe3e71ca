/*
 * Two callbacks give a screen an advert query's result or an error message; the error one defaults
 * to BaseView's showError.
 */
package com.albeza.albeza_v2.presenter.advert;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdQueryRsBean;

/**
 * Receives the queried advert.
 */
public interface AdQueryView extends BaseView {
    void showQueryAdData(AdQueryRsBean data);

    default void showErrorMessage(String msg) {
        showError(msg);
    }
}
