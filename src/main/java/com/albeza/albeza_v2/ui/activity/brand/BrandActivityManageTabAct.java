/*
 * Hosts two brand pages in a pager under a sliding tab strip and keeps them in step through a
 * shared event bus. initView calls setupTabs, which builds the fragment list and titles before
 * creating the adapter, because the inner adapter reads both straight from this activity's fields.
 * Selecting a tab posts a named request event that the pages can listen for. Activity results are
 * handed down to the fragments the support manager holds.
 */
package com.albeza.albeza_v2.ui.activity.brand;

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
import com.albeza.albeza_v2.ui.fragment.brand.BrandDesignFragment;
import com.albeza.albeza_v2.ui.fragment.brand.BrandDesignRecordFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/brand/BrandActivityManageTabAct")
public class BrandActivityManageTabAct extends BaseMvpActivity
        implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private String searchKeyword = "";
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String[] tabTitles;
    private String selectedTabCode = "0";
    private String goodsChangeHardware = "";
    private ArrayList<Fragment> fragments;
    private BrandPagerAdapter pagerAdapter;

    private boolean hasLoaded = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_activitys_manage;
    }

    @Override
    protected String setTitle() {
        return "品牌管理";
    }


    /**
     * Order matters here: fragments and tabTitles must be filled before setAdapter, because
     * BrandPagerAdapter answers getCount, getItem and getPageTitle from them.
     */
    private void setupTabs() {
        slidingTabLayout.setVisibility(View.VISIBLE);
        tabTitles = new String[]{"指定品牌", "指定品牌记录"};
        // Position i in this list is page i and pairs with tabTitles[i], so there are two titles
        // and two fragments.
        fragments = new ArrayList<>(tabTitles.length);

        fragments.add(BrandDesignFragment.newInstance());
        fragments.add(BrandDesignRecordFragment.newInstance());

        pagerAdapter = new BrandPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        // Registering this activity makes onTabSelect and onTabReselect run on tab changes from
        // the strip.
        slidingTabLayout.setOnTabSelectListener(this);

        // The caller picks the first page with the selectTab extra: 0 opens the brand page and 1
        // opens the record page.
        int selectTab = bundle.getInt("selectTab");
        slidingTabLayout.setCurrentTab(selectTab);
    }



    @Override
    protected void initView() {
        goodsChangeHardware = UserData.getUserDataInSP().getPubDataBean().getShowGoodsChangeHardware();

        setupTabs();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    // Forward the result to every hosted fragment.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments held directly by this activity's manager are listed, such as the pager
        // pages once they are created. A null list ends the method early, and null entries are
        // skipped below.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }

        for (Fragment f : fragments) {
            if (f != null) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onTabSelect(int pos) {
        // A tab callback can arrive before setupTabs has built the list, and then nothing is
        // posted.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        Logger.d("BrandActivityManageTabAct=onTabSelect:" + pos);
        // Pages are not called directly. Each tab maps to an event name posted on AppBus, so any
        // subscriber for that name receives it; for example, pos 1 posts reqBrandRecordListData.
        ReqEvent event = new ReqEvent();
        switch (pos) {
            case 0:
                event.setEvent("reqBrandListData");
                break;
            case 1:
                event.setEvent("reqBrandRecordListData");
                break;
        }
        // A position other than 0 or 1 still posts the event, with no event name set.
        AppBus.getInstance().post(event);
    }

    @Override
    public void onTabReselect(int position) {

    }


    /**
     * Pages come from the prebuilt fragments list instead of being created in getItem, so the
     * pager shows the same two instances the activity created.
     */
    private class BrandPagerAdapter extends FragmentPagerAdapter {
        public BrandPagerAdapter(FragmentManager fm) {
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
