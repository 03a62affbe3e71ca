/*
 * Holds one mutable string key, which is null until setEvent is called.
 */
package com.albeza.common.lib.view._tab.listener;

/**
 * Bus event asking the screens that know {@link #getEvent()} to reload.
 */
public class ReqEvent {
    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
