/*
 * Holds one ranking row in the nested Serializable Data class: a user name with a transaction
 * amount and four count values, all strings kept as sent.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DataRankingInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Stored as given; no trimming, and no uniqueness across rows, is applied.
         */
        private String userName;
        /**
         * Text, so ranking rows by it needs parsing; in string order "900" sorts above "1000".
         */
        private String transAmount;
        /**
         * The count fields are strings too; sorting them as text gives the same ordering as with
         * transAmount.
         */
        private String activeNum;
        private String terminalNum;
        private String onlineNum;
        private String userNum;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getActiveNum() {
            return activeNum;
        }

        public void setActiveNum(String activeNum) {
            this.activeNum = activeNum;
        }

        public String getTerminalNum() {
            return terminalNum;
        }

        public void setTerminalNum(String terminalNum) {
            this.terminalNum = terminalNum;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }
    }
}
