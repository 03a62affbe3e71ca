/*
 * Keeps one cached UserData in a static field and mirrors it to the preferences as Gson JSON under
 * a single key. getInstance fills the cache lazily through getUserDataInSP, or else creates an
 * empty object. saveUserInfo makes the caller the cached object and writes it, and removeUserInfo
 * clears both. Setters touch only the object they are called on, so an edit reaches storage only
 * when saveUserInfo follows. The four persistence methods share the UserData.class monitor, so a
 * swap of the cache and its preference write never interleave with a read.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.utils.SpUtils;
import com.google.gson.Gson;

/**
 * The signed-in user: the profile copied from the sign-in reply, the login token that goes with
 * every request, and the public data (PubDataInfo) the screens read. One instance, kept in the
 * preferences as JSON by saveUserInfo and read back by getUserDataInSP.
 */
public class UserData {

    private static final String KEY_USER_INFO = "key_user_info";

    /**
     * The cached current user, shared by all static and instance methods. It is guarded by the
     * UserData.class monitor in the four persistence methods, while the setters run unguarded on
     * whatever object they are called on.
     */
    private static UserData instance;

    private boolean login;
    /**
     * Nested inside the saved JSON, so it persists only when saveUserInfo runs after
     * setPubDataBean; the setter alone changes only this object.
     */
    private PubDataInfo.DataBean pubDataBean;
    /**
     * From here on every field is a String, including levels, flags and times, so callers compare
     * or parse text. Gson writes and reads each field under its own name, so renaming a field
     * leaves the value already saved unread.
     */
    private String id;
    private String userNo;
    private String userRole;
    private String status;
    /**
     * Setting a new token changes only memory until saveUserInfo writes the object out again.
     */
    private String loginToken;
    private String mobileNo;
    private String allianceNo;
    private String inviteCode;
    private String parentUserNo;
    private String userLevel;
    private String vipLevel;
    private String vipLevelText;
    private String beRealAuth;
    private String headImg;
    private String idCardNo;
    private String userName;
    private String nickName;
    private String createTime;
    private String lastUpdateTime;
    private String levelValidity;
    private String levelModel;
    private String userCommonName;
    private String rateShowName;
    private String fastVipLevelText;
    private String fastVipRateShow;
    private String protectValidityTime;
    private String needPop;
    private String changeColor;
    private String wxSubscribeFlag;
    private String wxAppletAccount;
    private String publicOpenid;
    private String jumpAppletUrl;
    private String appletOpenid;
    private String wxSubscribeExplain;
    private String vvLevelFlag;
    private String hideProtectLevelShowName;
    private String currentVipLevelText;
    private String teamLowestLevelText;
    private String teamLevelEndProtectDateText;
    private String teamLeaderFlag;
    private String itocName;
    private String itocShowName;
    private String headImgShowName;
    private String showCrown;
    private String cityRewardShowName;

    /**
     * The current user, a new empty one when there is none (to be filled in and saved on sign-in).
     */
    public static synchronized UserData getInstance() {
        // A first call reads the preferences. getUserDataInSP also assigns instance itself, so
        // this assignment only repeats what it did.
        if (instance == null) {
            instance = getUserDataInSP();
        }
        // Reached when nothing is stored or the JSON failed to parse. The placeholder lives only
        // in memory until saveUserInfo writes it, so a restart before that yields another empty
        // user.
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }

