/*
 * Has the same shape as TerminalChangeHardwareInfo: a message and a primitive success flag that
 * reads false until set, with no payload.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalChangeInfo implements Serializable {

    private String message;
    private boolean success;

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
