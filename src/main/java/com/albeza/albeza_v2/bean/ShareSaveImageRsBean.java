/*
 * Holds a success flag, a string data value and a message. success is a primitive boolean that
 * reads false until set, while data and message read null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShareSaveImageRsBean implements Serializable {

    private boolean success;
    private String data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
