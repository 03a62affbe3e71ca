/*
 * Pairs a type with a name, and the only constructor sets both together.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AutoInfoItem implements Serializable {

    private String name;
    private String type;

    /**
     * Takes type first and name second, the reverse of the field order, so swapped arguments still
     * compile without warning.
     */
    public AutoInfoItem(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
