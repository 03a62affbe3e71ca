/*
 * Holds a login response: the usual code, count, message and success envelope, plus one DataBean
 * with the signed-in user's profile, level, team, display and WeChat-related fields. Both the
 * envelope and DataBean implement Serializable, so the whole object can be written out with Java
 * serialization. Every member is a plain getter or setter, and no field is computed from another.
 * Most DataBean strings start as empty strings, but four at the top start as null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * No field here is transient, so any serialized form of this object includes the full DataBean,
 * login token and identity fields among them.
 */
public class LoginInfo implements Serializable {

    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Unlike the list-based responses, data is a single object. It stays null until setData is
     * called, so chaining getData().getUserNo() on an unset response throws NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public static class DataBean implements Serializable {

        /**
         * levelModel, currentVipLevelText, teamLowestLevelText and teamLevelEndProtectDateText
         * have no initializer. They return null before being set, while every field declared after
         * them returns an empty string.
         */
        private String levelModel;
        private String currentVipLevelText;
        private String teamLowestLevelText;
        private String teamLevelEndProtectDateText;

        /**
         * The id is a String here, defaulting to an empty string rather than the primitive 0 used
         * for ids elsewhere.
         */
        private String id = "";// 主键Id
        private String userNo = "";// 用户编号
        private String userRole = "";// 用戶角色
        private String status = "";// 冻结状态
        private String mobileNo = "";// 手机号
        private String allianceNo = "";// 联盟机构编号
        private String inviteCode = "";// 联盟邀请码
        private String parentUserNo = "";// 上级用户编号
        private String userNode = "";// 用户节点
        /**
         * level, userLevel and vipLevel are three independent strings. Setting one leaves the
         * others untouched, and nothing checks that they agree.
         */
        private String level = "";// 当前等级
        private String createTime = "";// 创建时间
        /**
         * The authentication state is stored as text, not a boolean. Callers compare string
         * values, and an unset bean reports an empty string.
         */
        private String beRealAuth = "";// 是否认证
        private String headImg = "";// 用戶头像
        private String idCardNo = "";// 证件号码
        private String lastUpdateTime = "";// 更新时间
        /**
         * levelValidity and protectValidityTime are kept as raw text. Nothing parses them as dates
         * or compares them with the current time.
         */
        private String levelValidity = "";// 到期时间
        private String nickName = "";// 用戶昵称
        private String userLevel = "";// 所属等级
        private String userName = "";// 用戶姓名
        private String vipLevel = "";
        private String vipLevelText = "";
        /**
         * With an empty-string default, an absent token shows up as isEmpty() rather than null,
         * unless setLoginToken was given null.
         */
        private String loginToken = "";// 用于标识当前登录信息
        private String allianceName = "";// 机构名称
        private String userCommonName = "";// 普通用户名称
        private String rateShowName = "";// 费率展示等级名称
        private String fastVipLevelText = "";// vip文本展示
        private String fastVipRateShow = "";// 多vip费率文本展示
        private String protectValidityTime = "";// 到期时间
        /**
         * needPop and changeColor are free-form strings with no accepted values enforced here.
         */
        private String needPop = "";
        private String changeColor = "";
        /**
         * Like teamLeaderFlag and showCrown, this flag is a String defaulting to empty. A check
         * against a specific flag value therefore treats an unset bean as not matching.
         */
        private String supportTeamConfig = "";// 是否显示团队长相关内容
        private String teamLeaderFlag = "";
        /**
         * The WeChat subscription flag, applet account, openids, jump URL and explanation text are
         * stored exactly as given. No format or URL check is done.
         */
        private String wxSubscribeFlag = "";// 微信公众号关注状态
        private String wxAppletAccount = "";// 小程序号
        private String publicOpenid = "";// 公众号openId
        private String jumpAppletUrl = "";
        private String appletOpenid = "";
        private String wxSubscribeExplain = "";
        private String itocName = "";// 三密：文本
        private String itocShowName = "";// 三密展示文本
        private String vvLevelFlag = "";// vv标识
        private String headImgShowName = "";// 头像展示文本
        private String showCrown = "";// 决定是否展示团队皇冠
        /**
         * Kept separately from mobileNo, and neither falls back to the other.
         */
        private String safeMobileNo = "";// 安全手机号
        private String cityRewardShowName = "";// 城市合伙人展示名称
        private String hideProtectLevelShowName = "";// 是否隐藏受保护的等级

        /**
         * The getters return the stored references unchanged, so a String field reads as whatever
         * its setter last received, including null.
         */
        public String getAllianceName() {
            return allianceName;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getAppletOpenid() {
            return appletOpenid;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public String getChangeColor() {
            return changeColor;
        }

        public String getCityRewardShowName() {
            return cityRewardShowName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentVipLevelText() {
            return currentVipLevelText;
        }

        public String getFastVipLevelText() {
            return fastVipLevelText;
        }

        public String getFastVipRateShow() {
            return fastVipRateShow;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getHeadImgShowName() {
            return headImgShowName;
        }

        public String getHideProtectLevelShowName() {
            return hideProtectLevelShowName;
        }

        public String getId() {
            return id;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getItocName() {
            return itocName;
        }

        public String getItocShowName() {
            return itocShowName;
        }

        public String getJumpAppletUrl() {
            return jumpAppletUrl;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelModel() {
            return levelModel;
        }

        public String getLevelValidity() {
            return levelValidity;
        }

        /**
         * Returns an empty string on a fresh bean. It becomes null only if setLoginToken(null) was
         * called.
         */
        public String getLoginToken() {
            return loginToken;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getNeedPop() {
            return needPop;
        }

        public String getNickName() {
            return nickName;
        }

        public String getParentUserNo() {
            return parentUserNo;
        }

        public String getProtectValidityTime() {
            return protectValidityTime;
        }

        public String getPublicOpenid() {
            return publicOpenid;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public String getSafeMobileNo() {
            return safeMobileNo;
        }

        public String getShowCrown() {
            return showCrown;
        }

        public String getStatus() {
            return status;
        }

        public String getSupportTeamConfig() {
            return supportTeamConfig;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getTeamLevelEndProtectDateText() {
            return teamLevelEndProtectDateText;
        }

        public String getTeamLowestLevelText() {
            return teamLowestLevelText;
        }

        public String getUserCommonName() {
            return userCommonName;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserNode() {
            return userNode;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public String getWxAppletAccount() {
            return wxAppletAccount;
        }

        public String getWxSubscribeExplain() {
            return wxSubscribeExplain;
        }

        public String getWxSubscribeFlag() {
            return wxSubscribeFlag;
        }

        /**
         * Every setter below overwrites its field with the argument as is. Passing null replaces
         * the empty-string default, and later getters then return null.
         */
        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setAppletOpenid(String appletOpenid) {
            this.appletOpenid = appletOpenid;
        }

        public void setBeRealAuth(String beRealAuth) {
            this.beRealAuth = beRealAuth;
        }

        public void setChangeColor(String changeColor) {
            this.changeColor = changeColor;
        }

        public void setCityRewardShowName(String cityRewardShowName) {
            this.cityRewardShowName = cityRewardShowName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentVipLevelText(String currentVipLevelText) {
            this.currentVipLevelText = currentVipLevelText;
        }

        public void setFastVipLevelText(String fastVipLevelText) {
            this.fastVipLevelText = fastVipLevelText;
        }

        public void setFastVipRateShow(String fastVipRateShow) {
            this.fastVipRateShow = fastVipRateShow;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setHeadImgShowName(String headImgShowName) {
            this.headImgShowName = headImgShowName;
        }

        public void setHideProtectLevelShowName(String hideProtectLevelShowName) {
            this.hideProtectLevelShowName = hideProtectLevelShowName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setItocName(String itocName) {
            this.itocName = itocName;
        }

        public void setItocShowName(String itocShowName) {
            this.itocShowName = itocShowName;
        }

        public void setJumpAppletUrl(String jumpAppletUrl) {
            this.jumpAppletUrl = jumpAppletUrl;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * levelModel is one of the four fields with no empty-string default, so its getter returns
         * null until this setter runs.
         */
        public void setLevelModel(String levelModel) {
            this.levelModel = levelModel;
        }

        public void setLevelValidity(String levelValidity) {
            this.levelValidity = levelValidity;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setNeedPop(String needPop) {
            this.needPop = needPop;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setParentUserNo(String parentUserNo) {
            this.parentUserNo = parentUserNo;
        }

        public void setProtectValidityTime(String protectValidityTime) {
            this.protectValidityTime = protectValidityTime;
        }

        public void setPublicOpenid(String publicOpenid) {
            this.publicOpenid = publicOpenid;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public void setSafeMobileNo(String safeMobileNo) {
            this.safeMobileNo = safeMobileNo;
        }

        public void setShowCrown(String showCrown) {
            this.showCrown = showCrown;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupportTeamConfig(String supportTeamConfig) {
            this.supportTeamConfig = supportTeamConfig;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        /**
         * teamLevelEndProtectDateText is also among the fields that start as null, and this setter
         * stores the date text without parsing it.
         */
        public void setTeamLevelEndProtectDateText(String teamLevelEndProtectDateText) {
            this.teamLevelEndProtectDateText = teamLevelEndProtectDateText;
        }

        public void setTeamLowestLevelText(String teamLowestLevelText) {
            this.teamLowestLevelText = teamLowestLevelText;
        }

        public void setUserCommonName(String userCommonName) {
            this.userCommonName = userCommonName;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public void setUserNode(String userNode) {
            this.userNode = userNode;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        public void setWxAppletAccount(String wxAppletAccount) {
            this.wxAppletAccount = wxAppletAccount;
        }

        public void setWxSubscribeExplain(String wxSubscribeExplain) {
            this.wxSubscribeExplain = wxSubscribeExplain;
        }

        public void setWxSubscribeFlag(String wxSubscribeFlag) {
            this.wxSubscribeFlag = wxSubscribeFlag;
        }
    }
}
