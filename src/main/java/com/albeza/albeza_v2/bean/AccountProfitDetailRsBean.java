/*
 * One row of an account profit detail list, held in DataBean as sixteen String fields with paired
 * getters and setters and no logic between them. Because every value is text, amounts included,
 * any sum, comparison or formatting is left to the code that reads it. The outer class and
 * DataBean both implement Serializable, so a row can travel whole inside an Android Bundle or
 * Intent extra.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AccountProfitDetailRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String chainTxId;
        private String hisNo;
        /**
         * rewardType and rewardTypeNew are two separate fields with no link in this class; setting
         * one never updates the other.
         */
        private String rewardType;
        private String rewardTypeNew;
        private String orderNo;
        /**
         * jumpType and data are stored side by side, but nothing here checks that they agree, so
         * code acting on a row must read both.
         */
        private String jumpType;
        private String data;
        private String sn;
        private String transType;
        /**
         * Amounts are Strings, so a missing value arrives as null rather than zero. Check for null
         * before parsing, since new BigDecimal(null) throws.
         */
        private String amount;
        /**
         * serviceTypeValue and serviceType are independent fields; the bean keeps no mapping
         * between them.
         */
        private String serviceTypeValue;
        private String createTime;
        /**
         * Kept separately from amount. The bean derives neither value from the other, so both must
         * come from the same source to stay consistent.
         */
        private String amountBehind;
        private String serviceType;
        private String outMerchantName;
        private String remark;

        public String getChainTxId() {
            return chainTxId;
        }

        public void setChainTxId(String chainTxId) {
            this.chainTxId = chainTxId;
        }

        public String getHisNo() {
            return hisNo;
        }

        public void setHisNo(String hisNo) {
            this.hisNo = hisNo;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public String getRewardTypeNew() {
            return rewardTypeNew;
        }

        public void setRewardTypeNew(String rewardTypeNew) {
            this.rewardTypeNew = rewardTypeNew;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getServiceTypeValue() {
            return serviceTypeValue;
        }

        public void setServiceTypeValue(String serviceTypeValue) {
            this.serviceTypeValue = serviceTypeValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAmountBehind() {
            return amountBehind;
        }

        public void setAmountBehind(String amountBehind) {
            this.amountBehind = amountBehind;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
