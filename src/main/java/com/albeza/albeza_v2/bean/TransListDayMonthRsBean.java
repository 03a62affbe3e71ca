/*
 * Carries a transaction listing result as plain data. The outer class holds no fields and only
 * encloses DataBean, which pairs trade and refund totals with two lists of TransInfoListBean rows.
 * Every amount, count, time and status is kept as a String exactly as set, so parsing, arithmetic
 * and formatting fall to whoever reads it. Nothing here parses the totals or links them to the
 * lists, so totalTransNumber is not kept equal to transInfoList.size(). All three types implement
 * Serializable, so Java serialization of a bean works only while any List instance set into it is
 * itself serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds no fields or methods of its own; only the nested DataBean carries data.
 */
public class TransListDayMonthRsBean implements Serializable {

    /**
     * Summary block: an amount and a count for trades and another pair for refunds, each beside
     * its own row list, all set and read independently.
     */
    public static class DataBean implements Serializable {

        /**
         * Amount and count totals are both strings, so summing or comparing them needs parsing by
         * the caller, and an unset total reads as null, not zero.
         */
        private String totalRefundAmount;
        private String totalRefundNumber;
        /**
         * Refund rows reuse TransInfoListBean, the same row type as transInfoList, which is why
         * refund-only fields such as refundTime and refundOrderNo live on that shared type.
         */
        private List<TransInfoListBean> refundInfoList;
        private String totalTransAmount;
        private String totalTransNumber;
        /**
         * May be null, empty or populated independently of refundInfoList; neither list is created
         * here, so callers check for null before iterating.
         */
        private List<TransInfoListBean> transInfoList;

        public String getTotalRefundAmount() {
            return totalRefundAmount;
        }

        public void setTotalRefundAmount(String totalRefundAmount) {
            this.totalRefundAmount = totalRefundAmount;
        }

        public String getTotalRefundNumber() {
            return totalRefundNumber;
        }

