/*
 * Holds per-user summary figures as strings, with numeric-looking defaults so that an unset total
 * or count reads as zero text rather than null. The outer class has no state and only encloses
 * DataBean, whose fields are declared next to their accessors.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TreeTransListRsBean implements Serializable {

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
         * Starts as "0.00", so a bean built without calling the setter still shows a zero amount;
         * passing null to the setter replaces this default with null.
         */
        private String totalTransAmount = "0.00";

        public String getTotalTransAmount() {
            return totalTransAmount;
        }

        public void setTotalTransAmount(String totalTransAmount) {
            this.totalTransAmount = totalTransAmount;
        }

        /**
         * The count defaults use "0" without decimals, unlike the "0.00" amount defaults, so the
         * two kinds of default text differ in format.
         */
        private String totalTerminal = "0";

        public String getTotalTerminal() {
            return totalTerminal;
        }

        public void setTotalTerminal(String totalTerminal) {
            this.totalTerminal = totalTerminal;
        }

        private String activeTerminal = "0";

        public String getActiveTerminal() {
            return activeTerminal;
        }

        public void setActiveTerminal(String activeTerminal) {
            this.activeTerminal = activeTerminal;
        }

        private String totalRefundAmount = "0.00";

        public String getTotalRefundAmount() {
            return totalRefundAmount;
        }

        public void setTotalRefundAmount(String totalRefundAmount) {
            this.totalRefundAmount = totalRefundAmount;
        }

    }
}
