/*
 * Holds one transfer record as plain data; the outer class has no state and only encloses
 * DataBean. Most fields are strings stored as given, including num, a quantity kept as text, so
 * callers parse it before doing arithmetic. Two boolean flags sit beside the single sn and
 * deliverSn strings; the flags default to false and are set independently of those strings, so
 * nothing here keeps each flag in step with its string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TransferRecordRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String orderNo;
        private String type;
        private String blendTerminalName;
        private String createTime;
        private String userName;
        private String inviteCode;
        private String mobileNo;
        private String orderStatus;
        /**
         * Quantity as a String; an unset value reads as null rather than 0.
         */
        private String num;
        private String hardwareModel;
        /**
         * One serial number string; hasMoreSn is a separate flag that this type never derives from
         * sn.
         */
        private String sn;
        /**
         * Primitive boolean, so it can't be null and reads false when never set.
         */
        private boolean hasMoreSn;
        /**
         * Delivered serial number, paired with hasMoreDeliverSn the same way sn is paired with
         * hasMoreSn.
         */
        private String deliverSn;
        private boolean hasMoreDeliverSn;
        private String transferType;
        /**
         * Free-text reason; nothing here links it to orderStatus or transferType.
         */
        private String rejectionReason;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBlendTerminalName() {
            return blendTerminalName;
        }

        public void setBlendTerminalName(String blendTerminalName) {
            this.blendTerminalName = blendTerminalName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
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

        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        public void setHasMoreSn(boolean hasMoreSn) {
            this.hasMoreSn = hasMoreSn;
        }

        public String getDeliverSn() {
            return deliverSn;
        }

        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        /**
         * Read through a get-prefixed accessor while hasMoreSn uses isHasMoreSn, so callers must
         * use each method name as it stands.
         */
        public boolean getHasMoreDeliverSn() {
            return hasMoreDeliverSn;
        }

        public void setHasMoreDeliverSn(boolean hasMoreDeliverSn) {
            this.hasMoreDeliverSn = hasMoreDeliverSn;
        }

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public String getRejectionReason() {
            return rejectionReason;
        }

        public void setRejectionReason(String rejectionReason) {
            this.rejectionReason = rejectionReason;
        }
    }
}
