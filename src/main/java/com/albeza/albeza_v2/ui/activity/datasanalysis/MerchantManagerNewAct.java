/*
 * Shows a merchant-management screen whose content is one or two list fragments in a pager, chosen
 * by a flag stored with the user's data. initView takes an optional transType from the launch
 * bundle and reads showMerchantGroup, then setupTabs fills the titles and fragments before
 * attaching the adapter, which reads both on each call. Every page gets the same searchKey, userNo
 * and transType. Activity results are passed on to every fragment the fragment manager holds.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.ui.fragment.MerManagerCombinationExaIngFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerIndependenceExaIngFragment;
import com.albeza.albeza_v2.ui.fragment.dev.BaseListFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/datasanalysis/MerchantManagerNewAct")
public class MerchantManagerNewAct extends BaseMvpActivity implements OnTabSelectListener {
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private TabPagerAdapter pagerAdapter;
    private ArrayList<BaseListFragment> fragments;
    private String[] tabTitles;

    private PopupAchievement achievementPopup;
    private String searchKey = "";
    /**
     * Read once when the activity object is constructed, from the user data kept in shared
     * preferences.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private Drawable drawable = null;
    @InjectPresenter
    BeforeChangePresenter changeRatePresenter;
    /**
     * Default used when the launch bundle has no non-empty transType.
     */
    private String transType = "activation_zy";
    /**
     * Only "1" enables the second tab; any other value, including empty or null, gives a single
     * tab.
     */
    private String showMerchantGroup = "";
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_manager;
    }

    @Override
    protected String setTitle() {
        return "商户管理";
    }

    /**
     * Must run after showMerchantGroup is read and views are bound; fragments and tabTitles are
     * filled before the adapter is attached because getCount and getPageTitle index them.
     */
    private void setupTabs() {
        // 设置 tab title
        if ("1".equals(showMerchantGroup)){
            tabTitles = new String[]{"独立考核", "组合考核"};
            slidingTabLayout.setVisibility(View.VISIBLE);
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(MerManagerIndependenceExaIngFragment.newInstance(searchKey, userNo,transType));
            fragments.add(MerManagerCombinationExaIngFragment.newInstance(searchKey, userNo,transType));
        }else{
            tabTitles = new String[]{"独立考核"};
            // With a single page the tab strip is hidden, but it is still linked to the pager
            // below.
            slidingTabLayout.setVisibility(View.GONE);
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(MerManagerIndependenceExaIngFragment.newInstance(searchKey, userNo,transType));
        }
        // 为 tab 设置 fragment
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        // 设置监听
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void initView() {
        // bundle must be non-null here; a missing key gives null and keeps the default transType.
        String title = bundle.getString("transType");
        if (!TextUtils.isEmpty(title)) {
            transType = title;
        }
        showMerchantGroup = UserData.getUserDataInSP().getPubDataBean().getShowMerchantGroup();
        // 初始化相关
        setupTabs();
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果分发给所有 fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Tab callbacks only log the position; they change no fragments or data.
     */
    @Override
    public void onTabSelect(int position) {
        Logger.d("==========onTabSelect:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        Logger.d("==========onTabReselect:" + position);
    }

    /**
     * Reads the activity's fragments and tabTitles on each call, so both must have the same
     * length; valid positions run from 0 to size minus one, e.g. 0 and 1 when two tabs are shown.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Widens the stored BaseListFragment to the Fragment type the adapter returns.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
