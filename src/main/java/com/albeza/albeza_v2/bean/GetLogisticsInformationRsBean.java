/*
 * Response holder with code, message and success, plus a list of ExpressLogBean entries in data.
 * Each field sits next to its accessors, and the list stays null until setData runs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetLogisticsInformationRsBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The getter returns this list itself, so edits made through it change this object.
     */
    private List<ExpressLogBean> data;

    public List<ExpressLogBean> getData() {
        return data;
    }

    public void setData(List<ExpressLogBean> data) {
        this.data = data;
    }

}
