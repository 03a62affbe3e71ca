/*
 * Shows paged transaction records with running totals, a success tab, an optional failure tab and
 * a drop-down filter. initView parses the launch bundle and fires four independent requests: trade
 * types, hardware groups, dictionary data and tab info. The list itself first loads from
 * onTabInfoLoaded, after the tabs are decided. requestTransList routes every load by tabStatus,
 * and onTransListLoaded merges each returned page into the adapter while updating the paging state
 * in pageNo and nextPage. The filter popup and the request builders share the filter fields and
 * the filterParams map. The popup can only open once both the hardware groups and the trade types
 * have arrived.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.albeza_v2.adapter.TransactionListAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.GetTransTabInfoRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.presenter2.order.TransOrderPresenter;
import com.albeza.albeza_v2.presenter2.order.TransOrderView;
import com.albeza.albeza_v2.presenter2.trade.HardwareGroupView;
import com.albeza.albeza_v2.presenter2.trade.TradeFilterPresenter;
import com.albeza.albeza_v2.presenter2.trade.TradeTypePresenter;
import com.albeza.albeza_v2.presenter2.trade.TradeTypeView;
import com.albeza.albeza_v2.presenter2.trans.TransDayMonthPresenter;
import com.albeza.albeza_v2.presenter2.trans.TransFailPresenter;
import com.albeza.albeza_v2.presenter2.trans.TransFilterPresenter;
import com.albeza.albeza_v2.presenter2.trans.TransFilterView;
import com.albeza.albeza_v2.presenter2.trans.TransTabView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.ToastHelper;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.b.a.q_2;

/**
 * 描述：交易查询界面
 */
@Route(path = "/home/TransactionQueryAct")
@RequiresPresenter(presenter =
        {
                BeforeChangePresenter.class,//字典数据
                TransFailPresenter.class,//交易失败列表
                TransFilterPresenter.class,
                HardwareTypePresenter.class,//机具分组数据
                HardwareTypePresenter2.class,
                TransDayMonthPresenter.class,//日月交易列表
                TradeTypePresenter.class,//交易类型列表
                TradeFilterPresenter.class,
                TransOrderPresenter.class//按订单号查询交易
        })
