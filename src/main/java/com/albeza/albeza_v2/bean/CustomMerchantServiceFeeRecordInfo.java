/*
 * Describes one rate-change record in the nested Serializable Data class. It holds a device
 * identifier and model, merchant and legal person details, the rate before and after as display
 * strings, a last-update time and a status. Every field is a string stored and returned as is,
 * with no parsing, so all are null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CustomMerchantServiceFeeRecordInfo implements Serializable {

    public static class Data implements Serializable {

        private String sn;
        private String hardwareModel;
        private String outMerchantName;
        private String legalPersonName;
        private String outMobileNo;
        /**
         * Already formatted text, so it cannot be compared numerically with afterRateStr without
         * parsing.
         */
        private String beforeRateStr;
        private String afterRateStr;
        /**
         * Timestamp kept as text; sorting records by it only works if every value shares one
         * fixed-width format.
         */
        private String lastUpdateTime;
        /**
         * Free-form status string; no set of allowed values is enforced here.
         */
        private String status;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        /**
         * Stored as given, with no formatting or masking applied.
         */
        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getBeforeRateStr() {
            return beforeRateStr;
        }

        public void setBeforeRateStr(String beforeRateStr) {
            this.beforeRateStr = beforeRateStr;
        }

        public String getAfterRateStr() {
            return afterRateStr;
        }

        public void setAfterRateStr(String afterRateStr) {
            this.afterRateStr = afterRateStr;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
