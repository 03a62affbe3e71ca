/*
 * Shows the user's balance accounts as a header grid and a tab strip, with a paged, filterable
 * list of entries below for the account on the selected tab. Account data comes either serialized
 * in the launch bundle or, when intent_flag is "jpush_balance", from a fresh request whose
 * callback showNewMyAccountData runs the same setup. Setup builds accountList and tabTitles, then
 * the tabs, then the list adapter and refresh handlers; this order matters because each step reads
 * what the one before it produced. Every list request goes through requestTransList, which
 * rebuilds queryParams from the current tab's balance number and the filter fields beginTime,
 * endTime and transType. Presenter callbacks fill the list, update the in/out totals and open
 * detail pages for tapped rows.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.adapter.AccountBalanceHeaderAdapter;
import com.albeza.albeza_v2.adapter.AccountProfitDetailAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.AllAccountBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BalanceHisJumpRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;
import com.albeza.albeza_v2.bean.PbRentOrderLostDetailInfo;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.presenter2.account.AccountPresenter;
import com.albeza.albeza_v2.presenter2.account.AccountView;
import com.albeza.albeza_v2.presenter3.ProfitTypePresenter;
import com.albeza.albeza_v2.presenter3.ProfitTypeView;
import com.albeza.albeza_v2.presenter.balance.AccountProfitDetailPresenter;
import com.albeza.albeza_v2.presenter.balance.AccountProfitDetailView;
import com.albeza.albeza_v2.presenter.balance.BalanceHisJumpPresenter;
import com.albeza.albeza_v2.presenter.balance.BalanceHisJumpView;
import com.albeza.albeza_v2.presenter2.order.TransOrderPresenter;
import com.albeza.albeza_v2.presenter2.order.TransOrderView;
import com.albeza.albeza_v2.presenter.orders.RentOrderDetailPresenter;
import com.albeza.albeza_v2.presenter.orders.RentOrderDetailView;
import com.albeza.albeza_v2.presenter.orders.RentOrderLostDetailPresenter;
import com.albeza.albeza_v2.presenter.orders.RentOrderLostDetailView;
import com.albeza.albeza_v2.myprofit.MyProfitTypePresenter;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/BalanceAllActivity")
@RequiresPresenter(presenter = {TransOrderPresenter.class, BalanceHisJumpPresenter.class, AccountProfitDetailPresenter.class, AccountPresenter.class, MyProfitTypePresenter.class, ProfitTypePresenter.class, RentOrderDetailPresenter.class, RentOrderLostDetailPresenter.class})
public class BalanceAllActivity extends BaseMvpActivity implements  TransOrderView, BalanceHisJumpView, AccountProfitDetailView, AccountView, ProfitTypeView, RentOrderDetailView, RentOrderLostDetailView, OnTabSelectListener {
    // Looks up a single transaction by order number; the answer comes back in showTransByOrderNo,
    // which opens the transaction detail page.
    @InjectPresenter
    TransOrderPresenter transOrderPresenter;

    // Delivers jump targets to showBalanceHisJumpData, which picks a page by jump type.
    @InjectPresenter
    BalanceHisJumpPresenter dayMonthPresenter;

    // Loads the paged entry list through reqAccountProfitDetail; each page arrives in
    // showActiveListData.
    @InjectPresenter
    AccountProfitDetailPresenter transListPresenter;

    // Reloads account data only on the push-notification path in initView; the result arrives in
    // showNewMyAccountData.
    @InjectPresenter
    AccountPresenter merchantDetailPresenter;

    // Loads the transaction-type options for the filter screen; they arrive in showProfitTypes.
    @InjectPresenter
    ProfitTypePresenter profitTypePresenter;

    // Fetches rent order details for rows with jump type "6"; the result opens a page in
    // showRentOrderDetail.
    @InjectPresenter
    RentOrderDetailPresenter rentOrderDetailPresenter;

    // Fetches details for rows with jump type "7"; the result opens a page in
    // showRentOrderLostDetail.
    @InjectPresenter
    RentOrderLostDetailPresenter rentOrderLostDetailPresenter;

    // While expanded, the list area is hidden through setListVisible(false); collapsing it
    // restores the list.
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    // Collapsed before filters open, so the list and tabs sit at the top.
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.app_coord_layout)
    CoordinatorLayout app_coord_layout;

    @BindView(R.id.iv_balance_itocaccount_exp)
    ImageView iv_balance_itocaccount_exp;
    @BindView(R.id.iv_balance_profit_exp)
    ImageView iv_balance_profit_exp;
    @BindView(R.id.iv_balance_otheraccount_exp)
    ImageView iv_balance_otheraccount_exp;

    @BindView(R.id.rl_balance_itoc_account_container)
    RelativeLayout rlBalanceItocAccountContainer;
    @BindView(R.id.rl_balance_profit_container)
    RelativeLayout rlBalanceProfitContainer;
    @BindView(R.id.rl_balance_other_account_container)
    RelativeLayout rlBalanceOtherAccountContainer;

    @BindView(R.id.tv_balance_profit_value)
    TextView tvBalanceProfitValue;
    @BindView(R.id.tv_balance_itocaccount_value)
    TextView tvBalanceItocaccountValue;
    @BindView(R.id.tv_balance_otheraccount_value)
    TextView tvBalanceOtheraccountValue;

    @BindView(R.id.tv_itoc_account_totx)
    TextView tvItocAccountTotx;
    @BindView(R.id.tv_other_account_totx)
    TextView tvOtherAccountTotx;
    @BindView(R.id.tv_profit_totx)
    TextView tvProfitTotx;

    @BindView(R.id.ll_top_profit)
    LinearLayout ll_top_profit;
    @BindView(R.id.ll_blance_in_amount)
    LinearLayout ll_blance_in_amount;
    @BindView(R.id.tv_blance_in_amount)
    TextView tv_blance_in_amount;
    @BindView(R.id.tv_blance_out_amount)
    TextView tv_blance_out_amount;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;

    // Header grid with one card per entry of accountList, filled in initHeaderView.
    @BindView(R.id.gv_blance_header)
    MyGridView gv_blance_header;

    // Entry list; its adapter is replaced in initListView and reattached whenever page 1 arrives.
    @BindView(R.id.lv_data_mxquery)
    ScrollListView lvDataMxquery;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.nested_scrolview)
    NestedScrollView nested_scrolview;

    // Shows the "pull up to load more" hint after a non-empty page and is hidden once a page comes
    // back empty.
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;

    // Inflated once in initView and reused: appended when a later page returns nothing, and
    // removed before each non-empty page so it never appears twice.
    private View emptyFooterView;

    // Built by createEmptyView over the list; showActiveListData calls t() on it when page 1 is
    // empty and w() when rows arrive.
    private j.a.a.a.f_2 statusLayoutManager;


    private AccountProfitDetailAdapter accountProfitDetailAdapter;

    private AccountBalanceHeaderAdapter balanceHeaderAdapter;

     // Page sent with each request. Refreshes, tab changes and new filters set it back to 1, and a
     // page-1 request also clears the list and totals.
     private int pageNum = 1;

     // Number of rows asked for per request.
     private int pageSize = 10;

     // -1 after a page that returned rows; otherwise the number of the page that came back empty.
     // Load-more then asks for that same page again instead of the next one.
     private int nextPage = 1;

     // Cleared and refilled by every requestTransList call, so no key survives from the previous
     // request.
     Map<String, Object> queryParams = new HashMap<>();

     // Source of every account built in buildAccountList. It must be non-null before initContent
     // runs.
     private NewMyAccountRsBean.DataBean myAccountData;

     //机构账户余额
     private String orgBalance = "";
     private String orgBalanceNo= "";
     private String orgBalanceName = "机构账户余额(元)";

     //其他账户
     private String otherBalance = "";
     private String otherBalanceNo= "";
     private String otherBalanceName = "其他账户余额(元)";

     //分润账户余额
     private String profitBalance = "";
     private String profitBalanceNo= "";
     private String profitBalanceName = "分润账户余额(元)";
     //代收账户余额
     private String collectBalance = "";
     private String collectBalanceNo= "";
     private String collectBalanceName = "代收润账户余额(元)";

     // Not read anywhere in this class.
     private int tabCount = 2;

     private int selectPosition = DEFAULT_INDEX;
     private String selectedBalanceType = "";

     private String[] tabTitles = null;
     private List<String> tabNameList = new ArrayList<>();
    // One entry per shown account, in display order. Index i matches tabTitles[i] and position i
    // in the header grid. Entries are only appended, never cleared here.
    private List<AllAccountBean> accountList = new ArrayList<>();


    private static final int DEFAULT_INDEX = 0;
    // Tab index at the moment the filter screen opened. onActivityResult compares it with the
    // returned index to detect a tab switch.
    private int lastTabIndex = 0;
    // Index of the selected tab. It selects tabTitles[currentTabIndex] when resolving the balance
    // number.
    private int currentTabIndex = 0;
    private String intentFlag = "";   //用来区分是何地方跳转过来的
    public SlidingTabLayout tabLayout;
     private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    // Filled by showProfitTypes. While empty, the select button loads the types before it opens
    // the filter screen.
    private List<AutoSelectItem> transTypeItems = new ArrayList<>();
    // Holds the keys beginTime, endTime and transType. resetQueryParams sets them to empty
    // strings, and the dropdown callback replaces the whole map.
    private Map<String,Object> selectedFilters = new HashMap<>();
    // Sent as singleString with each request. It keeps its previous value when no account name
    // matches the current tab title.
    private String selectedBalanceNo = "";
    private String beginTime = "";  //开始时间
    private String endTime = ""; //结束时间
    private String transType = "";  //交易类型
    // Sent to the filter screen and read back from it. A returned "1" forces a reload from page 1.
    private String screenType = "0"; //0：无筛选，1：有筛选条件
    // Totals kept as decimal strings, added through NumberUtils.add. Both are reset to "0.00" on
    // each page-1 request and recomputed after each non-empty page.
    private  String inAmount = "0.00"; //汇总的入账有金额
    private  String outAmount = "0.00"; //汇总的出账有金额

    private View decorView;

    // Read once in initView. When it is null, the 1009 and 1010 accounts never show, and the
    // collect account shows only when its balance is above zero.
    private PubDataInfo.DataBean pubDataBean = null;


    // Forwards selections to getCurrentTab the same way onTabSelect does. initTabEntities
    // registers the activity itself as the tab layout's listener.
    private final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            getCurrentTab(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };


    @Override
    protected int getContentView() {
        return R.layout.activity_blance;
    }

    @Override
    protected String setTitle() {
        return "余额";
    }

    @Override
    protected void eventOnClick() {
    }
    /**
    初始化账戶列表
     */
    @Override
    public void showNewMyAccountData(NewMyAccountRsBean.DataBean dataBean, int flag) {
        // Null results are ignored, so the screen stays empty on this path until a non-null answer
        // arrives.
        if (dataBean == null) {
            return;
        }
        d.h.a.e.LogUtils.debug("=======showNewMyAccountData：：" + new Gson().toJson(dataBean));
        // Must be stored before initContent, because buildAccountList reads it.
        myAccountData = dataBean;
        initContent();
    }
    // Neither an outside touch nor Back closes the dialog; only its single button dismisses it.
    private void showNoticeDialog(String title,String text){
        final CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles(title)
                .setMessage(text);
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    @Override
    protected void initView() {
        // tabLayout must be found before initContent runs, because initTabEntities configures it.
        tabLayout = (SlidingTabLayout) ViewFindUtils.find(this.decorView = getWindow().getDecorView(),
                getCommonTabLayout());

        // Read before initContent on both paths, because buildAccountList checks its account
        // switches.
        pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);
        // Shows the gray empty state over the list when the first page has no rows.
        statusLayoutManager = createEmptyView(lvDataMxquery, "暂无数据");
        intentFlag = bundle.getString("intent_flag", "");
        //极光推送点击进入时，重新请求账户数据
        if (TextUtils.equals(intentFlag, "jpush_balance")) {
            merchantDetailPresenter.reqNewMyAccount();
        }else{
            // buildAccountList dereferences myAccountData, so this path requires the launch bundle
            // to carry "newMyAccount".
            myAccountData = (NewMyAccountRsBean.DataBean) bundle.getSerializable("newMyAccount");
            initContent();
        }
    }

    // buildAccountList fills tabTitles for the tabs. initListView makes the first request, which
    // needs the balance number resolved by then.
    private void initContent(){
        buildAccountList();
        initTabEntities();
        initListView();
    }

    // Builds one tab entity per title with zero icon ids. The tab layout itself is driven by
    // tabTitles, not by tabEntities. Entities are appended, so a second call would add duplicates.
    private void initTabEntities(){
        final String[] titles = getTitles();
        final int[] iconSelectIds = getIconSelectIds();
        final int[] iconUnselectIds = getIconUnselectIds();
        final int length = titles.length;

        for (int i = 0; i < length; i++) {
            tabEntities.add(new TabEntity(titles[i], iconSelectIds[i], iconUnselectIds[i]));
        }
        // calTextWidth on the titles decides whether the tabs are spaced equally.
        boolean isTabSpaceEqual = tabLayout.calTextWidth(tabTitles);
        tabLayout.setTabSpaceEqual(isTabSpaceEqual);
        tabLayout.setNotViewPager(tabTitles);
        tabLayout.setOnTabSelectListener(this);
        // Both branches select currentTabIndex, because DEFAULT_INDEX is 0.
        if(setCurrentTab()!=0){
            setSelectDefaultIndex(setCurrentTab());
        }else{
            setSelectDefaultIndex(DEFAULT_INDEX);
        }

    }

    // Clears the filter fields. If the dropdown is open, it also shows the list again and
    // collapses the dropdown, so a tab change never leaves the list hidden.
    private void resetFilters() {
        resetQueryParams();
        if (dropDownView != null && dropDownView.isExpanded()) {
            setListVisible(true);
            dropDownView.collapseDropDown();
        }
    }

    // Hides or shows the list, its totals row, the summary row and the load-more hint together. It
    // also turns nested scrolling and three refresh-layout settings (f0, F, N) off or on, so the
    // hidden list cannot be scrolled or refreshed.
    private void setListVisible(boolean isVisible) {
        if (!isVisible) {
            nested_scrolview.setNestedScrollingEnabled(false);
            refreshLayout.f0(false);
            refreshLayout.F(false);
            refreshLayout.N(false);
            ll_blance_in_amount.setVisibility(View.INVISIBLE);
            lvDataMxquery.setVisibility(View.GONE);
            ll_top_profit.setVisibility(View.GONE);
            tvDataMore.setVisibility(View.GONE);
        } else {
            nested_scrolview.setNestedScrollingEnabled(true);
            refreshLayout.f0(true);
            refreshLayout.F(true);
            refreshLayout.N(true);
            ll_blance_in_amount.setVisibility(View.VISIBLE);
            lvDataMxquery.setVisibility(View.VISIBLE);
            ll_top_profit.setVisibility(View.VISIBLE);
            tvDataMore.setVisibility(View.VISIBLE);
        }
    }

    //展开或收起下拉筛选
    private void toggleDropDown() {
        // A second toggle while the dropdown is open only collapses it and restores the list;
        // otherwise it opens the dropdown with the current selections.
        if (dropDownView != null && dropDownView.isExpanded()) {
            setListVisible(true);
            dropDownView.collapseDropDown();
            appBarLayout.setExpanded(false);
            return;
        }
        appBarLayout.setExpanded(false);
        // The callback stores the chosen map and copies its three values into the filter fields.
        // Each key must be present, because toString is called on every value.
        PopupHelper.showDropDown(mContext, dropDownView, transTypeItems, selectedFilters, new PopupHelper.OnFilterSelectListener() {
            @Override
            public void onSelected(Map<String, Object> dates) {
                appBarLayout.setExpanded(false);
                setListVisible(true);
                selectedFilters = dates;
                beginTime = dates.get("beginTime").toString();
                endTime = dates.get("endTime").toString();
                transType = dates.get("transType").toString();
                // Starts from page 1 before calling e0 on the refresh layout, so results from the
                // new filter are not appended to the old list.
                pageNum = 1;
                refreshLayout.e0();
            }
        });
        // If the dropdown is open after the call, the list is hidden so the dropdown has the area
        // to itself.
        if (dropDownView.isExpanded()) {
            setListVisible(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 101 is the request code that openScreenActivity uses.
                if (requestCode == 101) {
                    Bundle extras = data.getExtras();
                    currentTabIndex = extras.getInt("tabLayoutIndex");
                    beginTime = extras.getString("beginTime");
                    endTime = extras.getString("endTime");
                    transType = extras.getString("transType");
                    screenType = extras.getString("screenType");
                    // Moves the tab strip to the tab chosen on the filter screen without going
                    // through onTabSelect, so this block does the reload itself.
                    tabLayout.setCurrentTabNoViewPager(currentTabIndex);
                    // Filters chosen for another tab are dropped. For example, opened on tab 0 and
                    // returned with tab 2: beginTime, endTime and transType become empty, and the
                    // list reloads unfiltered for tab 2.
                    if(lastTabIndex != currentTabIndex){   //切换过tab
                        beginTime = "";
                        endTime = "";
                        transType = "";
                    }
                    // Returning without filters on the same tab triggers no request, and the
                    // current list stays as it is.
                    if ("1".equals(screenType) || lastTabIndex != currentTabIndex) {   //由筛选页返回才做刷新，由上下拉刷新不做处理
                        pageNum = 1;
                        requestTransList(); //刷新数据
                    }

                }
            }
        }
    }
    // The switch handles only ll_select; the other listed ids do nothing here.
    @OnClick({2131297630, 2131297097, 2131297096, 2131297095, 2131299320, 2131299260, 2131299033})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // An empty list means the types are not loaded yet, so showProfitTypes opens the
                // filter screen once they arrive.
                if(transTypeItems.size()>0){
                    openScreenActivity();
                }else{
                    loadProfitTypes();
                }

                break;
        }
    }


    // Returns null until buildAccountList has run.
    protected String[] getTitles() {
        return tabTitles;
    }

    protected int[] getIconSelectIds() {
        // Returns an array of zeros, one per tab, because the tabs have no icons.
        int[] idArrays = new int[tabTitles.length];
        for (int i = 0; i < idArrays.length; i++) {
            idArrays[i] = 0;
        }
        return idArrays;
    }

    protected int[] getIconUnselectIds() {
        int[] idArrays = new int[tabTitles.length];
        for (int i = 0; i < idArrays.length; i++) {
            idArrays[i] = 0;
        }
        return idArrays;
    }

    //选中哪一个tab
    protected int setCurrentTab(){
        // Returns the index that initTabEntities should select; the method changes nothing.
        return currentTabIndex;
    }

    protected int getCommonTabLayout() {
        return R.id.sliding_tablayout;
    }

    protected void setSelectDefaultIndex(int selectDefaultIndex) {
        // Does nothing before initView has found the tab layout.
        if (tabLayout != null) {
            this.tabLayout.setCurrentTabNoViewPager(selectDefaultIndex);
        }
    }

    protected void getCurrentTab(int position) {
        // Filters do not carry across tabs: switching clears them and reloads page 1 for the new
        // account.
        currentTabIndex = position;
        resetFilters();
        onTabChanged(position);
    }

    @Override
    public void onTabSelect(int position) {
        getCurrentTab(position);
    }

    private void onTabChanged(int position) {
        // Logs the new position, then reloads from page 1.
        com.orhanobut.logger.Logger.d("========setRefresh:selectPosition:" + position);
        refreshData();
    }

    private void refreshData() {
        // Page 1 makes requestTransList clear the list and the totals before the request.
        pageNum = 1;
        requestTransList();  // 重新获取交易流水
    }


    @Override
    public void onTabReselect(int position) {
    }

    @Override
    protected void initData() {
        // Gives selectedFilters its three keys with empty values, so the dropdown starts with
        // empty selections.
        resetQueryParams();
    }

     @Override
     public void showBalanceHisJumpData(BalanceHisJumpRsBean mBalanceHisJumpRsBean) {
        // The response is logged before the null check, so a null response logs as "null".
        d.h.a.e.LogUtils.debug("=======showBalanceHisJumpData：：" + new Gson().toJson(mBalanceHisJumpRsBean));
        if (mBalanceHisJumpRsBean == null) {
            return;
        }
        // A failed response shows its message and navigates nowhere.
        if (!mBalanceHisJumpRsBean.isSuccess()) {
            showError(mBalanceHisJumpRsBean.getMessage());
            return;
        }
        if (mBalanceHisJumpRsBean.getData() != null) {
            // Type "1": the data field is an order number, looked up first; the detail page opens
            // in showTransByOrderNo.
            if ("1".equals(mBalanceHisJumpRsBean.getData().getJumpType())) {   //交易详情
                String orderNo = mBalanceHisJumpRsBean.getData().getData();
                Map<String, Object> filter = new HashMap<>();
                filter.put("singleString", orderNo); //要查询的订单号
                transOrderPresenter.reqTransListByOrderNo(filter);
            } else if ("2".equals(mBalanceHisJumpRsBean.getData().getJumpType())) {   //设备详情
                // Type "2": the data field is a device serial number, passed as "sn".
                String sn = mBalanceHisJumpRsBean.getData().getData();
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                goActivity("/dev/DevDetailAct", bundle);
            } else if ("3".equals(mBalanceHisJumpRsBean.getData().getJumpType())) {   //活动进度
                String position = mBalanceHisJumpRsBean.getData().getData();
                // Type "3": an empty value stops here. Otherwise the string is parsed with
                // Integer.valueOf into the "position" extra.
                if(TextUtils.isEmpty(position)){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", Integer.valueOf(position));
                goActivity("/home/ActivesProgressAct", bundle);
            } else if ("4".equals(mBalanceHisJumpRsBean.getData().getJumpType())) {   //商户详情
            }
        }
    }


    private void openScreenActivity(){
        // Replaces the activity's bundle field with the current tab, the filters, the type options
        // and the titles. onActivityResult receives the screen's answer under request code 101.
        appBarLayout.setExpanded(false);
        bundle = new Bundle();
        // Records the tab at the time of opening, so a tab switch can be detected on return.
        lastTabIndex = currentTabIndex;
        bundle.putInt("tabLayoutIndex", lastTabIndex);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        bundle.putString("transType", transType);
        bundle.putSerializable("transTypeList", (Serializable) transTypeItems);
        bundle.putString("screenType", screenType);
        bundle.putStringArray("titles", tabTitles);
        goActivityForResult("/me/BalanceAllScreenActivity", bundle, 101);
    }

    private void resolveBalanceNo(){
        // Takes the balance number of the first account whose name matches the current tab title.
        // Titles come from the same accountList in the same order.
        for(AllAccountBean ac:accountList){
            if(ac.getBalanceName()==tabTitles[currentTabIndex]){
                selectedBalanceNo = ac.getBalanceNo();
                break;
            }
        }

    }

    private void requestTransList(){
        // Resolved again on every request, so after a tab change the query targets the new
        // account.
        resolveBalanceNo();
        queryParams.clear();
        queryParams.put("singleString", selectedBalanceNo); // 账户余额类型
        queryParams.put("createTimeBegin", beginTime);    // 开始日期
        queryParams.put("createTimeEnd", endTime);     // 结束日期
        queryParams.put("profitType", transType);      //交易类型
        queryParams.put("version","1");
        // Only page 1 clears the adapter and zeroes the shown totals. Later pages add to what is
        // already loaded.
        if(pageNum==1){
            inAmount = "0.00";
            outAmount = "0.00";
            tv_blance_in_amount.setText(NumberUtils.formatAmount("0.00"));
            tv_blance_out_amount.setText(NumberUtils.formatAmount(outAmount));
            accountProfitDetailAdapter.clear();
        }
        // Sends the page, its size and the filters; results arrive in showActiveListData.
        transListPresenter.reqAccountProfitDetail(pageNum, pageSize, queryParams);
    }

    private void buildAccountList(){
        // Keys of this map are balance type strings. Each value is itself a map with balance,
        // balanceType, balanceName and balanceRemark.
        Map accountMap = (Map) myAccountData.getAccountMap();

        if (accountMap.containsKey("1006")) {
            d.h.a.e.LogUtils.debug("=======initDataByBean：："+((Map) accountMap.get("1006")).get("balanceRemark"));
        }


        AllAccountBean accountBean0 = new AllAccountBean();//固定显示 分润账户
        // The profit account is always added first, so it is always tab 0.
        accountBean0.setBalance(myAccountData.getProfitBalance());
        accountBean0.setBalanceNo(myAccountData.getProfitBalanceNo());
        accountBean0.setBalanceName("分润账户");
        accountBean0.setBalanceRemark("交易的分润收益会入账到该账户。");
        accountBean0.setBackGround(R.mipmap.my_balance_profit_bg);
        accountBean0.setTextColor(R.color.color_0182FF_80);
        accountBean0.setQeBg(R.mipmap.my_balance_profit_exp);
        accountBean0.setBalanceColor(R.color.color_0182FF);
        accountBean0.setBtnBg(R.drawable.shape_balance_profit_exp_bg);
        accountList.add(accountBean0);

        //1006账户存在时显示
        if ( accountMap.containsKey("1006")){
            AllAccountBean accountBean1 = new AllAccountBean();

            accountBean1.setBalance(((Map) accountMap.get("1006")).get("balance")+"");
            accountBean1.setBalanceNo(((Map) accountMap.get("1006")).get("balanceType")+"");
            accountBean1.setBalanceName(((Map) accountMap.get("1006")).get("balanceName")+"");
            accountBean1.setBalanceRemark(((Map) accountMap.get("1006")).get("balanceRemark")+"");
            accountBean1.setBackGround(R.mipmap.my_balance_otheraccount_bg);
            accountBean1.setTextColor(R.color.color_8D4106_80);
            accountBean1.setQeBg(R.mipmap.my_balance_otheraccount_exp);
            accountBean1.setBalanceColor(R.color.color_8B4003);
            accountBean1.setBtnBg(R.drawable.shape_balance_otheraccount_exp_bg);
            accountList.add(accountBean1);
        }

        // The institution account is added only for the user role "itoc".
        if (UserData.getUserDataInSP().getUserRole()!=null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {//itoc 角色显示机构账户
            AllAccountBean accountBean1 = new AllAccountBean();
            accountBean1.setBalance(myAccountData.getItocBalance());
            accountBean1.setBalanceNo(myAccountData.getItocBalanceNo());
            accountBean1.setBalanceName("机构账户");
            accountBean1.setBalanceRemark("机构身份额外获得的收益（交易分润、商品货款等）会入账到该账户。");
            accountBean1.setBackGround(R.mipmap.my_balance_itocaccount_bg);
            accountBean1.setTextColor(R.color.color_8D4106_80);
            accountBean1.setQeBg(R.mipmap.my_balance_itocaccount_exp);
            accountBean1.setBalanceColor(R.color.color_8B4003);
            accountBean1.setBtnBg(R.drawable.shape_balance_itocaccount_exp_bg);
            accountList.add(accountBean1);
        }
        collectBalance = myAccountData.getCollectBalance();
        // The collect account shows when the public switch is "1" or its balance parses above
        // zero. For example, with the switch off, "12.50" shows it, while "0" or an empty string
        // hides it.
        if((pubDataBean!=null && "1".equals(pubDataBean.getShowCollectAccountSwitch())) || (!TextUtils.isEmpty(collectBalance) && AmountFormatter.isNumber(collectBalance) && Double.valueOf(collectBalance)>0)){  //开关与代收余额相结合判断
            AllAccountBean accountBean2 = new AllAccountBean();
            accountBean2 .setBalance(myAccountData.getCollectBalance());
            accountBean2 .setBalanceNo(myAccountData.getCollectBalanceNo());
            accountBean2 .setBalanceName("代收账户");
            accountBean2 .setBalanceRemark("商城设备、物料货款会入账到该账户。");
            accountBean2 .setBackGround(R.mipmap.my_balance_collection_bg);
            accountBean2 .setTextColor(R.color.color_6747FF_80);
            accountBean2 .setQeBg(R.mipmap.my_balance_collection_exp);
            accountBean2 .setBalanceColor(R.color.color_6747FF);
            accountBean2 .setBtnBg(R.drawable.shape_balance_collection_bg);
            accountList.add(accountBean2 );
        }

        //showAccount1009Switch 1009账户显示开关
        if(pubDataBean!=null && "1".equals(pubDataBean.getShowAccount1009Switch()) && accountMap.containsKey(myAccountData.getType1009No())){
            AllAccountBean accountBean2 = new AllAccountBean();
            accountBean2.setBalance(((Map) accountMap.get(myAccountData.getType1009No())).get("balance")+"");
            accountBean2.setBalanceNo(((Map) accountMap.get(myAccountData.getType1009No())).get("balanceType")+"");
            accountBean2.setBalanceName(((Map) accountMap.get(myAccountData.getType1009No())).get("balanceName")+"");
            accountBean2.setBalanceRemark(((Map) accountMap.get(myAccountData.getType1009No())).get("balanceRemark")+"");
            accountBean2.setBackGround(R.mipmap.my_balance_1009account_bg);
            accountBean2.setTextColor(R.color.color_0018C8);
            accountBean2.setQeBg(R.mipmap.my_balance_1009account_exp);
            accountBean2.setBalanceColor(R.color.color_0018C8);
            accountBean2.setBtnBg(R.drawable.shape_balance_1009account_exp_bg);
            accountList.add(accountBean2);
        }

        if(pubDataBean!=null && "1".equals(pubDataBean.getShowAccount1010Switch()) && accountMap.containsKey(myAccountData.getType1010No())){
            AllAccountBean accountBean3 = new AllAccountBean();
            accountBean3.setBalance(((Map) accountMap.get(myAccountData.getType1010No())).get("balance")+"");
            accountBean3.setBalanceNo(((Map) accountMap.get(myAccountData.getType1010No())).get("balanceType")+"");
            accountBean3.setBalanceName(((Map) accountMap.get(myAccountData.getType1010No())).get("balanceName")+"");
            accountBean3.setBalanceRemark(((Map) accountMap.get(myAccountData.getType1010No())).get("balanceRemark")+"");
            accountBean3.setBackGround(R.mipmap.my_balance_1010account_bg);
            accountBean3.setTextColor(R.color.color_FF4747);
            accountBean3.setQeBg(R.mipmap.my_balance_1010account_exp);
            accountBean3.setBalanceColor(R.color.color_FF4747);
            accountBean3.setBtnBg(R.drawable.shape_balance_1010account_exp_bg);
            accountList.add(accountBean3);
        }


        // Tab titles follow accountList order. For example, an itoc user with only the collect
        // balance above zero gets tabs for the profit, institution and collect accounts, in that
        // order.
        int len = accountList.size();
        tabTitles = new String[len];
        for(int i=0;i<len;i++){
            tabTitles[i] = accountList.get(i).getBalanceName();
        }
        // Resolves the balance number before the header and the first request, so the first query
        // targets tab 0's account.
        resolveBalanceNo();
        initHeaderView();
    }



    private void initListView(){
        // The adapter must exist before initRefresh, because its first request clears the adapter
        // on page 1.
        accountProfitDetailAdapter = new AccountProfitDetailAdapter(mContext);
        lvDataMxquery.setAdapter(accountProfitDetailAdapter);
        initRefresh();
        // Tapping an item's own action opens the blockchain detail page for that row, using its
        // chain transaction id and history number.
        accountProfitDetailAdapter.setItemClickListener(new AccountProfitDetailAdapter.OnDetailClickListener() {
            @Override
            public void onItemClick(AccountProfitDetailRsBean.DataBean dataBean, int position) {

                String chaintxid = dataBean.getChainTxId();
                String historyNo = dataBean.getHisNo();
                Bundle bundle = new Bundle();
                bundle.putString("txId", chaintxid);
                bundle.putString("baseKey", historyNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
        lvDataMxquery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                AccountProfitDetailRsBean.DataBean el = accountProfitDetailAdapter.getItem(position);
                // A position with no item, such as the footer, is tracked and then ignored.
                if (el == null) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                String rewardType = el.getRewardType();
                String rewardTypeNew = el.getRewardTypeNew();
                String orderNo = el.getOrderNo(); //订单号
                // Rows with both rewardTypeNew and an order number take this branch. Only "1"
                // (type IN) and "2" (type OUT) open the transfer page; any other value does
                // nothing, and jumpType is not checked.
                if(StringUtils.isNotEmpty(rewardTypeNew) && StringUtils.isNotEmpty(orderNo)){
                    if("1".equals(rewardTypeNew)){
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", el.getOrderNo());
                        bundle.putString("type", "IN");
                        goActivity("/transfer/TransferRewardPorAct", bundle);
                    } else if("2".equals(rewardTypeNew)){
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", el.getOrderNo());
                        bundle.putString("type", "OUT");
                        goActivity("/transfer/TransferRewardPorAct", bundle);
                    }
                }else if ("1".equals(el.getJumpType())) {   //交易详情
                    String data = el.getData();
                    Map<String, Object> filter = new HashMap<>();
                    filter.put("singleString", data); //要查询的订单号
                    transOrderPresenter.reqTransListByOrderNo(filter);
                } else if ("4".equals(el.getJumpType())) {
                    // Type "4" writes into the activity's bundle field, replacing what it held
                    // before.
                    bundle = new Bundle();
                    bundle.putString("merchantNo", el.getData());
                    bundle.putString("sn", el.getSn());
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                } else if ("3".equals(el.getJumpType())) {
                    String position2 = el.getData();
                    if(TextUtils.isEmpty(position2)){
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("position",Integer.valueOf(position2));
                    goActivity("/home/ActivesProgressAct", mBundle);
                }else if ("5".equals(el.getJumpType())) {   //服务支持费跳转
                    String orderNo2 = el.getData();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("orderNo",orderNo2);
                    ARouter.getInstance().build("/home/CmpRateDetailAct").with(mBundle).navigation((Activity) mContext);
                }else if ( "6".equals(el.getJumpType()) || "7".equals(el.getJumpType())) {  //6：租金分润详情；7.一号多终端分润详情
                    String data = el.getData();
                    if(TextUtils.isEmpty(data)){
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                    Gson gson = new Gson();
                    Map<String, Object> jsonMap = gson.fromJson(data, Map.class);
                    String rentOrderNo = (String)jsonMap.get("rentOrderNo");
                    String settleOrderNo = (String)jsonMap.get("settleOrderNo");

                    Map<String, Object> filter = new HashMap<>();
                    filter.put("settleOrderNo", settleOrderNo == null ? "" : settleOrderNo);
                    filter.put("rentOrderNo", rentOrderNo == null ? "" : rentOrderNo);
                    if("6".equals(el.getJumpType())){  //租金分润详情
                        rentOrderDetailPresenter.reqPbRentOrderDetail(filter);
                    }else{  //一号多终端分润详情
                        rentOrderLostDetailPresenter.reqPbRentOrderLostDetail(filter);
                    }
                }
                // Every path through this handler reaches a trackListView call exactly once,
                // including the early returns.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

    }
    private void initHeaderView(){
        // Header cards share accountList with the tabs, so card position i is the account of tab
        // i.
        balanceHeaderAdapter = new AccountBalanceHeaderAdapter(mContext);
        balanceHeaderAdapter.setDataList(accountList);
        gv_blance_header.setAdapter(balanceHeaderAdapter);
        balanceHeaderAdapter.setListener(new AccountBalanceHeaderAdapter.OnBalanceActionListener() {
            @Override
            public void onActionClick(String type, AllAccountBean data, int position) {
                // The "balance_image_tig" action shows the account's remark in a dialog. Any other
                // action starts a withdrawal from that account.
                if ("balance_image_tig".equals(type)) {
                    showNoticeDialog(data.getBalanceName()+"说明", data.getBalanceRemark());
                } else {
                    // When withdrawal authentication is switched on, a failed
                    // PurchaseAuthUtils.checkAuth stops the withdrawal. With the flag off or no
                    // public data, no check runs.
                    if(UserData.getUserDataInSP().getPubDataBean() != null
                            && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()
                            && !PurchaseAuthUtils.checkAuth(BalanceAllActivity.this)){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", data.getBalanceName()+"提现");
                    bundle.putString("balanceType", data.getBalanceNo());
                    goActivity("/me/AccountProfitTixianActivity", bundle);
                }

            }
        });
    }

    private void resetQueryParams(){
        // Filter fields and the dropdown map are reset together, so the next request and the
        // dropdown agree.
        beginTime = "";
        endTime = "";
        transType = "";
        selectedFilters.clear();
        selectedFilters.put("beginTime", beginTime);
        selectedFilters.put("endTime", endTime);
        selectedFilters.put("transType", transType);
    }

    private void initRefresh(){
        // Sets the refresh layout's values through o, f0 and N before the listeners are attached.
        refreshLayout.o(0.0F);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {   //下拉刷新数据
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down always restarts from page 1, then closes the header through Z with
                // 1000.
                pageNum = 1;
                requestTransList();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page with rows, nextPage is -1, so page 2 follows page 1. If page 3 came
                // back empty, nextPage is 3, and load-more asks for page 3 again.
                if(nextPage==-1){
                    pageNum += 1;
                }else{
                    pageNum = nextPage;
                }
                requestTransList();
                refreshlayout.E(1000);
            }
        });
        //首次初始化刷新数据
        pageNum = 1;
        requestTransList();
    }
    /**
     * 创建空数据状态布局
     */
    public static j.a.a.a.f_2 createEmptyView(@NonNull View contentLayout, String msg) {
        // Inflated from the application context, so this static helper needs no activity. The
        // message is shown on the gray background that the empty state also uses.
        View view = LayoutInflater.from(SuperApplication.getInstance()).inflate(R.layout.layout_empty_gray, null);
        TextView tvTxt = (TextView) view.findViewById(R.id.tv_empty);
        tvTxt.setText(msg);
        tvTxt.setBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.color_F0F1F6));
        // Builds the status manager from the f_2 builder over contentLayout, with the empty view,
        // layout_error and the gray background; w() finishes the builder.
        return new j.a.a.a.f_2.d_2(contentLayout)
                .Q(view)
                .S(R.layout.layout_error)
                .L(SuperApplication.getInstance().getResources().getColor(R.color.color_F0F1F6))
                .w();
    }

    @Override
    public void showActiveListData(List<AccountProfitDetailRsBean.DataBean> mDatas) {
        // A non-empty page switches to the white background, removes the end footer and marks that
        // the next load-more moves on a page.
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(mDatas));
        if (mDatas != null && !mDatas.isEmpty()) {
            nested_scrolview.setBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.white));
            //暂无数据先要移除footerView
            lvDataMxquery.removeFooterView(emptyFooterView);
            statusLayoutManager.w();
            tvDataMore.setVisibility(View.VISIBLE);
            tvDataMore.setText("上拉加载更多");
            nextPage = -1;
            // Page 1 replaces the rows and reattaches the adapter; later pages append.
            if (pageNum == 1) {
                accountProfitDetailAdapter.setDataList(mDatas);
                lvDataMxquery.setAdapter(accountProfitDetailAdapter);

            } else {
                accountProfitDetailAdapter.addAll(mDatas);
            }
            // Totals are recomputed over every loaded row after each non-empty page.
            updateAmountSummary();



        } else {
            // An empty answer records its page number, so the next load-more retries that page.
            nextPage = pageNum;
            // An empty page 1 shows the gray empty state. An empty later page adds the end footer,
            // removing it first so it appears only once.
            if(nextPage==1){
                //出现空数据时更换背景色
                nested_scrolview.setBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.color_F0F1F6));
                statusLayoutManager.t();
                tvDataMore.setVisibility(View.GONE);
            }else{
                //已无更多数据时显示footerView
                lvDataMxquery.removeFooterView(emptyFooterView);
                lvDataMxquery.addFooterView(emptyFooterView);
                tvDataMore.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 更新分页小计数据
     */
    private void updateAmountSummary(){
        // Sums every row in the adapter, which holds all loaded pages, so the totals grow as pages
        // load. Rows whose transType is neither "IN" nor "OUT" are left out. For example, IN 10.00
        // and 5.50 with OUT 3.00 give 15.50 in and 3.00 out.
        List<AccountProfitDetailRsBean.DataBean> transInfoList = accountProfitDetailAdapter.getDataList();
        inAmount = "0.00";
        outAmount = "0.00";
        if(transInfoList.size()>0){
            for(AccountProfitDetailRsBean.DataBean trans:transInfoList){
                if("IN".equals(trans.getTransType())){
                    inAmount = NumberUtils.add(inAmount,trans.getAmount());
                }else if("OUT".equals(trans.getTransType())){
                    outAmount = NumberUtils.add(outAmount,trans.getAmount());
                }
            }
        }
        tv_blance_in_amount.setText(NumberUtils.formatAmount(inAmount));
        tv_blance_out_amount.setText(NumberUtils.formatAmount(outAmount));

    }


    private void loadProfitTypes(){
        // The answer arrives in showProfitTypes, which opens the filter screen.
        profitTypePresenter.reqProfitTypeList();
    }

    @Override
    public void showProfitTypes(List<ProfitTypeListRsBean.DataBean> mDataBean,int flag){
        // An empty or null answer leaves the options unchanged and opens nothing.
        if(mDataBean ==null || mDataBean.isEmpty()){
            return;
        }
        // Options are replaced, not appended, each holding text and value.
        transTypeItems.clear();
        for(ProfitTypeListRsBean.DataBean et : mDataBean){
            AutoSelectItem bean = new AutoSelectItem(et.getText(), et.getValue());
            transTypeItems.add(bean);
        }
        openScreenActivity();
    }

    protected int dp2px(float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncation. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * this.mContext.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public void showTransByOrderNo(TransListByOrderNoRsBean bean){
        // Null, failed or empty results open nothing; a failure shows its message.
        if (bean == null) {
            return;
        }
        if (!bean.isSuccess()) {
            showError(bean.getMessage());
            return;
        }
        TransListDayMonthRsBean.DataBean.TransInfoListBean trans  = bean.getData();
        if (trans == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("tradeBean", trans);
        goActivity("/home/TransactionQueryDetailAct", bundle);
    }


    @Override
    public void showRentOrderDetail(PbRentOrderDetailInfo response) {
        // A null response opens nothing; otherwise the whole object is passed serialized as
        // "data".
        if (response == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", response);
        goActivity("/pb/PbDevRentalDetailsAct", bundle);
    }

    @Override
    public void showRentOrderLostDetail(PbRentOrderLostDetailInfo response) {
        // A null response opens nothing; otherwise the object goes to the lost-detail page as
        // "data".
        if (response == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", response);
        goActivity("/pb/PbDevLostDetailsAct", bundle);
    }

}
