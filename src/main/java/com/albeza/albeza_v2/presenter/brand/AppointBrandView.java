/*
 * Declares the single callback for the result of appointing a brand.
 */
package com.albeza.albeza_v2.presenter.brand;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppointBrandRsBean;

/**
 * Receives the result of appointing a brand.
 */
public interface AppointBrandView extends BaseView {
    void showAppointBrandResult(AppointBrandRsBean data);
}