public class TransactionQueryAct extends BaseMvpActivity implements DictView, HardwareTypeView, HardwareTypeView2,
        TransTabView, HardwareGroupView, TradeTypeView, TransOrderView, TransFilterView, OnTabSelectListener {
    // None of these presenter fields is assigned in this class; they are filled through the
    // @PresenterVariable annotation, and every network request below goes through one of them.
    @PresenterVariable
    BeforeChangePresenter beforeChangePresenter;
    // Despite its name this holds the TradeFilterPresenter, and only requestTransPage calls it.
    @PresenterVariable
    TradeFilterPresenter transListPresenter;
    @PresenterVariable
    TradeTypePresenter tradeTypePresenter;
    @PresenterVariable
    TransDayMonthPresenter transDayMonthPresenter;
    @PresenterVariable
    TransFailPresenter transFailPresenter;
    @PresenterVariable
    HardwareTypePresenter2 hardwareTypePresenter2;
    @PresenterVariable
    HardwareTypePresenter hardwareTypePresenter;
    @PresenterVariable
    TransFilterPresenter transFilterPresenter;
    @PresenterVariable
    TransOrderPresenter transOrderPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    // Set only by resetQueryParams and by onTransListLoaded when page 1 arrives, so later pages
    // never change the totals.
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;//交易金额
    @BindView(R.id.tv_total_numbers)
    TextView tvTotalNumbers;//交易笔数
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;//交易筛选
    // While this is expanded, the totals and the list are made INVISIBLE, and every path that
    // collapses it makes them VISIBLE again.
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;//筛选菜单
    private TransactionListAdapter transListAdapter;
    // Appended below the list when a page after the first comes back empty, and removed again as
    // soon as a page with rows arrives.
    private View footerView;//脚布局
    // Its text follows the tab: the six-month note on the success tab, "没有更多数据" on the failure
    // tab.
    TextView emptyHintView;//脚布局的提示文字
    // Built once in initView around the list view; onTabSelect later rewrites the tv_empty text
    // inside it.
    private j.a.a.a.f_2 emptyLoadService;//列表为空数据，显示的提示布局
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout sliding_tablayout;
    @BindView(R.id.tv_amount_msg)
    TextView tv_amount_msg;//成功 失败 金额相关
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rl_tablayout_container;

    /**
     * 筛选参数
     */
    private int frozenTypeIndex = 0;// 筛选
    // This field and the fields down to companyNo are written only from request code 101 in
    // onActivityResult.
    private String frozenType = "";// 筛选
    private String tradeState = "";// 筛选--交易状态
    private String hardwareNo = "";// 机具类型（编号）
    // Shared by both filter routes, the drop-down and result 101. They are sent by the success,
    // failure and requestTransPage builders, and resetQueryParams empties them.
    private String beginTime = "";// 开始时间
    private String endTime = "";// 结束时间
    private String sn = "";// 机具sn
    private String orderNo = "";// 订单号
    // Read only by requestTransPage, as belongCompanyNo.
    private String companyNo = "";// 所属公司编号

    /**
     * 活动相关参数
     */
    private String outMerchantName = "";//  商家名称
    // These activity fields come only from result 101 and are read only by requestTransPage.
    private String outMobileNo = "";//  买方账户
    private String activityNo = "";//  活动编号
    private String activityName = "";// 活动名称
    private String changeActivity = "";


    // 分页
    private int pageNo = 1;
    private int pageSize = 10;
    // It is 1 at start and after resetQueryParams, -1 after a page that returned rows, and
    // otherwise the number of the page that came back empty; the load-more handler reads it.
    private int nextPage = 1;// 下一页
    // Replaced wholesale by onDictLoaded, so it may become null if the dictionary has no
    // TRANS_STATUS entry.
    private List<SysDictMapInfo.DataDTO.InfoData> transStatusList = new ArrayList<>();// 交易状态

    // 筛选
    private List<SysDictMapInfo.DataDTO.InfoData> settleStatusList;//结算状态
    // 交易状态筛选项
    private List<AutoSelectItem> allFilterItems = new ArrayList<>();

    // Stays null until onTradeTypesLoaded receives a non-empty list; toggleFilterDropDown refuses
    // to open the popup until then.
    List<TradeTypeListRsBean.DataBean> tradeTypes;
    List<AutoSelectItem> payTypeItems = new ArrayList<>();
    List<AutoSelectItem> statusItems = new ArrayList<>();
    // One map reused by every list request. The success and failure builders clear it first, while
    // requestTransPage and resetQueryParams only overwrite keys.
    Map<String, Object> requestParams = new HashMap<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_query;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }


    // 按当前标签请求交易列表
    private void requestTransList() {
        //默认请求成功列表
        if (tabStatus.equals("FAIL")) {
        //请求失败
            requestFailList();
        } else {
            requestSuccessList();
        }
    }


    // Rebuilds both popup option lists from the latest responses. It assumes hardwareGroupResponse
    // and tradeTypes are non-null, which toggleFilterDropDown checks before calling it.
    private void buildFilterItems() {
        hardwareItems.clear();
        // When isGroup is "1", hardwareItems is left empty and the popup works only from
        // hardwareGroupResponse and checkedHardwareGroups. Any other value, including null, lists
        // each model as a flat option keyed by hardwareNo.
        if (!"1".equals(hardwareGroupResponse.getIsGroup())) {
            List<HardwareTypeListGroupRsBean.DataDTO.DataBean> list = hardwareGroupResponse.getList();
            if (list != null && list.size() > 0) {
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean item : list) {
                    AutoSelectItem autoSelectItem = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
                    hardwareItems.add(autoSelectItem);
                }
            }
        }
        // Cleared before refilling, so reopening the popup never duplicates trade-type options.
        tradeItems.clear();
        for (TradeTypeListRsBean.DataBean item : tradeTypes) {
            AutoSelectItem autoSelectItem = new AutoSelectItem(item.getText(), item.getValue());
            tradeItems.add(autoSelectItem);
        }

    }

    // Seeds filterParams from the current filter fields so the popup opens showing them. jjmcType,
    // payType and checkHardwareGroup are always reset to empty here.
    private void fillFilterParams() {
        filterParams.put("searchKey", searchKeyFilter);
        filterParams.put("merNo", merchantNoFilter);
        filterParams.put("merName", merchantNameFilter);
        filterParams.put("devSn", devSnFilter);
        filterParams.put("devSnName", devSnNameFilter);
        filterParams.put("dateType", dateType);
        filterParams.put("beginTime", beginTime);
        filterParams.put("endTime", endTime);
        filterParams.put("jjmcType", "");
        filterParams.put("payType", "");
        filterParams.put("checkHardwareGroup", "");
        filterParams.put("topTransFeeFlag", topTransFeeFlag);
        // Derives the popup's selected index for the top-fee option: a flag of "1" gives "0", and
        // any other flag, such as "", gives "-1".
        filterParams.put("topTransFeeFlag_position", String.valueOf("1".equals(topTransFeeFlag) ? 0 : -1));
        filterParams.put("transStatus", transStatusFilter);
    }

    // Registers one listener that holds both the load-more handler and the pull-to-refresh
    // handler. Each handler reloads through requestTransList, so the tab current at the moment of
    // the pull decides which list is fetched.
    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.w0(new com.scwang.smartrefresh.layout.c.f_2() {
            @Override
            public void a(com.scwang.smartrefresh.layout.c.l_2 refreshlayout) {
                // nextPage is -1 after a page that returned rows, so load-more moves on to the
                // following page. After an empty page, or one that got no response, it holds that
                // page's number, and the same page is asked for again. Example: page 3 comes back
                // empty, nextPage becomes 3, and the next pull requests page 3 instead of 4.
                if (nextPage == -1) {
                    pageNo++;
                    nextPage = pageNo;
                } else {
                    pageNo = nextPage;
                }
                requestTransList();
                refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // Only pageNo is reset; nextPage is left for onTransListLoaded to set. Because
                // pageNo is 1, that response also replaces the totals and the whole adapter
                // content.
                pageNo = 1;
                requestTransList();
                refreshLayout.Z(1000);
            }
        });
    }

    // Refilled by buildFilterItems each time the popup is about to open.
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> tradeItems = new ArrayList<>();


    // 请求商户交易列表
    private void requestTransPage() {
        requestParams.put("belongCompanyNo", companyNo);
        requestParams.put("hardwareNo", "" + hardwareNo);
        requestParams.put("transTimeBegin", "" + beginTime);
        requestParams.put("transTimeEnd", "" + endTime);
        requestParams.put("orderNo", "" + orderNo);
        requestParams.put("sn", "" + sn);
        requestParams.put("outMerchantName", outMerchantName);
        requestParams.put("outMobileNo", outMobileNo);
        requestParams.put("activityNo", activityNo);
        requestParams.put("changeActivity", changeActivity);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        transListPresenter.reqTransList(pageNo, pageSize, requestParams);
    }

    // 请求交易方式列表
    private void requestTradeTypes() {
        tradeTypePresenter.reqTradeTypeList();
    }

    private final String dateTypeDay = "day";
    private final String dateTypeMonth = "month";
    // Taken from the popup's jjmcType value and sent as hardwareNo by both list requests.
    private String hardwareNoFilter = "";   // 机具种类
    // Set to today's date in initView. Only the success request sends it, as transTime, and
    // resetQueryParams leaves it unchanged.
    private String selectedDate = "";   // 日期
    // Can be replaced by the popup's dateType value; resetQueryParams does not restore it to
    // "day".
    private String dateType = dateTypeDay;   // 日期类型
    private String payTypeFilter = "";      // 交易方式
    private String searchKeyFilter = "";    // 搜索关键字
    private String merchantNoFilter = "";  // 商户搜索
    private String merchantNameFilter = "";
    private String devSnFilter = "";  // SN信息
    private String devSnNameFilter = "";
    // Comes from the home-screen launch bundle, and each reset restores topTransFeeFlag to this
    // value rather than to empty.
    private String defaultTopFeeFlag = "";
    private String topTransFeeFlag = "";
    // Keyed by the popup's string keys. It is replaced wholesale by the map the popup confirms, so
    // the next opening shows the last confirmed choices.
    private Map<Object, String> filterParams = new HashMap<>();    // 筛选项
    private String totalAmount = "0.00";    // 成功交易额
    private String totalCount = "0";        // 成功交易笔数

    // 请求交易失败列表
    private void requestFailList() {
        requestParams.clear();
        requestParams.put("hardwareNo", hardwareNoFilter);  // 机具
        requestParams.put("transTimeStart", beginTime);
        requestParams.put("transTimeEnd", endTime);
        requestParams.put("dateType", dateType);
        requestParams.put("payType", payTypeFilter);
        requestParams.put("searchKey", searchKeyFilter);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        requestParams.put("timeType", "1");
        requestParams.put("merchantNo", merchantNoFilter);
        requestParams.put("sn", devSnFilter);
        requestParams.put("topTransFeeFlag", topTransFeeFlag);
        requestParams.put("transStatus", transStatusFilter);
        transFailPresenter.reqTransFailListDayMonthData(pageNo, pageSize, requestParams);
    }

    /**
     * 请求交易成功列表
     */
    private void requestSuccessList() {
        requestParams.clear();
        requestParams.put("hardwareNo", hardwareNoFilter);  // 机具
        requestParams.put("transTime", selectedDate);
        requestParams.put("transTimeStart", beginTime);
        requestParams.put("transTimeEnd", endTime);
        requestParams.put("dateType", dateType);
        requestParams.put("payType", payTypeFilter);
        requestParams.put("searchKey", searchKeyFilter);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        requestParams.put("timeType", "1");
        requestParams.put("merchantNo", merchantNoFilter);
        requestParams.put("sn", devSnFilter);
        requestParams.put("topTransFeeFlag", topTransFeeFlag);
        transDayMonthPresenter.reqTransListDayMonthData(pageNo, pageSize, requestParams);
    }

    // Two click paths exist. The adapter's listener shows a fee hint on tap and opens the
    // blockchain details screen on long press, using the row's chain transaction id and order
    // number. The ListView's listener looks up the tapped order.
    @Override
    protected void initData() {

        transListAdapter = new TransactionListAdapter(mContext);
        transListAdapter.setOnItemClickListener(new TransactionListAdapter.TransactionItemClickListener() {
            @Override
            public void onItemClick(TransListRsBean.DataBean bean, int pos) {
                showToast("分润扣除项：如商户服务费、流量费等，这部 分金额不参与分润计算");
            }

            @Override
            public void onItemLongClick(TransListRsBean.DataBean bean, int pos) {
                String chainTxId = bean.getChainTxId();
                String orderNo = bean.getOrderNo();
                //区块链详情
                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", orderNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });


        lvDataTradeQuery.setOnItemClickListener((parent, view1, position, id) -> {
            // Tapping the footer row yields a null item, because footerView is added without data,
            // and the check below then returns.
            TransListDayMonthRsBean.DataBean.TransInfoListBean itemBean = (TransListDayMonthRsBean.DataBean.TransInfoListBean) parent.getAdapter().getItem(position);
            if (null == itemBean) {
                return;
            }
            // Failure rows open no details; only success rows trigger the order lookup, whose
            // answer arrives in onTransOrderLoaded.
            if (tabStatus.equals("FAIL")) {
                return;
            }
            String orderNo = itemBean.getOrderNo();
            Map<String, Object> map = new HashMap<>();
            map.put("singleString", orderNo);
            transOrderPresenter.reqTransListByOrderNo(map);
        });

    }


    // Builds the empty-state wrapper for a view. The hint text is set once here on a white
    // placeholder, and callers change it later through the returned object. Inflation uses the
    // application context, so no activity is needed.
    public static j.a.a.a.f_2 createEmptyLoadService(@NonNull View view, String hintMsg) {
        // 应用默认的没有数据占位布局
        View tipView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_white, null);
        TextView tvEmpty = (TextView) tipView.findViewById(R.id.tv_empty);
        tvEmpty.setText(hintMsg);
        tvEmpty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new j.a.a.a.f_2.d_2(view)
                .Q(tipView)
                .S(R.layout.layout_error)
                .L(SuperApplication.getContext().getResources().getColor(R.color.white))
                .w();
    }

    @Override
    protected void eventOnClick() {
        // Pull-to-refresh and load-more are wired here, after the views are bound.
        initRefresh();
        tvTradeTofilter.setOnClickListener(v -> toggleFilterDropDown());
    }

    private void showToast(String message) {
        ToastHelper.show(mContext, message);
    }


    /**
     * 描述：请求字典数据
     */
    private void requestMerchantTypes() {
        Map<String, Object> data = new HashMap<>();
        data.clear();
        beforeChangePresenter.reqDictData(data);
    }

    /**
     * 描述：读取机具分组列表
     */
    private void requestHardwareGroup() {
        // Takes no parameters. Only a successful answer is stored, so after a failure the next
        // filter tap asks again.
        HashMap<String, Object> paramsMap = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeListGroup(paramsMap);
    }

    // 跳转来源
    private String intentFlag = "";
    private String ownerNo = "";
    // 当天日期
    private String today = "";
    //// 机具分组的回复信息
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO hardwareGroupData = null;
    // Null until a successful group response arrives; it gates opening the filter popup.
    private HardwareTypeListGroupRsBean.DataDTO hardwareGroupResponse = null;
    // Handed to the popup and replaced from the confirmed checkHardwareGroup JSON. initView and
    // resetQueryParams clear it.
    private Map<String, List<String>> checkedHardwareGroups = new HashMap<>();

    // Holds "SUCCESS" or "FAIL"; it selects the request in requestTransList, the row-click
    // behaviour and the adapter's display mode.
    private String tabStatus = "SUCCESS";
    private boolean bothTabsEnabled = false;
    private String[] successOnlyLabels = {"交易成功"};
    // Index 0 is always the success tab, matching the position test in onTabSelect.
    private String[] tabLabels = {"交易成功", "交易失败"};

    /**
     * 描述：重新加载成功的交易列表
     */
    private void reloadSuccessList() {
        requestSuccessList();
    }

    // With both tabs enabled, the container is shown and tab 0 is selected. Otherwise only the
    // success label is set and the container is hidden, leaving tabStatus as it was.
    private void updateTabLayout() {
        pageNo = 1;
        if (bothTabsEnabled) {
            sliding_tablayout.setNotViewPager(tabLabels);
            rl_tablayout_container.setVisibility(View.VISIBLE);
            sliding_tablayout.setCurrentTabNoViewPager(0);
        } else {
            sliding_tablayout.setNotViewPager(successOnlyLabels);
            rl_tablayout_container.setVisibility(View.GONE);
        }
    }

    // The answer goes to onTabInfoLoaded, which decides the tabs and starts the first list load.
    private void requestStatusOptions() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        transFilterPresenter.reqTransTabInfo(paramsMap);
    }

    /**
     * 描述：恢复查询参数到初始状态
     */
    private void resetQueryParams() {
        pageNo = 1;
        nextPage = 1;
        totalAmount = "0.00";
        totalCount = "0";
        // Shows totalAmount through NumberUtils with "元" appended, so right after a reset the
        // label reads from "0.00".
        tvTotalAmount.setText(NumberUtils.truncateToTwoDecimals(totalAmount) + "元");
        tvTotalNumbers.setText(totalCount + "笔");
        //// 重置筛选项
        checkedHardwareGroups.clear();
        payTypeFilter = "";
        hardwareNoFilter = "";
        searchKeyFilter = "";
        merchantNoFilter = "";
        merchantNameFilter = "";
        devSnFilter = "";
        devSnNameFilter = "";
        beginTime = "";
        endTime = "";
        topTransFeeFlag = defaultTopFeeFlag;
        transStatusFilter = "";
        // These keys are overwritten again by the next success or failure request, which clears
        // the map first.
        requestParams.put("hardwareNo", "");  // 机具
        requestParams.put("transTime", selectedDate);
        requestParams.put("transTimeStart", beginTime);
        requestParams.put("transTimeEnd", endTime);
        requestParams.put("dateType", dateType);
        requestParams.put("payType", payTypeFilter);
        requestParams.put("searchKey", searchKeyFilter);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        requestParams.put("timeType", "1");
        requestParams.put("merchantNo", merchantNoFilter);
        requestParams.put("sn", devSnFilter);
        requestParams.put("topTransFeeFlag", topTransFeeFlag);
        requestParams.put("transStatus", transStatusFilter);
        fillFilterParams();
        q_2 adapter = transListAdapter;
        // The null check covers a reset that happens before initData has built the adapter.
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * 描述：收起或展开筛选的下拉界面
     */
    private void toggleFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tv_amount_msg.setVisibility(View.VISIBLE);
            tvTotalAmount.setVisibility(View.VISIBLE);
            tvTotalNumbers.setVisibility(View.VISIBLE);
            lvDataTradeQuery.setVisibility(View.VISIBLE);
            return;
        }
        if (hardwareGroupResponse == null) {
            requestHardwareGroup();
            return;
        }

        List<TradeTypeListRsBean.DataBean> tTypes = tradeTypes;
        if (tTypes == null || tTypes.isEmpty()) {
            requestTradeTypes();
            return;
        }

        buildFilterItems();
        // The popup receives the current tab, so its options can differ between the success and
        // failure lists.
        FilterPopups.showTransactionQueryFilter(tabStatus, mContext, dropDownView, filterParams, hardwareGroupResponse, checkedHardwareGroups,
                hardwareItems, tradeItems, allFilterItems, new FilterPopups.FilterCallback() {
                    @Override
                    public void onFilterConfirmed(Map<Object, String> dates) {
                        tv_amount_msg.setVisibility(View.VISIBLE);
                        tvTotalAmount.setVisibility(View.VISIBLE);
                        tvTotalNumbers.setVisibility(View.VISIBLE);
                        lvDataTradeQuery.setVisibility(View.VISIBLE);
                        // Values are read with Map.get, so a key the popup's map lacks sets its
                        // field to null.
                        filterParams = dates;
                        searchKeyFilter = filterParams.get("searchKey");
                        merchantNoFilter = filterParams.get("merNo");
                        merchantNameFilter = filterParams.get("merName");
                        devSnFilter = filterParams.get("devSn");
                        devSnNameFilter = filterParams.get("devSnName");
                        dateType = filterParams.get("dateType");
                        beginTime = filterParams.get("beginTime");
                        endTime = filterParams.get("endTime");
                        hardwareNoFilter = filterParams.get("jjmcType");
                        payTypeFilter = filterParams.get("payType");
                        transStatusFilter = filterParams.get("transStatus");
                        topTransFeeFlag = filterParams.get("topTransFeeFlag");
                        // An empty checkHardwareGroup keeps the previous group selection; for
                        // example, confirming without touching the groups leaves
                        // checkedHardwareGroups as it was.
                        if (!TextUtils.isEmpty(filterParams.get("checkHardwareGroup"))) {
                            checkedHardwareGroups = JsonUtils.fromJsonMap(filterParams.get("checkHardwareGroup"));
                        }
                        // Only pageNo is reset, so the filtered reload replaces the list from page
                        // 1 on the current tab.
                        pageNo = 1;
                        requestTransList();
                    }
                });
        // Checked after the popup call, so the totals and list are hidden only if the drop-down
        // actually ended up expanded.
        if (dropDownView.isExpanded()) {
            tv_amount_msg.setVisibility(View.INVISIBLE);
            tvTotalAmount.setVisibility(View.INVISIBLE);
            tvTotalNumbers.setVisibility(View.INVISIBLE);
            lvDataTradeQuery.setVisibility(View.INVISIBLE);
        }
    }

    // The footer and empty-state views are built before any request, because onTransListLoaded and
    // onTabSelect use them. The launch bundle is parsed before fillFilterParams so the popup
    // starts with the passed SN or fee flag.
    @Override
    protected void initView() {
        checkedHardwareGroups.clear();
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyHintView = footerView.findViewById(R.id.tv_nodata);
        emptyHintView.setText("仅展示近6个月的数据");
        emptyLoadService = TransactionQueryAct.createEmptyLoadService(lvDataTradeQuery, emptyHintMessage);
        sliding_tablayout.setOnTabSelectListener(this);

        // 解析跳转参数
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag", "");
            // From device details, the passed SN becomes the search keyword. From the home screen,
            // the fee flag becomes both the current and the default value, and it may be null if
            // that key is missing.
            if ("/dev/DevDetailAct".equals(intentFlag)) {
                // 设备详情跳转过来
                searchKeyFilter = bundle.getString("SN", "");
            } else if ("/home/DataOptFragments".equals(intentFlag)) {
                // 首页跳转过来
                defaultTopFeeFlag = bundle.getString("topTransFeeFlag");
                topTransFeeFlag = defaultTopFeeFlag;
            }
        }

        // Formatted as yyyy-MM-dd and used as selectedDate for the success request.
        today = PickerDialogUtils2.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        selectedDate = today;
        // 获取交易方式列表
        requestTradeTypes();

        // 获取机具分组数据
        requestHardwareGroup();

        // 填充筛选项
        fillFilterParams();
        // 获取字典数据
        requestMerchantTypes();
        // The four requests run independently, and the list is loaded only once tab info arrives.
        requestStatusOptions();
    }


    private String transStatusFilter = "";   // 交易状态
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    private String emptyHintMessage = "暂无数据，仅展示近6个月的数据";
    private String emptyMessage = "暂无数据";

    // Ignores null, failed or dataless responses. Otherwise it stores both status lists, gives the
    // transaction statuses to the adapter for display, and appends the status filter options with
    // "全部" first, mapped to an empty value.
    @Override
    public void onDictLoaded(SysDictMapInfo data) {
        if (data == null) {
            return;
        }
        if (!data.isSuccess()) {
            return;
        }
        if (data.getData() == null) {
            return;
        }
        SysDictMapInfo.DataDTO dataObject = data.getData();
        List<SysDictMapInfo.DataDTO.InfoData> settleStatusList = dataObject.getSETTLE_STATUS();
        List<SysDictMapInfo.DataDTO.InfoData> transStatusList = dataObject.getTRANS_STATUS();
        this.settleStatusList = settleStatusList;
        this.transStatusList = transStatusList;

        if (TransactionQueryAct.this.transListAdapter != null) {
            TransactionQueryAct.this.transListAdapter.setTransStatusLists(transStatusList);
        }
        if (transStatusList != null && transStatusList.size() > 0) {
            AutoSelectItem allItem = new AutoSelectItem("全部", "");
            allFilterItems.add(allItem);
            for (SysDictMapInfo.DataDTO.InfoData item : transStatusList) {
                String value = item.getValue();
                String name = item.getName();
                AutoSelectItem autoSelectItem = new AutoSelectItem(name, value);
                allFilterItems.add(autoSelectItem);
            }
        }
    }

    // A null or empty list keeps whatever was stored before.
    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            return;
        }
        this.hardwareTypes = hardwareTypes;
    }

    // A null or empty list keeps the previous value, so toggleFilterDropDown keeps asking again;
    // the count argument is not used.
    @Override
    public void onTradeTypesLoaded(List<TradeTypeListRsBean.DataBean> tradeTypes, int count) {
        if (tradeTypes == null || tradeTypes.isEmpty()) {
            return;
        }
        this.tradeTypes = tradeTypes;
    }

    @Override
    public void onMoreTransLoaded(List<TransListRsBean.DataBean> data, int totalCount) {

    }

    // The whole response is logged as JSON before the null check. A response that is not
    // successful leaves hardwareGroupResponse unchanged.
    @Override
    public void onHardwareGroupLoaded(HardwareTypeListGroupRsBean mGroupData) {
        d.h.a.e.LogUtils.debug("=========showCommomHardwareTypeListGroupData:" + new Gson().toJson(mGroupData));
        if (mGroupData == null) {
            return;
        }
        boolean success = mGroupData.isSuccess();
        if (success) {
            hardwareGroupResponse = mGroupData.getData();
        }
    }


    // Both tabs appear only when both flags equal "1"; for example, "1" and "0" gives a single
    // hidden success tab. The list request that follows uses whatever tabStatus is current.
    @Override
    public void onTabInfoLoaded(GetTransTabInfoRsBean data) {
        if (data == null) {
            return;
        }
        GetTransTabInfoRsBean.DataDTO responseDataObject = data.getData();
        if (responseDataObject == null) {
            return;
        }
        String showTransSuccess = responseDataObject.getShowTransSuccess();
        String showTransFail = responseDataObject.getShowTransFail();
        if ("1".equals(showTransSuccess) && "1".equals(showTransFail)) {
            bothTabsEnabled = true;
        } else {
            bothTabsEnabled = false;
        }
        // 更新tab显示隐藏
        updateTabLayout();
        com.orhanobut.logger.Logger.d("======toSwitchRequestData start");
        // 请求数据
        requestTransList();
        com.orhanobut.logger.Logger.d("======toSwitchRequestData end");

    }

    // Position 0 selects the success list and any other position selects the failure list. Each
    // switch collapses the filter, resets every filter and total, swaps the empty texts and
    // reloads page 1.
    @Override
    public void onTabSelect(int position) {

        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tv_amount_msg.setVisibility(View.VISIBLE);
            tvTotalAmount.setVisibility(View.VISIBLE);
            tvTotalNumbers.setVisibility(View.VISIBLE);
            lvDataTradeQuery.setVisibility(View.VISIBLE);
        }
        resetQueryParams();
        if (position == 0) {
            tabStatus = "SUCCESS";
            TextView tvEmpty = (TextView) emptyLoadService.l().findViewById(R.id.tv_empty);
            tvEmpty.setText(emptyHintMessage);
            emptyHintView.setText("仅展示近6个月的数据");
            pageNo = 1;
        } else {
            tabStatus = "FAIL";
            TextView tvEmpty = (TextView) emptyLoadService.l().findViewById(R.id.tv_empty);
            tvEmpty.setText(emptyMessage);
            emptyHintView.setText("没有更多数据");
            pageNo = 1;
        }
        requestTransList();
    }

    @Override
    public void onTabReselect(int position) {

    }


    // A failed lookup shows the server message. A successful one passes the returned row as a
    // Serializable extra to the detail screen.
    @Override
    public void onTransOrderLoaded(TransListByOrderNoRsBean data) {
        if (data == null) {
            return;
        }
        boolean success = data.isSuccess();
        if (!success) {
            showError(data.getMessage());
            return;
        }
        TransListDayMonthRsBean.DataBean.TransInfoListBean responseBean = data.getData();
        if (null == responseBean) {
            return;
        }
        TransListDayMonthRsBean.DataBean.TransInfoListBean itemBean2 = responseBean;
        Bundle bundle = new Bundle();
        bundle.putSerializable("tradeBean", itemBean2);
        goActivity("/home/TransactionQueryDetailAct", bundle);
    }

    // A null page changes nothing, not even nextPage. Totals update only for page 1; an empty
    // amount shows as "0.00" and the count is shown as received.
    @Override
    public void onTransListLoaded(TransListDayMonthRsBean.DataBean data, int totalCount) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(data));
        if (data == null) {
            return;
        }
        if (pageNo == 1) {
            totalAmount = !TextUtils.isEmpty(data.getTotalTransAmount()) ? data.getTotalTransAmount() : "0.00";
            this.totalCount = data.getTotalTransNumber();
            tvTotalAmount.setText(NumberUtils.truncateToTwoDecimals(totalAmount) + "元");
            tvTotalNumbers.setText(this.totalCount + "笔");
        }
        List<TransListDayMonthRsBean.DataBean.TransInfoListBean> transInfoList = data.getTransInfoList();
        if (transInfoList != null && transInfoList.size() > 0) {
            refreshLayout.setBackgroundColor(getResColor(R.color.color_F0F1F6));
            // Removing the footer first matters because an earlier empty page may have added it.
            lvDataTradeQuery.removeFooterView(footerView);
            emptyLoadService.w();
            nextPage = -1;
            // 显示数据
            TransactionListAdapter transactionListAdapter = transListAdapter;
            transactionListAdapter.setTransType(tabStatus);
            // 首次设置数据适配器
            if (pageNo == 1) {
                transactionListAdapter.setData(transInfoList);
                lvDataTradeQuery.setAdapter(transactionListAdapter);
            } else {
                // 分页加载
                transactionListAdapter.addAll(transInfoList);
            }
        } else {
            // Page 2 coming back empty, for example, sets nextPage to 2 and adds the footer, while
            // an empty page 1 shows the empty-state layout on white.
            nextPage = pageNo;
            if (nextPage == 1) {
                emptyLoadService.t();
                refreshLayout.setBackgroundColor(getResColor(R.color.white));
            } else {
                // Removing before adding keeps repeated empty pages from stacking several footers.
                lvDataTradeQuery.removeFooterView(footerView);
                lvDataTradeQuery.addFooterView(footerView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras are read only for RESULT_OK with a non-null intent, so a cancelled picker changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1101:
                    //成功选择商户
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterParams.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("merName", data.getExtras().getString("mSelectTypeName"));
                    }
                    toggleFilterDropDown();
                    break;
                case 101:
                    Bundle bundle = data.getExtras();
                    // beginTime and endTime from this result also reach the success and failure
                    // requests; the remaining fields are read only by requestTransPage.
                    frozenTypeIndex = bundle.getInt("frozenTypeIndex");
                    frozenType = bundle.getString("frozenType");
                    tradeState = bundle.getString("tradeState");
                    hardwareNo = bundle.getString("devStateTag");
                    companyNo = bundle.getString("devCompanyNo");
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    sn = bundle.getString("tradeSn");
                    orderNo = bundle.getString("tradeNo");
                    outMerchantName = bundle.getString("outMerchantName");
                    outMobileNo = bundle.getString("outMobileNo");
                    activityNo = bundle.getString("activityNo");
                    activityName = bundle.getString("activityName");
                    changeActivity = bundle.getString("changeActivity");
                    pageNo = 1;
                    requestTransList();
                    break;
                case 2101:
                    //成功选择设备
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterParams.put("devSn", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("devSnName", data.getExtras().getString("mSelectTypeName"));
                    }
                    toggleFilterDropDown();
                    break;
                default:
                    break;
            }
        }

    }
}
