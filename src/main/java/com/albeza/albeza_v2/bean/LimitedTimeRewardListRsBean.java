/*
 * A serializable DataBean of nine string values for one record: identifiers, recharge status and
 * time, hardware model, a standard count, and a first-registration amount and integral. The outer
 * type has no fields. Every value starts null and is only replaced through its setter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LimitedTimeRewardListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * id, orderNo and serialNo are independent; nothing checks that they are unique or links
         * them.
         */
        private String id;
        private String orderNo;
        /**
         * Status and time are separate strings, so a status may be set without a time, or the
         * reverse.
         */
        private String rechargeStatus;
        private String rechargeTime;
        private String serialNo;
        private String hardwareModel;
        /**
         * The count is held as text, so numeric use requires parsing by the caller.
         */
        private String standardNum;
        /**
         * The amount and the integral are separate strings, with no conversion between them here.
         */
        private String firstRegistOwnselfAmount;
        private String firstRegistOwnselfIntegral;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRechargeStatus() {
            return rechargeStatus;
        }

        public void setRechargeStatus(String rechargeStatus) {
            this.rechargeStatus = rechargeStatus;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public void setRechargeTime(String rechargeTime) {
            this.rechargeTime = rechargeTime;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getStandardNum() {
            return standardNum;
        }

        public void setStandardNum(String standardNum) {
            this.standardNum = standardNum;
        }

        public String getFirstRegistOwnselfAmount() {
            return firstRegistOwnselfAmount;
        }

        public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
            this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
        }

        public String getFirstRegistOwnselfIntegral() {
            return firstRegistOwnselfIntegral;
        }

        public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
            this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
        }
    }
}
