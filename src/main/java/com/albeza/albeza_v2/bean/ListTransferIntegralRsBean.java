/*
 * Carries a serializable DataBean of six text fields, reachable without an outer instance since it
 * is static. The outer class holds nothing, and each accessor touches one field.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTransferIntegralRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * transferTime is a string, with no parsing or format check when it is set.
         */
        private String transferTime;
        private String userName;
        private String inviteCode;
        private String mobilePhone;
        /**
         * integralNum is stored as text, so arithmetic on it needs parsing first. transType beside
         * it is also plain text, and no rule here ties one to the other.
         */
        private String integralNum;
        private String transType;

        public String getTransferTime() {
            return transferTime;
        }

        public void setTransferTime(String transferTime) {
            this.transferTime = transferTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }
}
