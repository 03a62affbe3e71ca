/*
 * Shows a paged, filterable list of merchants under assessment, fed by four injected presenters
 * whose callbacks fill this fragment's state. initPageData builds the empty view and footer, then
 * initListAndFilters seeds the filter defaults and option lists, starts the hardware-type and
 * reward-cycle requests, wires pull-to-refresh and load-more, and asks for page 1. Every list
 * request goes through requestMerchantList, which copies the current filter fields into
 * queryParams, and showGroupMerchantList renders each reply. The filter popup stores list choices
 * as positions in filterValues, and its confirm handler turns them back into values through the
 * AutoSelectItem lists.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.GroupMerchantExamineAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.i.groupmerchant.GroupMerchantListPresenter;
import com.albeza.albeza_v2.i.groupmerchant.GroupMerchantListView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.RewardConfigPresenter;
import com.albeza.albeza_v2.i.hardware.RewardConfigView;
import com.albeza.albeza_v2.ui.fragment.dev.BaseListFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户管理--组合考核
 */
@RequiresPresenter(presenter = {
        HardwareTypePresenter.class,
        GroupMerchantListPresenter.class,
        HardwareTypePresenter2.class,
        RewardConfigPresenter.class
})
public class MerManagerCombinationExaIngFragment extends BaseListFragment
        implements HardwareTypeView, GroupMerchantListView, HardwareTypeView2, RewardConfigView {

    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    private GroupMerchantExamineAdapter listAdapter;
    private j.a.a.a.f_2 emptyView;
    private View footerView;

    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    RewardConfigPresenter rewardCyclePresenter;
    @InjectPresenter
    GroupMerchantListPresenter groupMerchantPresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareGroupPresenter;
    // Shared by every list request; requestMerchantList overwrites the same keys each time instead
    // of building a new map.
    private Map<String, Object> queryParams = new HashMap<>();
    protected boolean hasLoaded = false;
    // One-based page index sent with each request; refresh, filter confirm, reloadData and request
    // code 5101 all set it back to 1, and showGroupMerchantList reads it to choose between
    // replacing and appending rows.
    private int pageNo = 1;
    private int pageSize = 10;
    private int dataSize = 0;
    // page that last came back empty, -1 when the last page had data
    private int lastEmptyPage = -1;

    private String filterCacheKey = "mer_manager_combination_exa_ing_tyep";
    private String allFilterKey = "mer_manager_all";

    private String periodType = "DAY";
    private String merchantBelong = "1";
    private String transNumber = "";
    private String beginTime = "";
    private String endTime = "";

    private String search = "";
    private String merNo = "";
    private String merName = "";
    private String serviceProvideNo = "";
    private String serviceProvideName = "";
    private String examineType = "";
    private String examineCycle = "";
    private String standardStatus = "";
    // Popup state keyed by field name; list choices are kept as position strings, and the map the
    // popup confirms replaces this object entirely.
    private Map<String, Object> filterValues = new HashMap<>();
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycles = new ArrayList<>();

    public static MerManagerCombinationExaIngFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        MerManagerCombinationExaIngFragment fragment = new MerManagerCombinationExaIngFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Must run after the views are bound, since it sets up listView and refreshLayout. The
    // defaults agree with the field defaults: mer_range_postion "1" picks belongItems index 1,
    // whose value "1" is the initial merchantBelong, and each "0" position picks the leading "全部"
    // entry, whose value is empty.
    private void initListAndFilters() {
        filterValues.clear();
        filterValues.put("mer_range_postion", "1");
        filterValues.put("trans_number_postion", "");
        filterValues.put("beginTime", beginTime);
        filterValues.put("endTime", endTime);

        filterValues.put("search", "");
        filterValues.put("merNo", "");
        filterValues.put("merName", "");
        filterValues.put("serviceProvideNo", "");
        filterValues.put("serviceProvideName", "");
        filterValues.put("examine_type_postion", "0");
        filterValues.put("period_postion", "0");
        filterValues.put("exa_ending_postion", "0");
        accountStatusItems.clear();
        AutoSelectItem quanbuaccountStatusItem = new AutoSelectItem("全部", "");
        AutoSelectItem notactivationaccountStatusItem = new AutoSelectItem("未激活", "0");
        AutoSelectItem alreadyactivatedaccountStatusItem = new AutoSelectItem("已激活", "1");
        accountStatusItems.add(quanbuaccountStatusItem);
        accountStatusItems.add(notactivationaccountStatusItem);
        accountStatusItems.add(alreadyactivatedaccountStatusItem);

        belongItems.clear();
        AutoSelectItem quanbubelongItem = new AutoSelectItem("全部(包含直营及代理商所有的商户)", "");
        AutoSelectItem zhishuItem = new AutoSelectItem("直属商户(仅包含直营推广的商户)", "1");
        AutoSelectItem daiItem = new AutoSelectItem("代理商商户(仅包含所有代理商的商户)", "2");
        belongItems.add(quanbubelongItem);
        belongItems.add(zhishuItem);
        belongItems.add(daiItem);

        // Both requests only start here; cycleItems stays empty until onRewardCyclesLoaded fills
        // it, so the first page may load before any cycle options exist.
        loadHardwareTypes();
        loadRewardCycles();

        // With this order, an exa_ending_postion of "4" maps to status value "0" (未开始), the last
        // entry.
        standardStatusItems.clear();
        AutoSelectItem quanbuItem = new AutoSelectItem("全部", "");
        AutoSelectItem kaoheItem = new AutoSelectItem("考核中", "1");
        AutoSelectItem yidaobiaoItem = new AutoSelectItem("已达标", "2");
        AutoSelectItem weidaobiaoItem = new AutoSelectItem("未达标", "3");
        AutoSelectItem weikaishiItem = new AutoSelectItem("未开始", "0");
        standardStatusItems.add(quanbuItem);
        standardStatusItems.add(kaoheItem);
        standardStatusItems.add(yidaobiaoItem);
        standardStatusItems.add(weidaobiaoItem);
        standardStatusItems.add(weikaishiItem);

        examineTypeItems.clear();
        AutoSelectItem typequanbuItem = new AutoSelectItem("全部", "");
        AutoSelectItem dulikaoheItem = new AutoSelectItem("独立考核", "1");
        AutoSelectItem zuhekaoheItem = new AutoSelectItem("组合考核", "2");
        examineTypeItems.add(typequanbuItem);
        examineTypeItems.add(dulikaoheItem);
        examineTypeItems.add(zuhekaoheItem);


        // ListView 适配
        listAdapter = new GroupMerchantExamineAdapter(mContext);
        listView.setAdapter(listAdapter);
        // 下拉刷新绑定
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so showGroupMerchantList replaces the rows
                // and updates the total.
                pageNo = 1;
                requestMerchantList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Normally advance one page; after an empty page, retry that same page instead of
                // skipping past it. Example: pages 1 and 2 had rows and page 3 came back empty, so
                // lastEmptyPage is 3 and the next load-more requests page 3 again rather than 4.
                if (lastEmptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = lastEmptyPage;
                }
                requestMerchantList();
                refreshLayout.E(1000);
            }
        });

        // Initial load, issued only after the adapter and listeners are in place, because
        // showGroupMerchantList writes into listAdapter.
        pageNo = 1;
        requestMerchantList();
    }

    // Called at setup and again from the filter click while rewardCycles is still empty.
    private void loadRewardCycles() {
        HashMap<String, Object> params = new HashMap<>();
        rewardCyclePresenter.reqMerchantManagerRewardConfigCycleList(params);
    }

    private void loadHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    // Option lists for the filter popup, each addressed by position; in the lists built by
    // initListAndFilters and onRewardCyclesLoaded, index 0 is the "全部" entry with an empty value.
    private List<AutoSelectItem> belongItems = new ArrayList<>();
    private List<AutoSelectItem> hardwareModels = new ArrayList<>();
    private List<AutoSelectItem> examineTypeItems = new ArrayList<>();    //考核类型
    private List<AutoSelectItem> cycleItems = new ArrayList<>();    //考核周期
    private List<AutoSelectItem> standardStatusItems = new ArrayList<>();    //达标状态
    private List<AutoSelectItem> accountStatusItems = new ArrayList<>();  //激活状态

    private List<AutoSelectItem> transItems = new ArrayList<>();
    private List<AutoSelectItem> periodItems = new ArrayList<>();
    private List<AutoSelectItem> termItems = new ArrayList<>();


    private String hardwareModelName = "";
    private String hardwareNo = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO groupData = null;
    Map<String, List<String>> selectedFilters = new HashMap<>();

    // Rebuilds the query from the current filter fields and asks for pageNo with a page size of
    // 10; merName and serviceProvideName are not part of the query.
    private void requestMerchantList() {
        queryParams.put("examineEndTimeStart", beginTime);
        queryParams.put("examineEndTimeEnd", endTime);
        queryParams.put("merchantBelong", merchantBelong);
        queryParams.put("examineType", examineType);
        queryParams.put("examineCycle", examineCycle);
        queryParams.put("standardStatus", standardStatus);
        queryParams.put("merchantNo", merNo);
        queryParams.put("merchantSearch", search);
        queryParams.put("userNo", serviceProvideNo);
        groupMerchantPresenter.reqGetGroupMerchantList(pageNo, pageSize, queryParams);
    }

    private void reloadFromFirstPage() {
        pageNo = 1;
        requestMerchantList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_combination_exa_ing;
    }

    @Override
    protected void initPageData() {
        // Both views must exist before the first request in initListAndFilters, because
        // showGroupMerchantList uses them on every reply.
        emptyView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        initListAndFilters();
    }

    @Override
    public void reloadData() {
        pageNo = 1;
        requestMerchantList();
    }

    @Override
    public void collapseDropDown() {
        collapseFilterIfExpanded();
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_select:    //显示筛选框
                // The popup needs groupData, which only onHardwareGroupLoaded sets; until then a
                // click just re-requests hardware types and nothing opens.
                if (groupData == null) {
                    loadHardwareTypes();
                    return;
                }
                // Cycles are fetched again if nothing has arrived yet, but the popup still opens
                // now, so the cycle filter may be empty this time.
                if (rewardCycles.isEmpty()) {
                    loadRewardCycles();
                }
                showFilterDropDown(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 5101: {
                    reloadFromFirstPage();
                    break;
                }
                case 1106: { //商户编号
                    // The selection is applied only when the returned result equals "comfirm";
                    // either way the filter popup is reopened with true as its flag.
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterValues.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                        filterValues.put("merName", data.getExtras().getString("mSelectTypeName"));
                    }
                    showFilterDropDown(true);
                    break;
                }
                case 3106: { //服务商编号
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterValues.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                        filterValues.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                    }
                    showFilterDropDown(true);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * 收起筛选列表
     */
    private void collapseFilterIfExpanded() {
        // Shows the total again, because showFilterDropDown hides it while the drop-down is open.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }


    // Acts as a toggle: an open drop-down is closed and nothing else happens; otherwise the popup
    // is built from the current filterValues and option lists.
    private void showFilterDropDown(boolean flag) {

        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
            return;
        }

        PopupHelper.showSelectPopup(mContext, flag, filterCacheKey, allFilterKey, filterValues, groupData, selectedFilters, periodType, dropDownView, accountStatusItems, belongItems, hardwareModels, examineTypeItems, cycleItems, standardStatusItems, transItems, periodItems, termItems, new PopupHelper.OnPopupConfirmListener() {
            @Override
            public void onConfirm(Map<String, Object> dates) {
                tvCountNum.setVisibility(View.VISIBLE);
                // The popup's map becomes the new filter state, so the next opening starts from
                // these choices.
                filterValues = dates;
                String beginTime = dates.get("beginTime").toString();
                String endTime = dates.get("endTime").toString();


                transNumber = dates.get("trans_number_postion").toString();
                MerManagerCombinationExaIngFragment.this.beginTime = beginTime;
                MerManagerCombinationExaIngFragment.this.endTime = endTime;
                search = dates.get("search").toString();
                merNo = dates.get("merNo").toString();
                merName = dates.get("merName").toString();
                serviceProvideNo = dates.get("serviceProvideNo").toString();
                serviceProvideName = dates.get("serviceProvideName").toString();
                // Each stored position is an index into its item list, so these lists must keep
                // the order the popup shows. Before onRewardCyclesLoaded fills cycleItems, no
                // cycle is sent.
                merchantBelong = belongItems.get(Integer.valueOf(dates.get("mer_range_postion").toString())).getValue();
                examineType = examineTypeItems.get(Integer.valueOf(dates.get("examine_type_postion").toString())).getValue();
                examineCycle = cycleItems.isEmpty() ? "" : cycleItems.get(Integer.valueOf(dates.get("period_postion").toString())).getValue();
                standardStatus = standardStatusItems.get(Integer.valueOf(dates.get("exa_ending_postion").toString())).getValue();
                // A filter change always restarts at page 1 so the old rows are replaced.
                pageNo = 1;
                requestMerchantList();
            }
        });
        // The total stays hidden while the drop-down is open and is shown again on confirm or
        // collapse.
        if (dropDownView.isExpanded()) {
            tvCountNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
    }

    @Override
    public void onRewardCyclesLoaded(List<MerchantManagerRewardConfigCycleListInfo.Data> dataBeans) {
        // A null or empty reply keeps the previous cycles and cycleItems.
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        rewardCycles.clear();
        rewardCycles = dataBeans;
        if (!dataBeans.isEmpty() && rewardCycles.size()>0){
            // "全部" goes first so position 0 means no cycle filter, and cycle k of the reply lands
            // at position k+1; for two cycles the list has three entries.
            cycleItems.clear();
            AutoSelectItem quanbuItem = new AutoSelectItem("全部", "");
            cycleItems.add(quanbuItem);
            for (MerchantManagerRewardConfigCycleListInfo.Data item : rewardCycles) {
                AutoSelectItem autoSelectItem = new AutoSelectItem(item.getExamineName(), item.getExamineCycle());
                cycleItems.add(autoSelectItem);
            }

        }
    }


    @Override
    public void onHardwareGroupLoaded(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            groupData = data.getData();
            // groupData is kept for any successful reply, but hardwareModels is rebuilt only when
            // isGroup is not "1" and the list has entries, each labelled by model with the
            // hardware number as its value.
            if (!"1".equals(groupData.getIsGroup()) && groupData.getList() != null && groupData.getList().size() > 0) {
                hardwareModels.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean it : groupData.getList()) {
                    hardwareModels.add(new AutoSelectItem(it.getHardwareModel(), it.getHardwareNo()));
                }
            }
        }
    }

    @Override
    public void showGroupMerchantList(List<GetGroupMerchantListInfo.Data> newlyOpenedMerInfoList, int count) {
        try {
            // The total only updates on the first page, so load-more replies leave it unchanged.
            if (pageNo == 1) {
                tvCountNum.setText("总计：" + count + "人");
            }

            if (newlyOpenedMerInfoList != null && !newlyOpenedMerInfoList.isEmpty()) {
                // Rows arrived, so drop any end-of-list footer, clear lastEmptyPage, and either
                // replace the adapter contents on page 1 or append on later pages.
                listView.removeFooterView(footerView);
                emptyView.w();
                lastEmptyPage = -1;
                if (pageNo == 1) {
                    listAdapter.replaceAll(newlyOpenedMerInfoList);
                    listView.setAdapter(listAdapter);
                } else {
                    listAdapter.addAll(newlyOpenedMerInfoList);
                }
            } else { // 本页和分页数据没有
                // An empty first page shows the empty view; an empty later page shows the footer.
                // Removing the footer before the count check keeps it from being added twice.
                lastEmptyPage = pageNo;
                if (lastEmptyPage == 1) {
                    emptyView.t();
                } else {
                    listView.removeFooterView(footerView);
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(footerView);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while rendering is printed and swallowed rather than passed on.
            e.printStackTrace();
        }
    }
}
