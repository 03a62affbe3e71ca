/*
 * Response holder whose data is a list of GetMonthAmountDataBean trees, alongside a success flag
 * and a message; data stays null until setData runs, and the getter hands out the stored list
 * directly.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetMonthAmountListInfo implements Serializable {

    private boolean success;
    private List<GetMonthAmountDataBean> data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<GetMonthAmountDataBean> getData() {
        return data;
    }

    public void setData(List<GetMonthAmountDataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
