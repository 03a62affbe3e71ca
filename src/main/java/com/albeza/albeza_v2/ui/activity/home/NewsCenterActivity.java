/*
 * Sets up a two-tab message centre on AbstractCommonTabLayout2. The base class gets the layout,
 * the tab layout id, the view pager id, the tab titles and the fragments through the overridden
 * getters. Titles and fragments pair up by index: NewsFragment goes with the first title and
 * NoticeFragment with the second. initView, initData and getCurrentTab do nothing here.
 */
package com.albeza.albeza_v2.ui.activity.home;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter3.NewsPresenter;
import com.albeza.albeza_v2.ui.fragment.NewsFragment;
import com.albeza.albeza_v2.ui.fragment.NoticeFragment;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;

@Route(path = "/home/NewsCenterActivity")
@RequiresPresenter(presenter = NewsPresenter.class)
public class NewsCenterActivity extends AbstractCommonTabLayout2  {
    @InjectPresenter
    private  NewsPresenter  presenter;
    /**
     * The array's length sets the fragment list's capacity and must equal the number of fragments
     * added, which is two.
     */
    private String[] titles = new String[]{"消息提醒", "系统公告",};
    private ArrayList<Fragment> fragmentList;
    /**
     * Read from stored user data when the activity object is built, before any lifecycle method
     * runs.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private int pageNum = 1;
    private int pageSize = 10;

    private String status = "0";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // A new list is built on each call, in the same order as titles.
        fragmentList = new ArrayList<Fragment>(titles.length);
        fragmentList.add(NewsFragment.newInstance());
        fragmentList.add(NoticeFragment.newInstance());
        return fragmentList;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected void getCurrentTab(int pos) {

    }

    /**
     * One entry per tab, all zero, so no icon resource ids are supplied; the unselected icons
     * below work the same way.
     */
    @Override
    protected int[] getIconSelectIds() {
        return new int[2];
    }

    @Override
    protected int[]  getIconUnselectIds() {
        return new int[2];
    }
}
