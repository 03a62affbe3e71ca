/*
 * Defines an outer class with no fields whose static nested DataBean carries one member's list
 * view. That view holds six primitive boolean show flags, two lists of MerchantListDataBean rows,
 * four lists of GetMonthAmountDataBean rows and many String scalars. Data moves only through
 * setters and getters. Nothing derives, validates or copies values, so each getter returns exactly
 * what was last stored, or the default null or false. Being Serializable, a populated DataBean
 * serializes only if its list implementations and row objects are serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from class structure. Adding or
 * removing a field here changes it and blocks reading instances serialized before.
 */
public class MemberListRsBean implements Serializable {

    /**
     * Static nested, so it is created as new MemberListRsBean.DataBean() without an outer
     * instance.
     */
    public static class DataBean implements Serializable {

        private String userNo;
        /**
         * The six show flags are primitive booleans and read false until set, so an omitted flag
         * and an explicit false look the same to callers.
         */
        private boolean showThisMonthMerchantList;
        private boolean showThreeMonthMerchantList;
        private boolean showThisMonth;
        private boolean showThreeOther;
        private boolean showMerchantNum;
        private boolean showThisDay;
        /**
         * Lists start null, and the show flags above are not tied to them.
         * showThisMonthMerchantList can be true while currentMonthMerchantList is null or empty,
         * so readers must check both.
         */
        private List<MerchantListDataBean> currentMonthMerchantList;
        private List<MerchantListDataBean> threeMonthMerchantList;
        /**
         * currentMonthAmountList, histTransAmountListNew, merchantNumList and currentDayAmountList
         * share the GetMonthAmountDataBean row type. One can therefore be assigned to another
         * field without conversion, and the compiler will not catch a mix-up between them.
         */
        private List<GetMonthAmountDataBean> currentMonthAmountList;
        private List<GetMonthAmountDataBean> histTransAmountListNew;
        private List<GetMonthAmountDataBean> merchantNumList;
        /**
         * currentDayAmount is kept apart from currentDayAmountList, just as currentMonthAmount and
         * merchantNum are from their lists. The class never computes a scalar from its list, so
         * the two can disagree.
         */
        private String currentDayAmount;
        private List<GetMonthAmountDataBean> currentDayAmountList;
        private String inviteCode;
        private String headImg;
        private String userName;
        /**
         * memberNum and the amount and count fields are Strings, so a caller needing a number must
         * parse them. Integer.parseInt("42") gives 42, while null or "4.2" throws
         * NumberFormatException.
         */
        private String memberNum;
        private String currentMonthAmount;
        private String teamLeaderFlag;
        private String headImgShowName;
        private String vvLevelFlag;
        private String vnLevelAlias;
        private String vipLevelText;
        private String vipLevelValue;
        private String rateShowName;
        private String directly;
        private String mobileNo;
        private String createTime;
        private String beRealAuth;
        /**
         * parentUserName and parentInviteCode sit beside userName and inviteCode in the same
         * object. Each of the four is set on its own, and none is filled from another.
         */
        private String parentUserName;
        private String parentInviteCode;
        private String threeMonthTransAmount;
        private String merchantNum;

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        /**
         * For primitive booleans the JavaBean getter uses the is prefix, so this pair forms the
         * property showThisMonthMerchantList. Renaming either method changes or splits that
         * property for reflection-based tools.
         */
        public boolean isShowThisMonthMerchantList() {
            return showThisMonthMerchantList;
        }

        public void setShowThisMonthMerchantList(boolean showThisMonthMerchantList) {
            this.showThisMonthMerchantList = showThisMonthMerchantList;
        }

        public boolean isShowThreeMonthMerchantList() {
            return showThreeMonthMerchantList;
        }

        public void setShowThreeMonthMerchantList(boolean showThreeMonthMerchantList) {
            this.showThreeMonthMerchantList = showThreeMonthMerchantList;
        }

        public boolean isShowThisMonth() {
            return showThisMonth;
        }

        public void setShowThisMonth(boolean showThisMonth) {
            this.showThisMonth = showThisMonth;
        }

