/*
 * Shows a paged, filterable list of merchants whose assessment has ended, using three injected
 * presenters. On startup initData builds the empty-state views, fills the fixed filter option
 * lists, asks for hardware types and assessment cycles, wires the refresh layout and list clicks,
 * and loads page 1. Every requestMerchantList call copies the filter fields into listParams, so a
 * filter takes effect by changing a field and reloading from page 1. Results come back through the
 * view callbacks, which share pageNum and emptyPage with the refresh and load-more listeners to
 * decide whether to replace rows, append them or show an empty state.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.MerchantManagerAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerListPresenter;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerListView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.RewardConfigPresenter;
import com.albeza.albeza_v2.i.hardware.RewardConfigView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.ui.fragment.dev.BaseListFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {MerchantManagerListPresenter.class, HardwareTypePresenter2.class, RewardConfigPresenter.class})
public class MerManagerExaEndFragment extends BaseListFragment implements MerchantManagerListView, HardwareTypeView2, RewardConfigView {

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    // Created in initData from listView and switched between content and empty layouts when page 1
    // comes back with or without rows.
    private j.a.a.a.f_2 emptyStateView;
    // Footer added under the rows already shown when a later page comes back empty.
    private View emptyFooterView;

    private MerchantManagerAdapter2 merchantAdapter;
    @InjectPresenter
    MerchantManagerListPresenter merchantManagerPresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;
    @InjectPresenter
    RewardConfigPresenter rewardCyclePresenter;

    // Reused across requests; requestMerchantList overwrites every key it sends, so no stale
    // filter value survives a call.
    private Map<String, Object> listParams = new HashMap<>();
    protected boolean loading = false;
    private int pageNum = 1;
    private int pageSize = 10;
    // Number of the page that last came back empty, or -1 when the latest page had rows; load-more
    // asks for this page again instead of going past it.
    private int emptyPage = -1;

    private int selectedTab;

    private String keyword = "";
    private String manageType = "mer_manager_end";
    private String periodType = "DAY";

    private String merchantBelong = "1";// 商户范围
    private String hardwareNo = "";// 硬件类型编号
    private String examineStartTime = "";// 开始(审查)时间
    private String examineEndTime = "";// 结束(审查)时间
    private String merchantSearch = "";// 商户搜索值
    private String merchantNo = "";// 商户编号
    private String merchantName = "";// 商户名称
    private String userNo = "";
    private String agentNo = "";// 所属代理商
    private String teamId = "";// 团队Id
    private String examineCycle = "";// 考核周期
    private String standardStatus = "";// 达标状态(2已达标 3未达标，空为全部)


    // Holds the popup's positions and the chosen numbers and names; the list request reads the
    // separate String fields, not this map.
    private Map<String, Object> filterParams = new HashMap<>();// 弹窗筛选的item内容
    private List<ProfitInfo.DataBean> profitList = new ArrayList<>();
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();
    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycleList = new ArrayList<>();


    private List<AutoSelectItem> agentTypeItems = new ArrayList<>();
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<AutoSelectItem> checkTypeItems = new ArrayList<>();// 考核类型
    private List<AutoSelectItem> rewardCycleItems = new ArrayList<>();// 考核周期
    private List<AutoSelectItem> standardItems = new ArrayList<>();// 达标状态
    private List<AutoSelectItem> statusItems = new ArrayList<>();// 激活状态


    public static MerManagerExaEndFragment newInstance(String teamId, String agentNo, String transType) {

        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        MerManagerExaEndFragment fragment = new MerManagerExaEndFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        // Both empty views are created before initFilterItems, because the page 1 request it
        // starts ends in showMerchantManagerList, which uses them.
        emptyStateView = EmptyViewHelper.createStatusLayout(listView, getResources().getString(R.string.status_empty_msg));
        // Inflated with no parent so it can be added and removed as a list footer later.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        initFilterItems();


    }

    /**
     * 初始化筛选项和列表
     */
    private void initFilterItems() {

        // Clearing first makes a repeated call start again from the defaults: merchant range 1,
        // with assessment type, cycle and standard state all at position 0.
        filterParams.clear();
        filterParams.put("mer_range_postion", "1");// 商户范围
        filterParams.put("trans_number_postion", "");
        filterParams.put("beginTime", examineStartTime);
        filterParams.put("endTime", examineEndTime);

        filterParams.put("search", "");
        filterParams.put("merNo", "");
        filterParams.put("merName", "");
        filterParams.put("serviceProvideNo", "");
        filterParams.put("serviceProvideName", "");


        filterParams.put("examine_type_postion", "0");// 考核类型 0 全部
        filterParams.put("period_postion", "0");// 考核周期 0 全部
        filterParams.put("exa_ending_postion", "0");// 达标状态 0 全部

        // 商户类型
        agentTypeItems.clear();
        // The second value of each item is its code, and an empty code stands for all, matching
        // the empty defaults of the filter fields.
        AutoSelectItem itemType1 = new AutoSelectItem("全部(包含直营及代理商所有的商户)", "");
        AutoSelectItem itemType2 = new AutoSelectItem("直属商户(仅包含直营推广的商户)", "1");
        AutoSelectItem itemType3 = new AutoSelectItem("代理商商户(仅包含所有代理商的商户)", "2");
        agentTypeItems.add(itemType1);
        agentTypeItems.add(itemType2);
        agentTypeItems.add(itemType3);

        // 状态
        statusItems.clear();
        AutoSelectItem itemAll1 = new AutoSelectItem("全部", "");
        AutoSelectItem itemAllItem11 = new AutoSelectItem("未激活", "0");
        AutoSelectItem itemAllItem12 = new AutoSelectItem("已激活", "1");
        statusItems.add(itemAll1);
        statusItems.add(itemAllItem11);
        statusItems.add(itemAllItem12);

        // 硬件类型
        requestHardwareTypes();
        // 考核周期
        requestRewardCycles();

        // 达标状态
        standardItems.clear();
        AutoSelectItem item1 = new AutoSelectItem("全部", "");
        AutoSelectItem item2 = new AutoSelectItem("已达标", "2");
        AutoSelectItem item3 = new AutoSelectItem("未达标", "3");
        standardItems.add(item1);
        standardItems.add(item2);
        standardItems.add(item3);

        // 考核类型
        checkTypeItems.clear();
        AutoSelectItem itemItstem0 = new AutoSelectItem("全部", "");
        AutoSelectItem itemItstem1 = new AutoSelectItem("独立考核", "1");
        AutoSelectItem itemItstem2 = new AutoSelectItem("组合考核", "2");
        checkTypeItems.add(itemItstem0);
        checkTypeItems.add(itemItstem1);
        checkTypeItems.add(itemItstem2);

        // 列表
        merchantAdapter = new MerchantManagerAdapter2(mContext);
        listView.setAdapter(merchantAdapter);

        refreshLayout.f0(true);
        refreshLayout.N(true);
        // Pull-to-refresh restarts at page 1, so showMerchantManagerList replaces the adapter data
        // instead of appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestMerchantList();

                refreshLayout.Z(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example: pages 1 to 3 had rows, so emptyPage is -1 and pageNum goes from 3 to 4;
                // if page 4 comes back empty, emptyPage becomes 4 and the next load-more asks for
                // page 4 again rather than 5.
                if (emptyPage == -1) {
                    pageNum++;
                } else pageNum = emptyPage;

                requestMerchantList();

                refreshLayout.E(1000);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the data size belong to the footer view, so they are only
                // tracked and open nothing.
                if (position >= merchantAdapter.getDataList().size()) {
                    // The tracking call appears on both exits so every click is recorded.
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                final MerchantManagerListInfo.Data bean = merchantAdapter.getDataList().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putString("merchantNo", bean.getMerchantNo());
                mBundle.putString("sn", bean.getSn());
                // The detail screen gets the merchantNo and sn of the tapped row.
                navigateTo("/datasanalysis/MerchantManagerDetail", mBundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The adapter's examine action opens the member screen for the row's userNo, not the
        // merchant detail.
        merchantAdapter.setOnExamineClickListener(new MerchantManagerAdapter2.OnExamineClickListener() {
            @Override
            public void onExamineClick(int position, MerchantManagerListInfo.Data bean) {
                Bundle mBundle = new Bundle();
                mBundle.putString("singleString", bean.getUserNo());//用户编号
                navigateTo("/teammanager/MemberInfoAct", mBundle);
            }
        });

        // Page 1 is requested only after the adapter and listeners exist, so its answer has
        // somewhere to go.
        pageNum = 1;
        requestMerchantList();
    }


    /**
     * 请求考核周期列表
     */
    private void requestRewardCycles() {

        HashMap<String, Object> params = new HashMap<>();
        // Sent with an empty parameter map; the answer arrives in onRewardCyclesLoaded.
        rewardCyclePresenter.reqMerchantManagerRewardConfigCycleList(params);

    }

    /**
     * 请求硬件款型
     */
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        // Sent with an empty parameter map; the answer arrives in onHardwareTypesLoaded.
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    /**
     * 请求商户列表
     */
    private void requestMerchantList() {
        listParams.put("merchantSearch", merchantSearch);
        listParams.put("examineEndTimeStart", examineStartTime);
        listParams.put("examineEndTimeEnd", examineEndTime);
        listParams.put("hardwareNo", hardwareNo);
        listParams.put("merchantBelong", merchantBelong);
        listParams.put("examineCycle", examineCycle);
        listParams.put("standardStatus", standardStatus);
        // Fixed at 2 for every request, unlike standardStatus, which follows the chosen filter.
        listParams.put("standardCheckStatus", "2");
        listParams.put("merchantNo", merchantNo);
        listParams.put("userNo", userNo);

        // pageNum must already point at the wanted page, because the callbacks read it again to
        // tell a first page from an appended one.
        merchantManagerPresenter.reqMerchantManagerList(pageNum, pageSize, listParams);
    }


    @Override
    public void showMerchantManagerListError(String result) {
        // Undoes the load-more increment so the failed page is asked for again, and page 1 stays
        // at 1. Example: page 4 fails, pageNum drops to 3, and the next load-more asks for 4.
        if (pageNum > 1) pageNum--;
    }

    @Override
    public void showMerchantManagerList(List<MerchantManagerListInfo.Data> result, int counts) {
        try {
            // The total is shown from the page 1 answer only, since later pages are appended.
            if (pageNum == 1) {
                tvCountNum.setText("总计：" + counts + "人");
            }
            if (result != null && !result.isEmpty()) {
                // A page with rows removes any earlier end-of-data footer and resets emptyPage so
                // load-more moves forward again.
                listView.removeFooterView(emptyFooterView);
                emptyStateView.showContentLayout();
                emptyPage = -1;
                if (pageNum == 1) {
                    merchantAdapter.setDataList(result);
                    // Setting the adapter again after replacing the data redraws the list from the
                    // top.
                    listView.setAdapter(merchantAdapter);
                } else merchantAdapter.addAll(result);
            } else {
                // Records the empty page. An empty page 1 shows the empty layout, and a later
                // empty page shows the footer beneath the rows already loaded.
                if ((emptyPage = pageNum) == 1) {
                    emptyStateView.showEmptyLayout();
                } else {
                    // Removing first and adding only when no footer is left keeps the footer from
                    // being added twice.
                    listView.removeFooterView(emptyFooterView);
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(emptyFooterView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_select) {// 筛选搜索
            // Without hardware options the click only starts that request and returns. A missing
            // cycle list is requested again but does not stop the click.
            if (hardwareItems == null || hardwareItems.isEmpty()) {
                requestHardwareTypes();
                return;
            }
            if (rewardCycleList.isEmpty()) {
                requestRewardCycles();
            }
            // With false nothing is reloaded; an open drop-down is only collapsed.
            collapseFilterDropDownOnResult(false);
        }
    }

    @Override
    public void onReloadRequested() {
        // An outside reload always restarts from page 1 with the current filter fields.
        pageNum = 1;
        requestMerchantList();
    }

    @Override
    public void onCollapseRequested() {
        collapseFilterDropDown();
    }

    // 收起筛选下拉框并显示总数
    private void collapseFilterDropDownOnResult(boolean toReload) {

        // Collapsing the drop-down and showing the count happen together; when the drop-down is
        // closed or not bound, neither happens.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();

            tvCountNum.setVisibility(View.VISIBLE);
        }
        // Reloading from page 1 makes a changed filter replace the whole list instead of applying
        // only to later pages.
        if (toReload) {
            pageNum = 1;
            requestMerchantList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without an Intent leaves the filters and the list untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1104// 筛选
                        :
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        // Reached only when the returned result equals "comfirm"; the name goes
                        // into filterParams only, while the number also becomes merchantNo for the
                        // request.
                        filterParams.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("merName", data.getExtras().getString("mSelectTypeName"));
                        merchantNo = data.getExtras().getString("mSelectTypeNo");
                    }
                    // The reload runs even when the result was not confirmed, refreshing the list
                    // with unchanged filters.
                    collapseFilterDropDownOnResult(true);
                    break;

                case 3104// 筛选
                        :
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterParams.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        // Code 3104 sets userNo for the request, the same way code 1104 sets
                        // merchantNo.
                        userNo = data.getExtras().getString("mSelectTypeNo");
                    }
                    collapseFilterDropDownOnResult(true);
                    break;

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_exa_end;
    }

    // Same effect as collapseFilterDropDownOnResult(false); used by onCollapseRequested.
    private void collapseFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // A null or empty answer keeps the previous options, so a failed load never wipes the
        // hardware filter.
        if (hardwareTypes == null || hardwareTypes.size() == 0) return;
        hardwareTypeList.clear();
        // From here the field holds the list passed in rather than a copy.
        hardwareTypeList = hardwareTypes;
        hardwareItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : hardwareTypeList) {
            // Each option shows the hardware model and carries its hardwareNo as value; unlike the
            // other option lists, there is no leading all option.
            hardwareItems.add(new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo()));
        }
    }

    @Override
    public void onRewardCyclesLoaded(List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycles) {

        if (rewardCycles == null || rewardCycles.isEmpty()) return;
        rewardCycleList.clear();

        rewardCycleList = rewardCycles;
        if (!rewardCycleList.isEmpty() && rewardCycleList.size() > 0) {
            rewardCycleItems.clear();
            // A leading all option with an empty value comes before one item per cycle, so
            // position 0 means no cycle filter, matching period_postion 0.
            AutoSelectItem item = new AutoSelectItem("全部", "");
            rewardCycleItems.add(item);
            for (MerchantManagerRewardConfigCycleListInfo.Data bean : rewardCycleList) {

                AutoSelectItem itemAll = new AutoSelectItem(bean.getExamineName(), bean.getExamineCycle());
                rewardCycleItems.add(itemAll);
            }

        }
    }

}
