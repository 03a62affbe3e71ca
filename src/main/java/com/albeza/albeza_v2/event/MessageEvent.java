/*
 * Immutable bus event holding one int kind. The value is set once in the constructor and read back
 * unchanged.
 */
package com.albeza.albeza_v2.event;

/**
 * Bus event about messages; {@link #getMessType()} tells which kind (2: a notice to pop up).
 */
public class MessageEvent {
    private int messType;

    public MessageEvent(int messType) {
        this.messType = messType;
    }

    public int getMessType() {
        return messType;
    }
}
