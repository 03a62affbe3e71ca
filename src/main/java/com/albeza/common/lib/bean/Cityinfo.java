/*
 * Serializable code and name pair for address picker entries, so it can travel in intents or
 * bundles; toString supplies the text the picker shows.
 */
package com.albeza.common.lib.bean;

import java.io.Serializable;

/**
 * A province, city or district of the address pickers: its code and name. The pickers show the
 * name ({@link #toString()}).
 */
public class Cityinfo implements Serializable {

    private String id;
    private String name;

    public Cityinfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // A null name shows as an empty entry rather than the text "null".
        return name == null ? "" : name;
    }
}
