/*
 * Shows a paged, filterable list of merchants grouped by assessment status, behind tabs for all,
 * awaiting device binding, assessment in progress and assessment ended. At startup it queries the
 * awaiting-binding set only to decide whether that tab should exist. The first list response
 * builds the tabs and switches to the all tab, and only later responses fill the list. Each tab
 * keeps its own filter map of string values and list positions, which reqMerchantList turns into
 * query parameters using option lists filled by the dictionary, hardware and reward-cycle
 * callbacks. Refresh, load-more, tab switches, filter confirms and the detail screen's return all
 * reset or advance pageNum and then call reqMerchantList.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.MerchantManagerAdapter3;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerListPresenter;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerListView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.RewardConfigPresenter;
import com.albeza.albeza_v2.i.hardware.RewardConfigView;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.ui.fragment.dev.BaseListFragment;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import j.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户管理  -- 独立考核达标中  key:mer_manager_Independence_exa_ing_tyep
 */
@RequiresPresenter(presenter = {BeforeChangePresenter.class, HardwareTypePresenter.class, MerchantManagerListPresenter.class, HardwareTypePresenter2.class,
        RewardConfigPresenter.class})
public class MerManagerIndependenceExaIngFragment extends BaseListFragment implements DictView, HardwareTypeView, MerchantManagerListView, HardwareTypeView2, RewardConfigView {
    // Answers reqDictMap through onDictLoaded, which fills the report, authorization and
    // incoming-method option lists used only by the unbound tab's filter.
    @InjectPresenter
    BeforeChangePresenter dictPresenter;
    // Answers reqHardwareTypes through onHardwareTypeLoaded, which sets hardwareTypeData. The
    // filter button will not open the panel until that value is set.
    @InjectPresenter
    HardwareTypePresenter hardwareGroupPresenter;

    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter; // 硬件型号列表数据

    // Delivers each page to showMerchantManagerList or showMerchantManagerListError, and both
    // depend on pageNum still holding the page that was requested.
    @InjectPresenter
    MerchantManagerListPresenter merchantListPresenter; // 商户列表
    // Answers reqRewardConfigCycles through onRewardCyclesLoaded, which rebuilds periodItems.
    @InjectPresenter
    RewardConfigPresenter rewardConfigPresenter; // 奖励配置列表数据

    // Shared by the dictionary request and the merchant list request, and cleared at the start of
    // each one, so parameters from an earlier list query never carry over.
    private Map<String, Object> queryParams = new HashMap<>();
    protected boolean isLoading = false;
    // One-based page index. It is reset to 1 whenever the query changes, advanced by load-more and
    // stepped back by one when a later page fails.
    private int pageNum = 1;
    private int pageSize = 10;
    // Holds -1 while the last page returned rows. It holds the page number that came back empty,
    // so the next load-more asks for that same page again instead of skipping ahead.
    private int nextPage = -1;
    private int countTableType;

