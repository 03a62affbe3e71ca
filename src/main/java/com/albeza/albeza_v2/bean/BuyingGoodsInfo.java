/*
 * Carries an order and its payment options as Serializable beans: DataBean pairs one
 * PurchaseOrderBean with a list of SupportPayMethodBean entries. Amount-like values such as
 * transAmount, balance and totalDiscountAmount are held as strings, so any arithmetic or
 * comparison needs parsing by the caller, and a null or non-numeric value passes through
 * unchanged. The checked flag is the only field with a non-null default: false until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BuyingGoodsInfo implements Serializable {

    public static class DataBean implements Serializable {

        private PurchaseOrderBean purchaseOrder;
        /**
         * Stored and returned without copying; null until set.
         */
        private List<SupportPayMethodBean> supportPayMethod;

        public PurchaseOrderBean getPurchaseOrder() {
            return purchaseOrder;
        }

        public void setPurchaseOrder(PurchaseOrderBean purchaseOrder) {
            this.purchaseOrder = purchaseOrder;
        }

        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public void setSupportPayMethod(List<SupportPayMethodBean> supportPayMethod) {
            this.supportPayMethod = supportPayMethod;
        }

        public static class SupportPayMethodBean implements Serializable {

            private String payName;
            private String payType;
            /**
             * String rather than a number, so comparing it with PurchaseOrderBean.transAmount
             * needs parsing first; string comparison would order "9.00" after "10.00".
             */
            private String balance;
            private String payMode;
            /**
             * Primitive, so it reads false when never set; nothing here keeps only one entry in
             * the list checked at a time.
             */
            private boolean checked;

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }

        /**
         * Static nested and Serializable, so it can be serialized on its own or as part of
         * DataBean.
         */
        public static class PurchaseOrderBean implements Serializable {

            private String orderNo;
            private String transAmount;
            private String cashMode;
            /**
             * Also a string; no relation to transAmount is computed or checked in this class.
             */
            private String transIntegral;
            private String totalDiscountAmount;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getCashMode() {
                return cashMode;
            }

            public void setCashMode(String cashMode) {
                this.cashMode = cashMode;
            }

            public String getTransIntegral() {
                return transIntegral;
            }

            public void setTransIntegral(String transIntegral) {
                this.transIntegral = transIntegral;
            }

            public String getTotalDiscountAmount() {
                return totalDiscountAmount;
            }

            public void setTotalDiscountAmount(String totalDiscountAmount) {
                this.totalDiscountAmount = totalDiscountAmount;
            }
        }
    }
}
