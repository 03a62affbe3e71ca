/*
 * Builds the 活动管理 screen's pages from a tab-info request to the injected presenter. initView sends
 * the request with an emptied parameter map. onActivityTabInfo then builds the device, activity
 * and policy pages from the returned flags, while a failed load or a null or unsuccessful result
 * leaves only the activity page with the tab strip hidden. Each build refills fragments and
 * tabTitles, sets a new adapter on the pager and opens the tab whose index is stored under
 * "selectTab" in bundle. Results returned to the activity go to every fragment of its fragment
 * manager.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetActivityTabInfo;
import com.albeza.albeza_v2.i.hardware.ActivityTabPresenter;
import com.albeza.albeza_v2.i.hardware.ActivityTabView;
import com.albeza.albeza_v2.ui.fragment.DevCustomActivityFragment;
import com.albeza.albeza_v2.ui.fragment.DevCustomDeviceFragment;
import com.albeza.albeza_v2.ui.fragment.DevCustomPolicyFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = ActivityTabPresenter.class)
@Route(path = "/transfer/DevActivityManageTabAct")
public class DevActivityManageTabAct extends BaseMvpActivity implements ActivityTabView ,OnTabSelectListener {

    /**
     * These titles double as the page titles, in the order the pages are added.
     */
    private static final String TITLE_DEVICE = "自定义设备";
    private static final String TITLE_ACTIVITY = "自定义活动";
    private static final String TITLE_POLICY = "自定义政策活动";

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @InjectPresenter
    ActivityTabPresenter presenter;

    private DevActivityTabAdapter tabAdapter;
    /**
     * Default policy limit, used when the response gives an empty policyActivityMaxNum.
     */
    private int policyMaxNum = 100;
    private String keyword = "";
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String[] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String tabType = "0";
    private Map<String,Object> requestParams = new HashMap<>();
    private String hardwareFlag = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_activitys_manage;
    }

    @Override
    protected void initData() {

    }

    private void loadTabData() {
        // Cleared on every call, so each request goes out with no parameters.
        requestParams.clear();
        presenter.requestActivityTabInfo(requestParams);
    }
    /**
     * Titles are collected here in page order next to fragments, then copied into tabTitles, which
     * the adapter reads.
     */
    private List<String> titleList = new ArrayList<>();

    private void setupTabsForHardware() {
        if ("1".equals(hardwareFlag)) {
            slidingTabLayout.setVisibility(View.VISIBLE);
            tabTitles = new String[]{TITLE_DEVICE, TITLE_ACTIVITY, TITLE_POLICY};
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(DevCustomDeviceFragment.newInstance(keyword,userNo));            //自定义设备
            fragments.add(DevCustomActivityFragment.newInstance(keyword,userNo));          //自定义活动
            fragments.add(DevCustomPolicyFragment.newInstance(policyMaxNum));      //自定义政策活动

        } else {
            slidingTabLayout.setVisibility(View.GONE);
            tabTitles = new String[]{TITLE_ACTIVITY};
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(DevCustomActivityFragment.newInstance(keyword,userNo));
        }
        tabAdapter = new DevActivityTabAdapter(getSupportFragmentManager());
        viewpager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
        int i = bundle.getInt("selectTab");
        slidingTabLayout.setCurrentTab(i);
    }

    // 请求失败时只显示自定义活动
    private void setupActivityTab() {
        // Both lists are emptied first so earlier pages do not remain alongside the single
        // activity page.
        titleList.clear();
        fragments.clear();
        slidingTabLayout.setVisibility(View.GONE);
        titleList.add(TITLE_ACTIVITY);
        fragments.add(DevCustomActivityFragment.newInstance(keyword,userNo));

        tabTitles = titleList.toArray(new String[titleList.size()]);

        tabAdapter = new DevActivityTabAdapter(getSupportFragmentManager());
        viewpager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
        // Bundle.getInt returns 0 for a missing key, so the first page opens by default.
        int i = bundle.getInt("selectTab");
        slidingTabLayout.setCurrentTab(i);
    }

    @Override
    protected void initView() {
        hardwareFlag = UserData.getUserDataInSP().getPubDataBean().getShowGoodsChangeHardware();
        loadTabData();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle(){
        return "活动管理";
    }

    @Override
    public void onLoadFailed(String msessage) {
        // A failed request still shows a page: the activity list alone.
        setupActivityTab();
    }

    @Override
    public void onActivityTabInfo(GetActivityTabInfo info) {
        // A null or unsuccessful result falls back to the single activity page.
        if (info == null || !info.isSuccess()) {
            setupActivityTab();
            return;
        }
        if (info.isSuccess()) {
            GetActivityTabInfo.DataBean data = info.getData();
            // The response flags are strings, and only the exact value "1" turns a page on; null
            // or any other value leaves it off.
            String showPolicyActivity = data.getShowPolicyActivity();
            String showGoodsChangeHardware = data.getShowGoodsChangeHardware();
            String showPolicyActivityRecord = data.getShowPolicyActivityRecord();
            String policyActivityMaxNum = data.getPolicyActivityMaxNum();
            titleList.clear();
            fragments.clear();
            // Example: device "1" and policy "0" give the tabs 自定义设备 and 自定义活动 with the strip
            // visible; both off give only 自定义活动 and hide the strip.
            if( "1".equals(showGoodsChangeHardware) || "1".equals(showPolicyActivity)){
                slidingTabLayout.setVisibility(View.VISIBLE);
                if("1".equals(showGoodsChangeHardware)){
                    titleList.add(TITLE_DEVICE);
                    fragments.add(DevCustomDeviceFragment.newInstance(keyword,userNo));          //自定义设备
                }
                // The activity page is always present, between the optional device and policy
                // pages.
                titleList.add(TITLE_ACTIVITY);
                fragments.add(DevCustomActivityFragment.newInstance(keyword,userNo));  //自定义活动
                if("1".equals(showPolicyActivity)){
                    titleList.add(TITLE_POLICY);//自定义政策活动
                    // A non-empty max must be a decimal integer, since parseInt throws otherwise;
                    // an empty or null value falls back to policyMaxNum, 100.
                    DevCustomPolicyFragment fragment = DevCustomPolicyFragment.newInstance(TextUtils.isEmpty(policyActivityMaxNum) ? policyMaxNum : Integer.parseInt(policyActivityMaxNum));
                    fragments.add(fragment);
                }
            }else {
                slidingTabLayout.setVisibility(View.GONE);
                titleList.add(TITLE_ACTIVITY);
                fragments.add(DevCustomActivityFragment.newInstance(keyword,userNo));
            }
            // Copied before the adapter is built, since getPageTitle indexes tabTitles by page
            // position.
            tabTitles = titleList.toArray(new String[titleList.size()]);
            // A new adapter replaces any earlier one on the pager each time the pages are rebuilt.
            tabAdapter = new DevActivityTabAdapter(getSupportFragmentManager());
            viewpager.setAdapter(tabAdapter);
            slidingTabLayout.setViewPager(viewpager);
            slidingTabLayout.setOnTabSelectListener(this);
            int i = bundle.getInt("selectTab");
            slidingTabLayout.setCurrentTab(i);
        }
    }

    private class DevActivityTabAdapter extends FragmentPagerAdapter {

        public DevActivityTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reads the field at call time, so it follows whichever list the latest build
            // assigned.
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
        // The local list shadows the field; null entries in it are skipped and each other fragment
        // receives the result.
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

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }

}
