/*
 * Collects eight trade and terminal figures, such as tradeAmount, tradeCount, refundAmount and
 * activeTerminalCount, as strings in the nested Data class; the outer class only scopes Data. No
 * totals or differences are computed, and the getters hand back exactly what the setters stored.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MountAchievementInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Amounts are strings, so the text keeps whatever decimal places it was given. A caller
         * summing them should parse into a decimal type rather than a double to avoid binary
         * rounding, for example 0.1 + 0.2 giving 0.30000000000000004.
         */
        private String tradeAmount;
        private String tradeCount;
        private String refundAmount;
        private String userCount;
        /**
         * The three terminal counts are independent fields. Nothing here keeps activeTerminalCount
         * or newTerminalCount at or below assessedTerminalCount.
         */
        private String assessedTerminalCount;
        private String activeTerminalCount;
        private String newTerminalCount;
        private String topTransAmount;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public String getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public void setAssessedTerminalCount(String assessedTerminalCount) {
            this.assessedTerminalCount = assessedTerminalCount;
        }

        public String getActiveTerminalCount() {
            return activeTerminalCount;
        }

        public void setActiveTerminalCount(String activeTerminalCount) {
            this.activeTerminalCount = activeTerminalCount;
        }

        public String getNewTerminalCount() {
            return newTerminalCount;
        }

        public void setNewTerminalCount(String newTerminalCount) {
            this.newTerminalCount = newTerminalCount;
        }

        public String getTopTransAmount() {
            return topTransAmount;
        }

        public void setTopTransAmount(String topTransAmount) {
            this.topTransAmount = topTransAmount;
        }
    }
}
