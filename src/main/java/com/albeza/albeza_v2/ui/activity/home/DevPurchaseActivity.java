/*
 * Shows the device-claim screen as a strip of goods tabs over a pager of lazy-loading fragments.
 * initView reads the stored purchase key and user flags, labels the right-hand toolbar action and
 * asks GoodsTabPresenter for tabs, limited to battery packs when the key is "PB". onGoodsTabLoaded
 * fills tabs, builds one fragment per tab of a known goods type, then setupTabs attaches the
 * adapter, pager and tab strip. After that, tab selections refresh the chosen fragment. The tabs
 * and tabFragments lists are shared by the loader, the pager adapter and the tab listener, so they
 * must be filled before setupTabs runs.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.goods.GoodsDataPresenter;
import com.albeza.albeza_v2.goods.GoodsDataView;
import com.albeza.albeza_v2.goods.GoodsTabPresenter;
import com.albeza.albeza_v2.goods.GoodsTabView;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PurchaseEligibility;
import com.albeza.albeza_v2.ui.activity.pb.PbDevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.BaseLazyFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.MeetingTicketFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 领取设备管理的二级tab
 */
@CreatePresenter(presenter = {
	GoodsDataPresenter.class,
	GoodsTabPresenter.class
})
@Route(path = "/home/DevPurchaseActivity")
public class DevPurchaseActivity extends BaseMvpActivity implements GoodsDataView, GoodsTabView, OnTabSelectListener{
	// Filled in by the presenter injection declared in @CreatePresenter; asks for paged goods
	// lists whose results arrive in onGoodsDataLoaded or onGoodsDataFailed.
	@PresenterVariable
	private GoodsDataPresenter purchasePresenter;
	@PresenterVariable
	private GoodsTabPresenter goodsPresenter;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_rightCenterTitle)
	TextView tvRightCenterTitle;
	@BindView(R.id.tv_rightTitle)
	TextView tvRightTitle;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_back)
	TextView ivBack;
	@BindView(R.id.sliding_tablayout)
	SlidingTabLayout slidingTablayout;
	@BindView(R.id.rl_tablayout_container)
	RelativeLayout rlTablayoutContainer;
	@BindView(R.id.viewpager)
	NoScrollViewPager viewpager;
	// 二级tab的
	private List<GoodsTabInfo.DataBean.TabsBean> tabs = new ArrayList<>();
	private String keyword = "";
	// Read once when the activity object is created and handed to every tab fragment built in
	// onGoodsTabLoaded.
	private String userNo = UserData.getUserDataInSP().getUserNo();
	// Replaced in initView by the launch bundle's value, or "" when the key is absent, and passed
	// on to the pos and battery-pack fragments.
	private String intentFlag = "intent_flag";
	//list fragments
	private ArrayList<BaseLazyFragment> tabFragments;
	private String currentSubType;
	private TabPagerAdapter tabAdapter;

	private Map<String, Object> requestParams = new HashMap<>();
	private int pageNum = 1;
	private int pageSize = 10;
	private int offset = 0;
	private String vvLevelFlag = "";
	private String supportMerchantPurchase = "";
	private String devPurchaseKey = "";
	// The first onTabSelect that finds a non-empty fragment list only clears this flag; each later
	// one calls refreshData on the selected fragment.
	private boolean skipFirstSelect = true;

	@Override
	protected int getContentView() {
		return R.layout.activity_dev_purchase;
	}

	@Override
	protected void initData() { }

	// Pops every entry off the shared ActivityStack until it is empty. Only the detail,
	// submit-order and pay-mode screens are finished; any other activity is just dropped from the
	// stack. An exception ends the loop silently and leaves the rest on the stack.
	private void finishOtherPurchaseActivities(){
		// 清除之前的耗材购买详情页
		try {
			while (!ActivityStack.getInstance().getActivityStack().isEmpty()) {
				Activity activity = ActivityStack.getInstance().getActivityStack().pop();
				if (activity.getClass() != DevPurchaseDetailsActivity.class
						&& activity.getClass() != DevPurDetSubmitOrderV3Act.class
						&& activity.getClass() != PayModeAct.class) {
					continue;
				}
				activity.finish();
			}
		} catch(Exception e){

		}
	}

	@Override
	protected String setTitle() {
		return "领取设备";
	}

	@Override
	protected void initView() {
		// The value "PB" narrows the tab request below to battery-pack goods.
		devPurchaseKey = SpUtils.getString("dev_purchase_key", "");
		intentFlag = bundle.getString("intent_flag", "");
		vvLevelFlag = UserData.getUserDataInSP().getVvLevelFlag();
		supportMerchantPurchase = UserData.getUserDataInSP().getPubDataBean().getSupportMerchantPurchase();
		// Only the label differs; both labels open the same order list in onViewClicked.
		if(PurchaseEligibility.isPurchaseEnabled(vvLevelFlag, supportMerchantPurchase)){
			tvRightTitle.setText("商户订单");
		} else {
			tvRightTitle.setText("我的订单");
		}
		// requestParams is shared with requestMatterPage, so it is cleared first to drop a
		// goodsType left by an earlier request.
		requestParams.clear();
		if(devPurchaseKey.equals("PB")){
			requestParams.put("goodsType", "battery_pack");
			goodsPresenter.getGoodsTabInfo(requestParams);		
		} else {
			goodsPresenter.getGoodsTabInfo(requestParams);
		}
	}
	
	// Requests page pageNum of pageSize matter goods, which is page 1 of 10 unless those fields
	// change.
	private void requestMatterPage(){
		requestParams.clear();
		requestParams.put("goodsType", "matter");
		purchasePresenter.getGoodsList(pageNum,pageSize, requestParams);
	}
	

	@Override
	protected void eventOnClick() {
	}

	private void setupTabs() {
		// 导航条tab渲染
		tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
		viewpager.setAdapter(tabAdapter);
		// Any exception while measuring titles is swallowed, so the strip is still bound to the
		// pager below.
		try{
			// With two or more tabs, doubleCalOfWidth decides the layout. When it returns true,
			// padding is 4 with equal spacing; when false, padding is 22 without equal spacing.
			// With zero or one tab, only equal spacing is set.
			if(tabs != null && tabs.size() > 1){
				List<String> texts = new ArrayList<String>();
				for(GoodsTabInfo.DataBean.TabsBean tab : tabs){
					texts.add(tab.getTabName());					
				}
				String [] tabText = texts.toArray(new String[texts.size()]);
				
				boolean overSize = slidingTablayout.doubleCalOfWidth(tabText);
				if(overSize){
					slidingTablayout.setTabPadding(4);
				} else {
					slidingTablayout.setTabPadding(22);
				}
				slidingTablayout.setTabSpaceEqual(overSize);
			} else {
				slidingTablayout.setTabSpaceEqual(true);
			}			
		}catch(Exception e){
		}
		slidingTablayout.setViewPager(viewpager);
		slidingTablayout.setOnTabSelectListener(this);
		
	}
	

	@Override
	public void onTabSelect(int position) {
		Logger.d("======onTabSelect:");
		// Selections that come before tabs have loaded are ignored.
		if(tabFragments == null || tabFragments.isEmpty()){
			return;
		}
		if(skipFirstSelect){
			skipFirstSelect = false;
			return;
		}
		// position indexes tabFragments, the same list the pager adapter pages through.
		tabFragments.get(position).refreshData();
	}

	@Override
	public void onTabReselect(int position) {

	}

	@OnClick({R.id.tv_rightTitle})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.tv_rightTitle) {
			// The authorization check runs only when public data exists and its purchase-terminal
			// flag is set. A false result from isAuthorized ends the click without navigating.
			if (UserData.getUserDataInSP().getPubDataBean() != null
					&& UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
				if (!PurchaseAuthUtils.isAuthorized(this)) {
					return;
				}
			}
			// Replaces the inherited bundle field; initView has already read its launch value.
			bundle = new Bundle();
			bundle.putString("intent_flag", "dev_purchase_path");
			goActivity("/home/PurchaseOrderActs", bundle);
		}
	}

	@Override
	public void onGoodsTabLoaded(GoodsTabInfo.DataBean data) {
		List<GoodsTabInfo.DataBean.TabsBean> tabList = data.getTabs();
		tabs.clear();
		// With zero or one tab the strip is hidden, but a single tab is still kept, so one page is
		// shown.
		if(ListUtils.isEmpty(tabList) || tabList.size() <= 1){
			if(!ListUtils.isEmpty(tabList)){
				tabs.addAll(tabList);					
			}
			rlTablayoutContainer.setVisibility(View.GONE);
		} else {
			rlTablayoutContainer.setVisibility(View.VISIBLE);
			tabs.addAll(tabList);
		}


		// 根据tab，创建fragement
		tabFragments = new ArrayList<BaseLazyFragment>(tabs.size());
		for(GoodsTabInfo.DataBean.TabsBean tab : tabs){
			// A tab whose goodsType is not pos, battery_pack or matter gets no fragment, so
			// tabFragments can be shorter than tabs.
			if(TextUtils.equals(tab.getGoodsType(), "pos")){
				tabFragments.add(DevDatesFragment.newInstanceWithIntentFlag(keyword, userNo, tab.getSubType(), intentFlag));
			} else if(TextUtils.equals(tab.getGoodsType(), "battery_pack")){
				tabFragments.add(PbDevDatesFragment.newInstance(keyword, userNo, tab.getSubType() , intentFlag));
			} else if(TextUtils.equals(tab.getGoodsType(), "matter")){
				// For matter tabs, subType "1" gets the purchase list; "2" and any other value get
				// the meeting-ticket list.
				if(TextUtils.equals(tab.getSubType(), "2")){
					tabFragments.add(MeetingTicketFragment.newInstance(keyword, userNo, tab.getSubType()));
				} else if(TextUtils.equals(tab.getSubType(), "1")){
					tabFragments.add(PurchaseDatesFragment.newInstance(keyword, userNo, tab.getSubType()));
				} else {
					tabFragments.add(MeetingTicketFragment.newInstance(keyword, userNo, tab.getSubType()));
				}
			}

		}

		// Each load builds a new adapter over the fresh fragment list.
		setupTabs();
	}

	@Override
	public void onGoodsDataLoaded(BaseGoodsInfo.DataBean data) {
		if(data == null){
			return;
		}

		String posCount = data.getPosCount();
		String matterCount = data.getMatterCount();
		// 仅解析数量，结果未使用
		if(!TextUtils.isEmpty(posCount)){
			double posCountValue = NumberUtils.toDoubleOrZero(posCount);
			if(posCountValue > 0){
			}
		}
		if(!TextUtils.isEmpty(matterCount)){
			double matterCountValue = NumberUtils.toDoubleOrZero(matterCount);
			if(matterCountValue > 0){
			}
		}
	}

	@Override
	public void onGoodsDataFailed(String msg) {

	}

	// Page count and pages come from tabFragments, while titles come from tabs at the same
	// position, so the two lists must stay aligned.
	private class TabPagerAdapter extends FragmentPagerAdapter{

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return tabFragments.size();
		}

		@Override
		public Fragment getItem(int i) {
			return tabFragments.get(i);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabs.get(position).getTabName();
		}
	}

}
