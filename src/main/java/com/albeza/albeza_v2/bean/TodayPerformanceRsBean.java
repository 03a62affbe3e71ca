/*
 * The nested DataBean carries five figures: income, transCount, activeNumber, standatdNumber and
 * terminalNumber. All are Strings, so they arrive as text and need parsing before any sum. The
 * outer class holds no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TodayPerformanceRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Kept as text, so its precision is whatever the setter was given, and parsing it as an
         * integer fails on a value such as "12.50".
         */
        private String income;
        private String transCount;
        private String activeNumber;
        private String standatdNumber;
        private String terminalNumber;

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getActiveNumber() {
            return activeNumber;
        }

        public void setActiveNumber(String activeNumber) {
            this.activeNumber = activeNumber;
        }

        public String getStandatdNumber() {
            return standatdNumber;
        }

        public void setStandatdNumber(String standatdNumber) {
            this.standatdNumber = standatdNumber;
        }

        public String getTerminalNumber() {
            return terminalNumber;
        }

        public void setTerminalNumber(String terminalNumber) {
            this.terminalNumber = terminalNumber;
        }
    }
}
