/*
 * Result holder with an int code, a message and a success flag; an unset code reads 0 and an unset
 * success reads false, and nothing ties the code's value to the flag.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CommonResultInfo implements Serializable {

    private int code;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
}
