/*
 * Each nested DataBean describes one terminal row: sn, hardware model, use status, merchant name
 * and number, activity name and two change fields. All are Strings stored without checks, and the
 * outer class has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String sn;
        /**
         * changeActivity and changeRate are Strings, not booleans, so any test on them compares
         * text and must treat null as its own case.
         */
        private String changeActivity;
        private String hardwareModel;
        private String useStatus;
        /**
         * outMerchantName and merchantNo are independent, so either can be null while the other is
         * set.
         */
        private String outMerchantName;
        private String merchantNo;
        /**
         * Plain text kept apart from changeActivity, so setting one never updates the other.
         */
        private String activityName;
        private String changeRate;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }
    }
}
