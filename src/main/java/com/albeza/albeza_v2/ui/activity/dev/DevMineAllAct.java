/*
 * Shows three pages of the user's devices in a NoScrollViewPager under a common tab bar. Tab
 * indices 0, 1 and 2 follow tabTitles and the order in which initData adds the fragments. initView
 * reads the requested start tab from the bundle. initData then builds the fragments and the
 * adapter, resets an out-of-range start index to 0 and selects that page. getCurrentTab moves the
 * pager to a position and calls refreshData on that page's fragment.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.i.hardware.TransferRecordPresenter;
import com.albeza.albeza_v2.ui.fragment.dev.DevActivationFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevBeActivesFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevTabFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/dev/DevMineAllAct")
@RequiresPresenter(presenter = TransferRecordPresenter.class)
public class DevMineAllAct extends AbstractCommonTabLayout3 {

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Start tab taken from the bundle. It is reset to 0 when it is not below the number of titles.
     */
    private int selectedTab=0;
    private String[] tabTitles = {"全部", "待激活", "已激活"};
    /**
     * Filled only in initData. Until then it is null, so getCurrentTab would throw.
     */
    private List<DevTabFragment> fragments;
    /**
     * The tab index that setCurrentTab returns. It is updated at startup and on every
     * getCurrentTab call.
     */
    private int currentTab=0;

    @Override
    protected void getCurrentTab(int position) {
        // Stored before the page switch so setCurrentTab reports the new position.
        currentTab=position;
        viewpager.setCurrentItem(position);
        // Refreshes on every switch, even when returning to a page that is already loaded.
        fragments.get(position).refreshData();
    }

    @Override
    protected int[] getIconSelectIds() {
        // One entry per title so the lengths match the titles, with every entry left at 0.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }


    @Override
    public int getContentView() {
        return R.layout.activity_dev_mine_all;
    }

    @Override
    protected String setTitle() {
        return "我的设备";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected void initData() {
        // Each cast assumes newInstance returns a DevTabFragment; any other type throws
        // ClassCastException here.
        DevTabFragment all= (DevTabFragment) DevMineAllFragment.newInstance();
        DevTabFragment beActives= (DevTabFragment) DevBeActivesFragment.newInstance();
        DevTabFragment activation= (DevTabFragment) DevActivationFragment.newInstance();
        // The order here must match tabTitles: all devices, then awaiting activation, then
        // activated.
        fragments=new ArrayList<>(tabTitles.length);
        fragments.add(all);
        fragments.add(beActives);
        fragments.add(activation);


        FragmentPagerAdapter adapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                // The cast back to Fragment requires each DevTabFragment instance to really be a
                // Fragment.
                return (Fragment) fragments.get(i);
            }
        };
        Logger.d("mSelectTab:"+selectedTab);
        // Example: a selectTab of 3 with three titles fails 3 < 3, so it becomes 0.
        if (!(selectedTab<tabTitles.length)){
            selectedTab=0;
        }
        currentTab=selectedTab;
        setCurrentTab();
        viewpager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not recreate them.
        viewpager.setOffscreenPageLimit(tabTitles.length);
        // Called after setAdapter, so the pager already has pages to select.
        viewpager.setCurrentItem(selectedTab);
    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the key is absent, so the first tab is the default.
        selectedTab=bundle.getInt("selectTab");
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    @Override
    protected void eventOnClick() {

    }
}
