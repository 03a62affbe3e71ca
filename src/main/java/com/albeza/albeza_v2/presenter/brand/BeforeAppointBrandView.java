/*
 * Declares the single callback for the check that comes before a brand is appointed.
 */
package com.albeza.albeza_v2.presenter.brand;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;

/**
 * Receives the check made before a brand is appointed.
 */
public interface BeforeAppointBrandView extends BaseView {
    void showBeforeAppointBrand(BeforeAppointBrandRsBean data);
}
