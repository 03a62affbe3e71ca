/*
 * Scopes a static, serializable DataBean holding four text fields, each null until set and
 * returned exactly as stored; the outer class keeps no state.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTransferToUserInfoRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String userName;
        private String inviteCode;
        private String mobilePhone;
        /**
         * userNo is a separate field from inviteCode and mobilePhone. The bean does not derive any
         * of them from the others, so each must be set on its own.
         */
        private String userNo;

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

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}
