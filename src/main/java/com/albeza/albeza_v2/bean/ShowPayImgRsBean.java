/*
 * Holds a response with a success flag, a message and a nested DataBean carrying one qrCodeUrl
 * string. Both levels are Serializable, so the whole object graph can go through Java
 * serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShowPayImgRsBean implements Serializable {

    private boolean success;
    /**
     * Null until setData runs, so reading getData().getQrCodeUrl() needs a null check before it
     * reaches qrCodeUrl.
     */
    private DataBean data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {

        private String qrCodeUrl;

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }
}
