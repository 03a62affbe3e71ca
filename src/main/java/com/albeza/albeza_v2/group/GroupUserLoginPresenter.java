/*
 * Logs a user in through the group login request and, on success, stores the returned profile for
 * the rest of the app. groupUserLogin shows loading and sends the parameters through a new
 * GroupUserLogin. The success callback then checks the response in a fixed order before copying
 * its data into the UserData singleton and persisting it. It then updates a few preference keys,
 * registers the user with the tracking helper and tells the view.
 */
package com.albeza.albeza_v2.group;

import android.os.Build;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.util.ShareStatistics;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.h.groupuser.GroupUserLogin;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 分组登录
 */

public class GroupUserLoginPresenter extends BasePresenter<GroupUserLoginView> implements ApiCallbacks.GroupLoginCallback {
    private static final String TAG = "c";
    private GroupUserLogin request;

    @Override
    public void groupUserLogin(Map<String, Object> params) {
        if (params.get("mobilePhone") != null) {
            params.get("mobilePhone").toString();
        }
        if (!isViewAttached()) return;
        view.showLoading();
        request = new GroupUserLogin(TAG, view);
        request.loginGroupUser(params, new ResultCallbacks.ResultCallback<LoginInfo>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.hideLoading();
                view.onLoginFailed(errorMsg);
            }

            @Override
            public void onSuccess(String tag, final LoginInfo mLoginInfo) {
                // Loading is hidden before any check, so every success branch below, including the
                // early returns, leaves the loading state.
                view.hideLoading();
                // A null body counts as bad data and gets a generic retry message rather than a
                // login failure callback.
                if (mLoginInfo == null) {
                    view.showError("数据异常，请重试");
                    return;
                }
                // Code 4001 is tested before the success flag, so such a response always reaches
                // onLoginStatusError with the whole LoginInfo, whatever isSuccess returns.
                if (mLoginInfo.getCode() == 4001) {
                    view.onLoginStatusError(mLoginInfo);
                    return;
                }
                // Any other unsuccessful response shows the server's message; only successful
                // responses go on to read data.
                if (!mLoginInfo.isSuccess()) {
                    view.showError(mLoginInfo.getMessage());
                    return;
                }
                final LoginInfo.DataBean data = mLoginInfo.getData();
                // With a successful response but null data, nothing else happens: no user data is
                // saved and the view gets no further callback.
                if (data != null) {
                    //保存用户信息
                    UserData instance = UserData.getInstance();
                    instance.setId(data.getId());
                    instance.setUserNo(data.getUserNo());
                    instance.setUserRole(data.getUserRole());
                    instance.setStatus(data.getStatus());
                    instance.setLoginToken(data.getLoginToken());
                    instance.setMobileNo(data.getMobileNo());
                    instance.setAllianceNo(data.getAllianceNo());
                    instance.setInviteCode(data.getInviteCode());
                    instance.setParentUserNo(data.getParentUserNo());
                    instance.setUserNo(data.getUserNo());
                    instance.setUserLevel(data.getUserLevel());
                    instance.setVipLevel(data.getVipLevel());
                    instance.setBeRealAuth(data.getBeRealAuth());
                    instance.setHeadImg(data.getHeadImg());
                    instance.setIdCardNo(data.getIdCardNo());
                    instance.setUserName(data.getUserName());
                    instance.setNickName(data.getNickName());
                    instance.setCreateTime(data.getCreateTime());
                    instance.setBeRealAuth(data.getBeRealAuth());
                    instance.setHeadImg(data.getHeadImg());
                    instance.setIdCardNo(data.getIdCardNo());
                    instance.setLastUpdateTime(data.getLastUpdateTime());
                    instance.setLevelValidity(data.getLevelValidity());
                    instance.setNickName(data.getNickName());
                    instance.setUserLevel(data.getUserLevel());
                    instance.setUserName(data.getUserName());
                    instance.setVipLevel(data.getVipLevel());
                    instance.setVipLevelText(data.getVipLevelText());
                    // The logged-in flag is set on the instance before saveUserInfo runs.
                    instance.setLogin(true);

                    instance.setLevelModel(data.getLevelModel());
                    instance.setUserCommonName(data.getUserCommonName());
                    instance.setRateShowName(data.getRateShowName());

                    instance.setFastVipLevelText(data.getFastVipLevelText());
                    instance.setFastVipRateShow(data.getFastVipRateShow());
                    instance.setProtectValidityTime(data.getProtectValidityTime());
                    instance.setNeedPop(data.getNeedPop());
                    instance.setChangeColor(data.getChangeColor());
                    instance.setWxSubscribeFlag(data.getWxSubscribeFlag());
                    instance.setWxAppletAccount(data.getWxAppletAccount());
                    instance.setPublicOpenid(data.getPublicOpenid());
                    instance.setJumpAppletUrl(data.getJumpAppletUrl());
                    instance.setAppletOpenid(data.getAppletOpenid());
                    instance.setWxSubscribeExplain(data.getWxSubscribeExplain());
                    instance.setVvLevelFlag(data.getVvLevelFlag());
                    instance.setHideProtectLevelShowName(data.getHideProtectLevelShowName());
                    // Called once after every setter above, so it sees the full profile from this
                    // response.
                    instance.saveUserInfo();

                    // Preference updates follow the profile save: "L_M" and "l_a_p" are set to
                    // empty strings and "status_code" is removed.
                    SpUtils.putString("L_M", "");
                    SpUtils.remove("status_code");
                    SpUtils.put("l_a_p", "");
                    // Records the device's Android API level, taken from Build.VERSION.SDK_INT,
                    // under "a_v_k".
                    SpUtils.putInt("a_v_k", Build.VERSION.SDK_INT);
                    // The tracker is given the same userNo just stored in UserData.
                    ShareStatistics.UserTracker.loginUser(data.getUserNo());

                    // The view hears of success only after the profile, preferences and tracker
                    // have all been updated.
                    view.onLoginSuccess("登录成功");
                }
            }
        });
    }
}
