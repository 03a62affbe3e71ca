/*
 * Holds the reply to a rate update as a numeric code, a success flag and a message; the three are
 * set independently, and unset ones read as 0, false and null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class UpdateTransferSnRateRsBean implements Serializable {

    private int code;
    private boolean success;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
}
