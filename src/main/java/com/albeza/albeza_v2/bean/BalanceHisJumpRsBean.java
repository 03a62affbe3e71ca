/*
 * Wraps a success flag, a message and one DataBean that pairs a jump type with a data string; no
 * code here interprets either field.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BalanceHisJumpRsBean implements Serializable {

    private boolean success;
    private String message;
    /**
     * Null until setData runs, so read jumpType only after checking it.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String jumpType;
        /**
         * Held as plain text, so any structure inside it must be parsed by the caller, whereas the
         * outer data field holds the DataBean itself.
         */
        private String data;

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
