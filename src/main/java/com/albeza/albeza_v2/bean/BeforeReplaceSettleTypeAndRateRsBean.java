/*
 * Carries only a message string, which is null until setMessage stores one.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BeforeReplaceSettleTypeAndRateRsBean implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
