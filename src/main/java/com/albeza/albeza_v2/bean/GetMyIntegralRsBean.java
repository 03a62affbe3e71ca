/*
 * The outer class holds nothing; its DataBean keeps integral settings as strings: the integral
 * number, the transfer unit and type, the minimum transfer number, a recipient message and two
 * remark texts. The fields declared below the first accessors belong to the same class and behave
 * like those above.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetMyIntegralRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private String integralNum;

        /**
         * A plain string that no number in this class is scaled or combined with.
         */
        private String transferUnit;

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public String getTransferUnit() {
            return transferUnit;
        }

        public void setTransferUnit(String transferUnit) {
            this.transferUnit = transferUnit;
        }


        private String recipientMsg;
        private String transferType;
        /**
         * Both the minimum and integralNum are text, so checking a transfer against the minimum
         * needs both parsed first; as strings, "50" compares greater than "100".
         */
        private String minTransferNum;
        private String integralRemarkTwo;
        private String integralRemarkOne;

        public String getRecipientMsg() {
            return recipientMsg;
        }

        public void setRecipientMsg(String recipientMsg) {
            this.recipientMsg = recipientMsg;
        }

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public String getMinTransferNum() {
            return minTransferNum;
        }

        public void setMinTransferNum(String minTransferNum) {
            this.minTransferNum = minTransferNum;
        }

        public String getIntegralRemarkTwo() {
            return integralRemarkTwo;
        }

        public void setIntegralRemarkTwo(String integralRemarkTwo) {
            this.integralRemarkTwo = integralRemarkTwo;
        }

        public String getIntegralRemarkOne() {
            return integralRemarkOne;
        }

        public void setIntegralRemarkOne(String integralRemarkOne) {
            this.integralRemarkOne = integralRemarkOne;
        }
    }
}
