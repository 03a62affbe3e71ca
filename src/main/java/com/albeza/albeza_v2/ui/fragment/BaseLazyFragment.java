/*
 * refreshData and switchRefresh both end in onSwitchRefresh, which does nothing here, so a
 * subclass must override onSwitchRefresh for a tab selection to reload anything.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * A goods-list page of the device-purchase screens. The first load waits for
 * {@link #lazyLoadData()} (the page is created and visible); the host pager calls
 * {@link #refreshData()} each time the page's tab is selected.
 */
public abstract class BaseLazyFragment extends BaseMvpFragment {

    /** The page's tab was selected: reloads it through {@link #switchRefresh()}. */
    public void refreshData() {
        switchRefresh();
    }

    /** Reloads the page from its first page of data. */
    public void switchRefresh() {
        onSwitchRefresh();
    }

    /** Reloads the page from its first page of data. */
    public void onSwitchRefresh() {
    }
}
