/*
 * Two outcomes of the app information request: the loaded version data, or a bare failure with no
 * message.
 */
package com.albeza.albeza_v2.presenter2.appinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

/**
 * The version check of the splash screen.
 */
public interface AppInfoView extends BaseView {

    void showCheckVersionInfo(GetAppInfoRsBean.DataBean dataBean);

    void showCheckVersionInfoFailed();
}
