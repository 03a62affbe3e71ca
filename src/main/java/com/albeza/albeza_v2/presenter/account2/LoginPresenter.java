/*
 * Sends a sign-in request of a caller-given type through LoginRequest. On success it copies the
 * returned account bean into the UserData instance, saves it, writes SpUtils values, passes the
 * user number to analytics and tells LoginView. Failures pass the request layer's numeric code and
 * message to showLoginError. Three extra public methods forward their arguments unchanged to
 * reqLogin, so they share its view check and result handling.
 */
package com.albeza.albeza_v2.presenter.account2;

import android.os.Build;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.login.LoginRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> implements ApiCallbacks.LoginCallback {
    /**
     * A new LoginRequest replaces it on each reqLogin call.
     */
    private LoginRequest loginModel;

    /**
     * Handed to LoginRequest as the tag for this presenter's requests.
     */
    private static final String TAG = "c";


    @Override
    public void reqLogin(@NonNull String type, Map<String, Object> mRequestParams) {
        // Returns before the map is read or loading is shown, so a call with no attached view has
        // no effect.
        if (!isViewAttached()) return;
        // Captured before the request so the success callback can store it under "L_M". The key
        // here is "mobileNo".
        String mPhone = mRequestParams.get("mobileNo").toString();
        mView.showLoading();
        loginModel = new LoginRequest(TAG, mView);

        // The type string goes to LoginRequest unchanged alongside the map. The list-style
        // callback supplies a numeric code on both the failure and the success path.
        loginModel.reqLogin(type, mRequestParams, new ResultCallbacks.ListResultCallback<LoginInfo.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                // The code reaches the view together with the message, so the screen can branch on
                // the code rather than on the text.
                mView.showLoginError(code, msg);
            }

            @Override
            public void onSuccess(String tags, int code, LoginInfo.DataBean bean, int total) {
                mView.hideLoading();
                if (bean != null) {
                    // This mapping repeats the one in AutoLoginPresenter. A field added to one
                    // list is not copied by the other.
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


                        // Placed after every setter, so all fields copied from the bean are set
                        // when the save runs.
                        ud.saveUserInfo();
                        // remember the login mobile number and reset stored login flags
                        SpUtils.putString("L_M", mPhone);
                        SpUtils.remove("status_code");
                        SpUtils.putValue("l_a_p", "");
                        // Stores the device's Android API level as of this login, next to the
                        // mobile number written just above.
                        SpUtils.putInt("a_v_k", Build.VERSION.SDK_INT);

                        // The analytics call and the success message come last, after local state
                        // is written.
                        SensorsAnalytics.loginUser(bean.getUserNo());
                        mView.showLoginSuccess("登录成功");
                }
            }
        });
    }

    /**
     * The same sign-in under the names the sign-in screens call it by.
     */
    public void login(String type, Map<String, Object> mRequestParams) {
        reqLogin(type, mRequestParams);
    }

    public void onUStringMap(String type, Map<String, Object> mRequestParams) {
        reqLogin(type, mRequestParams);
    }

    public void loginByType(String type, Map<String, Object> mRequestParams) {
        reqLogin(type, mRequestParams);
    }

}
