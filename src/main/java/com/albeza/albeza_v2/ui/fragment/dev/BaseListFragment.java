/*
 * Base for list pages shown as tabs. onCreate caches the arguments, initData forwards to
 * initPageData, selecting the tab calls refreshData, and leaving it calls onFilterHidden. Every
 * hook is empty here, so a subclass does nothing until it overrides them.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * A list page hosted in a tab of a management screen: the host can reload it and close its
 * filter.
 */
public abstract class BaseListFragment extends BaseMvpFragment {

    /** The page's arguments; an empty bundle when it has none. */
    protected Bundle arguments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the page was created without setArguments. The empty bundle
        // lets subclasses read keys and get defaults without null checks. It is not attached to
        // the fragment, so values put into it are not saved with the fragment.
        arguments = getArguments() == null ? new Bundle() : getArguments();
    }

    @Override
    protected void initData() {
        // Setup runs through initPageData so subclasses override one place for their first load.
        initPageData();
    }

    /** Sets up the page's list and filters and sends its first request. */
    protected void initPageData() {
    }

    /** Reloads the list from its first page. */
    public void refreshData() {
    }

    /** The host hides the page's filter: the page closes its open filter panel. */
    public void onFilterHidden() {
    }

    /** The page's tab was selected: reloads the list. */
    public void onSelected() {
        refreshData();
    }

    /** Another tab was selected: the page closes its open filter panel. */
    public void onUnselected() {
        onFilterHidden();
    }
}
