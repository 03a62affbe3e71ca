/*
 * Stores status values (code, count, message, success) alongside a nested DataBean holding one
 * boolean, all serializable. The class only holds values that callers set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * app/hasOneKeyLogin: whether one-key login is offered for a number.
 */
public class HasOneKeyLoginRsBean implements Serializable {

    /**
     * Primitives, so code and count read as 0 when never set.
     */
    private int code;
    private int count;
    /**
     * Initialized so that getMessage returns a non-null value until setMessage is given null.
     */
    private String message = "";
    private boolean success;
    /**
     * Null until set, so getData must be checked before calling isJgLogin.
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
        private boolean jgLogin;

        public boolean isJgLogin() {
            return jgLogin;
        }

        public void setJgLogin(boolean jgLogin) {
            this.jgLogin = jgLogin;
        }

    }
}
