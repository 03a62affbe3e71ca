/*
 * Holds one order record as a flat set of string properties inside the nested static DataBean. The
 * outer class has no fields of its own and only groups that type. Every value is written through a
 * setter and read back through the matching getter with no conversion, checking or default, so a
 * property that was never set reads as null. Both classes implement Serializable, and every field
 * is a String, so a DataBean can be serialized as a whole.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PurchaseOrdeInfo implements Serializable {

    /**
     * Static nested class, so an instance needs no enclosing PurchaseOrdeInfo and is serialized
     * without one; this is the type that actually carries the data.
     */
    public static class DataBean implements Serializable {

        private String orderNo;
        /**
         * orderStatus, cashMode, goodsType, subType and integralExchangeMode are plain strings. No
         * set of allowed values is enforced here, so any comparison against expected codes,
         * including the null case, is left to the caller.
         */
        private String orderStatus;
        private String cashMode;
        private String totalIntegral;
        private String transIntegral;
        /**
         * showReward is text, not a boolean, so a flag read from it has to be compared as a string
         * rather than tested directly.
         */
        private String showReward;
        private String deliverUserName;
        private String mainImg;
        private String goodsName;
        /**
         * num and the amount fields (transAmount, price, totalPrice, totalDiscountAmount) are
         * strings too. A caller that multiplies price by num, for example "9.90" times "2", must
         * parse both first and handle null or non-numeric text, since nothing here does.
         */
        private String num;
        private String transAmount;
        /**
         * createTime keeps whatever text was set; no date format is checked or converted.
         */
        private String createTime;
        private String goodsType;
        private String subType;
        private String integralExchangeMode;
        /**
         * integral, totalIntegral, transIntegral and totalDiscountIntegral are separately stored
         * strings. None is computed from another, so keeping them consistent is up to whoever
         * fills the bean.
         */
        private String integral;
        private String totalDiscountIntegral;
        private String price;
        private String totalPrice;
        private String totalDiscountAmount;
        private String batchNo;
        private String buyerUserName;
        private String inviteCode;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCashMode() {
            return cashMode;
        }

        public void setCashMode(String cashMode) {
            this.cashMode = cashMode;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public String getTransIntegral() {
            return transIntegral;
        }

        public void setTransIntegral(String transIntegral) {
            this.transIntegral = transIntegral;
        }

        public String getShowReward() {
            return showReward;
        }

        public void setShowReward(String showReward) {
            this.showReward = showReward;
        }

        public String getDeliverUserName() {
            return deliverUserName;
        }

        public void setDeliverUserName(String deliverUserName) {
            this.deliverUserName = deliverUserName;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getIntegralExchangeMode() {
            return integralExchangeMode;
        }

        public void setIntegralExchangeMode(String integralExchangeMode) {
            this.integralExchangeMode = integralExchangeMode;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getTotalDiscountIntegral() {
            return totalDiscountIntegral;
        }

        public void setTotalDiscountIntegral(String totalDiscountIntegral) {
            this.totalDiscountIntegral = totalDiscountIntegral;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public void setTotalDiscountAmount(String totalDiscountAmount) {
            this.totalDiscountAmount = totalDiscountAmount;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getBuyerUserName() {
            return buyerUserName;
        }

        public void setBuyerUserName(String buyerUserName) {
            this.buyerUserName = buyerUserName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }
}
