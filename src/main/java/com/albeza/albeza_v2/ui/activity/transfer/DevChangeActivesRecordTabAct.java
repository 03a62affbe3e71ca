/*
 * Builds a tabbed screen of record fragments whose tab set comes from a tab configuration
 * requested when the view is initialised. showTabInfo adds a device tab and a policy tab only when
 * their flags equal "1", always adds the activity tab, and hides the tab strip when that tab is
 * alone. A failed request or a failed response falls back to the activity tab only. Every fragment
 * gets the same filterParam and userNo. The inner pager adapter reads the fragments list and the
 * tabTitles array by position, so both must be filled in the same order before the adapter is set.
 * Activity results are passed on to every attached fragment.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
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
import com.albeza.albeza_v2.ui.fragment.DevChangeActivesRecordActivityFragment;
import com.albeza.albeza_v2.ui.fragment.DevChangeActivesRecordDeviceFragment;
import com.albeza.albeza_v2.ui.fragment.DevPolicyActivityRecordFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc：设备记录/活动记录/政策记录
 */
@Route(path = "/transfer/DevChangeActivesRecordTabAct")
@RequiresPresenter(presenter = ActivityTabPresenter.class)
public class DevChangeActivesRecordTabAct extends BaseMvpActivity implements ActivityTabView, OnTabSelectListener {

	@BindView(R.id.details_tab_layout)
	SlidingTabLayout slidingTabLayout;
	@BindView(R.id.viewpager)
	NoScrollViewPager viewpager;
	@InjectPresenter
	ActivityTabPresenter presenter;
	
	@Override protected int getContentView() {return R.layout.activity_dev_activitys_manage;}
	@Override protected String setTitle() {return "自定义设备活动记录";}
	
	private static final String TAB_DEVICE_TITLE = "设备记录";	//tab标题（活动记录必定显示）
	private static final String TAB_ACTIVITY_TITLE = "活动记录";
	private static final String TAB_POLICY_TITLE = "政策活动记录";
	
	private String[] tabTitles;
	private TabPagerAdapter pagerAdapter;
	private String filterParam = "";
	/**
	 * Read from stored user data when the activity object is constructed, then passed to every
	 * fragment.
	 */
	private String userNo = UserData.getUserDataInSP().getUserNo();//用户编号
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private String tabType = "0";
	private List<String> titleList = new ArrayList<>();
	private Map<String, Object> params = new HashMap<>();
	private String tabMode = "";//tab显示模式
	
	@Override protected void eventOnClick() {}

	/**
	 * Tabs are built only when the response reaches showTabInfo or showTabError, so the pager has
	 * no adapter until then.
	 */
	@Override protected void initView() { fetchTabInfo(); }
	
	/**
	 * @desc  请求tab配置信息
	 * @param []
	 */
	private void fetchTabInfo() {
		// The configuration request carries no parameters.
		params.clear();
		presenter.requestTabInfo(params);
	}

	/**
	 * @desc  根据tab配置信息显示tab（活动记录必定显示）
	 * @param [info]
	 */
	@Override public void showTabInfo(GetActivityTabInfo info) {
		// A null or unsuccessful response falls back to the activity-only tab, as showTabError
		// does.
		if (info == null || !info.isSuccess()) { setupActivityOnlyTabs(); return; }
		if (info.isSuccess()) {
			GetActivityTabInfo.DataBean bean = info.getData();
			String showPolicyActivity = bean.getShowPolicyActivity();
			String showGoodsChangeHardware = bean.getShowGoodsChangeHardware();
			String showPolicyActivityRecord = bean.getShowPolicyActivityRecord();
			titleList.clear();
			// For example, showGoodsChangeHardware "1" with showPolicyActivityRecord "0" gives the
			// tabs [设备记录, 活动记录]. When neither flag is "1", the strip is hidden and only the
			// activity tab is built.
			if (!"1".equals(showGoodsChangeHardware) && !"1".equals(showPolicyActivityRecord)) {
				slidingTabLayout.setVisibility(View.GONE);
				titleList.add(TAB_ACTIVITY_TITLE);
				fragments.add(DevChangeActivesRecordActivityFragment.newInstance(filterParam, userNo));
			} else {
				slidingTabLayout.setVisibility(View.VISIBLE);
				//设备
				if ("1".equals(showGoodsChangeHardware)) {
					titleList.add(TAB_DEVICE_TITLE);
					fragments.add(DevChangeActivesRecordDeviceFragment.newInstance(filterParam, userNo));
				}
				//活动
				titleList.add(TAB_ACTIVITY_TITLE);
				// The activity tab is always added and sits between the optional device and policy
				// tabs, so its index is 0 or 1.
				fragments.add(DevChangeActivesRecordActivityFragment.newInstance(filterParam, userNo));
				//政策
				if ("1".equals(showPolicyActivityRecord)) {
					titleList.add(TAB_POLICY_TITLE);
					fragments.add(DevPolicyActivityRecordFragment.newInstance(filterParam, userNo));
				}
			}
			// The titles are copied in the same order as fragments, because getPageTitle and
			// getItem share one position index.
			tabTitles = titleList.toArray(new String[titleList.size()]);
			// A new adapter is created and attached, and the tab strip is rebound to the pager so
			// it picks up the new titles.
			pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
			viewpager.setAdapter(pagerAdapter);
			slidingTabLayout.setViewPager(viewpager);
			slidingTabLayout.setOnTabSelectListener(this);
		}
	}
	
