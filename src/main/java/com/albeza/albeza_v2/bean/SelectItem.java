/*
 * Holds up to three name/value pairs of strings. One of three constructors fills one, two or three
 * pairs, and any pair not passed stays null until its setter is called.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SelectItem implements Serializable {

    private String name;
    private String value;
    private String name2;
    private String value2;
    private String value3;
    private String name3;

    /**
     * There is no no-argument constructor, so every instance starts from one of these three. For
     * example, new SelectItem("A", "1") leaves name2, value2, name3 and value3 null.
     */
    public SelectItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public SelectItem(String name, String value, String name2, String value2) {
        this.name = name;
        this.value = value;
        this.name2 = name2;
        this.value2 = value2;
    }

    /**
     * Arguments run name then value for each pair, so the fifth argument goes to name3 and the
     * sixth to value3, even though the fields are declared in the other order.
     */
    public SelectItem(String name, String value, String name2, String value2, String name3, String value3) {
        this.name = name;
        this.value = value;
        this.name2 = name2;
        this.value2 = value2;
        this.name3 = name3;
        this.value3 = value3;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }
}
