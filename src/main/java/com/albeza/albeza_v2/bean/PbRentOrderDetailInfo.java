/*
 * Holds the response for one rental order's detail: the same code, message, count and success
 * envelope as the list responses, but with data as a single Data object instead of a list. Data is
 * a flat holder of 25 String fields, each with a getter and setter and no logic. Amounts, times
 * and flags therefore arrive and leave as text, and any parsing, formatting or arithmetic happens
 * in the caller. The object fields default to null and the envelope primitives to 0 and false
 * until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Implements Serializable together with its nested Data, which Java serialization needs to write
 * the data field. With no declared serialVersionUID, the default is computed from the class shape
 * and shifts when fields change.
 */
public class PbRentOrderDetailInfo implements Serializable {
    private int code;
    private String message;
    /**
     * An independent int; nothing here derives it from data, so it stays 0 unless the source sets
     * it.
     */
    private int count;
    private boolean success;
    /**
     * A single object, null until set, so callers reading through getData must handle a missing
     * detail first.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class Data implements Serializable {
        private String borrowMerchantName;
        private String borrowSn;
        private String chargeRule;
        /**
         * Four separate profit amounts are held: floatServiceProfitAmount, rentProfitAmount,
         * rentTimeProfitAmount and singleTimesProfitAmount. The bean neither sums nor checks them,
         * so any total has to be computed by the caller after parsing each String.
         */
        private String floatServiceProfitAmount;
        /**
         * isProfitDeduction and isRefund are Strings, so their getters take the get prefix
         * (getIsProfitDeduction, getIsRefund). Introspection then keeps the is prefix in the
         * property names, which match the field names exactly.
         */
        private String isProfitDeduction;
        private String isRefund;
        private String merchantProfitDuration;
        private String orderAmount;
        /**
         * orderStatus and orderStatusStr are stored independently: setting one never updates the
         * other, so both must be set together when a status changes.
         */
        private String orderStatus;
        private String orderStatusStr;
        private String orderType;
        private String payStatus;
        /**
         * payTime, refundTime, rentTime and returnTime are raw Strings with no format enforced
         * here, so ordering them or computing a span needs parsing first. rentDuration and
         * merchantProfitDuration are stored values, not worked out from those times.
         */
        private String payTime;
        /**
         * pbRentOrderNo, previousSettleOrderNo and rentOrderNo sit side by side; the bean neither
         * links nor validates them against each other.
         */
        private String pbRentOrderNo;
        private String previousSettleOrderNo;
        private String refundTime;
        private String rentDuration;
        private String rentOrderNo;
        private String rentProfitAmount;
        private String rentTime;
        private String rentTimeProfitAmount;
        private String returnTime;
        private String settleRentBusinessType;
        private String singleTimesProfitAmount;
        /**
         * Spelled waringRemark, and the accessor names follow that spelling, so any mapper key
         * must use it exactly.
         */
        private String waringRemark;

        public String getBorrowMerchantName() {
            return borrowMerchantName;
        }

        public String getBorrowSn() {
            return borrowSn;
        }

        public String getChargeRule() {
            return chargeRule;
        }

        public String getFloatServiceProfitAmount() {
            return floatServiceProfitAmount;
        }

        public String getIsProfitDeduction() {
            return isProfitDeduction;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getMerchantProfitDuration() {
            return merchantProfitDuration;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPbRentOrderNo() {
            return pbRentOrderNo;
        }

        public String getPreviousSettleOrderNo() {
            return previousSettleOrderNo;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRentDuration() {
            return rentDuration;
        }

        public String getRentOrderNo() {
            return rentOrderNo;
        }

        public String getRentProfitAmount() {
            return rentProfitAmount;
        }

        public String getRentTime() {
            return rentTime;
        }

        public String getRentTimeProfitAmount() {
            return rentTimeProfitAmount;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public String getSettleRentBusinessType() {
            return settleRentBusinessType;
        }

        public String getSingleTimesProfitAmount() {
            return singleTimesProfitAmount;
        }

        public String getWaringRemark() {
            return waringRemark;
        }

        public void setBorrowMerchantName(String borrowMerchantName) {
            this.borrowMerchantName = borrowMerchantName;
        }

        public void setBorrowSn(String borrowSn) {
            this.borrowSn = borrowSn;
        }

        public void setChargeRule(String chargeRule) {
            this.chargeRule = chargeRule;
        }

        public void setFloatServiceProfitAmount(String floatServiceProfitAmount) {
            this.floatServiceProfitAmount = floatServiceProfitAmount;
        }

        public void setIsProfitDeduction(String isProfitDeduction) {
            this.isProfitDeduction = isProfitDeduction;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public void setMerchantProfitDuration(String merchantProfitDuration) {
            this.merchantProfitDuration = merchantProfitDuration;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPbRentOrderNo(String pbRentOrderNo) {
            this.pbRentOrderNo = pbRentOrderNo;
        }

        public void setPreviousSettleOrderNo(String previousSettleOrderNo) {
            this.previousSettleOrderNo = previousSettleOrderNo;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public void setRentOrderNo(String rentOrderNo) {
            this.rentOrderNo = rentOrderNo;
        }

        public void setRentProfitAmount(String rentProfitAmount) {
            this.rentProfitAmount = rentProfitAmount;
        }

        public void setRentTime(String rentTime) {
            this.rentTime = rentTime;
        }

        public void setRentTimeProfitAmount(String rentTimeProfitAmount) {
            this.rentTimeProfitAmount = rentTimeProfitAmount;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public void setSettleRentBusinessType(String settleRentBusinessType) {
            this.settleRentBusinessType = settleRentBusinessType;
        }

        public void setSingleTimesProfitAmount(String singleTimesProfitAmount) {
            this.singleTimesProfitAmount = singleTimesProfitAmount;
        }

        public void setWaringRemark(String waringRemark) {
            this.waringRemark = waringRemark;
        }

    }

}
