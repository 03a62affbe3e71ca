/*
 * Shows two tab pages, a one-click add page and an add record page, in a pager linked to a sliding
 * tab strip. initView reads a flag from the stored public data and then builds the tabs, opening
 * the tab index given by the "selectTab" extra. Each tab selection posts a request event on the
 * app bus, named for that page's data load, so the page can reload. showRecordTab does the same
 * when code switches to the record tab. Activity results are passed on to each non-null fragment
 * held by the fragment manager.
 */
package com.albeza.albeza_v2.ui.activity.addWithdrawalFee;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.addWithdrawalFee.AddWithdrawalFeeRecordFragment;
import com.albeza.albeza_v2.ui.fragment.addWithdrawalFee.OneClickAdddFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键加收提现费
 */
@Route(path = "/addWithdrawalFee/AddWithdrawalFeeManageTabAct")
public class AddWithdrawalFeeManageTabAct extends BaseMvpActivity implements OnTabSelectListener {
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * tabTitles and fragments are parallel: title i labels fragment i, and TabAdapter reads both
     * by the same position.
     */
    private String[] tabTitles;
    private ArrayList<Fragment> fragments;
    private TabAdapter pagerAdapter;
    private String key = "";
    /**
     * Read from stored user data when the activity object is constructed, before any lifecycle
     * callback runs.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String status = "0";
    private String goodsChangeHardware = "";
    private boolean enabled = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_addwithdrawal_fee_manage;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        return "一键加收提现费";
    }

    private void setupTabs() {
        slidingTabLayout.setVisibility(View.VISIBLE);
        // The order matters: index 0 is the one-click page and index 1 is the record page, and
        // onTabSelect and showRecordTab hard-code these indexes.
        tabTitles = new String[]{"一键加收", "加收记录"};
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(OneClickAdddFragment.newInstance());
        fragments.add(AddWithdrawalFeeRecordFragment.newInstance());
        pagerAdapter = new TabAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
        // bundle comes from the base activity; Bundle.getInt returns 0 for a missing key, so the
        // first tab opens by default.
        int slectTab = bundle.getInt("selectTab");
        slidingTabLayout.setCurrentTab(slectTab);
    }

    /**
     * Selects tab 1 and posts the record reload event, so the record page fetches fresh data after
     * this call.
     */
    public void showRecordTab() {
        slidingTabLayout.setCurrentTab(1);
        ReqEvent event = new ReqEvent();
        event.setEvent("reqAddWithdrawalFeeRecordData");
        AppBus.getInstance().post(event);
    }

    @Override
    protected void initView() {
        goodsChangeHardware = UserData.getUserDataInSP().getPubDataBean().getShowGoodsChangeHardware();
        setupTabs();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments lists only fragments added directly to this manager, so fragments nested
        // inside them are not reached by this loop.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment == null) {
                continue;
            }
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Guards calls that arrive before setupTabs has filled the fragment list.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        Logger.d("AddWithdrawalFeeManageTabAct=onTabSelect:" + position);
        ReqEvent event = new ReqEvent();
        switch (position) {
            case 0://一键加收
                event.setEvent("reqOneClickAdddData");
                break;
            case 1://加收记录
                event.setEvent("reqAddWithdrawalFeeRecordData");
                break;
            default:
                break;
        }

        // Subscribers tell requests apart by the event name set above.
        AppBus.getInstance().post(event);
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Serves the prebuilt fragments in list order, with page titles taken from tabTitles at the
     * same index.
     */
    private class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
