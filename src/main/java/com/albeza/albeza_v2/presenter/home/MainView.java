/*
 * Declares the callback for a home module's configured descriptions. The request tag and a status
 * number come with the list.
 */
package com.albeza.albeza_v2.presenter.home;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;

import java.util.List;

/**
 * Receives the configured descriptions of a home module; the last argument is the module number.
 */
public interface MainView extends BaseView {
    /**
     * Passing the module number lets one screen handle the replies for several modules through
     * this single method.
     */
    void showAppCustomConfigDescData(String tag, List<AppCustomConfigDescRsBean.DataBean> data, int status, String moduleNo);
}
