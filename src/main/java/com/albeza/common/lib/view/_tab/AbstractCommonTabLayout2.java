/*
 * Wires a ViewPager and a CommonTabLayout so each follows the other. A tab tap moves the pager,
 * and any page change moves the tab and calls getCurrentTab. The adapter also tells pages when
 * they become shown or hidden. A default index asked for before the views are ready is kept in
 * pendingIndex and applied at the end of initTabs.
 */
package com.albeza.common.lib.view._tab;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A screen of fragments in a {@link ViewPager} under a {@link CommonTabLayout}: the screen gives
 * both ids, the titles, icons and fragments (matched by index); the page shown is reported to
 * {@link #getCurrentTab(int)}. The tabs and pages are built once the screen's
 * {@code initView}/{@code eventOnClick}/{@code initData} have run.
 */
public abstract class AbstractCommonTabLayout2 extends BaseMvpActivity {

    private ViewPager viewPager;
    private CommonTabLayout commonTabLayout;
    /**
     * An index requested before the tabs are built. -1 means none.
     */
    private int pendingIndex = -1;
    /**
     * The page last told that it is shown, so the next switch can tell it that it is hidden.
     */
    private Fragment shownPage;

    protected abstract String[] getTitles();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    protected abstract ArrayList<Fragment> getFragmentList();

    /** Id of the {@link ViewPager} in the layout. */
    protected abstract int getCommonViewPager();

    /** Id of the {@link CommonTabLayout} in the layout. */
    protected abstract int getCommonTabLayout();

    /** The page at {@code position} is now shown. */
    protected abstract void getCurrentTab(int position);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the view lookups depend on what that call has set up.
        initTabs();
    }

    private void initTabs() {
        viewPager = findViewById(getCommonViewPager());
        commonTabLayout = findViewById(getCommonTabLayout());
        final ArrayList<Fragment> fragments = getFragmentList();
        String[] titles = getTitles();
        int[] selectIds = getIconSelectIds();
        int[] unselectIds = getIconUnselectIds();
        if (viewPager == null || commonTabLayout == null || fragments == null || titles == null) {
            // If any of these is missing, nothing is wired, and later setSelectDefaultIndex calls
            // are only stored.
            return;
        }
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Missing or short icon arrays give 0 for the missing tabs.
            tabEntities.add(new TabEntity(titles[i],
                    selectIds != null && i < selectIds.length ? selectIds[i] : 0,
                    unselectIds != null && i < unselectIds.length ? unselectIds[i] : 0));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The pages are shown and hidden rather than replaced: once the page on show has its
            // view, it hears onHiddenChanged(false) and the page it replaces onHiddenChanged(true).
            @Override
            public void finishUpdate(@NonNull ViewGroup container) {
                super.finishUpdate(container);
                // Runs after every adapter transaction. A page with no view yet is skipped until a
                // later pass. For example, moving from page 0 to page 2 tells page 2 false and
                // page 0 true.
                Fragment page = fragments.get(viewPager.getCurrentItem());
                if (page != shownPage && page.getView() != null) {
                    if (shownPage != null) {
                        shownPage.onHiddenChanged(true);
                    }
                    shownPage = page;
                    page.onHiddenChanged(false);
                }
            }
        });
        // A limit equal to the page count keeps every page alive, so with 4 fragments none is
        // destroyed. The max keeps the limit at least 1 when the list is empty.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Jumps without the scroll animation.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
                getCurrentTab(position);
            }
        });
        if (pendingIndex >= 0) {
            // Applied last, once both listeners are in place, so the subclass also hears about
            // this page.
            setSelectDefaultIndex(pendingIndex);
            pendingIndex = -1;
        }
    }

    /** Shows the page at {@code index} and selects its tab. */
    protected void setSelectDefaultIndex(int index) {
        if (viewPager == null || commonTabLayout == null) {
            // Only the latest request before setup is kept.
            pendingIndex = index;
            return;
        }
        commonTabLayout.setCurrentTab(index);
        // If the page changes, onPageSelected sets the same tab again and reports the position.
        viewPager.setCurrentItem(index, false);
    }

    /**
     * Status bar icons and text: light (for a dark bar) when {@code isLight}, dark otherwise.
     */
    protected void setStatusBarTextLight(boolean isLight) {
        // The light-status-bar flag exists only from API 23, and on earlier versions this does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = getWindow().getDecorView();
        // Starts from the current flags so that other system UI flags are kept.
        int flags = decor.getSystemUiVisibility();
        if (isLight) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
