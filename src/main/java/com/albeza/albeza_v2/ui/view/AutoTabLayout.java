/*
 * Creates one tab per title in list order. It adds to any existing tabs and never removes them.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * A TabLayout filled from a list of titles.
 */
public class AutoTabLayout extends TabLayout {

    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds one tab per title. */
    public void setTitle(List<String> titles) {
        // A null list leaves the tabs unchanged. Repeated calls append further tabs, so calling
        // twice with the same list doubles them.
        if (titles == null) {
            return;
        }
        for (String title : titles) {
            addTab(newTab().setText(title));
        }
    }
}
