/*
 * Builds a tabbed pager of marketing activities. initData takes the tab list from the extras when
 * it is a non-empty List; otherwise it asks the presenter, whose answer arrives in
 * showMarketShowConfigTabs. Both paths end in setupTabs, which fills two parallel lists, fragments
 * and titles, that the inner adapter reads by index. A new adapter is set after the lists are
 * filled, so the page count and titles always match the latest setup.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.presenter3.MarketShowConfigTabPresenter;
import com.albeza.albeza_v2.presenter3.MarketShowConfigTabView;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowDataFragment;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowImgFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动进度: one tab per marketing activity. The tabs come with the "ShowConfigTab" extra (the
 * home tab has loaded them) or are loaded here (reqSelectMarketShowConfigTab). An activity with a
 * picture shows it ({@link MarketActivesShowImgFragment}); the others show their progress data
 * ({@link MarketActivesShowDataFragment}). The int extra "position" selects the first tab shown.
 */
@Route(path = "/home/ActivesProgressAct")
@RequiresPresenter(presenter = MarketShowConfigTabPresenter.class)
public class ActivesProgressAct extends BaseMvpActivity implements MarketShowConfigTabView {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.ll_tablayout_content)
    LinearLayout llTablayoutContent;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @InjectPresenter
    MarketShowConfigTabPresenter marketShowConfigTabPresenter;

    /**
     * fragments and titles run in step: index i of each belongs to the same tab, and only
     * setupTabs changes them, always together.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_actives_progress;
    }

    @Override
    protected String setTitle() {
        return "活动进度";
    }

    @Override
    protected void initView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // The extra may be missing or of another type; instanceof is false for null, so either
        // case, like an empty list, falls back to the network request.
        Object tabs = bundle.getSerializable("ShowConfigTab");
        if (tabs instanceof List && !((List<?>) tabs).isEmpty()) {
            setupTabs((List<SelectMarketShowConfigTabRsBean.DataBean>) tabs);
        } else {
            marketShowConfigTabPresenter.reqMarketShowConfigTabs();
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void showMarketShowConfigTabs(List<SelectMarketShowConfigTabRsBean.DataBean> tabList, int dataCount) {
        // A null or empty answer shows the message and builds no tabs, leaving the pager without
        // an adapter.
        if (tabList == null || tabList.isEmpty()) {
            showError("暂无活动");
            return;
        }
        setupTabs(tabList);
    }

    private void setupTabs(List<SelectMarketShowConfigTabRsBean.DataBean> tabList) {
        // Clearing first lets a second call replace the tabs instead of appending to the previous
        // ones.
        fragments.clear();
        titles.clear();
        for (SelectMarketShowConfigTabRsBean.DataBean tab : tabList) {
            titles.add(tab.getMarketName());
            // A non-empty showImg picks the picture page; a null or empty one shows the progress
            // data instead.
            if (!TextUtils.isEmpty(tab.getShowImg())) {
                fragments.add(MarketActivesShowImgFragment.newInstance(tab));
            } else {
                fragments.add(MarketActivesShowDataFragment.newInstance(tab));
            }
        }
        // The offscreen limit equals the tab count, so every fragment stays alive. With 4 tabs the
        // limit is 4, and swiping never rebuilds a page.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new ProgressPagerAdapter(getSupportFragmentManager()));
        slidingTabLayout.setViewPager(viewpager);
        // The tab strip is hidden for a single tab and shown from two tabs up.
        llTablayoutContent.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        // Read here rather than in initData, so both the extras path and the network path honour
        // it. A value of 0 or an out-of-range value leaves the first tab; with 3 tabs, position 3
        // is ignored.
        int position = bundle.getInt("position", 0);
        if (position > 0 && position < fragments.size()) {
            slidingTabLayout.setCurrentTab(position);
        }
    }

    /**
     * Reads the activity's lists directly, so getCount and getItem reflect the latest setupTabs.
     * getItem returns the stored instance instead of creating a new fragment.
     */
    private class ProgressPagerAdapter extends FragmentPagerAdapter {

        ProgressPagerAdapter(FragmentManager fm) {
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
            return titles.get(position);
        }
    }
}
