/*
 * Holds a success flag, a message and a list of Data entries. Each entry describes one user by
 * role, number and name, plus a display flag. The list is a plain reference shared with the
 * setter's caller, and nothing checks that success and data agree.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralExchangeDeliverRsBean implements Serializable {

    private boolean success;
    /**
     * Null until set; an empty list and a missing list are different states for callers.
     */
    private List<Data> data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class Data implements Serializable {

        /**
         * The role is a string, and no fixed set of values is enforced here.
         */
        private String userRole;
        private String userNo;
        private String userName;
        /**
         * Primitive, so it reads false when never set.
         */
        private boolean showTimeDiscountsPrice;

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isShowTimeDiscountsPrice() {
            return showTimeDiscountsPrice;
        }

        public void setShowTimeDiscountsPrice(boolean showTimeDiscountsPrice) {
            this.showTimeDiscountsPrice = showTimeDiscountsPrice;
        }
    }
}
