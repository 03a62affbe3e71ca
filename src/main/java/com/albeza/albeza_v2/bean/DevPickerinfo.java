/*
 * Holds an id and a name for one choice; the no-argument constructor leaves both null until the
 * setters run.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DevPickerinfo implements Serializable {

    private String id;
    private String name;

    public DevPickerinfo() {
    }

    public DevPickerinfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The picker label is the name itself, so a null name gives a null label.
     */
    public String getPickerViewText() {
        return name;
    }
}
