/*
 * Runs an auto-login request built from a parameter map and, when the server accepts it, copies
 * the returned account fields into the UserData instance, saves it, writes several SpUtils values
 * and hands the user number to the analytics helper before telling AutoLoginView it succeeded. A
 * request failure goes to showAutoLoginError, while a rejected response goes to showError with the
 * server's message. A null response goes to showError with a fixed message. Calls made while no
 * view is attached send nothing, and both callbacks then use mView directly.
 */
package com.albeza.albeza_v2.presenter.account2;

import android.os.Build;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.login.AutoLoginRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;

import java.util.Map;

public class AutoLoginPresenter extends BasePresenter<AutoLoginView> implements ApiCallbacks.AutoLoginCallback {
    /**
     * A new AutoLoginRequest replaces it on every registerAutoLogin call, so it holds only the
     * most recent request.
     */
    private AutoLoginRequest autoLoginModel;

    /**
     * Handed to AutoLoginRequest as the tag for this presenter's requests.
     */
    private static final String TAG = "e";

    @Override
    public void registerAutoLogin(Map<String, Object> mParams) {
        // Read before the request is sent so the success callback can store the number under
        // "L_M". The key here is "mobilePhone", while LoginPresenter reads "mobileNo".
        String mPhone = mParams.get("mobilePhone").toString();
        if (!isViewAttached()) return;
        // Paired with the hideLoading call that opens both callbacks, so the indicator is cleared
        // on every outcome.
        mView.showLoading();
        autoLoginModel = new AutoLoginRequest(TAG, mView);
        autoLoginModel.reqAutoLogin(mParams, new ResultCallbacks.ResultCallback<LoginInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showAutoLoginError(msg);
            }

            @Override
            public void onSuccess(String tag, LoginInfo mLoginInfo) {
                mView.hideLoading();
                // There are four outcomes. A null response shows a fixed error, and isSuccess
                // false shows the server's message. Success with a data bean stores the account.
                // Success with a null data bean only hides loading and shows neither success nor
                // error.
                if (mLoginInfo != null) {
                    if (mLoginInfo.isSuccess()) {
                        LoginInfo.DataBean bean = mLoginInfo.getData();
                        if (bean != null) {
                            // Fields are copied one by one onto the instance returned by
                            // getInstance. Any field not listed keeps the value it had before this
                            // login.
                            UserData ud = UserData.getInstance();
                            ud.setId(bean.getId());
                            ud.setUserNo(bean.getUserNo());
                            ud.setUserRole(bean.getUserRole());
                            ud.setStatus(bean.getStatus());
                            ud.setLoginToken(bean.getLoginToken());
                            ud.setMobileNo(bean.getMobileNo());
                            ud.setAllianceNo(bean.getAllianceNo());
                            ud.setInviteCode(bean.getInviteCode());
                            ud.setParentUserNo(bean.getParentUserNo());

                            ud.setUserNo(bean.getUserNo());
                            ud.setUserLevel(bean.getUserLevel());
                            ud.setVipLevel(bean.getVipLevel());
                            ud.setBeRealAuth(bean.getBeRealAuth());
                            ud.setHeadImg(bean.getHeadImg());
                            ud.setIdCardNo(bean.getIdCardNo());
                            ud.setUserName(bean.getUserName());
                            ud.setNickName(bean.getNickName());
                            ud.setCreateTime(bean.getCreateTime());

                            ud.setBeRealAuth(bean.getBeRealAuth());
                            ud.setHeadImg(bean.getHeadImg());
                            ud.setIdCardNo(bean.getIdCardNo());
                            ud.setLastUpdateTime(bean.getLastUpdateTime());
                            ud.setLevelValidity(bean.getLevelValidity());
                            ud.setNickName(bean.getNickName());
                            ud.setUserLevel(bean.getUserLevel());
                            ud.setUserName(bean.getUserName());
                            ud.setVipLevel(bean.getVipLevel());
                            ud.setVipLevelText(bean.getVipLevelText());
                            // Marks the user as logged in on the same object before it is saved.
                            ud.setLogin(true);
                            ud.setLevelModel(bean.getLevelModel());

                            ud.setUserCommonName(bean.getUserCommonName());
                            ud.setRateShowName(bean.getRateShowName());
                            ud.setFastVipLevelText(bean.getFastVipLevelText());
                            ud.setFastVipRateShow(bean.getFastVipRateShow());
                            ud.setProtectValidityTime(bean.getProtectValidityTime());
                            ud.setNeedPop(bean.getNeedPop());
                            ud.setChangeColor(bean.getChangeColor());

                            ud.setWxSubscribeFlag(bean.getWxSubscribeFlag());
                            ud.setWxAppletAccount(bean.getWxAppletAccount());
                            ud.setPublicOpenid(bean.getPublicOpenid());
                            ud.setJumpAppletUrl(bean.getJumpAppletUrl());
                            ud.setAppletOpenid(bean.getAppletOpenid());
                            ud.setWxSubscribeExplain(bean.getWxSubscribeExplain());
                            ud.setVvLevelFlag(bean.getVvLevelFlag());

                            ud.setHideProtectLevelShowName(bean.getHideProtectLevelShowName());


                            // Comes after every setter above, so all copied fields are in place
                            // when the save runs.
                            ud.saveUserInfo();
                            // remember the login mobile number and reset stored login flags
                            SpUtils.putString("L_M", mPhone);
                            SpUtils.remove("status_code");
                            SpUtils.putValue("l_a_p", "");
                            // Records the device's Android API level at the time of this login.
                            SpUtils.putInt("a_v_k", Build.VERSION.SDK_INT);

                            // Runs only after the user data and SpUtils writes, just before the
                            // view is told of success.
                            SensorsAnalytics.loginUser(bean.getUserNo());
                            mView.showAutoLoginSuccess("登录成功");
                        }

                    } else {
                        mView.showError(mLoginInfo.getMessage());
                    }
                } else {
                    mView.showError("数据异常，请重试");
                }
            }
        });
    }

}
