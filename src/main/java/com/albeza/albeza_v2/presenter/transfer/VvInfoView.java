/*
 * Views implement onVvInfoLoaded, and onErrorMessage defaults to the base showError, so both error
 * routes look the same.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;

/**
 * Receives the user's VV information.
 */
public interface VvInfoView extends BaseView {
    void onVvInfoLoaded(GetVVInfoRsBean data);

    default void onErrorMessage(String msg) {
        showError(msg);
    }
}
