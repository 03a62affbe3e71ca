/*
 * Mutable bus event holding one int type. It reads 0 until setType is called.
 */
package com.albeza.albeza_v2.event;

/**
 * Bus event: a main-screen tab was selected; {@link #getType()} tells which.
 */
public class TabSelectEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
