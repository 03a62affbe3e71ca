/*
 * Carries one page index, set by the constructor or the setter; the no-argument constructor leaves
 * it at 0.
 */
package com.albeza.common.lib.view._tab.listener;

/**
 * Bus event that asks the tab screen to switch to the page {@link #getPageIndex()}.
 */
public class EventData {
    private int pageIndex;

    public EventData() {
    }

    public EventData(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
