/*
 * Login outcomes: a status-error response, a success message, or a failure message from the
 * request.
 */
package com.albeza.albeza_v2.group;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;

public interface GroupUserLoginView extends BaseView {
    void onLoginStatusError(LoginInfo mLoginInfo);
    void onLoginSuccess(String msg);

    void onLoginFailed(String errMsg);
}