    // Passed to PopupHelper so the popup knows which screen's filter layout to build.
    private String typeKey = "mer_manager_Independence_exa_ing_tyep";
    // Is only ever assigned one of the four tab key literals (here, in the tab switch, resetToAll
    // and resetToUnbound), and the == comparisons across this class depend on that.
    private String currentTab = "mer_manager_all"; // 默认全部
    private String periodType = "DAY"; // 周期类型
    // Overwritten on every list request from the current filter's mer_range_postion, except the
    // very first request, which sends an empty value.
    private String merchantRange = "1"; // 默认直属商户(空:全部 1:直属商户 2:代理商商户)
    private String transNumber = "";
    private String beginTime = "";
    private String endTime = "";
    private String searchText = "";
    private String merNo = "";
    private String merName = "";
    private String serviceProvideNo = "";
    private String serviceProvideName = "";
    private String examineType = ""; // 考核类型
    private String examineCycle = ""; // 考核周期
    private String examineStatus = ""; // 考核结束状态(已达标、未达标)
    private MerchantManagerAdapter3 adapter; // 商户管理适配器

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.atb_purchase_order)
    AutoTabLayout atbPurchaseOrder;

    private View footerView;
    private f_2 emptyViewHelper;

    // While true, a list response only decides which tabs exist and is not shown. Both setupTabs
    // and showMerchantManagerList clear it.
    private boolean isFirstLoad = true;

    /**
     * 当前选择的角标对应的数据
     */
    private Map<String, Object> currentFilter = null;
    // Per-tab filter maps, filled from the same template in initFilterDefaults and each replaced
    // wholesale by its tab's popup confirm. Picker results edit them in place.
    private Map<String, Object> allFilter = null;
    private Map<String, Object> unboundFilter = null;
    private Map<String, Object> ingFilter = null;
    private Map<String, Object> endFilter = null;
    // Per-tab hardware group selections, parsed from the popup's checkHardwareGroup JSON and
    // handed back to the next popup as its preselection. The unbound tab reads and writes
    // endHardwareGroups.
    Map<String, List<String>> allHardwareGroups = new HashMap<>();
    Map<String, List<String>> ingHardwareGroups = new HashMap<>();
    Map<String, List<String>> endHardwareGroups = new HashMap<>();
    Map<String, List<String>> unboundHardwareGroups = new HashMap<>();

    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>(); // 硬件类型列表
    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycles = new ArrayList<>(); // 奖励配置周期列表
    private List<AutoSelectItem> reportStatusItems = new ArrayList<>(); // 报备状态选项
    private List<AutoSelectItem> authStatusItems = new ArrayList<>(); // 授权状态选项
    private List<AutoSelectItem> incomingMethodItems = new ArrayList<>(); // 入账方式选项
    private String selectedModel = "";
    private String selectedGroup = "";
    private String selectedExamine = "";


    private List<AutoSelectItem> merchantRangeItems = new ArrayList<>(); // 商户归属
    private List<AutoSelectItem> hardwareModelItems = new ArrayList<>(); // 机具型号
    private List<AutoSelectItem> examineTypeItems = new ArrayList<>(); // 考核类型
    private List<AutoSelectItem> periodItems = new ArrayList<>(); // 周期
    private List<AutoSelectItem> examineEndingItems = new ArrayList<>(); // 考核结束

    // Kept parallel to tabKeys, so a tab's position indexes both. Without the unbound tab the keys
    // are all, ing, end. With it they are all, unbound, ing, end.
    List<String> tabTitles = new ArrayList<>(); // tab标题
    List<String> tabKeys = new ArrayList<>(); // tab对应key
    private int currentTabIndex = 0; // 当前选中的tab索引

    // Sent as standardCheckStatus: empty for all, "1" for in progress, "2" for ended, "3" for
    // awaiting binding.
    private String checkStatus = ""; // 考核状态
    private List<AutoSelectItem> merchantStatusItems = new ArrayList<>(); // 商户状态
    private String merchantStatus = ""; // 商户状态

    private String selectedHardwareNo = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedListGroup = null;
    /* 硬件类型数据 */
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    Map<String, List<String>> currentHardwareGroups = new HashMap<>(); // 当前Tab选中的机具组
    private String reportStatus = ""; // 报备状态
    private String authStatus = ""; // 授权状态
    private String incomeType = ""; // 入账方式

    /**
     * 创建实例
     *
     * @param teamId    团队编号
     * @param agentNo   代理商编号
     * @param transType 未使用
     * @return 新的实例
     */
    public static MerManagerIndependenceExaIngFragment newInstance(String teamId, String agentNo, String transType) {
        // The transType argument is not stored. Only team_id and agentNo go into the arguments
        // bundle.
        MerManagerIndependenceExaIngFragment fragment = new MerManagerIndependenceExaIngFragment();
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        fragment.setArguments(args);
        return fragment;
    }

    // Called once, from the first list response or its error, after the probe of the unbound set.
    // hasUnboundType is true only when that probe returned at least one row.
    private void setupTabs(boolean hasUnboundType) {
        // Cleared before resetToAll so the request it sends reads merchant range from the filter
        // and its response is drawn into the list.
        isFirstLoad = false;
        atbPurchaseOrder.setVisibility(View.VISIBLE);
        // 清空旧数据并重新填充
        tabTitles.clear();
        tabTitles.add("全部");
        if (hasUnboundType) {
            tabTitles.add("待绑定设备");
        }
        tabTitles.add("考核达标中");
        tabTitles.add("考核结束");

        // Built in the same order as tabTitles. The listener below maps a position to a key
        // through this list, so the two lists must stay aligned.
        tabKeys.clear();
        tabKeys.add("mer_manager_all");
        if (hasUnboundType) {
            tabKeys.add("mer_manager_unbound_tyep");
        }
        tabKeys.add("mer_manager_ing_tyep");
        tabKeys.add("mer_manager_end");

        // 重建 tab 标题
        atbPurchaseOrder.removeAllTabs();
        atbPurchaseOrder.setTitle(tabTitles);
        atbPurchaseOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                com.orhanobut.logger.Logger.d("PurchaseOrderFragment===========onTabSelected tab.getPosition()：" + tab.getPosition());
                // Switching tabs while the filter panel is open closes it first and brings back
                // the total line that the open panel hides.
                if (dropDownView != null && dropDownView.isExpanded()) {
                    dropDownView.collapseDropDown();
                    tvCountNum.setVisibility(View.VISIBLE);
                }
                // Any tab change restarts from page 1 with that tab's own filter map. Reselecting
                // the current tab does nothing.
                int clickPosition = tab.getPosition();
                currentTabIndex = clickPosition;
                // 根据tab对应的key设置考核状态和当前Tab
                switch (tabKeys.get(clickPosition)) {
                    case "mer_manager_all": // 全部
                        checkStatus = "";
                        currentTab = "mer_manager_all";
                        break;
                    case "mer_manager_ing_tyep": // 考核达标中
                        checkStatus = "1";
                        currentTab = "mer_manager_ing_tyep";
                        break;
                    case "mer_manager_end": // 考核结束
                        checkStatus = "2";
                        currentTab = "mer_manager_end";
                        break;
                    case "mer_manager_unbound_tyep": // 待绑定设备
                        checkStatus = "3"; // 待绑定设备状态
                        currentTab = "mer_manager_unbound_tyep";
                        break;
                    default:
                        break;
                }
                pageNum = 1;
                reqMerchantList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 切换到"全部"并加载数据
        resetToAll();
    }


    // Each dictionary entry becomes one option, with the display name as text and the dictionary
    // value as what is sent to the server.
    private void addReportStatusItem(SysDictMapInfo.DataDTO.InfoData dataBean) {
        reportStatusItems.add(new AutoSelectItem(dataBean.getName(), dataBean.getValue()));
    }

    private void addAuthStatusItem(SysDictMapInfo.DataDTO.InfoData dataBean) {
        authStatusItems.add(new AutoSelectItem(dataBean.getName(), dataBean.getValue()));
    }

    private void addIncomingMethodItem(SysDictMapInfo.DataDTO.InfoData dataBean) {
        incomingMethodItems.add(new AutoSelectItem(dataBean.getName(), dataBean.getValue()));

    }

    /* 请求机具分配考核周期数据 */
    private void reqRewardConfigCycles() {
        // Sends an empty parameter map, so the request carries no filter.
        Map<String, Object> params = new HashMap<>();
        rewardConfigPresenter.reqMerchantManagerRewardConfigCycleList(params);
    }

    private void reqDictMap() {
        // Clears the shared queryParams and passes that same map to the dictionary request.
        queryParams.clear();
        dictPresenter.reqSysDictMap(queryParams);
    }

    /* 请求硬件类型数据 */
    private void reqHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        hardwareGroupPresenter.reqHardwareTypeListGroup(params);
    }

    // Builds the list query from the current tab's filter map and sends it for pageNum. Positions
    // stored as strings are parsed and looked up in the option lists, so every position must be
    // within its list's range.
    private void reqMerchantList() {
        queryParams.clear();
        // Only the all tab sends a merchant status. The other tabs clear it so a value left from
        // the all tab is not reused.
        if (currentTab == "mer_manager_all") {
            currentFilter = allFilter;
            // For example, merchantStatus_postion "2" selects the third option, the activated
            // status, with value "1".
            int merchantStatusPostion = Integer.valueOf(currentFilter.get("merchantStatus_postion").toString());
            merchantStatus = merchantStatusItems.get(merchantStatusPostion).getValue();
        } else if (currentTab == "mer_manager_ing_tyep") {
            currentFilter = ingFilter;
            merchantStatus = "";
        } else if (currentTab == "mer_manager_end") {
            currentFilter = endFilter;
            merchantStatus = "";
        } else if (currentTab == "mer_manager_unbound_tyep") {
            currentFilter = unboundFilter;
            merchantStatus = "";
        }
        // 获取查询参数
        transNumber = currentFilter.get("trans_number_postion").toString();
        // Each lookup calls toString on the value, so every key set in initFilterDefaults must
        // stay present in any map the popup returns.
        beginTime = currentFilter.get("beginTime").toString();
        endTime = currentFilter.get("endTime").toString();
        searchText = currentFilter.get("search").toString();
        merNo = currentFilter.get("merNo").toString();
        merName = currentFilter.get("merName").toString();
        serviceProvideNo = currentFilter.get("serviceProvideNo").toString();
        serviceProvideName = currentFilter.get("serviceProvideName").toString();

        // 商户归属
        if (isFirstLoad) {
            // On the startup probe the range is left empty, so the unbound check counts both
            // direct and agent merchants whatever the default position says.
            merchantRange = "";
        } else {
            // Afterwards the stored position picks the option. The default "1" selects direct
            // merchants, which sends "1".
            int postion = Integer.valueOf(currentFilter.get("mer_range_postion").toString());
            merchantRange = merchantRangeItems.get(postion).getValue();
        }
        // 考核类型
        int examinePostion = Integer.valueOf(currentFilter.get("examine_type_postion").toString());
        // Position 0 is the all entry with an empty value, so the default sends no assessment-type
        // filter.
        examineType = examineTypeItems.get(examinePostion).getValue();
        // 周期
        if (periodItems.size() > 0) {
            // periodItems stays empty until the reward cycles arrive. Until then this lookup is
            // skipped and examineCycle keeps its previous value.
            int periodPostion = Integer.valueOf(currentFilter.get("period_postion").toString());
            examineCycle = periodItems.get(periodPostion).getValue();
        }
        // 考核结束
        int examineEndingPostion = Integer.valueOf(currentFilter.get("exa_ending_postion").toString());
        // Defaults to position 0, the all entry with an empty value. Positions 1 and 2 send "2"
        // for reached and "3" for not reached.
        examineStatus = examineEndingItems.get(examineEndingPostion).getValue();
        // These three fields are stored as raw values rather than positions, and are sent only for
        // the unbound tab.
        if (currentTab.equals("mer_manager_unbound_tyep")) {
            reportStatus = currentFilter.get("reportStatus").toString();
            authStatus = currentFilter.get("authorStatus").toString();
            incomeType = currentFilter.get("incomeType").toString();
            queryParams.put("acqReportStatus", reportStatus); // 报备状态
            queryParams.put("acqAuthStatus", authStatus); // 授权状态
            queryParams.put("incomingMethod", incomeType); // 入账方式
        }

        // The unbound tab's date range filters on creation time. The other tabs filter the same
        // two dates on activation time.
        if (currentTab.equals("mer_manager_unbound_tyep")) {
            queryParams.put("createTimeStart", beginTime); // 开通开始时间
            queryParams.put("createTimeEnd", endTime); // 开通结束时间
        } else {
            queryParams.put("activeTimeBegin", beginTime); // 激活开始时间
            queryParams.put("activeTimeEnd", endTime); // 激活结束时间
        }

        // Merchant and promoter names are read from the filter but only their numbers are sent.
        queryParams.put("merchantSearch", searchText); // 商户搜索关键字
        queryParams.put("hardwareNo", transNumber); // 机具型号
        queryParams.put("merchantBelong", merchantRange); // 商户归属(空:全部 1:直属商户 2:代理商商户)
        queryParams.put("examineType", examineType); // 考核类型(独立考核、组合考核)
        queryParams.put("examineCycle", examineCycle); // 考核周期
        // The in-progress tab has no assessment outcome yet, so its outcome filter is always sent
        // empty.
        queryParams.put("standardStatus", "mer_manager_ing_tyep".equals(currentTab) ? "" : examineStatus); // 考核结束(已达标、未达标)
        queryParams.put("standardCheckStatus", checkStatus); // 考核状态(''全部,1:考核达标中,2:考核结束,3:待绑定设备)
        queryParams.put("merchantNo", merNo); // 商户编号
        queryParams.put("userNo", serviceProvideNo); // 推广人编号
        if (currentTab == "mer_manager_all") {
            queryParams.put("merchantStatus", merchantStatus);
        }
        queryParams.put("standardCheckStatus", checkStatus);
        // The response arrives through showMerchantManagerList or showMerchantManagerListError,
        // which read pageNum and currentTab as they are when it lands.
        merchantListPresenter.reqMerchantManagerList(pageNum, pageSize, queryParams);

    }

    /**
     * 切换到"待绑定设备"Tab并重新加载数据
     */
    private void resetToUnbound() {
        // Used only at startup. The response tells showMerchantManagerList whether to add the
        // awaiting-binding tab.
        checkStatus = "3"; // 默认查询待绑定设备
        currentTab = "mer_manager_unbound_tyep";
        pageNum = 1;
        reqMerchantList();
    }

    /**
     * 切换到"全部"Tab并重新加载数据
     */
    private void resetToAll() {
        // Sets the state that matches tab position 0, so the list agrees with the tab bar that was
        // just built.
        checkStatus = "";
        currentTab = "mer_manager_all";
        pageNum = 1;
        reqMerchantList();
    }

    /**
     * 条件变更后重新加载第一页数据
     */
    private void reloadFirstPage() {
        // Keeps the current tab and filters and restarts paging.
        pageNum = 1;
        reqMerchantList();
    }

    /**
     * 打开筛选面板统一入口，面板已展开时收起面板
     *
     * @param isScroll 选择器返回后传 true，按钮点击传 false
     */
    private void openFilterPanel(boolean isScroll) {
        // Acts as a toggle: a second call while the panel is open closes it instead of building it
        // again.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        } else {
            // 根据当前Tab设置对应的筛选条件数据
            if (currentTab == "mer_manager_all") {
                currentFilter = allFilter;
                currentHardwareGroups = allHardwareGroups;
            } else if (currentTab == "mer_manager_ing_tyep") {
                currentFilter = ingFilter;
                currentHardwareGroups = ingHardwareGroups;
            } else if (currentTab == "mer_manager_end") {
                currentFilter = endFilter;
                currentHardwareGroups = endHardwareGroups;
            } else if (currentTab == "mer_manager_unbound_tyep") {
                currentFilter = unboundFilter;
                currentHardwareGroups = endHardwareGroups;
            }

            // The unbound tab uses a separate popup layout that includes the report, authorization
            // and incoming-method options.
            if (currentTab.equals("mer_manager_unbound_tyep")) {
                PopupHelper.showUnboundFilterPopup(mContext, isScroll, typeKey, currentTab, currentFilter, hardwareTypeData, currentHardwareGroups, periodType, dropDownView,
                        merchantStatusItems, merchantRangeItems, hardwareModelItems, examineTypeItems, periodItems, examineEndingItems,
                        reportStatusItems, authStatusItems, incomingMethodItems, new PopupHelper.OnPopupConfirmListener() {
                            @Override
                            public void onConfirm(Map<String, Object> dateMap) {
                                // Confirming restores the total line, stores the returned map as
                                // the unbound filter and reloads from page 1.
                                tvCountNum.setVisibility(View.VISIBLE);
                                if (currentTab == "mer_manager_unbound_tyep") {
                                    unboundFilter = dateMap;
                                    // An empty checkHardwareGroup string means no group was
                                    // chosen, and the stored groups are kept.
                                    if (!TextUtils.isEmpty(dateMap.get("checkHardwareGroup").toString())) {
                                        endHardwareGroups = JsonUtils.fromJsonMap(dateMap.get("checkHardwareGroup").toString());
                                    }
                                }
                                pageNum = 1;
                                reqMerchantList();
                            }
                        });
            } else {
                PopupHelper.showFilterPopup(mContext, isScroll, typeKey, currentTab, currentFilter, hardwareTypeData, currentHardwareGroups, periodType, dropDownView,
                        merchantStatusItems, merchantRangeItems, hardwareModelItems, examineTypeItems, periodItems, examineEndingItems,
                        reportStatusItems, authStatusItems, incomingMethodItems, new PopupHelper.OnPopupConfirmListener() {
                            @Override
                            public void onConfirm(Map<String, Object> dateMap) {
                                tvCountNum.setVisibility(View.VISIBLE);
                                // The returned map replaces the tab's filter map, so later reads
                                // in reqMerchantList use the popup's values and positions.
                                if (currentTab == "mer_manager_all") {
                                    allFilter = dateMap;
                                    if (!TextUtils.isEmpty(dateMap.get("checkHardwareGroup").toString())) {
                                        allHardwareGroups = JsonUtils.fromJsonMap(dateMap.get("checkHardwareGroup").toString());
                                    }
                                } else if (currentTab == "mer_manager_ing_tyep") {
                                    ingFilter = dateMap;
                                    if (!TextUtils.isEmpty(dateMap.get("checkHardwareGroup").toString())) {
                                        ingHardwareGroups = JsonUtils.fromJsonMap(dateMap.get("checkHardwareGroup").toString());
                                    }
                                } else if (currentTab == "mer_manager_end") {
                                    endFilter = dateMap;
                                    if (!TextUtils.isEmpty(dateMap.get("checkHardwareGroup").toString())) {
                                        endHardwareGroups = JsonUtils.fromJsonMap(dateMap.get("checkHardwareGroup").toString());
                                    }
                                } else if (currentTab == "mer_manager_unbound_tyep") {
                                    unboundFilter = dateMap;
                                    if (!TextUtils.isEmpty(dateMap.get("checkHardwareGroup").toString())) {
                                        endHardwareGroups = JsonUtils.fromJsonMap(dateMap.get("checkHardwareGroup").toString());
                                    }
                                }
                                pageNum = 1;
                                reqMerchantList();
                            }

                        });

            }
            /* 面板展开时隐藏总计 */
            if (dropDownView.isExpanded()) {
                // INVISIBLE rather than GONE keeps the total line's space, so the layout does not
                // shift while the panel is open.
                tvCountNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 收起筛选面板
     */
    private void collapseFilterPanel() {
        // Only acts when the panel is open. The null check covers calls that arrive when the view
        // is not bound.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The empty view and footer are created before any request so that the first response can
        // use them.
        emptyViewHelper = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Must run before resetToUnbound, because reqMerchantList reads unboundFilter and the
        // option lists it creates.
        initFilterDefaults();
        reqDictMap();
        // The tab bar stays hidden until the startup probe answers and setupTabs shows it.
        atbPurchaseOrder.setVisibility(View.GONE);
        // Starts the probe of the awaiting-binding set. Its result builds the tabs and is not
        // shown in the list.
        resetToUnbound();
        setupListeners();
    }

    private void setupListeners() {
        // 初始化适配器
        adapter = new MerchantManagerAdapter3(mContext);
        // The adapter is created after the probe request is sent. Only responses taken after
        // isFirstLoad is cleared ever touch it.
        listView.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh restarts from page 1 with the current tab's filters.
                pageNum = 1;
                reqMerchantList();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after page 3 came back empty nextPage is 3, so the next load-more
                // asks for page 3 again rather than page 4.
                if (nextPage == -1) {
                    ++pageNum;
                } else {
                    pageNum = nextPage;
                }
                reqMerchantList();
                refreshlayout.E(1000);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions beyond the data, such as the no-data footer, are ignored.
                if (position >= adapter.getData().size()) return;
                MerchantManagerListInfo.Data data = adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", data.getMerchantNo());
                bundle.putString("sn", data.getSn());
                // The detail screen returns on request code 5101, which onActivityResult answers
                // by reloading page 1.
                goActivityForResult("/datasanalysis/MerchantManagerDetail", bundle, 5101);
            }
        });

        adapter.setOnMerchantItemClickListener(new MerchantManagerAdapter3.OnMerchantItemClickListener() {
            @Override
            public void onItemClick(int position, MerchantManagerListInfo.Data bean) {
                Bundle bundle = new Bundle();
                // Tapping the promoter inside a row opens that member's page using the row's user
                // number.
                bundle.putString("singleString", bean.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });
        // Resets the page index after the startup probe request, which was sent with page 1.
        pageNum = 1;
    }

    private void initFilterDefaults() {
        // 初始化默认筛选条件

        currentFilter = new HashMap<>();
        // Builds the shared template first. Position values index into option lists: "1" here is
        // the direct merchant option, and "-1" marks the unbound tab's status fields as not
        // chosen.
        currentFilter.put("mer_range_postion", "1"); // 商户归属
        currentFilter.put("trans_number_postion", ""); // 机具型号
        currentFilter.put("beginTime", beginTime); // 查询参数
        currentFilter.put("endTime", endTime); // 查询参数
        currentFilter.put("search", "");
        currentFilter.put("merNo", ""); // 商户编号
        currentFilter.put("merName", ""); // 商户名称
        currentFilter.put("serviceProvideNo", ""); // 推广人编号
        currentFilter.put("serviceProvideName", ""); // 推广人名称
        currentFilter.put("examine_type_postion", "0"); // 考核类型
        currentFilter.put("period_postion", "0"); // 周期
        currentFilter.put("exa_ending_postion", "0"); // 考核结束
        currentFilter.put("merchantStatus_postion", "0"); // 商户状态
        // 待绑定设备Tab专用字段
        currentFilter.put("reportStatus", ""); // 报备状态
        currentFilter.put("reportStatus_postion", "-1"); // 报备状态
        currentFilter.put("authorStatus", ""); // 授权状态
        currentFilter.put("authorStatus_postion", "-1"); // 授权状态
        currentFilter.put("incomeType", ""); // 入账方式
        currentFilter.put("incomeType_postion", "-1"); // 入账方式
        // 选中的机具组
        currentFilter.put("checkHardwareGroup", "");


        // putAll gives each tab its own map over the same string values, so editing one tab's
        // filter never changes another's.
        allFilter = new HashMap<>();
        ingFilter = new HashMap<>();
        endFilter = new HashMap<>();
        unboundFilter = new HashMap<>();
        allFilter.putAll(currentFilter);
        ingFilter.putAll(currentFilter);
        endFilter.putAll(currentFilter);
        unboundFilter.putAll(currentFilter);


        // The order of these options fixes the meaning of mer_range_postion: 0 is all (""), 1 is
        // direct ("1"), 2 is agent ("2").
        merchantRangeItems.clear();
        AutoSelectItem allMerchantItem = new AutoSelectItem("全部(包含直营及代理商所有的商户)", "");
        AutoSelectItem directMerchantItem = new AutoSelectItem("直属商户(仅包含直营推广的商户)", "1");
        AutoSelectItem agentMerchantItem = new AutoSelectItem("代理商商户(仅包含所有代理商的商户)", "2");
        merchantRangeItems.add(allMerchantItem);
        merchantRangeItems.add(directMerchantItem);
        merchantRangeItems.add(agentMerchantItem);

        merchantStatusItems.clear();
        AutoSelectItem allItem2 = new AutoSelectItem("全部", "");
        AutoSelectItem noActiveItem = new AutoSelectItem("未激活", "0");
        AutoSelectItem activeItem = new AutoSelectItem("已激活", "1");
        merchantStatusItems.add(allItem2);
        merchantStatusItems.add(noActiveItem);
        merchantStatusItems.add(activeItem);


        // Both requests answer asynchronously, so the list request sent at startup can run before
        // periodItems or hardwareModelItems are filled.
        reqHardwareTypes(); // 请求硬件类型数据
        reqRewardConfigCycles(); // 请求考核周期数据
        // 初始化考核结束的下拉内容
        examineEndingItems.clear();
        // Index 0 must stay the empty all entry, because every default position of "0" relies on
        // it.
        AutoSelectItem allItem = new AutoSelectItem("全部", "");
        AutoSelectItem reachedItem = new AutoSelectItem("已达标", "2");
        AutoSelectItem notReachedItem = new AutoSelectItem("未达标", "3");
        examineEndingItems.add(allItem);
        examineEndingItems.add(reachedItem);
        examineEndingItems.add(notReachedItem);
        // 考核类型
        examineTypeItems.clear();
        AutoSelectItem allExamineItem = new AutoSelectItem("全部", "");
        AutoSelectItem independentExamineItem = new AutoSelectItem("独立考核", "1");
        AutoSelectItem groupExamineItem = new AutoSelectItem("组合考核", "2");
        examineTypeItems.add(allExamineItem);
        examineTypeItems.add(independentExamineItem);
        examineTypeItems.add(groupExamineItem);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_independence_exa;
    }

    @Override
    public void onDictLoaded(SysDictMapInfo respInfo) {
        // A failed or empty response keeps whatever options were loaded before.
        if (respInfo != null && respInfo.isSuccess() && respInfo.getData() != null) {
            SysDictMapInfo.DataDTO data = respInfo.getData();

            // 处理报备状态数据
            List<SysDictMapInfo.DataDTO.InfoData> mReportStatusInfos = data.getACQ_REPORT_STATUS();
            com.orhanobut.logger.Logger.d("====mReportStatusInfos:" + new Gson().toJson(mReportStatusInfos));
            // Each list is rebuilt only when the dictionary returns entries for it, and always
            // starts with an all entry with an empty value.
            if (mReportStatusInfos != null && mReportStatusInfos.size() > 0) {
                reportStatusItems.clear();
                reportStatusItems.add(new AutoSelectItem("全部", ""));
                mReportStatusInfos.forEach(dataBean -> {
                    addReportStatusItem(dataBean);
                });
            }

            // 处理授权状态数据
            List<SysDictMapInfo.DataDTO.InfoData> mAuthStatusInfos = data.getACQ_AUTH_STATUS();
            if (mAuthStatusInfos != null && mAuthStatusInfos.size() > 0) {
                authStatusItems.clear();
                authStatusItems.add(new AutoSelectItem("全部", ""));
                mAuthStatusInfos.forEach(dataBean -> {
                    addAuthStatusItem(dataBean);
                });
            }
            // 处理入账方式数据
            List<SysDictMapInfo.DataDTO.InfoData> mIncomingMethodInfos = data.getMERCHANT_INCOMING_METHOD();
            if (mIncomingMethodInfos != null && mIncomingMethodInfos.size() > 0) {
                incomingMethodItems.clear();
                incomingMethodItems.add(new AutoSelectItem("全部", ""));
                mIncomingMethodInfos.forEach(dataBean -> {
                    addIncomingMethodItem(dataBean);
                });
            }
        }
    }

    @Override
    public void onHardwareTypeLoaded(HardwareTypeListGroupRsBean respInfo) {
        // A null response leaves hardwareTypeData unset, so the next tap on the filter button asks
        // for it again.
        if (respInfo == null) {
            return;
        }
        if (respInfo.isSuccess()) {
            hardwareTypeData = respInfo.getData();
            // Flat model options are built only when the data is not grouped and has entries.
            // Grouped data reaches the popup only through hardwareTypeData.
            if (!"1".equals(hardwareTypeData.getIsGroup())
                    && hardwareTypeData.getList() != null && hardwareTypeData.getList().size() > 0) {
                hardwareModelItems.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean dataBean : hardwareTypeData.getList()) {
                    // Each option shows the model and sends its hardware number.
                    hardwareModelItems.add(new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo()));
                }
            }
        }


    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {

    }

    @Override
    public void showMerchantManagerList(List<MerchantManagerListInfo.Data> data, int total) {
        // The first response only decides the tab set and is then dropped. setupTabs starts the
        // all tab request, whose response lands in the else branch.
        if(isFirstLoad){
            // The unbound tab is offered only when the probe returned at least one row. An empty
            // or null probe builds the three-tab bar.
            if (pageNum == 1 && currentTab.equals("mer_manager_unbound_tyep")) {
                if (data != null && data.size() > 0) {
                    setupTabs(true);
                }else{
                    setupTabs(false);
                }
            }
        }else{
            try {
                // The total comes from the first page only, so it is not overwritten by later
                // pages.
                if (pageNum == 1) {
                    tvCountNum.setText("总计：" + total + "人");
                }
                // The adapter is told the tab before any data is set, so rows are drawn for the
                // current tab.
                adapter.setType(currentTab);
                if (data == null || data.isEmpty()) {
                    // Records the page that came back empty so load-more retries that page. An
                    // empty first page shows the empty view instead of the footer.
                    nextPage = pageNum;
                    if (nextPage == 1) {
                        emptyViewHelper.t();
                    } else {
                        // Removing before adding keeps at most one no-data footer however many
                        // empty pages arrive.
                        listView.removeFooterView(footerView);
                        if (listView.getFooterViewsCount() == 0) {
                            listView.addFooterView(footerView);
                        }
                    }
                } else {
                    listView.removeFooterView(footerView);
                    emptyViewHelper.w();
                    // Rows arrived, so the next load-more moves on to pageNum + 1.
                    nextPage = -1;
                    // Page 1 replaces the rows and reattaches the adapter. Later pages append.
                    if (pageNum == 1) {
                        adapter.setData(data);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.addAll(data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Any response ends the startup phase, including one taken on the all tab after setupTabs.
        isFirstLoad = false;
    }

    @Override
    public void showMerchantManagerListError(String msg) {
        // A failed probe still builds the tabs, leaving out the unbound tab.
        if (isFirstLoad && pageNum == 1 && currentTab.equals("mer_manager_unbound_tyep")) {
            setupTabs(false);
        }
        // Undoes the load-more step, so a failed page 2 returns pageNum to 1 and the next
        // load-more asks for page 2 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onRetryLoad() {
        pageNum = 1;
        reqMerchantList();
    }

    @Override
    public void onPanelCollapsed() {
        // 收起筛选面板
        collapseFilterPanel();
    }

    @Override
    public void onRewardCyclesLoaded(List<MerchantManagerRewardConfigCycleListInfo.Data> cycles) {
        // An empty or missing result keeps the current period options.
        if (cycles == null || cycles.isEmpty()) {
            return;
        }
        rewardCycles.clear();
        rewardCycles = (cycles);
        if (rewardCycles.isEmpty()) {
            return;
        }
        if (rewardCycles.size() > 0) {
            periodItems.clear();
            AutoSelectItem allPeriodItem = new AutoSelectItem("全部", "");
            // Index 0 is the all entry with an empty value, so period_postion 0 sends no cycle
            // filter.
            periodItems.add(allPeriodItem);
        } else {
            return;
        }
        for (MerchantManagerRewardConfigCycleListInfo.Data cycle : rewardCycles) {
            // Each cycle shows its name and sends its cycle value.
            AutoSelectItem item = new AutoSelectItem(cycle.getExamineName(), cycle.getExamineCycle());
            periodItems.add(item);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled; cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1105: // 选择商户返回
                    // Only a result of "comfirm" updates the current tab's merchant. Either way
                    // the filter panel is reopened so the user goes on editing.
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        if (currentTab == "mer_manager_all") {
                            allFilter.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                            allFilter.put("merName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_ing_tyep") {
                            ingFilter.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                            ingFilter.put("merName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_end") {
                            endFilter.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                            endFilter.put("merName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_unbound_tyep") {
                            unboundFilter.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                            unboundFilter.put("merName", data.getExtras().getString("mSelectTypeName"));
                        }
                    }
                    // Reopened with isScroll true, and the popup then shows the map that now holds
                    // the picked merchant.
                    openFilterPanel(true);
                    break;
                case 3105: // 选择推广人返回
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        if (currentTab == "mer_manager_all") {
                            allFilter.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                            allFilter.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_ing_tyep") {
                            ingFilter.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                            ingFilter.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_end") {
                            endFilter.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                            endFilter.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_unbound_tyep") {
                            unboundFilter.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                            unboundFilter.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        }
                    }
                    // Same flow as the merchant picker, but it fills the promoter number and name.
                    openFilterPanel(true);
                    break;
                case 5101: // 商户管理详情返回刷新页面
                    // Returning from a merchant's detail reloads page 1 of the current tab.
                    reloadFirstPage();
                    break;
            }
        }
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // 硬件类型数据未加载时重新请求
                if (hardwareTypeData == null) {
                    // The tap only starts the request and does not open the panel. The user has to
                    // tap again once the data has arrived.
                    reqHardwareTypes();
                    return;
                }

                // Missing cycles are requested, but the panel still opens now, so its period
                // options may be empty until the callback arrives.
                if (rewardCycles.isEmpty()) {
                    reqRewardConfigCycles();
                }

                // 显示筛选面板
                openFilterPanel(false);
                break;
        }
    }

}
