/*
 * Holds a single string payload in data, null until set, with no success flag or message around
 * it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetAdLinkDataRsBean implements Serializable {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
