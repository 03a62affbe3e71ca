/*
 * Fetches the profile through a UserInfoRequest model and forwards either the profile bean or the
 * failure message to a UserInfoView. Both callbacks recheck attachment first.
 */
package com.albeza.albeza_v2.presenter2.userinfo;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.login.UserInfoRequest;

/**
 * Loads the profile of the user whose token is stored (user/userInfo).
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    private static final String TAG = "g";
    private UserInfoRequest model;

    public void getUserInfo() {
        if (!isViewAttached()) return;
        // Each call builds a new request object with the tag and the view, replacing the one kept
        // from an earlier call.
        model = new UserInfoRequest(TAG, view);
        model.reqUserInfo(new ResultCallbacks.ListResultCallback<LoginInfo.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                // The reply comes later, so if the view has detached by then, the result is
                // dropped.
                if (!isViewAttached()) return;
                view.showUserInfoFailed(msg);
            }

            @Override
            public void onSuccess(String tag, int code, LoginInfo.DataBean data, int count) {
                if (!isViewAttached()) return;
                view.showUserInfoData(data);
            }
        });
    }
}
