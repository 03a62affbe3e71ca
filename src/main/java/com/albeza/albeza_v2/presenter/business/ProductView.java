/*
 * Declares the single callback that delivers the signed-in user's LoginInfo data.
 */
package com.albeza.albeza_v2.presenter.business;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;

/**
 * Receives the signed-in user's information.
 */
public interface ProductView extends BaseView {
    void showLoginData(LoginInfo.DataBean data);
}
