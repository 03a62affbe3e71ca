/*
 * Holds only a success flag from an update reply; it reads false until setSuccess(true) is called.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class UpdateTradeVoiceFlagRsBean implements Serializable {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
