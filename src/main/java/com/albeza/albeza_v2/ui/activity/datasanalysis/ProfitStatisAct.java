/*
 * Shows profit statistics in two tabs, day and month, each a fragment in a pager driven by a
 * sliding tab bar. initView calls initTabs, which creates both fragments with searchKey and
 * userNo, hooks up the adapter and tabs, picks the start tab from the "selectTab" extra and posts
 * the matching ReqEvent on AppBus. Later tab switches reach onTabSelect, which posts the event for
 * the new tab; the fragments are told to load through these events, not by direct calls.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.TextUtils;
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
import com.albeza.albeza_v2.ui.fragment.ProfitStatisDaysFragment;
import com.albeza.albeza_v2.ui.fragment.ProfitStatisMonthFragment;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

@Route(path = "/datasanalysis/ProfitStatisAct")
public class ProfitStatisAct extends BaseMvpActivity implements OnTabSelectListener {
    private String searchKey = "";
    /**
     * Read from stored user data when the activity object is built, before any lifecycle call.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private ArrayList<Fragment> fragments;
    /**
     * Order must match the fragments list: index 0 is day and 1 is month, and getPageTitle looks
     * titles up by position.
     */
    private String[] tabTitles = {"日维度", "月维度"};
    private ProfitStatisPagerAdapter pagerAdapter;

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    /**
     * Tracks the selected dimension, "0" for day and "1" for month, and changes only in
     * onTabSelect.
     */
    private String statisType = "0";//默认按天维度统计

    CommonNormalDialog messageDialog = null;

    private void initTabs() {
        //Fragment+Viewpage+TabLayout
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(ProfitStatisDaysFragment.newInstance(searchKey, userNo));
        fragments.add(ProfitStatisMonthFragment.newInstance(searchKey, userNo));
        pagerAdapter = new ProfitStatisPagerAdapter(getSupportFragmentManager());

        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);

        //默认 按日请求数据
        String selectTab = bundle.getString("selectTab");
        ReqEvent event = new ReqEvent();
        // "1" opens on the month tab; anything else, a missing extra included, opens on day.
        if (!TextUtils.isEmpty(selectTab) && selectTab.equals("1")) {
            event.setEvent("reqProfitStatisMonth");
            slidingTabLayout.setCurrentTab(1);
        } else {
            event.setEvent("reqProfitStatisDay");
            slidingTabLayout.setCurrentTab(0);
        }
        AppBus.getInstance().post(event);
    }

    //展示说明 dialog
    private void showMessageDialog(String msg) {
        // Each call builds a fresh single-button dialog whose button dismisses it, replacing any
        // earlier one in messageDialog.
        messageDialog = CommonNormalDialog.with(mContext).setTitles("说明")
                .setMessage(msg, getResources().getColor(R.color.unify_txt_gravy))
                .setOneButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageDialog.dismiss();
                    }
                });
        //设置 message 文字颜色
        messageDialog.getMessageTextView().setTextColor(getResources().getColor(R.color.gray_txt_color_1));
        if (messageDialog != null && !messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statis;
    }

    @Override
    protected String setTitle() {
        return "收益统计";
    }

    @Override
    protected void initView() {
        initTabs();
    }

    /**
     * Reads the activity's fragments and tabTitles directly, so initTabs fills the list before
     * setting this adapter.
     */
    private class ProfitStatisPagerAdapter extends FragmentPagerAdapter {

        public ProfitStatisPagerAdapter(FragmentManager fm) {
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

    //屏蔽初始 onTabSelect
    private boolean ignoreFirstSelect = true;

    @Override
    public void onTabSelect(int position) {
        // Calls that arrive before initTabs has built the fragments are dropped and do not use up
        // the skip below.
        if (fragments != null && !fragments.isEmpty()) {
            // The first call is skipped because initTabs has already posted the request for the
            // starting tab.
            if(ignoreFirstSelect){
                ignoreFirstSelect =false;
                return;
            }
            Logger.d("==ProfitStatisAct=onTabSelect:" + position);
            //统计维度（0:日维度 1:月维度）
            ReqEvent event = new ReqEvent();
            switch (position) {
                case 0:
                    statisType = "0";//日维度
                    event.setEvent("reqProfitStatisDay");
                    break;
                case 1:
                    statisType = "1";//月维度
                    event.setEvent("reqProfitStatisMonth");
                    break;
            }
            AppBus.getInstance().post(event);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