    /**
     * The current user as saved in the preferences, or null when nobody has signed in.
     */
    public static synchronized UserData getUserDataInSP() {
        String json = SpUtils.getString(KEY_USER_INFO);
        // Checked before the cache, so once the key is gone this answers null even while
        // getInstance holds an unsaved placeholder.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A cached instance wins over the stored JSON. Because saveUserInfo sets the cache and the
        // preferences together, the two match except for setter changes not yet saved.
        if (instance == null) {
            try {
                instance = new Gson().fromJson(json, UserData.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * Saves this user as the current one.
     */
    public void saveUserInfo() {
        synchronized (UserData.class) {
            // The cache is replaced before the write, so getInstance returns this object at once.
            // Any other UserData object still held elsewhere is no longer the current one.
            instance = this;
            // Gson serializes every instance field, including login, pubDataBean and loginToken,
            // and by default skips the static KEY_USER_INFO and instance.
            SpUtils.putString(KEY_USER_INFO, new Gson().toJson(this));
        }
    }

    /**
     * Signs the user out: forgets the saved user and the token.
     */
    public void removeUserInfo() {
        synchronized (UserData.class) {
            // A caller still holding the old object keeps its fields, token included. The next
            // getInstance finds no cache and no key, gets null from getUserDataInSP, and builds a
            // fresh empty user.
            instance = null;
            SpUtils.remove(KEY_USER_INFO);
        }
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public PubDataInfo.DataBean getPubDataBean() {
        return pubDataBean;
    }

    public void setPubDataBean(PubDataInfo.DataBean pubDataBean) {
        this.pubDataBean = pubDataBean;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setParentUserNo(String parentUserNo) {
        this.parentUserNo = parentUserNo;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipLevelText() {
        return vipLevelText;
    }

    public void setVipLevelText(String vipLevelText) {
        this.vipLevelText = vipLevelText;
    }

    public String getBeRealAuth() {
        return beRealAuth;
    }

    public void setBeRealAuth(String beRealAuth) {
        this.beRealAuth = beRealAuth;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLevelValidity(String levelValidity) {
        this.levelValidity = levelValidity;
    }

    public String getLevelModel() {
        return levelModel;
    }

    public void setLevelModel(String levelModel) {
        this.levelModel = levelModel;
    }

    public void setUserCommonName(String userCommonName) {
        this.userCommonName = userCommonName;
    }

    public String getRateShowName() {
        return rateShowName;
    }

    public void setRateShowName(String rateShowName) {
        this.rateShowName = rateShowName;
    }

    public String getFastVipLevelText() {
        return fastVipLevelText;
    }

    public void setFastVipLevelText(String fastVipLevelText) {
        this.fastVipLevelText = fastVipLevelText;
    }

    public String getFastVipRateShow() {
        return fastVipRateShow;
    }

    public void setFastVipRateShow(String fastVipRateShow) {
        this.fastVipRateShow = fastVipRateShow;
    }

    public String getProtectValidityTime() {
        return protectValidityTime;
    }

    public void setProtectValidityTime(String protectValidityTime) {
        this.protectValidityTime = protectValidityTime;
    }

    public String getNeedPop() {
        return needPop;
    }

    public void setNeedPop(String needPop) {
        this.needPop = needPop;
    }

    public void setChangeColor(String changeColor) {
        this.changeColor = changeColor;
    }

    public void setWxSubscribeFlag(String wxSubscribeFlag) {
        this.wxSubscribeFlag = wxSubscribeFlag;
    }

    public void setWxAppletAccount(String wxAppletAccount) {
        this.wxAppletAccount = wxAppletAccount;
    }

    public void setPublicOpenid(String publicOpenid) {
        this.publicOpenid = publicOpenid;
    }

    public void setJumpAppletUrl(String jumpAppletUrl) {
        this.jumpAppletUrl = jumpAppletUrl;
    }

    public void setAppletOpenid(String appletOpenid) {
        this.appletOpenid = appletOpenid;
    }

    public void setWxSubscribeExplain(String wxSubscribeExplain) {
        this.wxSubscribeExplain = wxSubscribeExplain;
    }

    public String getVvLevelFlag() {
        return vvLevelFlag;
    }

    public void setVvLevelFlag(String vvLevelFlag) {
        this.vvLevelFlag = vvLevelFlag;
    }

    public String getHideProtectLevelShowName() {
        return hideProtectLevelShowName;
    }

    public void setHideProtectLevelShowName(String hideProtectLevelShowName) {
        this.hideProtectLevelShowName = hideProtectLevelShowName;
    }

    public String getCurrentVipLevelText() {
        return currentVipLevelText;
    }

    public String getTeamLowestLevelText() {
        return teamLowestLevelText;
    }

    public String getTeamLevelEndProtectDateText() {
        return teamLevelEndProtectDateText;
    }

    public String getTeamLeaderFlag() {
        return teamLeaderFlag;
    }

    public String getItocName() {
        return itocName;
    }

    public String getItocShowName() {
        return itocShowName;
    }

    public String getHeadImgShowName() {
        return headImgShowName;
    }

    public String getShowCrown() {
        return showCrown;
    }

    public String getCityRewardShowName() {
        return cityRewardShowName;
    }
}
