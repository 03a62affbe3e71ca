/*
 * Builds a device-pickup screen whose tabs come from a presenter request rather than being fixed.
 * initView reads the incoming intent flag and the user's purchase flags, labels the right toolbar
 * action, and asks the presenter for tab info for the "battery_pack" goods type. onGoodsTabLoaded
 * picks one fragment per tab by goods type and sub type, then calls initTabs to attach the pager
 * and size the tab strip. After setup, switching tabs refreshes the fragment at the new position,
 * and the right toolbar action opens the order list, subject to a purchase-auth check.
 */
package com.albeza.albeza_v2.ui.activity.pb;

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
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.goods.GoodsTabPresenter;
import com.albeza.albeza_v2.goods.GoodsTabView;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.PurchaseEligibility;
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

/*
 * @desc       领取设备
 */
@Route(path = "/pb/PbDevPurchaseAct")
@RequiresPresenter(presenter = GoodsTabPresenter.class)
public class PbDevPurchaseAct extends BaseMvpActivity implements GoodsTabView, OnTabSelectListener {

    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @InjectPresenter
    private GoodsTabPresenter presenter;

    /**
     * Filled by onGoodsTabLoaded; the adapter takes page titles from it by position.
     */
    private List<GoodsTabInfo.DataBean.TabsBean> tabs = new ArrayList<>();
    /**
     * Stays null until onGoodsTabLoaded runs, which is why onTabSelect checks it; the adapter
     * takes its count and its pages from here.
     */
    private ArrayList<BaseLazyFragment> fragments;
    private PbDevPurchaseTabPagerAdapter pagerAdapter;

