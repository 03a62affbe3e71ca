/*
 * Shows a device-management screen with two fixed tabs in a pager, the first for the user's own
 * devices and the second for agent devices. Each tab is backed by a fragment created with an empty
 * search key and the user number from stored user data. initView builds the titles and fragments,
 * then attaches the adapter and the tab layout. The adapter reads the activity's fragments list
 * and tabTitles array directly, so both must be filled before setAdapter. Activity results are
 * passed on to every attached fragment.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/*
 * @desc       设备管理
 */
@Route(path = "/pb/PbDevManageTabAct")
public class PbDevManageTabAct extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private String[] tabTitles;
    private PbDevManageTabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitleList = new ArrayList<>();
    private String searchKey = "";
    /**
     * Read once, when the activity object is constructed.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();

    private static final String tabTitleFirst = "我的设备";
    private static final String tabTitleSecond = "代理商设备";

    /**
     * Order matters: fragments and tabTitles are filled first, then the adapter is attached to the
     * pager, and only then is the tab layout bound to the pager so it can read the page count and
     * titles.
     */
    private void initTabs() {
        tabTitleList.clear();
        tabTitleList.add(tabTitleFirst);
        fragments.add(PbDevManageMyFragment.newInstance(searchKey, userNo));
        tabTitleList.add(tabTitleSecond);
        fragments.add(PbDevManageAgentFragment.newInstance(searchKey, userNo));

        // Copies the two titles into the array that getPageTitle indexes by position.
        tabTitles = tabTitleList.toArray(new String[tabTitleList.size()]);
        pagerAdapter = new PbDevManageTabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        // The select and reselect callbacks on this activity are empty, so a tab change only
        // switches the page.
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void initView() {
        initTabs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each non-null fragment in the support FragmentManager receives the same request code,
        // result code and data. The null checks keep a missing list or an empty slot from
        // throwing.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null) {
            return;
        }
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_manage_tab;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "设备管理";
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Count and items both come from the shared fragments list, so position 0 is the own-devices
     * fragment and position 1 the agent fragment.
     */
    private class PbDevManageTabPagerAdapter extends FragmentPagerAdapter {

        public PbDevManageTabPagerAdapter(FragmentManager fm) {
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
