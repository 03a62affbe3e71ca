/*
 * Shows extra-reward lists on up to two pager pages, and the server decides which pages appear.
 * eventOnClick sends an empty request to the injected presenter. showExtraStandardTab builds one
 * AdditionalRewardFragment for each flag equal to "1", hides the tab bar when fewer than two pages
 * result, and attaches a fresh adapter. Tab selection posts a ReqEvent on AppBus. Activity results
 * are forwarded to every fragment the fragment manager holds.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.additional2.ExtraStandardTabPresenter;
import com.albeza.albeza_v2.additional2.ExtraStandardTabView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AdditionalTabInfoBean;
import com.albeza.albeza_v2.ui.fragment.AdditionalRewardFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加补列表
 */
@Route(path = "/dev/AdditionalActivityTabAct")
@RequiresPresenter(presenter = {ExtraStandardTabPresenter.class})
public class AdditionalActivityTabAct extends BaseMvpActivity implements OnTabSelectListener, ExtraStandardTabView {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @InjectPresenter
    ExtraStandardTabPresenter presenter;

    // Null until the first response arrives in showExtraStandardTab.
    private String[] tabTitles;
    // Null until the first response; onTabSelect checks for this before posting any event.
    private ArrayList<Fragment> fragments;
    private AdditionalTabPagerAdapter pagerAdapter;

    private String queryParam = "";
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String statusCode = "0";
    //是否显示换货信息
    private String goodsChangeHardware = "";
    // Reused for every request and cleared first, so each tab request is sent with an empty map.
    Map<String, Object> extraParams = new HashMap<>();
    private boolean initialized = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_activitys_manage;
    }

    @Override
    protected String setTitle() {
        return "加补管理";
    }

    @Override
    protected void eventOnClick() {
        // The tab request is sent from this hook, so no pages exist until the presenter answers.
        requestExtraStandardTab();
    }

    @Override
    protected void initData() {

    }

    private void requestExtraStandardTab() {
        extraParams.clear();
        presenter.reqExtraStandardTab(extraParams);
    }

    @Override
    protected void initView() {
        goodsChangeHardware = UserData.getUserDataInSP().getPubDataBean()
                .getShowGoodsChangeHardware();
        initUi();

    }

    @Override
    public void showExtraStandardTab(AdditionalTabInfoBean.DataBean response) {
        // Both titles are always present, and getPageTitle picks one by position alone.
        tabTitles = new String[]{"达标加补", "流量费加补"};
        fragments = new ArrayList<>();
        // Example: flags "1" and "0" give a single type-"1" fragment, so the size check below
        // hides the tab bar.
        if (TextUtils.equals("1", response.getShowExtraStandardActivityTypeOne())) {
            fragments.add(AdditionalRewardFragment.newInstance("1"));
        }
        if (TextUtils.equals("1", response.getShowExtraStandardActivityTypeTwo())) {
            fragments.add(AdditionalRewardFragment.newInstance("2"));
        }
        // Zero or one page needs no tab bar; only two pages show it.
        if (fragments.size() < 2) {
            slidingTabLayout.setVisibility(View.GONE);
        } else {
            slidingTabLayout.setVisibility(View.VISIBLE);
        }

        // A new adapter is created for each response and replaces any earlier one on the pager.
        pagerAdapter = new AdditionalTabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
        // Starts on the first page each time the tabs are rebuilt.
        slidingTabLayout.setCurrentTab(0);
    }

    private void initUi() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragList = getSupportFragmentManager().getFragments();
        // Guards a null fragment list before looping over it.
        if (fragList == null) {
            return;
        }
        // Each non-null fragment receives every result whatever the request code, so a fragment
        // must check requestCode itself.
        for (Fragment frag : fragList) {
            if (frag != null) {
                Logger.d("-----------------------------------》》》》》》》》》》》》》》》》》》》》");
                frag.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Ignores tab events that arrive before the server response has built the pages.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        Logger.d("BrandActivityManageTabAct=onTabSelect:" + position);
        ReqEvent reqEvent = new ReqEvent();
        // Positions 0 and 1 map to event names; any other position still posts a ReqEvent with no
        // event set.
        switch (position) {
            case 0:
                reqEvent.setEvent("reqBrandListData");
                break;
            case 1:
                reqEvent.setEvent("reqBrandRecordListData");
                break;
        }
        AppBus.getInstance().post(reqEvent);
    }

    @Override
    public void onTabReselect(int position) {

    }

    // getCount and getItem read the outer fields live, so the adapter follows whatever list
    // showExtraStandardTab built.
    private class AdditionalTabPagerAdapter extends FragmentPagerAdapter {
        public AdditionalTabPagerAdapter(FragmentManager fm) {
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
