/*
 * Shows the limited-time rewards as two pages in a NoScrollViewPager tied to a SlidingTabLayout.
 * initView builds both fragments with an empty first argument and the user number stored in
 * UserData, hands them to an inner pager adapter and selects the tab named by the selectTab extra.
 * The adapter reads the activity's fragments list and tabTitles directly, so both lists must stay
 * in the same order.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetLimitFragment;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveToolLimitFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;

/**
 * 限时限量: the limited-time rewards in two tabs, 活动奖励 ({@link ActiveThTargetLimitFragment})
 * and 工具购买 ({@link ActiveToolLimitFragment}). The tab titles are read by the tabs' filter
 * screens.
 */
@Route(path = "/limit/LimitActivesActivity")
public class LimitActivesActivity extends BaseMvpActivity {

    /**
     * Index 0 titles the first fragment added in initView and index 1 the second. getPageTitle
     * relies on that matching order.
     */
    private final String[] tabTitles = new String[]{"活动奖励", "工具购买"};

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_limit_actives;
    }

    @Override
    protected String setTitle() {
        return "限时限量";
    }

    @Override
    protected void initView() {
        String userNo = UserData.getUserDataInSP().getUserNo();
        // Clearing first keeps the list at exactly two pages if initView runs again.
        fragments.clear();
        fragments.add(ActiveThTargetLimitFragment.newInstance("", userNo));
        fragments.add(ActiveToolLimitFragment.newInstance("", userNo));
        // With a limit of 2 and only two pages, both fragments stay alive while the user switches
        // tabs instead of being rebuilt.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new LimitPagerAdapter(getSupportFragmentManager()));
        slidingTabLayout.setViewPager(viewpager);
        // selectTab defaults to 0. A caller passing 1 opens on 工具购买.
        slidingTabLayout.setCurrentTab(bundle.getInt("selectTab", 0));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    /**
     * The adapter holds no data of its own: count, pages and titles all come from the activity's
     * fields.
     */
    private class LimitPagerAdapter extends FragmentPagerAdapter {

        LimitPagerAdapter(FragmentManager fm) {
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
