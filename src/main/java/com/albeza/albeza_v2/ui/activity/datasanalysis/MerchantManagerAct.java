/*
 * Shows merchants on three swipe pages, each a list fragment built with the same keyword, user
 * number and transaction type. initView reads the transaction type from the launch bundle, then
 * builds the fragments and a pager adapter that serves them with titles from tabTitles. It then
 * links the tab strip to the pager. On tab selection, every page is told it was unselected and
 * then the chosen page is told it is selected. Activity results are passed on to every fragment
 * the fragment manager holds.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.MerManagerAllFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerExaEndFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerExaIngFragment;
import com.albeza.albeza_v2.ui.fragment.dev.BaseListFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/datasanalysis/MerchantManagerAct")
public class MerchantManagerAct extends BaseMvpActivity implements OnTabSelectListener {
    private String keyword = "";
    /**
     * Read once, when the activity object is constructed, from UserData.getUserDataInSP(); a later
     * change is not seen here.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    /**
     * The fragment order in initViewPager must match these titles, because the adapter takes each
     * title by index from this array.
     */
    private String[] tabTitles = {"全部", "考核达标中", "考核结束"};

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private ArrayList<BaseListFragment> fragments;
    private PopupAchievement achievementPopup;
    private MerchantPagerAdapter pagerAdapter;
    private Drawable background = null;
    /**
     * The default used when the launch bundle has no non-empty "transType".
     */
    private String transType = "activation_zy";

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_manager;
    }

    @Override
    protected String setTitle() {
        return "商户管理";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // bundle comes from the base activity; an empty or missing value keeps the default.
        String transTypeArg = bundle.getString("transType");
        if (!TextUtils.isEmpty(transTypeArg)) {
            transType = transTypeArg;
        }
        initViewPager();
    }

    private void initViewPager() {
        // The size of this list, not tabTitles, decides how many pages the adapter reports.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(MerManagerAllFragment.newInstance(keyword, userNo, transType));
        fragments.add(MerManagerExaIngFragment.newInstance(keyword, userNo, transType));
        fragments.add(MerManagerExaEndFragment.newInstance(keyword, userNo, transType));

        pagerAdapter = new MerchantPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // Attached after setAdapter so that the strip sees the pages and titles served by the
        // adapter.
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    /**
     * This inner class reads the outer fragments and tabTitles directly, so both must be set
     * before the pager asks for pages.
     */
    private class MerchantPagerAdapter extends FragmentPagerAdapter {
        public MerchantPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The cast is needed because the list is typed as BaseListFragment.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments lists what the manager currently holds, and each non-null fragment gets the
        // same request code, result and data.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list == null) {
            return;
        }
        for (Fragment fragment : list) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onTabSelect(int position) {
        Logger.d("==========onTabSelect:" + position);
        // The fixed indexes assume exactly three pages. Every page gets onUnselected before the
        // chosen one gets onSelected, so the chosen page receives both calls.
        fragments.get(0).onUnselected();
        fragments.get(1).onUnselected();
        fragments.get(2).onUnselected();
        fragments.get(position).onSelected();
    }

    @Override
    public void onTabReselect(int position) {
        Logger.d("==========onTabReselect:" + position);

    }
}
