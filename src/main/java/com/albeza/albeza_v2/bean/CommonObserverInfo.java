/*
 * Generic result holder: a primitive success flag defaulting to false, a message, and a data
 * payload carried as a single string, so a structured payload must be parsed by the reader.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CommonObserverInfo implements Serializable {

    private boolean success;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
