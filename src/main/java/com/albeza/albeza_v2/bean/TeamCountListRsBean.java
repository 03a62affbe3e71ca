/*
 * Each nested DataBean holds one member's name and number plus a transaction amount and two
 * counts. The outer class holds no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TeamCountListRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String userNo;

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        /**
         * Starts as "0.00" rather than null, so reading it before setTransAmount gives a zero
         * amount as text. Calling the setter with null replaces that default with null.
         */
        private String transAmount = "0.00";

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        /**
         * activeNum and merchantNum likewise start at "0" as whole-number text, while transAmount
         * keeps two decimals.
         */
        private String activeNum = "0";

        public String getActiveNum() {
            return activeNum;
        }

        public void setActiveNum(String activeNum) {
            this.activeNum = activeNum;
        }

        private String merchantNum = "0";

        public String getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }

    }
}
