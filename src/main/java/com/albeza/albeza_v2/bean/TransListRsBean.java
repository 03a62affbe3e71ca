/*
 * Holds one transaction record as plain data. The outer class has no fields and only encloses
 * DataBean, whose fields are set and read one by one with no checks between them. Amounts, times
 * and identifiers are all Strings stored as given, and flowAmountStrList keeps the caller's list
 * reference. Because the bean is Serializable, serializing it succeeds only while any list set
 * into it is serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No state of its own; only the nested DataBean carries data.
 */
public class TransListRsBean implements Serializable {

    /**
     * A single flat record, unlike TransListDayMonthRsBean.DataBean, which groups totals with
     * lists; this one has no totals and adds activityName, outMobileNo and profitExcludeAmount.
     */
    public static class DataBean implements Serializable {

        private String chainTxId;
        /**
         * refundOrderNo sits beside orderNo on the same record, and nothing here says which one is
         * set for a given trade.
         */
        private String refundOrderNo;
        private String orderNo;
        private String sn;
        private String hardwareModel;
        private String activityName;
        private String outMerchantName;
        private String outMobileNo;
        /**
         * amount and profitExcludeAmount are independent strings, and no relation between them is
         * computed or checked here.
         */
        private String amount;
        private String profitExcludeAmount;
        /**
         * Time kept as text, so ordering records by it depends on the format of the values set.
         */
        private String transTime;
        private String profitAmountStr;
        private String tradeType;
        private String settleProfitAmountStr;
        private String extraAddAwardAmountStr;
        private String commissionAmountStr;
        private String merchantAmountStr;
        /**
         * List of amount strings with no length or order enforced; null until set.
         */
        private List<String> flowAmountStrList;

        public String getChainTxId() {
            return chainTxId;
        }

        public void setChainTxId(String chainTxId) {
            this.chainTxId = chainTxId;
        }

        public String getRefundOrderNo() {
            return refundOrderNo;
        }

        public void setRefundOrderNo(String refundOrderNo) {
            this.refundOrderNo = refundOrderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getProfitExcludeAmount() {
            return profitExcludeAmount;
        }

        public void setProfitExcludeAmount(String profitExcludeAmount) {
            this.profitExcludeAmount = profitExcludeAmount;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public String getProfitAmountStr() {
            return profitAmountStr;
        }

        public void setProfitAmountStr(String profitAmountStr) {
            this.profitAmountStr = profitAmountStr;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getSettleProfitAmountStr() {
            return settleProfitAmountStr;
        }

        public void setSettleProfitAmountStr(String settleProfitAmountStr) {
            this.settleProfitAmountStr = settleProfitAmountStr;
        }

        public String getExtraAddAwardAmountStr() {
            return extraAddAwardAmountStr;
        }

        public void setExtraAddAwardAmountStr(String extraAddAwardAmountStr) {
            this.extraAddAwardAmountStr = extraAddAwardAmountStr;
        }

        public String getCommissionAmountStr() {
            return commissionAmountStr;
        }

        public void setCommissionAmountStr(String commissionAmountStr) {
            this.commissionAmountStr = commissionAmountStr;
        }

        public String getMerchantAmountStr() {
            return merchantAmountStr;
        }

        public void setMerchantAmountStr(String merchantAmountStr) {
            this.merchantAmountStr = merchantAmountStr;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<String> getFlowAmountStrList() {
            return flowAmountStrList;
        }

        /**
         * Stores the given reference without copying; null is kept as null.
         */
        public void setFlowAmountStrList(List<String> flowAmountStrList) {
            this.flowAmountStrList = flowAmountStrList;
        }
    }
}
