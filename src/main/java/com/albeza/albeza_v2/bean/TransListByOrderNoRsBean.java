/*
 * Wraps a success flag, a message and a single TransListDayMonthRsBean.DataBean.TransInfoListBean
 * as data, reusing that nested type rather than defining its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TransListByOrderNoRsBean implements Serializable {

    private boolean success;
    private String message;
    /**
     * Holds one entry rather than a list, and stays null until setData runs.
     */
    private TransListDayMonthRsBean.DataBean.TransInfoListBean data;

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

    public TransListDayMonthRsBean.DataBean.TransInfoListBean getData() {
        return data;
    }

    public void setData(TransListDayMonthRsBean.DataBean.TransInfoListBean data) {
        this.data = data;
    }
}
