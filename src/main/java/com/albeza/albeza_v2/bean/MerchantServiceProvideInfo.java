/*
 * Keeps eight string fields, among them toUserNo, sn, merchantNo and inviteCode, in the nested
 * Data class, while the outer class holds nothing. Each setter simply replaces the stored string,
 * so any field may be null, empty or in any format.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantServiceProvideInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Kept as plain text rather than a numeric type, so leading zeros or letters are preserved
         * exactly as given.
         */
        private String toUserNo;
        private String userName;
        /**
         * mobilePhone and mobileNo are separate fields. Setting one leaves the other untouched, so
         * a caller reading one does not see a value written to the other.
         */
        private String mobilePhone;
        private String sn;
        private String merchantNo;
        private String merchantName;
        private String inviteCode;
        private String mobileNo;

        public String getToUserNo() {
            return toUserNo;
        }

        public void setToUserNo(String toUserNo) {
            this.toUserNo = toUserNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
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
    }
}
