/*
 * Holds summary figures in the nested Serializable Data class: three profit values and five
 * terminal counts, all strings stored and returned unchanged. Nothing here derives one figure from
 * another or checks that the parts add up, so an unset field reads null rather than zero.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DataHomeInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Profit values are text, so concatenating todayProfit "5" and monthProfit "10" as strings
         * gives "510"; parse them before arithmetic.
         */
        private String todayProfit;
        private String monthProfit;
        private String totalProfit;
        /**
         * Not computed from the four status counts below; inconsistent values are kept exactly as
         * sent.
         */
        private String totalTerminalCount;
        /**
         * Counts are strings, so Integer.parseInt is needed before summing, and it throws on null
         * or on text like "1.0".
         */
        private String notActiveTerminalCount;
        private String assessingTerminalCount;
        private String activeTerminalCount;
        private String assessedTerminalCount;

        public String getTodayProfit() {
            return todayProfit;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
        }

        public String getMonthProfit() {
            return monthProfit;
        }

        public void setMonthProfit(String monthProfit) {
            this.monthProfit = monthProfit;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public String getTotalTerminalCount() {
            return totalTerminalCount;
        }

        public void setTotalTerminalCount(String totalTerminalCount) {
            this.totalTerminalCount = totalTerminalCount;
        }

        public String getNotActiveTerminalCount() {
            return notActiveTerminalCount;
        }

        public void setNotActiveTerminalCount(String notActiveTerminalCount) {
            this.notActiveTerminalCount = notActiveTerminalCount;
        }

        public String getAssessingTerminalCount() {
            return assessingTerminalCount;
        }

        public void setAssessingTerminalCount(String assessingTerminalCount) {
            this.assessingTerminalCount = assessingTerminalCount;
        }

        public String getActiveTerminalCount() {
            return activeTerminalCount;
        }

        public void setActiveTerminalCount(String activeTerminalCount) {
            this.activeTerminalCount = activeTerminalCount;
        }

        public String getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public void setAssessedTerminalCount(String assessedTerminalCount) {
            this.assessedTerminalCount = assessedTerminalCount;
        }
    }
}
