/*
 * Holds the detail response for a single order as one Data object under the shared code, message,
 * count and success envelope. Data is a flat holder of 22 String fields with getters and setters
 * and no logic. It overlaps heavily with PbRentOrderDetailInfo's Data but adds powerBankSn and
 * three lost profit amounts. It lacks that bean's orderType, settleRentBusinessType and
 * merchantProfitDuration and its four other profit amounts. Every value is text, null until set,
 * and any parsing or arithmetic is left to the caller.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The nested Data also implements Serializable so the whole response can go through Java
 * serialization. No serialVersionUID is declared, so the computed default follows the field set.
 */
public class PbRentOrderLostDetailInfo implements Serializable {
    private int code;
    private String message;
    /**
     * Independent of data and 0 unless the source sets it.
     */
    private int count;
    private boolean success;
    /**
     * One object, null until set; callers must check it before reading any detail field.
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
        /**
         * borrowSn and powerBankSn are separate fields with no link enforced, so each must be set
         * on its own.
         */
        private String borrowSn;
        private String chargeRule;
        /**
         * isProfitDeduction and isRefund are Strings, not booleans, so tests on them compare text,
         * and null means the field was never set.
         */
        private String isProfitDeduction;
        private String isRefund;
        /**
         * Three lost amounts are stored side by side: itocLostProfitAmount, lostProfitAmount and
         * teamLeaderLostProfitAmount. The bean keeps no relation between them, such as one being
         * the sum of the others, so any such check is done by the caller after parsing.
         */
        private String itocLostProfitAmount;
        private String lostProfitAmount;
        private String orderAmount;
        /**
         * orderStatus and orderStatusStr are kept independently; changing one leaves the other as
         * it was.
         */
        private String orderStatus;
        private String orderStatusStr;
        private String payStatus;
        private String payTime;
        private String pbRentOrderNo;
        private String powerBankSn;
        private String previousSettleOrderNo;
        /**
         * refundTime, rentTime, returnTime and payTime are raw text. rentDuration is stored as
         * given rather than computed from rentTime and returnTime.
         */
        private String refundTime;
        private String rentDuration;
        private String rentOrderNo;
        private String rentTime;
        private String returnTime;
        private String teamLeaderLostProfitAmount;
        /**
         * Spelled waringRemark, matching the accessors, so mapper keys must use this exact
         * spelling.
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

        public String getIsProfitDeduction() {
            return isProfitDeduction;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getItocLostProfitAmount() {
            return itocLostProfitAmount;
        }

        public String getLostProfitAmount() {
            return lostProfitAmount;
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

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPbRentOrderNo() {
            return pbRentOrderNo;
        }

        public String getPowerBankSn() {
            return powerBankSn;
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

        public String getRentTime() {
            return rentTime;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public String getTeamLeaderLostProfitAmount() {
            return teamLeaderLostProfitAmount;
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

        public void setIsProfitDeduction(String isProfitDeduction) {
            this.isProfitDeduction = isProfitDeduction;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public void setItocLostProfitAmount(String itocLostProfitAmount) {
            this.itocLostProfitAmount = itocLostProfitAmount;
        }

        public void setLostProfitAmount(String lostProfitAmount) {
            this.lostProfitAmount = lostProfitAmount;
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

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPbRentOrderNo(String pbRentOrderNo) {
            this.pbRentOrderNo = pbRentOrderNo;
        }

        public void setPowerBankSn(String powerBankSn) {
            this.powerBankSn = powerBankSn;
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

        public void setRentTime(String rentTime) {
            this.rentTime = rentTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public void setTeamLeaderLostProfitAmount(String teamLeaderLostProfitAmount) {
            this.teamLeaderLostProfitAmount = teamLeaderLostProfitAmount;
        }

        public void setWaringRemark(String waringRemark) {
            this.waringRemark = waringRemark;
        }
    }
}
