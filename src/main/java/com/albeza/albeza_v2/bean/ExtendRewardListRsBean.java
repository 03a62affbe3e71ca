/*
 * The outer class has no fields and only names the nested DataBean, which keeps purchaseNum,
 * activeNum, a user name and standardStatus, all as strings that stay null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ExtendRewardListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Stored as text, so any numeric use needs parsing, and Integer.parseInt throws on null,
         * empty or non-digit text.
         */
        private String purchaseNum;
        private String activeNum;
        private String userName;
        private String standardStatus;

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(String purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public String getActiveNum() {
            return activeNum;
        }

        public void setActiveNum(String activeNum) {
            this.activeNum = activeNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }
    }
}
