/*
 * One log entry that holds phone, context and time as plain strings, all null until set; instances
 * are the elements of the data list in GetLogisticsInformationRsBean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ExpressLogBean implements Serializable {

    private String phone;
    private String context;
    private String time;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
