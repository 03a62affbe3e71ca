/*
 * Base for the tab pages of the device screen. Calls chain one way: refresh and onTabChanged go to
 * refreshData, and refreshData goes to reloadData. onTabChanged first closes the filter drop-down.
 * The hooks are empty here; subclasses override reloadData, initViewsAndData and hideDropDown.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * A tab page of the "我的设备" screen. The host calls {@link #refreshData()} each time the page's
 * tab is selected.
 */
public abstract class DevTabFragment extends BaseMvpFragment {

    @Override
    protected void initData() {
        // Setup goes through initViewsAndData so subclasses override one named hook.
        initViewsAndData();
    }

    /** Sets up the page's views and starts its first load. */
    protected void initViewsAndData() {
    }

    /** The page's tab was selected: reloads the list from its first page. */
    public void refreshData() {
        reloadData();
    }

    /** Reloads the list from its first page. */
    public void reloadData() {
    }

    /** Same as {@link #refreshData()}; the statistics screens call it on a tab change. */
    public void refresh() {
        refreshData();
    }

    /** The host's tab was selected or reselected: closes the page's drop-down and reloads. */
    public void onTabChanged() {
        // The drop-down closes before the reload starts, so the reloaded list is not shown under
        // an open filter panel.
        hideDropDown();
        refreshData();
    }

    /** Closes the page's filter drop-down, for pages that have one. */
    public void hideDropDown() {
    }
}
