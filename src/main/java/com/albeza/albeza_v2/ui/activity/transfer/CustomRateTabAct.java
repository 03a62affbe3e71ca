/*
 * Shows custom rate records as one or two fragment pages in a view pager with a sliding tab strip.
 * initView reads the stored showCmp flag, then initTabs always adds the merchant page, adds the
 * device page only when the flag is true, and hides the tab strip when a single page remains.
 * Selecting a tab posts a ReqEvent on AppBus naming the list request for that page. Results
 * returned to the activity are passed on to every fragment held by its fragment manager.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.albeza.albeza_v2.ui.fragment.record.CustomDevRateRecordFragment;
import com.albeza.albeza_v2.ui.fragment.record.CustomMerchantRateRecordFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义费率记录
 */
@Route(path = "/transfer/CustomRateTabAct")
public class CustomRateTabAct extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.ll_tablayout)
    LinearLayout ll_tablayout;

    private CustomRateTabAdapter tabAdapter;
    private String placeholder = "";
    private String userNo = UserData.getUserDataInSP().getUserNo();
    /**
     * Titles pair with fragments by index; with only the merchant page, getCount is 1 and just the
     * first title is used.
     */
    private String[] tabTitles = {"商户费率记录","设备费率记录"};
    private ArrayList<Fragment> fragments;
    private String tabType = "0";                               //0商户费率，1设备费率
    /**
     * Read in initView before initTabs, since initTabs decides from it whether the device page
     * exists.
     */
    private boolean showCmp; //设备费率  false：隐藏  true：显示

    @Override
    protected int getContentView() {
        return R.layout.activity_custom_rate_tab;
    }

    @Override
    protected void initData() {

    }

    private void initTabs() {
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(CustomMerchantRateRecordFragment.newInstance());              //自定义商户费率记录

        if (showCmp) {
            fragments.add(CustomDevRateRecordFragment.newInstance());           //自定义设备费率记录
        }

        // Example: showCmp false leaves one fragment, so the tab strip container is hidden and the
        // pager shows the merchant page alone.
        if (fragments.size() < 2) {
            ll_tablayout.setVisibility(View.GONE);
        } else {
            ll_tablayout.setVisibility(View.VISIBLE);
        }

        // Created after the list is filled, because the adapter reads fragments and tabTitles live
        // each time the pager asks.
        tabAdapter = new CustomRateTabAdapter(getSupportFragmentManager());
        viewpager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void initView() {
        showCmp = UserData.getUserDataInSP().getPubDataBean().isShowCmp();
        initTabs();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle(){
        return "自定义费率记录";
    }

    private class CustomRateTabAdapter extends FragmentPagerAdapter {

        public CustomRateTabAdapter(FragmentManager fm) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local list shadows the field; it is the fragment manager's own list.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        // Null entries are skipped; every other fragment gets the same request code, result code
        // and data.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                Logger.d("-----------------------------------\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b");
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onTabSelect(int position) {
        ReqEvent event = new ReqEvent();
        // Only positions 0 and 1 set tabType and an event name; any other position posts the event
        // unchanged.
        switch (position) {
            case 0:
                tabType = "0";
                event.setEvent("reqMerchantRateListData");
                break;
            case 1:
                tabType = "1";
                event.setEvent("reqDevRateListData");
                break;
        }
        AppBus.getInstance().post(event);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
