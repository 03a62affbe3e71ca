/*
 * Holds a success flag, a list of MerchantListDataBean items and a message, and sets and reads
 * them without checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantListRsBean implements Serializable {

    /**
     * This is a primitive, so it reads false until setSuccess is called and is never null.
     */
    private boolean success;
    private List<MerchantListDataBean> data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<MerchantListDataBean> getData() {
        return data;
    }

    public void setData(List<MerchantListDataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
