/*
 * Immutable bus event holding one int type. The value is set in the constructor and never changed.
 */
package com.albeza.albeza_v2.event;

/**
 * Bus event: the public data changed; {@link #getType()} tells which part.
 */
public class PubDataEvent {
    private int type;

    public PubDataEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
