/*
 * Two-level response holder: the outer object carries code, count, message and success, and the
 * nested DataBean carries the existence flag, the number and the token. The strings start as empty
 * text rather than null, so reading message, mobileNo or oneKeyToken on a fresh or partly filled
 * object gives "" unless a setter stored null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * app/exitMobileNo: whether the number behind a one-key login token already has an account.
 */
public class ExitMobileNoRsBean implements Serializable {

    private int code;
    private int count;
    private String message = "";
    private boolean success;
    /**
     * This is the only reference field with no default: data stays null until setData runs, so
     * reaching isExistMobileNo needs a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    public static class DataBean implements Serializable {
        /**
         * Defaults to false, so an object whose flag was never set reads as "no existing account".
         */
        private boolean existMobileNo;
        private String mobileNo = "";
        private String oneKeyToken = "";

        public boolean isExistMobileNo() {
            return existMobileNo;
        }

        public void setExistMobileNo(boolean existMobileNo) {
            this.existMobileNo = existMobileNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getOneKeyToken() {
            return oneKeyToken;
        }

        public void setOneKeyToken(String oneKeyToken) {
            this.oneKeyToken = oneKeyToken;
        }

    }
}
