/*
 * Holds one selectable option as a key, a value, a description and a checked flag. The constructor
 * sets all four at once, and the setters can change them later.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class OptionTypeInfo implements Serializable {

    private String key;
    private String value;
    private boolean checked;
    private String description;

    /**
     * The arguments run key, value, description, checked, which is not the field order. Because
     * this is the only constructor, Java adds no no-argument one.
     */
    public OptionTypeInfo(String key, String value, String description, boolean checked) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
