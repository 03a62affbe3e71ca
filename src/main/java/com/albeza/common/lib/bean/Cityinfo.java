package com.albeza.common.lib.bean;

import java.io.Serializable;

public class Cityinfo implements Serializable {

    private String code;
    private String name;

    public Cityinfo(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }
}
