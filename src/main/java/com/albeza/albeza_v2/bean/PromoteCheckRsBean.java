/*
 * Wraps a success flag, a message and a DataBean holding a merchant number; it is the only outer
 * class in this set with fields of its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PromoteCheckRsBean implements Serializable {

    private boolean success;
    private String message;
    /**
     * Null until setData is called, so getData().getMerchantNo() throws a NullPointerException on
     * an unset response.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String merchantNo;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
    }
}
