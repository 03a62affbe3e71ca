/*
 * Shows a paged list of merchant examination records, with pull-to-refresh, load-more and
 * drop-down filters. The filter options are built locally and from two lookups. initView prepares
 * the empty-state views and then calls initListAndFilters, which fills the filter sources, starts
 * the hardware-type and reward-cycle lookups, wires the list and refresh listeners and requests
 * page 1. Each list request copies the current filter fields into queryParams, and
 * showMerchantManagerList either replaces or appends rows depending on pageNo. pageNo and
 * lastEmptyPage are shared by the load-more listener, the response callback and the error
 * callback, and picker results from other screens come back through onActivityResult.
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
import com.albeza.albeza_v2.adapter.MerchantExamineAdapter;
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
public class MerManagerExaIngFragment extends BaseListFragment implements MerchantManagerListView, HardwareTypeView2, RewardConfigView {

    // Reused for every list request; reqMerchantList overwrites each of its keys before sending,
    // so no value from an earlier call survives.
    private Map<String, Object> queryParams = new HashMap<>();

    @InjectPresenter
    MerchantManagerListPresenter merchantPresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;
    @InjectPresenter
    RewardConfigPresenter rewardConfigPresenter;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    // Footer shown once a later page comes back empty; it is inflated in initView and added or
    // removed only by showMerchantManagerList.
    private View noDataFooter;

    private MerchantExamineAdapter adapter;
    private j.a.a.a.f_2 emptyViewHelper;

    private int selectedIndex;

    protected boolean hasLoadedOnce = false;
    // 1-based page index; reset to 1 by refresh, retry and filter changes, raised by load-more and
    // lowered again on a failed request.
    private int pageNo = 1;
    private int pageSize = 10;
    // Page number whose response was empty, or -1 when the latest response had rows; load-more
    // re-requests this page instead of moving past it.
    private int lastEmptyPage = -1;
    private String pendingSearch = "";
    private String managerTypeKey = "mer_manager_ing_tyep";

    private String cycleUnit = "DAY";//默认进来后日
    // Sent as merchantBelong; "1" matches the default merchant-range position set in
    // initListAndFilters and the value of the direct-merchant option.
    private String merchantBelong = "1";
    private String hardwareNo = "";
    private String beginTime = "";
    private String endTime = "";
    private String merchantSearch = "";
    private String merchantNo = "";
    private String reserved = "";
    private String userNo = "";
    private String reserved2 = "";
    private String examineType = "";
    private String examineCycle = "";
    private String reserved3 = "";
    // Current picker state keyed by the names set in initListAndFilters; only merNo and
    // serviceProvideNo are read back, in collapseDropDown.
    private Map<String, Object> filterParams = new HashMap<>();
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardConfigCycles = new ArrayList<>();
    //数据
    private List<AutoSelectItem> merRangeItems = new ArrayList<>();
    // Option lists for the drop-down filters; in each of them an empty value stands for no
    // restriction.
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<AutoSelectItem> examineTypeItems = new ArrayList<>();
    private List<AutoSelectItem> rewardCycleItems = new ArrayList<>();
    private List<AutoSelectItem> standardStatusItems = new ArrayList<>();
    private List<AutoSelectItem> activeStatusItems = new ArrayList<>();
    private String reserved4 = "";

    // Closes an open drop-down panel and shows the total counter again; does nothing when the
    // panel is absent or already closed.
    private void collapseDropDownIfExpanded() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }

    // Only teamId and agentNo are put into the arguments bundle, under the keys team_id and
    // agentNo.
    public static MerManagerExaIngFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        MerManagerExaIngFragment fragment = new MerManagerExaIngFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Needs the bound views plus emptyViewHelper and noDataFooter to exist, because it ends by
    // requesting page 1 and the response handler uses both.
    private void initListAndFilters(){
        // Resets every picker key to its default; positions are stored as strings, e.g. merchant
        // range "1" selects the direct-merchant option at index 1 of merRangeItems.
        filterParams.clear();
        filterParams.put("mer_range_postion", "1");//商户范围
        filterParams.put("trans_number_postion", "");//机具号码
        filterParams.put("beginTime", beginTime);//考核结束开始时间
        filterParams.put("endTime", endTime);//考核结束结束时间

        filterParams.put("search", "");//商户名称/编号/联系人/手机号
        filterParams.put("merNo", "");//商户编号
        filterParams.put("merName", "");//商户名称
        filterParams.put("serviceProvideNo", "");//服务提供者编号
        filterParams.put("serviceProvideName", "");//服务提供者
        filterParams.put("examine_type_postion", "0");//考核类型
        filterParams.put("period_postion", "0");//考核周期
        filterParams.put("exa_ending_postion", "0");//考核结束
        // 添加筛选数据源
        merRangeItems.clear();
        // Empty value means all merchants, "1" direct merchants only and "2" agent merchants only.
        AutoSelectItem item0 = new AutoSelectItem("全部(包含直营及代理商所有的商户)", "");
        AutoSelectItem item1 = new AutoSelectItem("直属商户(仅包含直营推广的商户)", "1");
        AutoSelectItem item2 = new AutoSelectItem("代理商商户(仅包含所有代理商的商户)", "2");
        merRangeItems.add(item0);//添加选项
        merRangeItems.add(item1);
        merRangeItems.add(item2);

        activeStatusItems.clear();
        AutoSelectItem item40 = new AutoSelectItem("全部", "");
        AutoSelectItem item41 = new AutoSelectItem("未激活", "0");
        AutoSelectItem item42 = new AutoSelectItem("已激活", "1");
        activeStatusItems.add(item40);
        activeStatusItems.add(item41);
        activeStatusItems.add(item42);

        //获取机具型号列表
        reqHardwareTypes();
        //获取考核周期列表
        reqRewardConfigCycles();

        standardStatusItems.clear();
        AutoSelectItem item60 = new AutoSelectItem("全部", "");
        AutoSelectItem item61 = new AutoSelectItem("已达标", "2");
        AutoSelectItem item62 = new AutoSelectItem("未达标", "3");
        standardStatusItems.add(item60);
        standardStatusItems.add(item61);
        standardStatusItems.add(item62);

        examineTypeItems.clear();
        AutoSelectItem item80 = new AutoSelectItem("全部", "");
        AutoSelectItem item81 = new AutoSelectItem("独立考核", "1");
        AutoSelectItem item82 = new AutoSelectItem("组合考核", "2");
        examineTypeItems.add(item80);
        examineTypeItems.add(item81);
        examineTypeItems.add(item82);


        // The adapter must exist before the listeners below are attached, because they read its
        // data list.
        adapter = new MerchantExamineAdapter(mContext);
        listView.setAdapter(adapter);
        // 设置加载刷新
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the response replaces the rows instead
                // of appending to them.
                pageNo = 1;
                reqMerchantList();
                refreshLayout.Z(1000);
            }
        });
        // 加载更多控件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 3 comes back empty, lastEmptyPage is 3, so the next
                // load-more asks for page 3 again instead of page 4. Once a page has rows,
                // lastEmptyPage returns to -1 and paging advances normally.
                if (lastEmptyPage == -1) {
                    pageNo++;
                } else {
                    // 上次返回空页时重新请求该页
                    pageNo = lastEmptyPage;
                }
                reqMerchantList();
                refreshLayout.E(1000);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 跳转商户详情
                if (position < adapter.getDataList().size()) {
                    // The enclosing check skips positions at or past the data size, such as the
                    // no-data footer; the merchant number and serial are passed to the detail
                    // screen.
                    MerchantManagerListInfo.Data data = adapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantNo", data.getMerchantNo());
                    bundle.putString("sn", data.getSn());
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }
                // Tracking runs on every click, including footer clicks that open nothing.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // This adapter callback opens the member screen for the row's userNo instead of the
        // merchant detail screen.
        adapter.setOnMerchantClickListener(new MerchantExamineAdapter.OnMerchantClickListener() {
            @Override
            public void onMerchantClick(int position, MerchantManagerListInfo.Data bean) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", bean.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });
        // First load of the list, using the filter field defaults.
        pageNo = 1;
        reqMerchantList();
    }

    // Both lookups send an empty parameter map.
    private void reqRewardConfigCycles(){
        HashMap<String, Object> map = new HashMap<>();
        rewardConfigPresenter.reqMerchantManagerRewardConfigCycleList(map);
    }
    private void reqHardwareTypes(){
        HashMap<String, Object> map = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(map);
    }
    // Builds the query from the current filter fields and asks for pageNo with pageSize rows;
    // standardStatus is always empty and standardCheckStatus always "1" here.
    private void reqMerchantList() {
        queryParams.put("merchantSearch", merchantSearch);
        queryParams.put("examineEndTimeStart", beginTime);
        queryParams.put("examineEndTimeEnd", endTime);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("merchantBelong", merchantBelong);
        queryParams.put("examineType", examineType);
        queryParams.put("examineCycle", examineCycle);
        queryParams.put("standardStatus", "");
        queryParams.put("standardCheckStatus", "1");
        queryParams.put("merchantNo",merchantNo);
        queryParams.put("userNo", userNo);
        merchantPresenter.reqMerchantManagerList(pageNo, pageSize, queryParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_exa_ing;
    }

    // With needReq true, it copies the chosen merchant and service-provider numbers out of
    // filterParams and reloads from page 1. With needReq false, it only closes the panel.
    private void collapseDropDown(boolean needReq) {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
        if (needReq) {
            // Example: after merchant M is picked, filterParams holds merNo M, so merchantNo
            // becomes M and the next query filters by it.
            merchantNo = (String) filterParams.get("merNo");
            userNo = (String) filterParams.get("serviceProvideNo");
            pageNo = 1;
            reqMerchantList();
        }
    }

    @Override
    protected void initView() {
        // The helper and footer are created before initListAndFilters, because its page-1 request
        // can complete into showMerchantManagerList, which uses both.
        emptyViewHelper = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        noDataFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        initListAndFilters();
    }

    @Override
    public void showMerchantManagerList(List<MerchantManagerListInfo.Data> merchantList, int total) {
        try {
            // The total counter changes only on page 1, so appended pages keep the first count.
            if (pageNo == 1) {
                tvCountNum.setText("总计：" + total + "人");
            }
            if (merchantList != null && !merchantList.isEmpty()) {
                // Rows arrived, so the no-data footer is dropped and lastEmptyPage is cleared,
                // letting load-more move forward again.
                listView.removeFooterView(noDataFooter);
                emptyViewHelper.w();
                lastEmptyPage = -1;
                if (pageNo == 1) {
                    // Page 1 replaces all rows; later pages are appended to the existing ones.
                    adapter.setDataList(merchantList);
                    listView.setAdapter(adapter);
                } else {
                    adapter.addAll(merchantList);
                }
            } else { // 服务器返回是空集合
                // Empty result: the page is remembered so load-more retries it. Page 1 shows the
                // empty state; later pages show the footer instead.
                lastEmptyPage = pageNo;
                if (pageNo == 1) {
                    emptyViewHelper.t();
                } else {
                    // Removing the footer before the count check keeps at most one copy of it in
                    // the list.
                    listView.removeFooterView(noDataFooter);
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(noDataFooter);
                    }
                }
            }
        }catch (Exception e){
            // Any exception while updating the views is printed and not rethrown.
            e.printStackTrace();
        }

    }

    @Override
    public void showMerchantManagerListError(String message) {
        // Undoes the load-more increment: a failed request for page 3 sets pageNo back to 2, so
        // the next load-more asks for page 3 again. Page 1 stays unchanged.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onRetryLoad() {
        // Retry always restarts from page 1.
        pageNo = 1;
        // 获取数据
        reqMerchantList();
    }


    @Override
    public void onPanelCollapsed() {
        collapseDropDownIfExpanded();
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
        // A null or empty response keeps the previously loaded lists.
        if (data != null && data.size() != 0) {
            hardwareTypes.clear();
            // The response list itself becomes hardwareTypes. Each option is labelled by its
            // hardware model and valued by its hardware number.
            hardwareTypes = data;
            hardwareItems.clear();
            for (ComHardwareTypeListRsBean.DataBean bean : data){
                AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
                hardwareItems.add(item);
            }
        }
    }

    @Override
    public void onRewardCyclesLoaded(List<MerchantManagerRewardConfigCycleListInfo.Data> dataBeans) {
        // A null or empty response leaves the existing cycle options in place.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            rewardConfigCycles.clear();
            rewardConfigCycles = dataBeans;

            if (!dataBeans.isEmpty() && rewardConfigCycles.size() > 0){
                rewardCycleItems.clear();
                // An "all" option with an empty value always comes first, followed by one option
                // per cycle, labelled by its name and valued by its cycle.
                AutoSelectItem item0 = new AutoSelectItem("全部", "");
                rewardCycleItems.add(item0);
                for (MerchantManagerRewardConfigCycleListInfo.Data data: rewardConfigCycles){
                    AutoSelectItem item = new AutoSelectItem(data.getExamineName(), data.getExamineCycle());
                    rewardCycleItems.add(item);
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled, so a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // 服务提供者
                case 3103: {
                    // The picked values are stored only when the result extra equals "comfirm",
                    // but the panel is closed and the list reloaded from page 1 either way.
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterParams.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                    }
                    collapseDropDown(true);
                    break;
                }
                // 商户
                case 1103: {
                    // 获取查询条件
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        // Same flow as the service-provider picker, filling merNo and merName.
                        filterParams.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("merName", data.getExtras().getString("mSelectTypeName"));
                    }
                   collapseDropDown(true);
                    break;
                }

            }
        }
    }

    // The view binding routes ll_select clicks here through its debouncing listener.
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_select:{
                // Until hardware options exist, a tap only requests them and returns without
                // touching the panel, so the user must tap again once they load.
                if (hardwareItems == null || hardwareItems.isEmpty()){
                    reqHardwareTypes();
                    return;
                }
                //获取考核周期
                if (rewardConfigCycles.isEmpty()){
                    reqRewardConfigCycles();
                }
                // Closes an open panel without reloading the list.
                collapseDropDown(false);
                break;
            }
        }
    }
}
