/*
 * Holds a transaction result in the nested DataBean, including a list of nested
 * SupportPayMethodBean entries, each with string properties and a checked flag. Values pass
 * straight through the getters and setters without parsing or copying. Every nested type is
 * Serializable, so the whole graph can be serialized together as long as the List placed in
 * supportPayMethod is itself serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class QueryOrderInfo implements Serializable {

    public static class DataBean implements Serializable {

        private String result;
        private String transAmount;
        private String transTime;
        private String transStatus;
        /**
         * Stored and returned as the same List reference, not a copy. It stays null until set, so
         * callers must check for null before iterating, and adding or removing entries through the
         * getter changes this bean's list.
         */
        private List<SupportPayMethodBean> supportPayMethod;
        private String totalIntegral;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public void setSupportPayMethod(List<SupportPayMethodBean> supportPayMethod) {
            this.supportPayMethod = supportPayMethod;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public static class SupportPayMethodBean implements Serializable {

            private String payType;
            private String payName;
            /**
             * balance is text; comparing it with transAmount requires the caller to parse both.
             */
            private String balance;
            private String payMode;
            /**
             * The only non-String field. It defaults to false on construction and changes only
             * through setChecked, so a fresh entry starts unchecked. Nothing here stops several
             * entries in the list from being checked at once.
             */
            private boolean checked;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
