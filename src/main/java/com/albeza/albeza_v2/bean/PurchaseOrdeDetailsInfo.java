/*
 * Holds the full detail of one order in DataBean: the receiver and address, goods, quantity and
 * options, payment mode, prices and integral amounts, discounts, logistics and delivery data,
 * buyer data and several display switches. Every value except hasMoreSn is a String, stored and
 * returned exactly as set, so no price, total or date is computed or checked here. Callers decide
 * what to show by reading the show fields and the mode fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PurchaseOrdeDetailsInfo implements Serializable {

    public static class DataBean implements Serializable {

        private String orderNo;
        /**
         * Receiver name, phone and address are three separate Strings with no shared validation,
         * so any of them can be set or left null on its own.
         */
        private String receiver;
        private String receiverPhone;
        private String receiveAddress;
        /**
         * orderStatus is text, not an enum, so a status check compares strings, and an unknown
         * value passes through unchanged.
         */
        private String orderStatus;
        /**
         * goodsType and subType are stored independently; nothing here enforces that a subType
         * belongs to its goodsType.
         */
        private String goodsType;
        private String subType;
        /**
         * cashMode holds the mode value and cashModeName its label in a separate field; setting
         * one never updates the other, so they can disagree if set from different sources.
         */
        private String cashMode;
        /**
         * integralExchangeMode is another mode String, kept apart from cashMode with no rule
         * linking them.
         */
        private String integralExchangeMode;
        private String mainImg;
        private String goodsName;
        /**
         * num is a String, so a quantity like "2" must be parsed before any multiplication with
         * price, and nothing here checks that totalPrice equals price times num; price "10.00" and
         * num "2" do not produce totalPrice "20.00" by themselves.
         */
        private String num;
        private String color;
        private String size;
        private String cashModeName;
        /**
         * payType is stored separately from cashMode and cashModeName, with no rule here linking
         * them.
         */
        private String payType;
        /**
         * createTime, transTime and deliverTime are all Strings, so no format is enforced, and
         * ordering them compares text rather than time.
         */
        private String createTime;
        private String transTime;
        private String price;
        private String distributionMode;
        /**
         * A String, not a boolean, like showReward, showDeliverBtn and showPlatformBtn; each is
         * tested by comparing its text, and an unset one is null rather than false.
         */
        private String showFreightCharges;
        private String freightChargesTypeText;
        private String totalPrice;
        /**
         * transIntegral and transAmount sit beside totalPrice but are not computed from it or from
         * each other; each holds only what was set.
         */
        private String transIntegral;
        private String transAmount;
        /**
         * logisticsCompanyName and logisticsOrderNo are plain text and stay null until set, so a
         * display must handle an order with no logistics data.
         */
        private String logisticsCompanyName;
        private String logisticsOrderNo;
        private String deliverTime;
        /**
         * sn holds a single serial String, while hasMoreSn is a separate primitive flag; the bean
         * keeps no list of serials, so any further serials are not held in this object.
         */
        private String sn;
        /**
         * The only boolean in DataBean, false until set; following bean convention, its getter is
         * named isHasMoreSn.
         */
        private boolean hasMoreSn;
        /**
         * integral, totalIntegral and totalDiscountIntegral are independent Strings; nothing here
         * subtracts the discount from the total or checks how they relate.
         */
        private String integral;
        private String totalIntegral;
        private String totalDiscountIntegral;
        /**
         * discountText is display text kept apart from the numeric discount fields, so changing an
         * amount does not update it.
         */
        private String discountText;
        /**
         * The discount amounts are stored separately: setting itocDiscountAmount to "3" and
         * goldDiscountAmount to "2" leaves totalDiscountAmount as whatever was set for it, not
         * "5".
         */
        private String itocDiscountAmount;
        private String goldDiscountAmount;
        private String deliverUserName;
        private String showReward;
        /**
         * refundMsg is free text and stays null when no value was set.
         */
        private String refundMsg;
        private String totalDiscountAmount;
        private String showDeliverBtn;
        private String showPlatformBtn;
        /**
         * saleTarget is a String with no fixed set of values checked here.
         */
        private String saleTarget;
        /**
         * Buyer number, nickname and mobile number are three separate Strings with no format
         * check, so a mobile number keeps any spaces or prefix it arrived with.
         */
        private String buyerUserNo;
        private String buyerUserNickName;
        private String buyerUserMobileNo;
        /**
         * deliverChangeReason and deliverChangeTimeStr are set on their own; nothing ties a reason
         * to a time, so either can be present without the other.
         */
        private String deliverChangeReason;
        private String deliverChangeTimeStr;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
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

        public String getCashMode() {
            return cashMode;
        }

        public void setCashMode(String cashMode) {
            this.cashMode = cashMode;
        }

        public String getIntegralExchangeMode() {
            return integralExchangeMode;
        }

        public void setIntegralExchangeMode(String integralExchangeMode) {
            this.integralExchangeMode = integralExchangeMode;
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

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getCashModeName() {
            return cashModeName;
        }

        public void setCashModeName(String cashModeName) {
            this.cashModeName = cashModeName;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDistributionMode() {
            return distributionMode;
        }

        public void setDistributionMode(String distributionMode) {
            this.distributionMode = distributionMode;
        }

        public String getShowFreightCharges() {
            return showFreightCharges;
        }

        public void setShowFreightCharges(String showFreightCharges) {
            this.showFreightCharges = showFreightCharges;
        }

        public String getFreightChargesTypeText() {
            return freightChargesTypeText;
        }

        public void setFreightChargesTypeText(String freightChargesTypeText) {
            this.freightChargesTypeText = freightChargesTypeText;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTransIntegral() {
            return transIntegral;
        }

        public void setTransIntegral(String transIntegral) {
            this.transIntegral = transIntegral;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }

        public void setLogisticsOrderNo(String logisticsOrderNo) {
            this.logisticsOrderNo = logisticsOrderNo;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        public void setHasMoreSn(boolean hasMoreSn) {
            this.hasMoreSn = hasMoreSn;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public String getTotalDiscountIntegral() {
            return totalDiscountIntegral;
        }

        public void setTotalDiscountIntegral(String totalDiscountIntegral) {
            this.totalDiscountIntegral = totalDiscountIntegral;
        }

        public String getDiscountText() {
            return discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public String getItocDiscountAmount() {
            return itocDiscountAmount;
        }

        public void setItocDiscountAmount(String itocDiscountAmount) {
            this.itocDiscountAmount = itocDiscountAmount;
        }

        public String getGoldDiscountAmount() {
            return goldDiscountAmount;
        }

        public void setGoldDiscountAmount(String goldDiscountAmount) {
            this.goldDiscountAmount = goldDiscountAmount;
        }

        public String getDeliverUserName() {
            return deliverUserName;
        }

        public void setDeliverUserName(String deliverUserName) {
            this.deliverUserName = deliverUserName;
        }

        public String getShowReward() {
            return showReward;
        }

        public void setShowReward(String showReward) {
            this.showReward = showReward;
        }

        public String getRefundMsg() {
            return refundMsg;
        }

        public void setRefundMsg(String refundMsg) {
            this.refundMsg = refundMsg;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public void setTotalDiscountAmount(String totalDiscountAmount) {
            this.totalDiscountAmount = totalDiscountAmount;
        }

        public String getShowDeliverBtn() {
            return showDeliverBtn;
        }

        public void setShowDeliverBtn(String showDeliverBtn) {
            this.showDeliverBtn = showDeliverBtn;
        }

        public String getShowPlatformBtn() {
            return showPlatformBtn;
        }

        public void setShowPlatformBtn(String showPlatformBtn) {
            this.showPlatformBtn = showPlatformBtn;
        }

        public String getSaleTarget() {
            return saleTarget;
        }

        public void setSaleTarget(String saleTarget) {
            this.saleTarget = saleTarget;
        }

        public String getBuyerUserNo() {
            return buyerUserNo;
        }

        public void setBuyerUserNo(String buyerUserNo) {
            this.buyerUserNo = buyerUserNo;
        }

        public String getBuyerUserNickName() {
            return buyerUserNickName;
        }

        public void setBuyerUserNickName(String buyerUserNickName) {
            this.buyerUserNickName = buyerUserNickName;
        }

        public String getBuyerUserMobileNo() {
            return buyerUserMobileNo;
        }

        public void setBuyerUserMobileNo(String buyerUserMobileNo) {
            this.buyerUserMobileNo = buyerUserMobileNo;
        }

        public String getDeliverChangeReason() {
            return deliverChangeReason;
        }

        public void setDeliverChangeReason(String deliverChangeReason) {
            this.deliverChangeReason = deliverChangeReason;
        }

        public String getDeliverChangeTimeStr() {
            return deliverChangeTimeStr;
        }

        public void setDeliverChangeTimeStr(String deliverChangeTimeStr) {
            this.deliverChangeTimeStr = deliverChangeTimeStr;
        }
    }
}
