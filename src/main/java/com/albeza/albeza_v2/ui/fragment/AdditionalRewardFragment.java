/*
 * Shows a paged list of additional-reward records for one activity type, with a drop-down filter
 * and buttons that open add, detail and my-reward screens. initData sets default filters, asks
 * rewardPresenter for dictionaries and configures the list. Every list load goes through
 * loadRewardList, which turns filterValues into server query keys and calls extraRewardPresenter.
 * Results come back through showExtraStandard, which replaces or appends rows depending on pageNo.
 * The shared state is pageNo, emptyPage and filterValues; initFilterDefaults must run before any
 * load. Screens opened with request code 6000 cause a reload of page 1 when they return RESULT_OK.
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

import com.orhanobut.logger.Logger;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.adapter.AdditionalRewardAdapter;
import com.albeza.albeza_v2.additional2.ExtraStandardPresenter;
import com.albeza.albeza_v2.additional2.ExtraStandardView;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.ui.fragment.dev.BaseListFragment;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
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


@RequiresPresenter(presenter = {BeforeChangePresenter.class, ExtraStandardPresenter.class})
public class AdditionalRewardFragment extends BaseListFragment implements DictView, ExtraStandardView {


    // Supplies dictionary data, which arrives back through onDictLoaded.
    @InjectPresenter
    BeforeChangePresenter rewardPresenter;
    // Loads reward pages, which arrive back through showExtraStandard.
    @InjectPresenter
    ExtraStandardPresenter extraRewardPresenter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView rvList;
    private int tabIndex;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvMyreward)
    TextView tvMyreward;
    private AdditionalRewardAdapter adapter;
    // One map is reused for both presenter requests, so each request clears it before filling it.
    private Map<String, Object> queryParams = new HashMap<>();
    protected boolean loading = false;
    // One-based page index; showExtraStandard reads it to decide whether a response replaces the
    // list or is appended.
    private int pageNo = 1;
    private int pageSize = 10;
    // Holds the page that last returned no rows, or -1 when the latest page had data; load-more
    // retries that page instead of advancing.
    private int emptyPage = -1; //空数据时候的页
    private int totalCount = 0;
    private j.a.a.a.f_2 emptyView;
    private View emptyFooterView;


    // Only passed through to the filter popup.
    private String pendingStatusKey = "mer_manager_Independence_exa_ing_tyep";
    private String allStatusKey = "mer_manager_all"; // 全部
    private String timeUnit = "DAY";
    private String reportType = "1";


    private String searchText = "";
    private String validBeginDate = "";
    private String validEndDate = "";
    private String invalidBeginDate = "";
    private String invalidEndDate = "";
    private String mobileNoFilter = "";
    private String userCodeFilter = "";
    private String userNameFilter = "";
    private String rewardStatusFilter = "";
    private String activityFilter = "";
    private String areaCodeFilter = "";

    private boolean firstLoad = true;
    // Stays null until initFilterDefaults runs; the popup callback later replaces the whole map.
    private Map<String, Object> filterValues = null;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private List<MerchantManagerRewardConfigCycleListInfo.Data> cycleConfigs = new ArrayList<>();

    private List<AutoSelectItem> reportStatusItems = new ArrayList<>();
    private List<AutoSelectItem> authStatusItems = new ArrayList<>();
    // The valid-status choices offered in the filter popup, filled in by initFilterDefaults.
    private List<AutoSelectItem> validStatusItems = new ArrayList<>();
    List<String> reportStatusNames = new ArrayList<>();
    List<String> authStatusNames = new ArrayList<>();

    private int cursor = 0;
    private String dictCode = "";
    private List<AutoSelectItem> cycleItems = new ArrayList<>();
    private String cycleCode = "";

    private String cycleName = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO selectedData = null;
    Map<String, List<String>> selectedValuesByKey = new HashMap<>();


    private String activityType = "1";

    private String reportStatusCode = "";
    private String authStatusCode = "";

    private String merchantNo = "";
    private String agentNo = "";
    private String rewardNo = "";
    private String cycleType = "";
    private String cycleValue = "";
    private String sortField = "";

    private void initEmptyParams() {
        new HashMap<>();
    }

    // Clears queryParams, then copies each filter entry under the server's key name: userCode
    // becomes inviteCode, validBeginTime/validEndTime become endEffectiveTime*, invalid* become
    // ineffectiveTime*, and validStatus becomes rewardStatus. A key missing from filterValues is
    // sent as null.
    private void loadRewardList() {
        queryParams.clear();
        queryParams.put("activityType",activityType);
        queryParams.put("userName", filterValues.get("userName"));
        queryParams.put("inviteCode", filterValues.get("userCode"));
        queryParams.put("mobileNo",  filterValues.get("mobileNo"));
        queryParams.put("endEffectiveTimeBegin", filterValues.get("validBeginTime"));
        queryParams.put("endEffectiveTimeEnd",  filterValues.get("validEndTime"));
        queryParams.put("ineffectiveTimeBegin",  filterValues.get("invalidBeginTime"));
        queryParams.put("ineffectiveTimeEnd",  filterValues.get("invalidEndTime"));
        queryParams.put("rewardStatus",  filterValues.get("validStatus"));

        // The request uses the pageNo at call time, so callers set pageNo before calling.
        extraRewardPresenter.reqExtraStandard(pageNo, pageSize, queryParams);
    }


    // Called after a child screen returns, so edits show from the top of the list.
    private void reloadFirstPage(){
        this.pageNo = 1;
       loadRewardList();
    }

    // Acts as a toggle. An open drop-down is collapsed and the two buttons are shown again.
    // Otherwise, including when dropDownView is null, the buttons are hidden and the filter popup
    // opens. INVISIBLE keeps their layout space, so the header does not shift.
    private void toggleFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvAdd.setVisibility(View.VISIBLE);
            tvMyreward.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.INVISIBLE);
            tvMyreward.setVisibility(View.INVISIBLE);
            // The popup gets the current filterValues map and the valid-status items; its callback
            // runs when the user applies a filter.
            PopupHelper.showAdditionalRewardPopup(
                    context,
                    dropDownView,
                    pendingStatusKey,
                    allStatusKey,
                    filterValues,
                    validStatusItems,
                    dates -> {
                        // The returned map replaces filterValues entirely, so it must carry every
                        // key loadRewardList reads. A new filter always restarts at page 1.
                        filterValues = dates;
                        this.pageNo = 1;
                        loadRewardList();
                        tvAdd.setVisibility(View.VISIBLE);
                        tvMyreward.setVisibility(View.VISIBLE);
                    }
            );
        }
    }


    // Does nothing when the drop-down is already closed, so it can be called repeatedly.
    private void collapseFilter() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvAdd.setVisibility(View.VISIBLE);
            tvMyreward.setVisibility(View.VISIBLE);
        }
    }

    // activityType travels in the arguments bundle; setupListView reads it back and uses "1" when
    // the key is absent.
    public static AdditionalRewardFragment newInstance(String activityType) {
        Bundle args = new Bundle();
        args.putString("activityType", activityType);
        AdditionalRewardFragment fragment = new AdditionalRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupListView() {
        // Must run before any request or navigation, because activityType goes into every query
        // and bundle.
        activityType = arguments.getString("activityType", "1");
        adapter = new AdditionalRewardAdapter(context);
        rvList.setAdapter(adapter);

        refreshLayout.f0(true);
        refreshLayout.N(true);
        // Pull-to-refresh always returns to page 1 and keeps the current filters.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadRewardList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 to 3 returned rows and page 4 came back empty, so emptyPage is
                // 4; the next pull requests page 4 again, not page 5.
                if (emptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = emptyPage;
                }
                 loadRewardList();
                refreshLayout.E(1000);
            }
        });

        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A position at or past the data size is the no-data footer row, so it is only
                // tracked and opens nothing.
                if (position >= adapter.getDatas().size()) {
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                    return;
                }
                // Row taps open the detail screen in update mode for that order.
                AdditionalRecordListBean.DataBean bean = adapter.getDatas().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", bean.getOrderNo());
                bundle.putString("activityType", activityType);
                bundle.putString("action", "update");
                // Every child screen uses request code 6000, so onActivityResult treats them all
                // alike.
                goActivityForResult("/dev/AdditionalRewardDetailAct", bundle, 6000);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });

        // The adapter's own reward control opens the add/edit screen in update mode rather than
        // the detail screen.
        adapter.setListener(new AdditionalRewardAdapter.OnRewardClickListener() {
            @Override
            public void onRewardClick(int position, AdditionalRecordListBean.DataBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", item.getOrderNo());
                bundle.putString("activityType", activityType);
                bundle.putString("action", "update");
                goActivityForResult("/dev/AdditionalRewardNewAddAct", bundle, 6000);
            }
        });
        this.pageNo = 1;
        loadRewardList();

    }


    // Seeds every key that loadRewardList reads, so the first query sends empty strings instead of
    // nulls. At this point validBeginDate and validEndDate are still their initial empty values.
    private void initFilterDefaults() {
        filterValues = new HashMap<>();
        filterValues.put("userName", "");
        filterValues.put("userCode", "");
        filterValues.put("mobileNo", "");
        filterValues.put("validBeginTime", validBeginDate);
        filterValues.put("validEndTime", validEndDate);
        filterValues.put("invalidBeginTime", "");
        filterValues.put("invalidEndTime", "");
        filterValues.put("validStatus", "");
        filterValues.put("validStatus_postion", -1);

        // Cleared first so a repeated call does not duplicate the two valid-status options, coded
        // "1" and "2".
        validStatusItems.clear();
        AutoSelectItem
                ascending = new AutoSelectItem("生效中", "1");
        AutoSelectItem descending = new AutoSelectItem("已失效", "2");
        validStatusItems.add(ascending);
        validStatusItems.add(descending);
    }


    private void addReportStatusItem(SysDictMapInfo.DataDTO.InfoData item) {
        reportStatusItems.add(new AutoSelectItem(item.getName(), item.getValue()));
    }

    private void addAuthStatusItem(SysDictMapInfo.DataDTO.InfoData item) {
        authStatusItems.add(new AutoSelectItem(item.getName(), item.getValue()));
    }


    private void initEmptyQuery() {
        new HashMap<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_additional_reward_layout;
    }

    // Sends an empty parameter map. queryParams is shared, so the next loadRewardList clears it
    // again before use.
    private void requestDictionaries() {
        queryParams.clear();
        rewardPresenter.reqSysDictMap(queryParams);
    }

    @Override
    public void onDictLoaded(SysDictMapInfo response) {
        // A failed response, or a dictionary list that is null or empty, leaves the earlier items
        // untouched.
        if (response != null && response.isSuccess()) {
            SysDictMapInfo.DataDTO data = response.getData();
            if (data != null) {
                List<SysDictMapInfo.DataDTO.InfoData> mReportStatusInfos = data.getACQ_REPORT_STATUS();
                Logger.d("====mReportStatusInfos:" + new Gson().toJson(mReportStatusInfos));
                if (mReportStatusInfos != null && mReportStatusInfos.size() > 0) {
                    reportStatusItems.clear();
                    // Each rebuilt list starts with an "all" entry whose value is the empty
                    // string, followed by the dictionary entries in response order.
                    reportStatusItems.add(new AutoSelectItem("全部", ""));
                    mReportStatusInfos.forEach(item -> addReportStatusItem(item));
                }
                List<SysDictMapInfo.DataDTO.InfoData> mAuthStatusInfos = data.getACQ_AUTH_STATUS();
                if (mAuthStatusInfos != null && mAuthStatusInfos.size() > 0) {
                    authStatusItems.clear();
                    authStatusItems.add(new AutoSelectItem("全部", ""));
                    mAuthStatusInfos.forEach(item -> addAuthStatusItem(item));
                }
            }
        }
    }

    @Override
    public void showExtraStandard(List<AdditionalRecordListBean.DataBean> beanList, int totalCount) {
        // The total is taken only from first-page responses; later pages leave it unchanged.
        if (pageNo == 1) {
            this.totalCount = totalCount;
        }
        if(beanList == null || beanList.isEmpty()){
            // An empty page is remembered so the next load-more retries it.
            emptyPage = pageNo;
            if(pageNo == 1){
                // With no rows on page 1 the empty state is shown; on later pages the rows already
                // shown stay, and the footer marks the end.
                emptyView.showEmpty();
            } else {
                // Removing before adding keeps the footer from being attached twice when empty
                // pages repeat.
                rvList.removeFooterView(emptyFooterView);
                rvList.addFooterView(emptyFooterView);
            }
        }else {
            rvList.removeFooterView(emptyFooterView);
            emptyView.showContent();
            // Rows arrived, so paging resumes normal advance on the next load-more.
            emptyPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces the adapter's data, and the adapter is set again on the list;
                // later pages append to the rows already shown.
                adapter.setDatas(beanList);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(beanList);
            }
        }
    }

    // Order matters here. emptyView and the footer must exist before any response, and the filter
    // defaults must exist before any load. setupListView reads activityType and starts the first
    // page load.
    @Override
    protected void initData() {
        emptyView = EmptyViewHelper.createEmptyLayout(rvList, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(context).inflate(R.layout.layout_nodata_gravy, null);
        initFilterDefaults();
        requestDictionaries();
        setupListView();
        loadRewardList();
    }
    @Override
    public void refreshData() {
        pageNo = 1;
        loadRewardList();
    }

    @Override
    public void onFilterHidden() {
        collapseFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from one of this fragment's 6000-coded screens triggers a
        // reload; cancelled screens leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 6000) {
            reloadFirstPage();
        }
    }

    @OnClick({R.id.ll_select, R.id.tvAdd, R.id.tvMyreward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMyreward:
                //我的奖励
                Bundle myRewardBundle = new Bundle();
                myRewardBundle.putString("activityType",activityType);
                myRewardBundle.putString("action","update");
                goActivityForResult("/dev/AdditionalMyRewardAct", myRewardBundle, 6000);
                break;
            case R.id.tvAdd:
                Bundle newBundle = new Bundle();
                newBundle.putString("activityType",activityType);
                newBundle.putString("action","add");
                goActivityForResult("/dev/AdditionalRewardNewAddAct", newBundle, 6000);
                break;
            case R.id.ll_select:
                toggleFilterDropDown();
                break;
        }
    }
}