        public void setTotalRefundNumber(String totalRefundNumber) {
            this.totalRefundNumber = totalRefundNumber;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
         * bean and in anything else holding the same list.
         */
        public List<TransInfoListBean> getRefundInfoList() {
            return refundInfoList;
        }

        /**
         * Keeps the caller's list reference as given; null is accepted and later returned
         * unchanged by the getter.
         */
        public void setRefundInfoList(List<TransInfoListBean> refundInfoList) {
            this.refundInfoList = refundInfoList;
        }

        public String getTotalTransAmount() {
            return totalTransAmount;
        }

        public void setTotalTransAmount(String totalTransAmount) {
            this.totalTransAmount = totalTransAmount;
        }

        public String getTotalTransNumber() {
            return totalTransNumber;
        }

        public void setTotalTransNumber(String totalTransNumber) {
            this.totalTransNumber = totalTransNumber;
        }

        /**
         * Same rule as the refund list: the exact list instance set earlier comes back, or null if
         * setTransInfoList was never called.
         */
        public List<TransInfoListBean> getTransInfoList() {
            return transInfoList;
        }

        public void setTransInfoList(List<TransInfoListBean> transInfoList) {
            this.transInfoList = transInfoList;
        }

        /**
         * One row of either list. It carries both trade fields and refund fields, and the setters
         * decide which are filled, so fields left unset stay null.
         */
        public static class TransInfoListBean implements Serializable {

            private String orderNo;
            private String tradeType;
            private String hardwareModel;
            private String sn;
            /**
             * Time held as text, so sorting rows by refundTime or transTime depends on the text
             * format of the values set.
             */
            private String refundTime;
            /**
             * amount and refundAmount are separate strings; nothing here compares them or requires
             * refundAmount to be at most amount.
             */
            private String amount;
            private String outMerchantName;
            private String merchantNo;
            private String settleStatus;
            private String chainTxId;
            private String refundAmount;
            private String outMerchantNo;
            private String transTime;
            /**
             * outOrderNo, orderNo and refundOrderNo are three independent strings; this type
             * neither derives one from another nor checks that they differ.
             */
            private String outOrderNo;
            private String legalPersonName;
            private String cardType;
            private String refundOrderNo;
            /**
             * The Str-suffixed amounts are held only as text, and this type keeps no numeric form
             * of them, so any calculation must parse the string first.
             */
            private String profitAmountStr;
            private String extraAddAwardAmountStr;
            private String settleProfitAmountStr;
            private String commissionAmountStr;
            private String merchantAmountStr;
            /**
             * A list of amount strings per row with no fixed length or order enforced here; it is
             * null when unset.
             */
            private List<String> flowAmountStrList;
            private String refundStatus;
            private String remark;
            /**
             * Flag held as a String rather than a boolean, so callers compare its text; any value,
             * including null, is accepted by the setter.
             */
            private String topTransFeeFlag;
            /**
             * Both itoc values are plain strings stored as given, with no link to the other amount
             * fields.
             */
            private String itocTransAward;
            private String itocSettleProfitAward;
            private String extraAddAwardAmountTitleStr;
            private String acqSettleMsg;
            /**
             * Status and message are free text; no enumeration constrains transStatus or
             * settleStatus, and no rule ties a status to its message.
             */
            private String transMsg;
            private String transStatus;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getTradeType() {
                return tradeType;
            }

            public void setTradeType(String tradeType) {
                this.tradeType = tradeType;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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

            public String getSettleStatus() {
                return settleStatus;
            }

            public void setSettleStatus(String settleStatus) {
                this.settleStatus = settleStatus;
            }

            public String getChainTxId() {
                return chainTxId;
            }

            public void setChainTxId(String chainTxId) {
                this.chainTxId = chainTxId;
            }

            public String getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(String refundAmount) {
                this.refundAmount = refundAmount;
            }

            public String getOutMerchantNo() {
                return outMerchantNo;
            }

            public void setOutMerchantNo(String outMerchantNo) {
                this.outMerchantNo = outMerchantNo;
            }

            public String getTransTime() {
                return transTime;
            }

            public void setTransTime(String transTime) {
                this.transTime = transTime;
            }

            public String getOutOrderNo() {
                return outOrderNo;
            }

            public void setOutOrderNo(String outOrderNo) {
                this.outOrderNo = outOrderNo;
            }

            public String getLegalPersonName() {
                return legalPersonName;
            }

            public void setLegalPersonName(String legalPersonName) {
                this.legalPersonName = legalPersonName;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getRefundOrderNo() {
                return refundOrderNo;
            }

            public void setRefundOrderNo(String refundOrderNo) {
                this.refundOrderNo = refundOrderNo;
            }

            public String getProfitAmountStr() {
                return profitAmountStr;
            }

            public void setProfitAmountStr(String profitAmountStr) {
                this.profitAmountStr = profitAmountStr;
            }

            public String getExtraAddAwardAmountStr() {
                return extraAddAwardAmountStr;
            }

            public void setExtraAddAwardAmountStr(String extraAddAwardAmountStr) {
                this.extraAddAwardAmountStr = extraAddAwardAmountStr;
            }

            public String getSettleProfitAmountStr() {
                return settleProfitAmountStr;
            }

            public void setSettleProfitAmountStr(String settleProfitAmountStr) {
                this.settleProfitAmountStr = settleProfitAmountStr;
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
             * Returns the same list instance the setter stored, not a copy, so edits through it
             * change this row.
             */
            public List<String> getFlowAmountStrList() {
                return flowAmountStrList;
            }

            public void setFlowAmountStrList(List<String> flowAmountStrList) {
                this.flowAmountStrList = flowAmountStrList;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTopTransFeeFlag() {
                return topTransFeeFlag;
            }

            public void setTopTransFeeFlag(String topTransFeeFlag) {
                this.topTransFeeFlag = topTransFeeFlag;
            }

            public String getItocTransAward() {
                return itocTransAward;
            }

            public void setItocTransAward(String itocTransAward) {
                this.itocTransAward = itocTransAward;
            }

            public String getItocSettleProfitAward() {
                return itocSettleProfitAward;
            }

            public void setItocSettleProfitAward(String itocSettleProfitAward) {
                this.itocSettleProfitAward = itocSettleProfitAward;
            }

            public String getExtraAddAwardAmountTitleStr() {
                return extraAddAwardAmountTitleStr;
            }

            public void setExtraAddAwardAmountTitleStr(String extraAddAwardAmountTitleStr) {
                this.extraAddAwardAmountTitleStr = extraAddAwardAmountTitleStr;
            }

            public String getAcqSettleMsg() {
                return acqSettleMsg;
            }

            public void setAcqSettleMsg(String acqSettleMsg) {
                this.acqSettleMsg = acqSettleMsg;
            }

            public String getTransMsg() {
                return transMsg;
            }

            public void setTransMsg(String transMsg) {
                this.transMsg = transMsg;
            }

            public String getTransStatus() {
                return transStatus;
            }

            public void setTransStatus(String transStatus) {
                this.transStatus = transStatus;
            }
        }
    }
}
