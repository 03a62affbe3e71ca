/*
 * Holds seven strings in the nested DataBean, including itocName, userName, headImg, userRole and
 * mobileNo; the outer class only scopes the type. Values pass through set and get unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MyInviterRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String itocName;
        private String userName;
        /**
         * headImg and headImgShowName are separate strings, so setting one neither fills nor
         * changes the other.
         */
        private String headImg;
        /**
         * teamLeaderFlag is a string, not a boolean, so a caller must compare its text itself.
         * Null means it was never set.
         */
        private String teamLeaderFlag;
        private String headImgShowName;
        private String userRole;
        private String mobileNo;

        public String getItocName() {
            return itocName;
        }

        public void setItocName(String itocName) {
            this.itocName = itocName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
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

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }
    }
}
