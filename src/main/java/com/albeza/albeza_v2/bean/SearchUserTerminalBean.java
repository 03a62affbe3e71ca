/*
 * Holds six string properties in the nested static class Data, while the outer class only scopes
 * it. Nothing is validated or converted, so every getter returns exactly what was last set, or
 * null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SearchUserTerminalBean implements Serializable {

    /**
     * Named Data rather than DataBean as in the sibling types, so code referring to it must use
     * SearchUserTerminalBean.Data.
     */
    public static class Data implements Serializable {

        private String merchantNo;
        /**
         * transferMerchant and merchantStatus are strings, not booleans or enums, so any check on
         * them is a string comparison done by the caller.
         */
        private String transferMerchant;
        private String merchantName;
        private String mobileNo;
        private String merchantStatus;
        private String legalPersonName;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getTransferMerchant() {
            return transferMerchant;
        }

        public void setTransferMerchant(String transferMerchant) {
            this.transferMerchant = transferMerchant;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }
    }
}
