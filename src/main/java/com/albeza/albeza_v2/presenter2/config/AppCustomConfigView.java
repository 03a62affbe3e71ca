/*
 * Declares the two ConfigView methods again as abstract, so any screen implementing this interface
 * has to supply both.
 */
package com.albeza.albeza_v2.presenter2.config;

import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.presenter3.ConfigView;

/**
 * The splash screen's side of {@link com.albeza.albeza_v2.presenter3.ConfigPresenter}: it must
 * handle both the configuration and its failure.
 */
public interface AppCustomConfigView extends ConfigView {

    @Override
    void showAppCustomConfigData(AppCustomConfigRsBean.DataBean data, int count);

    @Override
    void showAppCustomConfigDataFailed(String msg);
}
