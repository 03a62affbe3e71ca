/*
 * Holds a name, a value and a checked flag for a selectable entry. The only constructor sets name
 * and value and leaves checked false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AutoSelectItem implements Serializable {

    private String value;
    /**
     * Starts false and changes only through setChecked.
     */
    private boolean checked;
    private String name;

    public AutoSelectItem(String name, String value) {
        this.name = name;
        this.value = value;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
