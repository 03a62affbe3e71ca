/*
 * Serializable holder that pairs a callback id with a result string. Both fields start null and
 * change only through their setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class YLJsFnResultInfo implements Serializable {

    private String callbackId;
    private String result;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
