/*
 * Hosts two fragment tabs, merchant moves and move records, in a pager wired to a sliding tab
 * strip. Both tabs are built for the signed-in user's number. initView builds the fragment list
 * first because the adapter reads it for count and items, then takes the starting tab from the
 * bundle. Activity results are handed to every hosted fragment so the fragment that launched the
 * recipient picker can read the answer.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.MerTransferManageDirFragment;
import com.albeza.albeza_v2.ui.fragment.MerTransferManageFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * "商户迁移管理": tab 商户迁移 picks merchants and moves them to a direct subordinate
 * (MerTransferManageFragment); tab 迁移记录 lists the moves made (MerTransferManageDirFragment).
 * Extra "selectTab" (int) picks the first tab shown.
 */
@Route(path = "/transfer/MerTransferManageAct")
public class MerTransferManageAct extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Titles and fragments match by index: position 0 is the move tab and 1 the record tab, and
     * the adapter reads both lists at the same position.
     */
    private final String[] tabTitles = {"商户迁移", "迁移记录"};
    private ArrayList<Fragment> fragments;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_activitys_manage;
    }

    @Override
    protected String setTitle() {
        return "商户迁移管理";
    }

    @Override
    protected void initView() {
        // Both fragments get the same user number; their first argument is passed as an empty
        // string.
        String userNo = UserData.getUserDataInSP().getUserNo();
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(MerTransferManageFragment.newInstance("", userNo));
        fragments.add(MerTransferManageDirFragment.newInstance("", userNo));
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // With a limit equal to the page count, both fragments stay created, so the record tab
        // keeps its state while the move tab is shown.
        viewpager.setOffscreenPageLimit(tabTitles.length);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
        // getInt yields 0 when the extra is missing, and out-of-range values fall back to 0 as
        // well; for example 1 opens the record tab, while 2 or -1 open the move tab.
        int selectTab = bundle.getInt("selectTab");
        if (selectTab < 0 || selectTab >= tabTitles.length) {
            selectTab = 0;
        }
        slidingTabLayout.setCurrentTab(selectTab);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    // The recipient picker answers the merchant tab: results go to the hosted fragments.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result and must check the request code itself; null entries in
        // the list are skipped.
        List<Fragment> hosted = getSupportFragmentManager().getFragments();
        for (Fragment fragment : hosted) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Tab changes are driven by the strip bound to the pager, so these callbacks add nothing.
     */
    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Count and items come from the fragments list and titles from tabTitles, so the two must keep
     * the same length.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