	/**
	 * @desc  请求tab标题失败
	 * @param [msessage]
	 */
	@Override public void showTabError(String msessage) {
		// Same single-tab layout as for a null or unsuccessful response.
		setupActivityOnlyTabs();
	}

	/**
	 * @desc  模式一tab显示（设备 活动 政策）,默认显示活动记录
	 * @param []
	 */
	private void setupTabsForMode() {
		if ("1".equals(tabMode)) {
			slidingTabLayout.setVisibility(View.VISIBLE);
			tabTitles = new String[]{TAB_DEVICE_TITLE, TAB_ACTIVITY_TITLE, "自定义政策活动"};
			fragments = new ArrayList<>(tabTitles.length);
			fragments.add(DevChangeActivesRecordDeviceFragment.newInstance(filterParam, userNo));
			fragments.add(DevChangeActivesRecordActivityFragment.newInstance(filterParam, userNo));
			fragments.add(DevPolicyActivityRecordFragment.newInstance(filterParam, userNo));
		} else {//默认显示活动记录
			slidingTabLayout.setVisibility(View.GONE);
			tabTitles = new String[]{TAB_ACTIVITY_TITLE};
			fragments = new ArrayList<>(tabTitles.length);
			fragments.add(DevChangeActivesRecordActivityFragment.newInstance(filterParam, userNo));
		}
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		viewpager.setAdapter(pagerAdapter);
		slidingTabLayout.setViewPager(viewpager);
		slidingTabLayout.setOnTabSelectListener(this);
	}

	/**
	 * @desc  只显示活动记录tab
	 * @param []
	 */
	private void setupActivityOnlyTabs() {
		this.titleList.clear();
		// Both lists are cleared first, so exactly one title and one fragment remain even if tabs
		// were built before.
		this.fragments.clear();
		slidingTabLayout.setVisibility(View.GONE);
		this.titleList.add(TAB_ACTIVITY_TITLE);
		this.fragments.add(DevChangeActivesRecordActivityFragment.newInstance(filterParam, userNo));
		
		tabTitles = titleList.toArray(new String[titleList.size()]);
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		viewpager.setAdapter(pagerAdapter);
		slidingTabLayout.setViewPager(viewpager);
		slidingTabLayout.setOnTabSelectListener(this);
	}
	
	@Override protected void initData() {}
	@Override public void onTabSelect(int position) {}
	@Override public void onTabReselect(int position) {}
	
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every attached fragment receives every result, so each one must check the request code
		// itself.
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		if (fragmentList == null) { return; }
		for (Fragment fragment : fragmentList) {
			if (fragment != null) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}
	
	
	/**
	 * Reads the outer fragments and tabTitles at call time rather than keeping copies, so
	 * replacing those fields changes what it returns.
	 */
	private class TabPagerAdapter extends FragmentPagerAdapter {

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override public int getCount() {
			return fragments.size();
		}

		@Override public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}
	}
	
}
