/*
 * Holds a list response of rental orders: the code, message, count and success envelope plus a
 * list of Data items. Each Data is a flat holder of 12 String fields with paired accessors and no
 * logic, a narrower set than PbRentOrderDetailInfo's Data. It carries settleOrderNo, a name that
 * detail bean does not have; that bean holds previousSettleOrderNo and pbRentOrderNo instead.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PbRentOrderListInfo implements Serializable {
    private int code;
    private String message;
    /**
     * Held apart from data; nothing here keeps it equal to data.size(), so the two can differ.
     */
    private int count;
    private boolean success;
    /**
     * setData keeps the caller's list reference itself and getData returns that same reference, so
     * edits through either side are shared. The field is null until set, and callers must handle
     * that before iterating.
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
        private String borrowSn;
        private String isProfitDeduction;
        private String isRefund;
        /**
         * orderAmount and rentTime are Strings with no format enforced, so sorting or totalling
         * the list needs each value parsed first. An unset field is null rather than empty.
         */
        private String orderAmount;
        private String orderStatus;
        /**
         * Stored separately from orderStatus; the two only agree if the source sets both.
         */
        private String orderStatusStr;
        private String orderType;
        private String rentOrderNo;
        private String rentTime;
        /**
         * No same-named field exists in the detail bean, so code copying values from a list item
         * into a detail object by field name will not carry this one across.
         */
        private String settleOrderNo;
        private String settleRentBusinessType;

        public String getBorrowMerchantName() {
            return borrowMerchantName;
        }

        public String getBorrowSn() {
            return borrowSn;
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

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getRentOrderNo() {
            return rentOrderNo;
        }

        public String getRentTime() {
            return rentTime;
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

        public void setBorrowSn(String borrowSn) {
            this.borrowSn = borrowSn;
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

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setRentOrderNo(String rentOrderNo) {
            this.rentOrderNo = rentOrderNo;
        }

        public void setRentTime(String rentTime) {
            this.rentTime = rentTime;
        }

        public void setSettleOrderNo(String settleOrderNo) {
            this.settleOrderNo = settleOrderNo;
        }

        public void setSettleRentBusinessType(String settleRentBusinessType) {
            this.settleRentBusinessType = settleRentBusinessType;
        }

    }

}
