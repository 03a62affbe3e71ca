package com.albeza.albeza_v2.ui.fragment.dev;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * A list page hosted in a tab of a management screen: the host can reload it and close its
 * filter.
 */
public abstract class BaseListFragment extends BaseMvpFragment {

    /** Reloads the list from its first page. */
    public void refreshData() {
    }

    /** The host hides the page's filter: the page closes its open filter panel. */
    public void onFilterHidden() {
    }
}
