/*
 * Holds one detail row with merchant, serial, model, name and time values and the beRepeat,
 * activityName and examineName fields, all as Strings kept and returned unchanged. Data is the
 * only stateful type, and the outer class just groups it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PersonStandardCountDetailInfo implements Serializable {

    public static class Data implements Serializable {

        private String merchantNo;
        /**
         * The serial field here is named activeSn, while PersonActiveCountDetailInfo uses sn, so
         * code moving values between the two rows has to map the names by hand.
         */
        private String activeSn;
        private String hardwareModel;
        private String outMerchantName;
        /**
         * beRepeat is a String rather than a boolean, so it is tested by comparing its text, and
         * an unset value is null rather than false.
         */
        private String beRepeat;
        private String activityName;
        private String examineName;
        private String standardTime;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getActiveSn() {
            return activeSn;
        }

        public void setActiveSn(String activeSn) {
            this.activeSn = activeSn;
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

        public String getBeRepeat() {
            return beRepeat;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getExamineName() {
            return examineName;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        public String getStandardTime() {
            return standardTime;
        }

        public void setStandardTime(String standardTime) {
            this.standardTime = standardTime;
        }
    }
}
