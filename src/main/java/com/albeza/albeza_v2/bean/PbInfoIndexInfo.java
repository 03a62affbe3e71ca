/*
 * Holds one set of summary figures in the nested Data class, each kept as a String exactly as set,
 * so any sum or comparison needs the caller to parse it first; the outer class carries no state
 * and only groups Data.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PbInfoIndexInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Income is a String like the counts below, so a value such as "12.50" keeps its text form
         * and no rounding happens here.
         */
        private String income;
        private String orderNum;
        private String tnNum;
        private String bindNum;
        private String activeNum;

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getTnNum() {
            return tnNum;
        }

        public void setTnNum(String tnNum) {
            this.tnNum = tnNum;
        }

        public String getBindNum() {
            return bindNum;
        }

        public void setBindNum(String bindNum) {
            this.bindNum = bindNum;
        }

        public String getActiveNum() {
            return activeNum;
        }

        public void setActiveNum(String activeNum) {
            this.activeNum = activeNum;
        }
    }
}