    /**
     * Passed as an empty string to every tab fragment.
     */
    private String channelId = "";
    private String userNo = UserData.getUserDataInSP().getUserNo();
    /**
     * initView overwrites this with the incoming bundle's "intent_flag" value, or an empty string
     * when that key is absent. The value is then passed to the pos and battery_pack fragments.
     */
    private String intentFlagKey = "intent_flag";
    /**
     * Reused for each request and cleared before it is filled.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    private int pageNum = 1;
    private int pageSize = 10;
    private int offset = 0;

    private String vvLevelFlag = "";
    private String supportMerchantPurchase = "";
    /**
     * Set to false on the first onTabSelect and never set back in this class, so only one callback
     * in the activity's life is skipped.
     */
    private boolean firstSelect = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_purchase;
    }

    @Override
    protected void initData() {

    }

    private void initTabs() {
        // The adapter is created only after fragments is built, because getCount reads
        // fragments.size().
        pagerAdapter = new PbDevPurchaseTabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        try {
            // With one tab or none, onGoodsTabLoaded hides the strip, so only equal spacing is set
            // here.
            if (tabs != null && tabs.size() > 1) {
                List<String> tabTitles = new ArrayList<>();
                for (GoodsTabInfo.DataBean.TabsBean tabsBean : tabs) {
                    tabTitles.add(tabsBean.getTabName());
                }
                String[] titles = tabTitles.toArray(new String[tabTitles.size()]);
                // The boolean from doubleCalOfWidth on the titles picks the layout: true gives
                // padding 4 with equal spacing, and false gives padding 22 without equal spacing.
                boolean isTabNumMoreThanFour = slidingTablayout.doubleCalOfWidth(titles);
                if (isTabNumMoreThanFour) {
                    slidingTablayout.setTabPadding(4);
                } else {
                    slidingTablayout.setTabPadding(22);
                }
                slidingTablayout.setTabSpaceEqual(isTabNumMoreThanFour);
            } else {
                slidingTablayout.setTabSpaceEqual(true);
            }
        } catch (Exception e) {
            Logger.d("======e:" + e.getMessage());
        }
        slidingTablayout.setViewPager(viewpager);
        slidingTablayout.setOnTabSelectListener(this);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // With getString's default, a missing key yields "" rather than null.
        intentFlagKey = bundle.getString("intent_flag", "");

        vvLevelFlag = UserData.getUserDataInSP().getVvLevelFlag();
        supportMerchantPurchase = UserData.getUserDataInSP().getPubDataBean().getSupportMerchantPurchase();
        // If PurchaseEligibility allows purchase for these two values, the label is "商户订单";
        // otherwise it is "我的订单". The click handler opens the same route in both cases.
        if (PurchaseEligibility.isPurchaseEnabled(vvLevelFlag, supportMerchantPurchase)) {
            tvRightTitle.setText("商户订单");
        } else {
            tvRightTitle.setText("我的订单");
        }

        queryParams.clear();
        queryParams.put("goodsType", "battery_pack");
        // Tabs are built only in onGoodsTabLoaded; until it runs, fragments stays null and the
        // pager has no adapter.
        presenter.getGoodsTabInfo(queryParams);
    }

    @Override
    protected String setTitle() {
        return "领取设备";
    }

    @Override
    public void onTabSelect(int position) {
        Logger.d("======onTabSelect:");
        if (fragments != null && !fragments.isEmpty()) {
            // the first selection comes from setting up the tabs and is skipped
            if (firstSelect) {
                firstSelect = false;
                return;
            }
            // After the skipped first call, each selection, including a return to an earlier tab,
            // calls refreshData on that page's fragment.
            fragments.get(position).refreshData();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.tv_rightTitle})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_rightTitle) {
            // The auth check runs only when pub data exists and authPurchaseTerminalStatus is
            // true. If checkPurchaseAuth then returns false, the click does nothing more.
            boolean b = UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus();
            if (b && !PurchaseAuthUtils.checkPurchaseAuth(this)) {
                return;
            }
            // Replaces the activity's bundle with a new one; intentFlagKey keeps the value
            // initView already read from the old bundle.
            bundle = new Bundle();
            bundle.putString("intent_flag", "dev_purchase_path");
            // Opens "/home/PurchaseOrderActs" with intent_flag set to "dev_purchase_path",
            // whichever label the button shows.
            goActivity("/home/PurchaseOrderActs", bundle);
        }
    }

    @Override
    public void onGoodsTabLoaded(GoodsTabInfo.DataBean dataBean) {
        List<GoodsTabInfo.DataBean.TabsBean> tabsBeanList = dataBean.getTabs();
        tabs.clear();
        // The tab strip container is shown only for two or more tabs, but a single tab is still
        // kept so it gets a page. For example, a response with one battery_pack tab gives one page
        // and no visible strip.
        if (!ListUtils.isEmpty(tabsBeanList) && tabsBeanList.size() > 1) {
            rlTablayoutContainer.setVisibility(View.VISIBLE);
            tabs.addAll(tabsBeanList);
        } else {
            if (!ListUtils.isEmpty(tabsBeanList)) {
                tabs.addAll(tabsBeanList);
            }
            rlTablayoutContainer.setVisibility(View.GONE);
        }
        // Fragment choice per tab: "pos" gives DevDatesFragment and "battery_pack" gives
        // PbDevDatesFragment. "matter" gives PurchaseDatesFragment for sub type "1" and
        // MeetingTicketFragment for "2" or any other sub type. A tab with any other goods type
        // gets no fragment.
        fragments = new ArrayList<>(tabs.size());
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(tabs.get(i).getGoodsType(), "pos")) {
                fragments.add(DevDatesFragment.newInstanceWithIntentFlag(channelId, userNo, tabs.get(i).getSubType(), intentFlagKey));
            } else if (TextUtils.equals(tabs.get(i).getGoodsType(), "battery_pack")) {
                fragments.add(PbDevDatesFragment.newInstance(channelId, userNo, tabs.get(i).getSubType(), intentFlagKey));
            } else if (TextUtils.equals(tabs.get(i).getGoodsType(), "matter")) {
                if (TextUtils.equals(tabs.get(i).getSubType(), "2")) {
                    fragments.add(MeetingTicketFragment.newInstance(channelId, userNo, tabs.get(i).getSubType()));
                } else if (TextUtils.equals(tabs.get(i).getSubType(), "1")) {
                    fragments.add(PurchaseDatesFragment.newInstance(channelId, userNo, tabs.get(i).getSubType()));
                } else {
                    fragments.add(MeetingTicketFragment.newInstance(channelId, userNo, tabs.get(i).getSubType()));
                }
            }
        }
        // Runs on every load, so each response creates a new adapter over the rebuilt lists.
        initTabs();
    }

    private class PbDevPurchaseTabPagerAdapter extends FragmentPagerAdapter {

        public PbDevPurchaseTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows fragments, while getPageTitle reads tabs at the same
            // position.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTabName();
        }
    }
}
