/*
 * Defines an outer class with no fields whose static nested DataBean carries a member profile:
 * about thirty String fields plus one two-level list. Each node of that list is a
 * LayersLayersStockListDTO holding t1, t2 and a list of SonListDTO leaves, which hold only t1 and
 * t2. All access goes through plain getters and setters; nothing is validated, copied or computed,
 * and fields stay null until set. Every class implements Serializable, so a populated instance
 * serializes only when its lists and their elements are serializable as well.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared on any of these classes, so the JVM derives one from class
 * structure. Changing fields breaks reading back instances serialized earlier.
 */
public class MemberInfoRsBean implements Serializable {

    /**
     * Static nested, so it is instantiated as new MemberInfoRsBean.DataBean() without an enclosing
     * MemberInfoRsBean.
     */
    public static class DataBean implements Serializable {

        /**
         * Every scalar here is a String, including ones such as teamLeaderFlag, teamNum or
         * createTime. A caller needing a boolean, number or date must parse the text and handle
         * null first.
         */
        private String userNo;
        /**
         * stockMsg, stockNum and layersLayersStockList are stored independently, so the class
         * never ensures that stockNum matches anything in the list.
         */
        private String stockMsg;
        /**
         * Null until set, and the getter returns this same list object, so edits made through it
         * alter this DataBean.
         */
        private List<LayersLayersStockListDTO> layersLayersStockList;
        private String supportTeamConfig;
        private String teamLeaderFlag;
        private String teamDemotionType;
        private String rateShowName;
        private String vipLevelText;
        private String userName;
        private String mobileNo;
        private String inviteCode;
        /**
         * As far as this class goes, vvLevelFlag, vvBtnMsg and vvDialogMsg are three unrelated
         * String slots. Setting the flag neither sets nor clears the messages.
         */
        private String vvLevelFlag;
        private String vvBtnMsg;
        private String vvDialogMsg;
        private String headImgShowName;
        private String teamName;
        private String hideProtectLevelShowName;
        /**
         * Held as a String, not a boolean, so how to read it as on or off is up to the caller.
         * When it is null, a call such as getChangeUserLevelSwitch().equals(...) throws
         * NullPointerException.
         */
        private String changeUserLevelSwitch;
        private String createTime;
        private String beRealAuth;
        private String vnLevelAlias;
        private String protectLevelShowName;
        /**
         * endProtectDate, teamLevelEndProtectDate and teamEndProtectDate are three separate
         * fields, and none is derived from another. Code that needs one must read that exact
         * getter.
         */
        private String endProtectDate;
        private String realAuthTime;
        private String directly;
        private String headImg;
        private String teamLevelEndProtectDate;
        private String teamNum;
        private String merchantNum;
        private String teamMonthAmount;
        private String teamTotalAmount;
        private String onlineTnNum;
        private String stockNum;
        private String teamEndProtectDate;

        /**
         * Getter and setter names define the JavaBean property names, so renaming getUserNo or
         * setUserNo changes the property userNo as seen by reflection-based tools.
         */
        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getStockMsg() {
            return stockMsg;
        }

        public void setStockMsg(String stockMsg) {
            this.stockMsg = stockMsg;
        }

