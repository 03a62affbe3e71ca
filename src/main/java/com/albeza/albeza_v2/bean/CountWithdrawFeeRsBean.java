/*
 * Wraps a fee-count result: a primitive success flag, a message, and a nested DataBean with
 * display and tax details. The popup switches are strings, while showTax and showReTry are
 * primitive booleans, so an absent boolean reads false and an absent string reads null. Tax
 * figures stay as strings, and nothing here computes or checks them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CountWithdrawFeeRsBean implements Serializable {

    private boolean success;
    /**
     * Null until setData runs, so a result without data yields null from getData.
     */
    private DataBean data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {

        /**
         * String switch rather than a boolean; no accepted values are checked, so comparisons are
         * by text.
         */
        private String clientShowPopup;
        private String clientShowPopupType;
        private String jumpPageUrl;
        private String clientShowMsg;
        private boolean showTax;
        private boolean showReTry;
        /**
         * Tax amounts are kept as text, so adding tax and appreciationTax needs parsing;
         * concatenating "1.5" and "2" as strings gives "1.52".
         */
        private String tax;
        private String appreciationTax;
        private String taxMsg;

        public String getClientShowPopup() {
            return clientShowPopup;
        }

        public void setClientShowPopup(String clientShowPopup) {
            this.clientShowPopup = clientShowPopup;
        }

        public String getClientShowPopupType() {
            return clientShowPopupType;
        }

        public void setClientShowPopupType(String clientShowPopupType) {
            this.clientShowPopupType = clientShowPopupType;
        }

        public String getJumpPageUrl() {
            return jumpPageUrl;
        }

        public void setJumpPageUrl(String jumpPageUrl) {
            this.jumpPageUrl = jumpPageUrl;
        }

        public String getClientShowMsg() {
            return clientShowMsg;
        }

        public void setClientShowMsg(String clientShowMsg) {
            this.clientShowMsg = clientShowMsg;
        }

        /**
         * Uses the get prefix for a boolean; JavaBeans introspection accepts this as well as is,
         * so the property name stays showTax.
         */
        public boolean getShowTax() {
            return showTax;
        }

        public void setShowTax(boolean showTax) {
            this.showTax = showTax;
        }

        public boolean getShowReTry() {
            return showReTry;
        }

        public void setShowReTry(boolean showReTry) {
            this.showReTry = showReTry;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getAppreciationTax() {
            return appreciationTax;
        }

        public void setAppreciationTax(String appreciationTax) {
            this.appreciationTax = appreciationTax;
        }

        public String getTaxMsg() {
            return taxMsg;
        }

        public void setTaxMsg(String taxMsg) {
            this.taxMsg = taxMsg;
        }
    }
}
