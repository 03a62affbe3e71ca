/*
 * A single callback that receives the about-us data for the account screen to display.
 */
package com.albeza.albeza_v2.presenter2.mine;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;

/**
 * Receives the about-us information shown from the account screen.
 */
public interface MyAccountView extends BaseView {
    void showAboutUsData(AboutUsRsBean.DataBean data);
}
