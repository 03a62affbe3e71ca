/*
 * Holds one record type as a plain serializable value object. The outer class has no state of its
 * own and only scopes the nested DataBean, whose twelve text fields are filled through setters and
 * read back through matching getters. Every field starts null and stays null until its setter
 * runs, and no setter checks or converts its argument.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LimtimerewardlistRsBean implements Serializable {

    /**
     * Declared static, so an instance is made as new LimtimerewardlistRsBean.DataBean() with no
     * outer instance. Serializable is declared on it directly, since a static nested class gains
     * nothing from the outer class implementing it.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String sn;
        private String hardwareModel;
        private String standardStatusValue;
        /**
         * Times and amounts are kept as raw strings, so ordering or arithmetic needs the caller to
         * parse them first. Comparing times as strings gives time order only when every value uses
         * one fixed-width layout.
         */
        private String examineEndTime;
        private String targetTransAmount;
        private String censusTypeValue;
        private String outMobileNo;
        private String outMerchantName;
        /**
         * Both status fields hold whatever text was set, and the bean defines no allowed values.
         * Code that matches on them must cope with null and unexpected strings.
         */
        private String rewardStatusValue;
        private String rewardOrderNo;
        private String rewardTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getStandardStatusValue() {
            return standardStatusValue;
        }

        public void setStandardStatusValue(String standardStatusValue) {
            this.standardStatusValue = standardStatusValue;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public String getCensusTypeValue() {
            return censusTypeValue;
        }

        public void setCensusTypeValue(String censusTypeValue) {
            this.censusTypeValue = censusTypeValue;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getRewardStatusValue() {
            return rewardStatusValue;
        }

        public void setRewardStatusValue(String rewardStatusValue) {
            this.rewardStatusValue = rewardStatusValue;
        }

        public String getRewardOrderNo() {
            return rewardOrderNo;
        }

        public void setRewardOrderNo(String rewardOrderNo) {
            this.rewardOrderNo = rewardOrderNo;
        }

        public String getRewardTime() {
            return rewardTime;
        }

        public void setRewardTime(String rewardTime) {
            this.rewardTime = rewardTime;
        }
    }
}