        public boolean isShowThreeOther() {
            return showThreeOther;
        }

        public void setShowThreeOther(boolean showThreeOther) {
            this.showThreeOther = showThreeOther;
        }

        public boolean isShowMerchantNum() {
            return showMerchantNum;
        }

        public void setShowMerchantNum(boolean showMerchantNum) {
            this.showMerchantNum = showMerchantNum;
        }

        public boolean isShowThisDay() {
            return showThisDay;
        }

        public void setShowThisDay(boolean showThisDay) {
            this.showThisDay = showThisDay;
        }

        /**
         * Returns the live list, so adding to it through this getter modifies the DataBean
         * directly.
         */
        public List<MerchantListDataBean> getCurrentMonthMerchantList() {
            return currentMonthMerchantList;
        }

        /**
         * Stores the caller's reference without a copy, so that caller's later edits appear here
         * too.
         */
        public void setCurrentMonthMerchantList(List<MerchantListDataBean> currentMonthMerchantList) {
            this.currentMonthMerchantList = currentMonthMerchantList;
        }

        public List<MerchantListDataBean> getThreeMonthMerchantList() {
            return threeMonthMerchantList;
        }

        public void setThreeMonthMerchantList(List<MerchantListDataBean> threeMonthMerchantList) {
            this.threeMonthMerchantList = threeMonthMerchantList;
        }

        public List<GetMonthAmountDataBean> getCurrentMonthAmountList() {
            return currentMonthAmountList;
        }

        public void setCurrentMonthAmountList(List<GetMonthAmountDataBean> currentMonthAmountList) {
            this.currentMonthAmountList = currentMonthAmountList;
        }

        public List<GetMonthAmountDataBean> getHistTransAmountListNew() {
            return histTransAmountListNew;
        }

        public void setHistTransAmountListNew(List<GetMonthAmountDataBean> histTransAmountListNew) {
            this.histTransAmountListNew = histTransAmountListNew;
        }

        public List<GetMonthAmountDataBean> getMerchantNumList() {
            return merchantNumList;
        }

        public void setMerchantNumList(List<GetMonthAmountDataBean> merchantNumList) {
            this.merchantNumList = merchantNumList;
        }

        public String getCurrentDayAmount() {
            return currentDayAmount;
        }

        public void setCurrentDayAmount(String currentDayAmount) {
            this.currentDayAmount = currentDayAmount;
        }

        public List<GetMonthAmountDataBean> getCurrentDayAmountList() {
            return currentDayAmountList;
        }

        public void setCurrentDayAmountList(List<GetMonthAmountDataBean> currentDayAmountList) {
            this.currentDayAmountList = currentDayAmountList;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        public String getCurrentMonthAmount() {
            return currentMonthAmount;
        }

        public void setCurrentMonthAmount(String currentMonthAmount) {
            this.currentMonthAmount = currentMonthAmount;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public String getHeadImgShowName() {
            return headImgShowName;
        }

        public void setHeadImgShowName(String headImgShowName) {
            this.headImgShowName = headImgShowName;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        public String getVnLevelAlias() {
            return vnLevelAlias;
        }

        public void setVnLevelAlias(String vnLevelAlias) {
            this.vnLevelAlias = vnLevelAlias;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public String getVipLevelValue() {
            return vipLevelValue;
        }

        public void setVipLevelValue(String vipLevelValue) {
            this.vipLevelValue = vipLevelValue;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public void setBeRealAuth(String beRealAuth) {
            this.beRealAuth = beRealAuth;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public void setParentUserName(String parentUserName) {
            this.parentUserName = parentUserName;
        }

        public String getParentInviteCode() {
            return parentInviteCode;
        }

        public void setParentInviteCode(String parentInviteCode) {
            this.parentInviteCode = parentInviteCode;
        }

        public String getThreeMonthTransAmount() {
            return threeMonthTransAmount;
        }

        public void setThreeMonthTransAmount(String threeMonthTransAmount) {
            this.threeMonthTransAmount = threeMonthTransAmount;
        }

        public String getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }
    }
}