        public List<LayersLayersStockListDTO> getLayersLayersStockList() {
            return layersLayersStockList;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to it are
         * visible through getLayersLayersStockList.
         */
        public void setLayersLayersStockList(List<LayersLayersStockListDTO> layersLayersStockList) {
            this.layersLayersStockList = layersLayersStockList;
        }

        public String getSupportTeamConfig() {
            return supportTeamConfig;
        }

        public void setSupportTeamConfig(String supportTeamConfig) {
            this.supportTeamConfig = supportTeamConfig;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public String getTeamDemotionType() {
            return teamDemotionType;
        }

        public void setTeamDemotionType(String teamDemotionType) {
            this.teamDemotionType = teamDemotionType;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        public String getVvBtnMsg() {
            return vvBtnMsg;
        }

        public void setVvBtnMsg(String vvBtnMsg) {
            this.vvBtnMsg = vvBtnMsg;
        }

        public String getVvDialogMsg() {
            return vvDialogMsg;
        }

        public void setVvDialogMsg(String vvDialogMsg) {
            this.vvDialogMsg = vvDialogMsg;
        }

        public String getHeadImgShowName() {
            return headImgShowName;
        }

        public void setHeadImgShowName(String headImgShowName) {
            this.headImgShowName = headImgShowName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getHideProtectLevelShowName() {
            return hideProtectLevelShowName;
        }

        public void setHideProtectLevelShowName(String hideProtectLevelShowName) {
            this.hideProtectLevelShowName = hideProtectLevelShowName;
        }

        public String getChangeUserLevelSwitch() {
            return changeUserLevelSwitch;
        }

        public void setChangeUserLevelSwitch(String changeUserLevelSwitch) {
            this.changeUserLevelSwitch = changeUserLevelSwitch;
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

        public String getVnLevelAlias() {
            return vnLevelAlias;
        }

        public void setVnLevelAlias(String vnLevelAlias) {
            this.vnLevelAlias = vnLevelAlias;
        }

        public String getProtectLevelShowName() {
            return protectLevelShowName;
        }

        public void setProtectLevelShowName(String protectLevelShowName) {
            this.protectLevelShowName = protectLevelShowName;
        }

        public String getEndProtectDate() {
            return endProtectDate;
        }

        public void setEndProtectDate(String endProtectDate) {
            this.endProtectDate = endProtectDate;
        }

        public String getRealAuthTime() {
            return realAuthTime;
        }

        public void setRealAuthTime(String realAuthTime) {
            this.realAuthTime = realAuthTime;
        }

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getTeamLevelEndProtectDate() {
            return teamLevelEndProtectDate;
        }

        public void setTeamLevelEndProtectDate(String teamLevelEndProtectDate) {
            this.teamLevelEndProtectDate = teamLevelEndProtectDate;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(String teamNum) {
            this.teamNum = teamNum;
        }

        public String getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }

        public String getTeamMonthAmount() {
            return teamMonthAmount;
        }

        public void setTeamMonthAmount(String teamMonthAmount) {
            this.teamMonthAmount = teamMonthAmount;
        }

        public String getTeamTotalAmount() {
            return teamTotalAmount;
        }

        public void setTeamTotalAmount(String teamTotalAmount) {
            this.teamTotalAmount = teamTotalAmount;
        }

        public String getOnlineTnNum() {
            return onlineTnNum;
        }

        public void setOnlineTnNum(String onlineTnNum) {
            this.onlineTnNum = onlineTnNum;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getTeamEndProtectDate() {
            return teamEndProtectDate;
        }

        public void setTeamEndProtectDate(String teamEndProtectDate) {
            this.teamEndProtectDate = teamEndProtectDate;
        }

        /**
         * Top level of a two-level tree: each node has t1, t2 and sonList. Its children are
         * SonListDTO, which have no list of their own, so the depth never exceeds two.
         */
        public static class LayersLayersStockListDTO implements Serializable {

            private String t1;
            private String t2;
            /**
             * May be null or empty for any node, so walking the tree needs a null check here
             * before iterating.
             */
            private List<SonListDTO> sonList;

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }

            public List<SonListDTO> getSonList() {
                return sonList;
            }

            public void setSonList(List<SonListDTO> sonList) {
                this.sonList = sonList;
            }

            /**
             * Leaf node with only t1 and t2. Unlike its parent it has no sonList, so it cannot
             * hold further children.
             */
            public static class SonListDTO implements Serializable {

                private String t1;
                private String t2;

                public String getT1() {
                    return t1;
                }

                public void setT1(String t1) {
                    this.t1 = t1;
                }

                public String getT2() {
                    return t2;
                }

                public void setT2(String t2) {
                    this.t2 = t2;
                }
            }
        }
    }
}
