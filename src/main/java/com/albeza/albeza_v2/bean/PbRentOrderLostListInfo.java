/*
 * Holds a list response under the shared code, message, count and success envelope. Its Data items
 * are each a flat holder of 8 String fields with paired accessors and no logic. Compared with
 * PbRentOrderListInfo's Data, it drops borrowSn, orderStatus, orderStatusStr, orderType and
 * rentTime, and carries returnTime instead.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PbRentOrderLostListInfo implements Serializable {
    private int code;
    private String message;
    /**
     * Held apart from data; nothing here keeps it equal to the list size.
     */
    private int count;
    private boolean success;
    /**
     * The setter stores the caller's list reference unchanged and the getter returns it, so edits
     * are shared; null until set.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<Data> getData() {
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

    public void setData(List<Data> data) {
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
        private String isProfitDeduction;
        private String isRefund;
        private String orderAmount;
        private String rentOrderNo;
        /**
         * The only time field on each item, kept as text, so ordering the list by it needs parsing
         * and null handling.
         */
        private String returnTime;
        /**
         * PbRentOrderLostDetailInfo's Data has no field of this name; it carries
         * previousSettleOrderNo and pbRentOrderNo instead. rentOrderNo is the order number both
         * beans share by name.
         */
        private String settleOrderNo;
        private String settleRentBusinessType;

        public String getBorrowMerchantName() {
            return borrowMerchantName;
        }

        public String getIsProfitDeduction() {
            return isProfitDeduction;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getRentOrderNo() {
            return rentOrderNo;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public String getSettleOrderNo() {
            return settleOrderNo;
        }

        public String getSettleRentBusinessType() {
            return settleRentBusinessType;
        }

        public void setBorrowMerchantName(String borrowMerchantName) {
            this.borrowMerchantName = borrowMerchantName;
        }

        public void setIsProfitDeduction(String isProfitDeduction) {
            this.isProfitDeduction = isProfitDeduction;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setRentOrderNo(String rentOrderNo) {
            this.rentOrderNo = rentOrderNo;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public void setSettleOrderNo(String settleOrderNo) {
            this.settleOrderNo = settleOrderNo;
        }

        public void setSettleRentBusinessType(String settleRentBusinessType) {
            this.settleRentBusinessType = settleRentBusinessType;
        }

    }

}
