/*
 * Shows a paged, filterable list of merchants with a drop-down filter panel. Building the view
 * fills the fixed filter options, asks two presenters for hardware types and reward cycles (their
 * results fill the remaining option lists through showHardwareTypes and showRewardCycles), and
 * requests page 1 of the merchant list. Refresh, load-more, filter confirmation and reload each
 * set pageNo and then call requestMerchantList, which copies the current filter fields into
 * queryParams. showMerchantManagerList then replaces or appends adapter data depending on pageNo.
 * filterValues holds the panel's raw selections as list positions and strings, and picker results
 * from onActivityResult write into it before the panel reopens.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.MerchantManagerAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerListPresenter;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerListView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.RewardConfigPresenter;
import com.albeza.albeza_v2.i.hardware.RewardConfigView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.ui.fragment.dev.BaseListFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each injected presenter reports back through the matching view interface, so results arrive
 * asynchronously in the show methods below.
 */
@RequiresPresenter(presenter = {MerchantManagerListPresenter.class, HardwareTypePresenter2.class,
        RewardConfigPresenter.class})
public class MerManagerAllFragment extends BaseListFragment implements MerchantManagerListView, HardwareTypeView2, RewardConfigView {
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_all_data)
    LinearLayout llAllData;
    @BindView(R.id.ll_not_data)
    LinearLayout llNotData;
    @InjectPresenter
    MerchantManagerListPresenter merchantPresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;
    @InjectPresenter
    RewardConfigPresenter rewardConfigPresenter;

    private MerchantManagerAdapter adapter;
    private j.a.a.a.f_2 statusView;

    // Reused across requests; requestMerchantList overwrites every key before each call, so no
    // stale filter survives.
    private Map<String, Object> queryParams = new HashMap<>();

    protected boolean isLoading = false;
    // Page numbers start at 1, and page 1 is the one whose response replaces the list rather than
    // appending to it.
    private int pageNo = 1;
    private int pageSize = 10;
    // Is -1 while the last page returned data; otherwise it holds the page number that came back
    // empty, so load-more asks for that page again.
    private int nextPageNo = -1;

    private int scrollOffset;

    private String searchKeyword = "";

    private String filterKey = "mer_manager_all";

    private String dateType2 = "DAY";

    // "1" matches the second range option, and mer_range_postion is also "1" in initFilterData, so
    // the first query and the panel's initial selection agree.
    private String merchantBelong = "1";
    private String hardwareNo = "";
    private String activeTimeBegin = "";
    private String activeTimeEnd = "";
    private String merchantSearch = "";
    private String merchantNo = "";
    private String merchantName = "";
    private String userNo = "";
    private String serviceProvideName = "";

    // An empty value means no filter; it matches the value of each "all" option, which sits at
    // position 0.
    private String examineCycle = "";
    private String standardStatus = "";
    private String merchantStatus = "";

    // Holds the panel's state: positions as strings for the list pickers, and plain strings for
    // dates, search text and picked numbers and names.
    private Map<String, Object> filterValues = new HashMap<>();

    private View emptyFooterView = null;

    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycles = new ArrayList<>();

    // The popup reports a selected position for each list, and onConfirm turns that position back
    // into the item's value.
    private List<AutoSelectItem> merRangeItems = new ArrayList<>();
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<AutoSelectItem> periodItems = new ArrayList<>();

    private List<AutoSelectItem> examineItems = new ArrayList<>();
    private List<AutoSelectItem> statusItems = new ArrayList<>();

    // Only teamId and agentNo are put into the arguments, under the keys "team_id" and "agentNo".
    public static MerManagerAllFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        MerManagerAllFragment fragment = new MerManagerAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        statusView = EmptyViewHelper.createStatusView(listView, getResources().getString(R.string.status_empty_msg));
        // Inflated once, so this same instance can be removed and re-added as the list footer.
        emptyFooterView = LayoutInflater.from(context).inflate(R.layout.layout_nodata_gravy, null);
        initFilterData();
    }

    private void initFilterData() {

        filterValues.clear();
        // Positions are stored as strings because onConfirm parses them back with Integer.valueOf.
        filterValues.put("mer_range_postion", "1");
        filterValues.put("trans_number_postion", "");
        filterValues.put("beginTime", activeTimeBegin);
        filterValues.put("endTime", activeTimeEnd);
        filterValues.put("search", "");
        filterValues.put("merNo", "");
        filterValues.put("merName", "");
        filterValues.put("serviceProvideNo", "");
        filterValues.put("serviceProvideName", "");
        // Position 0 is the "all" entry that showRewardCycles puts first, so it yields an empty
        // examineCycle.
        filterValues.put("period_postion", "0");
        filterValues.put("exa_ending_postion", "0");
        filterValues.put("exa_ending_postion", "0");
        filterValues.put("merchantStatus_postion", "0");

        merRangeItems.clear();
        AutoSelectItem item1 = new AutoSelectItem("全部(包含直营及代理商所有的商户)", "");
        AutoSelectItem item2 = new AutoSelectItem("直属商户(仅包含直营推广的商户)", "1");
        AutoSelectItem item3 = new AutoSelectItem("代理商商户(仅包含所有代理商的商户)", "2");
        merRangeItems.add(item1);
        merRangeItems.add(item2);
        merRangeItems.add(item3);

        // Both requests are asynchronous; hardwareItems and periodItems stay empty until their
        // responses arrive.
        requestHardwareTypes();
        requestRewardCycles();

        examineItems.clear();
        AutoSelectItem examineItem1 = new AutoSelectItem("全部", "");
        AutoSelectItem examineItem2 = new AutoSelectItem("已达标", "2");
        AutoSelectItem examineItem3 = new AutoSelectItem("未达标", "3");
        examineItems.add(examineItem1);
        examineItems.add(examineItem2);
        examineItems.add(examineItem3);

        statusItems.clear();
        AutoSelectItem statusItem1 = new AutoSelectItem("全部", "");
        AutoSelectItem statusItem2 = new AutoSelectItem("已激活", "1");
        AutoSelectItem statusItem3 = new AutoSelectItem("未激活", "0");
        statusItems.add(statusItem1);
        statusItems.add(statusItem2);
        statusItems.add(statusItem3);

        adapter = new MerchantManagerAdapter(context);
        listView.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the adapter data rather than
                // append to it.
                pageNo = 1;
                requestMerchantList();
                refreshLayout.Z(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // retry the page that last came back empty, otherwise move on
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }
                requestMerchantList();
                refreshLayout.E(1000);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the data size belong to the footer row, so the click is
                // only tracked and no detail screen opens.
                if (position >= adapter.getDataList().size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                MerchantManagerListInfo.Data data = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", data.getMerchantNo());
                bundle.putString("sn", data.getSn());
                navigateTo("/datasanalysis/MerchantManagerDetail", bundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // A tap on a row's sub-item opens member info for that merchant's userNo, separate from
        // the whole-row click.
        adapter.setListener(new MerchantManagerAdapter.OnSubItemClickListener() {
            @Override
            public void onSubItemClick(int i, MerchantManagerListInfo.Data bean) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", bean.getUserNo());
                navigateTo("/teammanager/MemberInfoAct", bundle);
            }
        });

        pageNo = 1;
        requestMerchantList();
    }

    private void requestRewardCycles() {
        HashMap<String, Object> params = new HashMap<>();
        rewardConfigPresenter.reqMerchantManagerRewardConfigCycleList(params);
    }

    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    // merchantName and serviceProvideName are not sent; only the numbers, search text, dates and
    // list values are. standardCheckStatus is always empty.
    private void requestMerchantList() {
        queryParams.put("merchantSearch", merchantSearch);
        queryParams.put("activeTimeBegin", activeTimeBegin);
        queryParams.put("activeTimeEnd", activeTimeEnd);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("merchantBelong", merchantBelong);

        queryParams.put("examineCycle", examineCycle);
        queryParams.put("standardStatus", standardStatus);
        queryParams.put("standardCheckStatus", "");
        queryParams.put("merchantStatus", merchantStatus);

        queryParams.put("merchantNo", merchantNo);
        queryParams.put("userNo", userNo);
        merchantPresenter.reqMerchantManagerList(pageNo, pageSize, queryParams);
    }

    @Override
    public void showMerchantManagerList(List<MerchantManagerListInfo.Data> dataList, int totalCount) {
        // Any exception while updating the views is logged and swallowed, so a bad response leaves
        // the list as it was.
        try {
            Logger.d("=======showMerchantManagerListSuccess::" + new Gson().toJson(dataList));

            // The total label is set only from page 1, because later pages carry the same total.
            if (pageNo == 1) {
                tvCountNum.setText("总计：" + totalCount + "人");
            }

            // An empty result does not advance paging: nextPageNo keeps this page for a retry. On
            // page 1 the no-data layout replaces the list. On later pages the end footer is shown.
            if (dataList == null || dataList.isEmpty()) {
                nextPageNo = pageNo;

                if (nextPageNo == 1) {
                    llNotData.setVisibility(View.VISIBLE);
                    llAllData.setVisibility(View.GONE);
                } else {
                    // Removing first and adding only when no footer remains keeps at most one copy
                    // of the footer, however many empty pages arrive.
                    listView.removeFooterView(emptyFooterView);
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(emptyFooterView);
                    }
                }

            } else {
                listView.removeFooterView(emptyFooterView);
                llNotData.setVisibility(View.GONE);
                llAllData.setVisibility(View.VISIBLE);
                // Data arrived, so the next load-more moves on to the following page.
                nextPageNo = -1;
                if (pageNo == 1) {
                    // Page 1 replaces the data and sets the adapter on the list again; later pages
                    // append to what is shown.
                    adapter.setDataList(dataList);
                    listView.setAdapter(adapter);
                } else {
                    adapter.addAll(dataList);
                }
            }
        } catch (Exception e) {
            Logger.d("=======e::" + e.toString());
            e.printStackTrace();
        }

    }

    @Override
    public void showMerchantManagerListError(String msg) {
        // Rolls back the page a failed load-more advanced to, so the next load-more asks for it
        // again. pageNo never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    // The count label is hidden while the panel is open and restored when it closes.
    private void collapseFilter() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_all;
    }

    @Override
    public void onReloadRequested() {
        pageNo = 1;
        requestMerchantList();
    }

    @Override
    public void onDropDownCollapsed() {
        collapseFilter();
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // The panel does not open until the hardware options have loaded; this tap only
                // requests them, and a later tap opens it. Missing reward cycles do not block the
                // panel, so it can open with an empty period list.
                if (hardwareItems == null || hardwareItems.isEmpty()) {
                    requestHardwareTypes();
                    return;
                }

                if (rewardCycles.isEmpty()) {
                    requestRewardCycles();
                }

                showFilterDropDown(false);
                break;
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        // A null or empty response keeps the previous options. Unlike the period list, no "all"
        // entry is added, so positions map straight onto hardware types.
        if (data != null && data.size() != 0) {
            hardwareTypes.clear();
            hardwareTypes = data;
            hardwareItems.clear();
            for (ComHardwareTypeListRsBean.DataBean item : hardwareTypes) {
                hardwareItems.add(new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo()));
            }
        }
    }

    @Override
    public void showRewardCycles(List<MerchantManagerRewardConfigCycleListInfo.Data> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            rewardCycles.clear();
            rewardCycles = dataList;

            if (!dataList.isEmpty()) {
                if (rewardCycles.size() > 0) {
                    // The list is rebuilt with "all" at position 0, so each cycle sits one place
                    // after its index in rewardCycles.
                    periodItems.clear();
                    AutoSelectItem allItem = new AutoSelectItem("全部", "");
                    periodItems.add(allItem);
                    for (MerchantManagerRewardConfigCycleListInfo.Data item : rewardCycles) {
                        AutoSelectItem item2 = new AutoSelectItem(item.getExamineName(), item.getExamineCycle());
                        periodItems.add(item2);
                    }
                }
            }
        }
    }

    // Acts as a toggle: it collapses an open panel, otherwise it opens the popup with the current
    // selections. The flag is true only when reopening after a picker result.
    private void showFilterDropDown(boolean isWaitMainDropDownCollapsed) {

        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        } else {
            PopupHelper.showMerManagerAllNewPopup(context, isWaitMainDropDownCollapsed, filterKey, filterValues, dateType2, dropDownView, merRangeItems, hardwareItems, periodItems, examineItems, statusItems, new PopupHelper.OnPopupConfirmListener() {
                @Override
                public void onConfirm(Map<String, Object> dates) {
                    tvCountNum.setVisibility(View.VISIBLE);
                    // Keeps the popup's map, so the next opening shows these selections.
                    filterValues = dates;
                    String selBeginDate = dates.get("beginTime").toString();
                    String selEndDate = dates.get("endTime").toString();

                    hardwareNo = dates.get("trans_number_postion").toString();
                    activeTimeBegin = selBeginDate;
                    activeTimeEnd = selEndDate;

                    merchantSearch = dates.get("search").toString();
                    merchantNo = dates.get("merNo").toString();
                    merchantName = dates.get("merName").toString();
                    userNo = dates.get("serviceProvideNo").toString();
                    serviceProvideName = dates.get("serviceProvideName").toString();

                    // Positions index into the option lists. For example, mer_range_postion "2"
                    // selects the third range item, whose value "2" becomes merchantBelong, and
                    // "0" gives "" for all merchants.
                    merchantBelong = merRangeItems.get(Integer.valueOf(dates.get("mer_range_postion").toString())).getValue();
                    // If the cycles have not loaded yet, no cycle filter is applied.
                    examineCycle = periodItems.isEmpty() ? "" : periodItems.get(Integer.valueOf(dates.get("period_postion").toString())).getValue();
                    standardStatus = examineItems.get(Integer.valueOf(dates.get("exa_ending_postion").toString())).getValue();
                    merchantStatus = statusItems.get(Integer.valueOf(dates.get("merchantStatus_postion").toString())).getValue();

                    // A new filter starts again from page 1, so the result replaces the current
                    // list.
                    pageNo = 1;
                    requestMerchantList();

                }
            });

            // The count label stays hidden only if the popup actually expanded the panel.
            if (dropDownView.isExpanded()) {
                tvCountNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 3102:
                    // The picked number and name are stored only when the result is "comfirm". In
                    // either case the panel reopens, keeping the other selections from
                    // filterValues.
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterValues.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                        filterValues.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                    }
                    showFilterDropDown(true);
                    break;
                case 1102:
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterValues.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                        filterValues.put("merName", data.getExtras().getString("mSelectTypeName"));
                    }
                    showFilterDropDown(true);
                    break;
            }
        }
    }
}
