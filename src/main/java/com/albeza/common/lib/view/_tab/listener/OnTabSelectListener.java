package com.albeza.common.lib.view._tab.listener;

/**
 * Tab clicks of {@link com.albeza.common.lib.view._tab.CommonTabLayout} and
 * {@link com.albeza.common.lib.view._tab.SlidingTabLayout}.
 */
public interface OnTabSelectListener {
    /** A tab other than the current one was chosen. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
