/*
 * Data gathers one merchant user's details (name, directly, standardStatus, mobile number), an
 * examination summary (activity and examine names, a target amount, a reached amount and an end
 * time) and a list of MerchantList rows. Every scalar is a string, so amounts must be parsed
 * before they are compared, and this class never interprets the end time.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetGroupMerchantListInfo implements Serializable {

    public static class Data implements Serializable {

        private String merchantUserName;
        private String directly;
        private String standardStatus;
        private String mobileNo;
        /**
         * Null until setMerchantList runs; the getter returns the stored list itself, so changes
         * made through it change this object.
         */
        private List<MerchantList> merchantList;
        private String activityName;
        private String examineName;
        /**
         * Both amounts are text, and comparing them as strings misorders values: "900" sorts after
         * "1000". Convert both, for example with BigDecimal, before checking whether the target is
         * met.
         */
        private String targetTransAmount;
        private String transAmount;
        /**
         * The time is held as text with no parsing, so its format is whatever the setter was
         * given.
         */
        private String examineEndTime;

        public String getMerchantUserName() {
            return merchantUserName;
        }

        public void setMerchantUserName(String merchantUserName) {
            this.merchantUserName = merchantUserName;
        }

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public List<MerchantList> getMerchantList() {
            return merchantList;
        }

        public void setMerchantList(List<MerchantList> merchantList) {
            this.merchantList = merchantList;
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

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        /**
         * One row per entry in merchantList, holding outMerchantName, hardwareModel, merchantNo
         * and sn, each as a string this class does not change.
         */
        public static class MerchantList implements Serializable {

            private String outMerchantName;
            private String hardwareModel;
            private String merchantNo;
            private String sn;

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public void setOutMerchantName(String outMerchantName) {
                this.outMerchantName = outMerchantName;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}
