/*
 * Builds a pager-less CommonTabLayout for the activity right after the base onCreate has run. The
 * subclass supplies the layout id, the title and icon arrays, and the starting tab. A tap on a
 * different tab is passed to getCurrentTab(int), and a repeat tap is ignored.
 * setSelectDefaultIndex may be called before the tabs exist: the index is then kept and wins over
 * setCurrentTab() when the tabs are built.
 */
package com.albeza.common.lib.view._tab;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A screen with a {@link CommonTabLayout} and no pages: the screen gives the tab layout's id,
 * the titles and icons, and the tab to start on ({@link #setCurrentTab()}); a tab the user picks
 * is reported to {@link #getCurrentTab(int)}. The tabs are built once the screen's
 * {@code initView}/{@code eventOnClick}/{@code initData} have run, so those may fill the titles.
 */
public abstract class AbstractCommonTabLayout3 extends BaseMvpActivity {

    private CommonTabLayout commonTabLayout;
    /**
     * Index asked for through setSelectDefaultIndex before the layout was found; -1 means none, so
     * setCurrentTab() decides the starting tab.
     */
    private int pendingIndex = -1;

    protected abstract String[] getTitles();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    /** Id of the {@link CommonTabLayout} in the layout. */
    protected abstract int getCommonTabLayout();

    /** The user picked the tab at {@code position}. */
    protected abstract void getCurrentTab(int position);

    /** The tab to select when the tabs are built. */
    protected abstract int setCurrentTab();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the content view is in place and findViewById can find
        // the tab layout.
        initTabs();
    }

    private void initTabs() {
        commonTabLayout = findViewById(getCommonTabLayout());
        String[] titles = getTitles();
        int[] selectIds = getIconSelectIds();
        int[] unselectIds = getIconUnselectIds();
        // With no layout or no titles no tabs are built, and the selection listener is never set.
        if (commonTabLayout == null || titles == null || titles.length == 0) {
            return;
        }
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Icon arrays may be null or shorter than the titles, and a missing icon becomes 0,
            // which CommonTabLayout treats as no icon. For example, three titles with two icons of
            // each kind leave the third tab text only.
            tabEntities.add(new TabEntity(titles[i],
                    selectIds != null && i < selectIds.length ? selectIds[i] : 0,
                    unselectIds != null && i < unselectIds.length ? unselectIds[i] : 0));
        }
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        commonTabLayout.setCurrentTab(pendingIndex >= 0 ? pendingIndex : setCurrentTab());
        // Cleared so the stored index is used only once.
        pendingIndex = -1;
    }

    /** Selects the tab at {@code index} without reporting it. */
    protected void setSelectDefaultIndex(int index) {
        // Before initTabs has looked up the layout the index is only stored. Neither branch calls
        // the listener, because CommonTabLayout.setCurrentTab reports nothing.
        if (commonTabLayout == null) {
            pendingIndex = index;
        } else {
            commonTabLayout.setCurrentTab(index);
        }
    }
}
