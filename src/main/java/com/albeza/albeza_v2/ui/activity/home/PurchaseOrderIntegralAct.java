/*
 * Shows the user's order lists as fragment pages under a sliding tab strip. initView reads the
 * launch extras and the stored user data, then builds a single purchase page and creates the pager
 * adapter. initData then either swaps in a single deliver page, when PurchaseEligibility passes,
 * or asks the tab presenter which pages to show; showPurchaseOrderTabs rebuilds the pages from
 * that reply. The fragments and titles lists are shared with the inner adapter, which reads them
 * live, so every rebuild clears both, refills them in matching order and then notifies the
 * adapter. Both the back button and the back key can first route to "/home/DevPurchaseActivity"
 * before finishing.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PurchaseOrderTabShowRsBean;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.delivery.TeamListPurchaseOrderPresenter;
import com.albeza.albeza_v2.delivery.TeamListPurchaseOrderView;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderTabPresenter;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderTabView;
import com.albeza.albeza_v2.util.PurchaseEligibility;
import com.albeza.albeza_v2.ui.fragment.orderdata.PlatformPurchaseOrderFragment;
import com.albeza.albeza_v2.ui.fragment.orderdata.PurchaseOrderFragment;
import com.albeza.albeza_v2.ui.fragment.orderdata.TeamPurchaseOrderFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {TeamListPurchaseOrderPresenter.class,
        PurchaseOrderTabPresenter.class})
@Route(path = "/home/PurchaseOrderActs")
public class PurchaseOrderIntegralAct extends BaseMvpActivity implements TeamListPurchaseOrderView, PurchaseOrderTabView {
    @InjectPresenter
    TeamListPurchaseOrderPresenter purchaseOrderPresenter;
    @InjectPresenter
    PurchaseOrderTabPresenter tabPresenter;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.ll_tablayout_content)
    LinearLayout llTablayoutContent;
    // Created only in setupPurchaseTab; setupDeliverTab and showPurchaseOrderTabs call
    // notifyDataSetChanged on it, so they need that setup to have run first.
    private PurchaseOrderPagerAdapter pagerAdapter;
    // Index-aligned with titles: the page at position i is shown under titles.get(i).
    private ArrayList<Fragment> fragments = new ArrayList<>();
    // 页卡标题集合
    private List<String> titles = new ArrayList<>();
    private Map<String, Object> params = new HashMap<>();
    private String vvLevelFlag = "";
    private String supportMerchantPurchase = "";
    private String intentFlag = "";
    private String selectTab = "";
    // Tab titles are added to titles in a fixed order: purchase, then deliver, then platform.
    private final String purchaseTabTitle = "采购订单";

    private final String deliverTabTitle = "发货订单";
    private final String platformTabTitle = "转平台订单";

    private void loadTabShow() {
        HashMap<String, Object> params = new HashMap<>();
        tabPresenter.getPurchaseOrderTabShow(params);
    }

    // 采购与发货tab同时显示时，发货tab位于索引1
    private int computeTabIndex(String purchaseTab, String deliverPurchaseTab, String platformTab) {
        // The result is 1 only when both the purchase and deliver flags are "1", else 0. With
        // purchase "1", deliver "1" and platform "1", titles are [purchase, deliver, platform], so
        // deliver sits at 1. With purchase "0" and deliver "1", deliver is first and the result is
        // 0. The platform page is always added after deliver, so its flag never shifts the result.
        int index = 0;
        if (purchaseTab.equals("1") && deliverPurchaseTab.equals("1")) {
            index = 1;
        }
        return index;
    }

    private PurchaseOrderFragment purchaseFragment;

    /**
     * True while this screen shows its own tab strip (more than one order list); the deliver list
     * then uses its compact tab bar instead of the sliding one.
     */
    public boolean isShowAutoTab() {
        // The deliver fragment can call this to choose between its compact bar and this screen's
        // sliding strip.
        return fragments.size() > 1;
    }

    // 采购tab
    private void setupPurchaseTab() {
        // 页卡标题集合
        titles.clear();
        // 页卡视图集合
        fragments.clear();
        titles.add(purchaseTabTitle);
        purchaseFragment = PurchaseOrderFragment.newInstance();
        fragments.add(purchaseFragment);
        pagerAdapter = new PurchaseOrderPagerAdapter(getSupportFragmentManager());
        // The limit of three pages on each side covers all three possible pages, so none of them
        // is destroyed while paging.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(pagerAdapter);
        // Binding the strip after the adapter lets it read the page titles from getPageTitle.
        slidingTabLayout.setViewPager(viewpager);
        // Exactly one fragment was just added, so this always takes the hide branch.
        if (fragments.size() > 1) {
            llTablayoutContent.setVisibility(View.VISIBLE);
        } else {
            llTablayoutContent.setVisibility(View.GONE);
        }
    }

    // 发货订单tab
    private void setupDeliverTab() {
        // 页卡标题集合
        titles.clear();
        // 页卡视图集合
        fragments.clear();
        titles.add(deliverTabTitle);
        fragments.clear();
        ArrayList<TeamPurchaseOrdeInfo.DataBean> dataBeanList = new ArrayList<>();
        // Starts with an empty list; the fragment fills itself in later.
        fragments.add(TeamPurchaseOrderFragment.newInstance(dataBeanList, 0));

        // Because getItemPosition returns POSITION_NONE and getItemId is per instance, the old
        // fragment is dropped and the new one attached, not reused from the FragmentManager.
        pagerAdapter.notifyDataSetChanged();
        slidingTabLayout.setViewPager(viewpager);
        // A single page needs no tab strip.
        llTablayoutContent.setVisibility(View.GONE);
        slidingTabLayout.setCurrentTab(0);
    }

    private void initTabs() {
        // Eligible users skip the tab request and see only the deliver list under the
        // merchant-order title. Everyone else waits for showPurchaseOrderTabs, keeping the
        // purchase page meanwhile.
        if (PurchaseEligibility.isPurchaseEnabled(vvLevelFlag, supportMerchantPurchase)) {
            // 直接显示发货订单tab
            if (PurchaseEligibility.isPurchaseEnabled(vvLevelFlag, supportMerchantPurchase)) {
                setTitle("商户订单");
            }
            setupDeliverTab();
        } else {       // 请求tab显示接口决定展示哪个tab
            loadTabShow();
        }
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When opened from the device purchase path, back first routes there and then
                // closes this screen.
                if ("dev_purchase_path".equals(intentFlag)) {
                    goTopActivity("/home/DevPurchaseActivity");
                }
                finish();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_orders_integral;
    }

    @Override
    protected void initData() {
        initTabs();
    }

    @Override
    protected void initView() {
        intentFlag = bundle.getString("intent_flag");
        selectTab = bundle.getString("selectTab", "");
        vvLevelFlag = UserData.getUserDataInSP().getVvLevelFlag();
        supportMerchantPurchase = UserData.getUserDataInSP().getPubDataBean().getSupportMerchantPurchase();
        setupPurchaseTab();
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only ACTION_DOWN is consumed. Other actions of the back key, and all other keys,
                // fall through to super.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ("dev_purchase_path".equals(intentFlag)) {
                        goTopActivity("/home/DevPurchaseActivity");
                    }
                    finish();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showTeamListPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> dataBeanList, int totalCount) {
    }

    @Override
    public void showTeamListPurchaseOrdersError(String error) {

    }

    @Override
    public void showPurchaseOrderTabs(PurchaseOrderTabShowRsBean mDataBean) {
        // A null reply leaves the current pages as they are.
        if (mDataBean == null) {
            return;
        }
        ArrayList<TeamPurchaseOrdeInfo.DataBean> dataBeanList1 = new ArrayList<>();
        PurchaseOrderTabShowRsBean.DataBean data = mDataBean.getData();
        String purchaseTab = data.getPurchaseTab();
        String platformTab = data.getPlatformTab();
        String deliverPurchaseTab = data.getDeliverPurchaseTab();
        // 页卡标题集合
        titles.clear();
        // 页卡视图集合
        fragments.clear();
        // Each flag must be exactly "1" for its page to be added. The flags are expected to be
        // non-null here.
        if (purchaseTab.equals("1")) {
            titles.add(purchaseTabTitle);
            fragments.add(PurchaseOrderFragment.newInstance());
        }
        if (deliverPurchaseTab.equals("1")) {
            titles.add(deliverTabTitle);
            fragments.add(TeamPurchaseOrderFragment.newInstance(dataBeanList1, 0));
        }
        if (platformTab.equals("1")) {
            titles.add(platformTabTitle);
            fragments.add(PlatformPurchaseOrderFragment.newInstance());
        }
        // The strip is shown only when more than one page exists; isShowAutoTab and
        // isTabLayoutVisible report this state.
        if (fragments.size() > 1) {
            llTablayoutContent.setVisibility(View.VISIBLE);
        } else {
            llTablayoutContent.setVisibility(View.GONE);
        }
        // The adapter is notified before the strip is rebound, so the strip reads the new titles
        // and count.
        pagerAdapter.notifyDataSetChanged();
        slidingTabLayout.setViewPager(viewpager);

        if (deliverPurchaseTab.equals("1")) {
            int waitSendOrderCount = UserData.getInstance().getPubDataBean().getWaitSendOrderCount();
            // The badge shows only when there is more than one tab and a positive waiting-to-send
            // count. It is placed on the deliver page's index.
            if (slidingTabLayout.getTabCount() > 1 && waitSendOrderCount > 0) {
                int index = computeTabIndex(purchaseTab, deliverPurchaseTab, platformTab);
                slidingTabLayout.showMsgTv(index, waitSendOrderCount, null);
            }
        }
        // selectTab "1" opens the deliver page. "2" does the same and also posts
        // "reqTeamPurchaseOrder_1" on AppBus. Any other value opens the first page.
        if (selectTab.equals("1")) {
            int index = computeTabIndex(purchaseTab, deliverPurchaseTab, platformTab);
            slidingTabLayout.setCurrentTab(index);
        } else if (selectTab.equals("2")) {
            int index = computeTabIndex(purchaseTab, deliverPurchaseTab, platformTab);
            slidingTabLayout.setCurrentTab(index);
            // 发送请求事件
            ReqEvent reqEvent = new ReqEvent();
            reqEvent.setEvent("reqTeamPurchaseOrder_1");
            AppBus.getInstance().post(reqEvent);
        } else {
            slidingTabLayout.setCurrentTab(0);
        }
    }

    @Override
    public void showPurchaseOrderTabError(String errorInfo) {
    }

    public boolean isTabLayoutVisible() {
        // True only after a build that produced more than one page.
        return llTablayoutContent.getVisibility() == View.VISIBLE;
    }

    // Holds no data of its own. getCount, getItem and getPageTitle read the activity's fragments
    // and titles lists directly.
    private class PurchaseOrderPagerAdapter extends FragmentPagerAdapter {

        public PurchaseOrderPagerAdapter(FragmentManager fm) {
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

        @Override
        public long getItemId(int position) {
            // The id is taken from the fragment instance, not its position. A rebuilt page
            // therefore gets a new FragmentPagerAdapter tag instead of reattaching the old
            // fragment.
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // Treats every page as gone on each notifyDataSetChanged, so the pager recreates all
            // pages from the current lists.
            return POSITION_NONE;
        }
    }

}
