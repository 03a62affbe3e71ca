/*
 * RegisterRequestPresenter calls onRegisterSuccess with the result string once a registration
 * request succeeds.
 */
package com.albeza.albeza_v2.presenter.register;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Registration; a failure arrives through showError with the server's message.
 */
public interface RegisterRequestView extends BaseView {

    void onRegisterSuccess(String data);
}
