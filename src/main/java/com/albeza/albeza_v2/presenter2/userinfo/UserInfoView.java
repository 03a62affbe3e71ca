/*
 * Two callbacks for UserInfoPresenter: the profile bean on success, or the failure message when
 * the request fails.
 */
package com.albeza.albeza_v2.presenter2.userinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;

/**
 * The stored session's user profile, as the splash screen checks it.
 */
public interface UserInfoView extends BaseView {

    void showUserInfoData(LoginInfo.DataBean dataBean);

    void showUserInfoFailed(String msg);
}
