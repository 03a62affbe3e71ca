/*
 * Success gives the configuration bean with the response code as its status; failure gives only
 * the message text.
 */
package com.albeza.albeza_v2.presenter.user;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;

/**
 * Receives the app's custom configuration.
 */
public interface AutoLoginView extends BaseView {
    void showAppCustomConfigData(AppCustomConfigRsBean.DataBean data, int status);

    void showAppCustomConfigFailed(String msg);
}
