/*
 * Shows two pages, the user's own orders and agent orders, in a non-scrolling ViewPager linked to
 * a sliding tab strip. During initView the activity reads an optional transType from its bundle,
 * builds both fragments, wires the adapter, tabs and a logging page listener, and selects the
 * second tab when transType is the team value. The inner adapter reads the activity's fragment
 * list and title array, so those two must stay the same length and in the same order. The tab
 * select and reselect callbacks are empty, and so are the click and data hooks.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailMineFragment;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailTeamFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * Registered for ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/dev/RecDevDetailsAct")
public class RecDevDetailsAct extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout detailsTabLayout;
    private ArrayList<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Default page key; unless the bundle supplies a non-empty value, the first tab stays
     * selected.
     */
    private String transType = "rec_dev_details_my";
    /**
     * Page titles indexed by position; entry 0 belongs to mineFragment and entry 1 to
     * teamFragment, matching the order of fragments.add below.
     */
    private String[] tabTitles = {"我的订单", "代理商订单"};

    @Override
    protected int getContentView() {
        return R.layout.activity_recdevdetails;
    }

    @Override
    protected String setTitle() {
        return "领设备";
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // An empty or absent value is ignored by the isEmpty check, so the default key is kept.
        String bundleTransType = this.bundle.getString("transType");
        if (!TextUtils.isEmpty(bundleTransType)) {
            this.transType = bundleTransType;
        }
        Fragment mineFragment = RecDevDetailMineFragment.newInstance();
        Fragment teamFragment = RecDevDetailTeamFragment.newInstance();
        // The list is sized from the titles array because one fragment is added per title.
        this.fragments = new ArrayList<>(this.tabTitles.length);
        this.fragments.add(mineFragment);
        this.fragments.add(teamFragment);
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.viewpager.setAdapter(this.pagerAdapter);
        // A limit of 2 is enough to keep both pages alive off screen, so switching tabs does not
        // recreate either fragment.
        this.viewpager.setOffscreenPageLimit(2);
        // The tab strip takes its titles from the adapter's getPageTitle, so the adapter must be
        // set before this call.
        this.detailsTabLayout.setViewPager(this.viewpager);
        this.detailsTabLayout.setOnTabSelectListener(this);
        this.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Logger.d("==slidingTabLayout======onPageSelected:" + position);
            }
        });
        // Only the exact team key selects tab 1; any other value, including the default, leaves
        // tab 0 showing.
        if ("rec_dev_details_team".equals(this.transType)) {
            this.detailsTabLayout.setCurrentTab(1);
        }
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Returns the fragments already built in initView rather than creating new ones per position.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return RecDevDetailsAct.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return RecDevDetailsAct.this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles with the same position as fragments, so adding a page means adding
            // a title too, or this throws.
            return RecDevDetailsAct.this.tabTitles[position];
        }
    }
}
