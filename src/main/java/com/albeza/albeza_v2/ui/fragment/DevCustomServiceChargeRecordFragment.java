/*
 * Shows a paged list of custom merchant service fee records that the user can filter. initView
 * first asks the hardware presenter for device model groups and then loads page 1 of records. The
 * record presenter answers through showCustomMerchantServiceFeeRecord, which fills or extends the
 * adapter and handles the empty cases. Pull-to-refresh restarts at page 1, while load-more picks
 * its page from nextPage. Tapping the filter bar sends the current filter fields to a screen
 * opened with request code 101, and onActivityResult reads them back and reloads from page 1.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.ServiceFeeRecordAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.merchantservice.CustomMerchantServiceFeeRecordPresenter;
import com.albeza.albeza_v2.merchantservice.CustomMerchantServiceFeeRecordView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import j.a.a.a.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义服务费记录
 */
@RequiresPresenter(presenter = {HardwareTypePresenter.class, CustomMerchantServiceFeeRecordPresenter.class})
public class DevCustomServiceChargeRecordFragment extends BaseMvpFragment implements HardwareTypeView, CustomMerchantServiceFeeRecordView {

    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // Created over the list in initView; the record callback uses it in both its empty and
    // non-empty branches.
    private f_2 statusView;
    // Footer shown under the list when a page after the first comes back empty; it is inflated
    // with no parent in initView.
    private View emptyFooterView;

    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;
    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;

    private ServiceFeeRecordAdapter adapter;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();
    // Request parameters shared by every page. They are cleared only when page 1 is requested, and
    // each request rewrites the same five filter keys.
    private Map<String, Object> queryParams = new HashMap<>();
    private String businessName = "";//联系人/商户
    private String merchantId = "";//商户号
    private String devType = "";//设备型号编码
    private String devTypeName = "";//设备型号
    private String companyName = "";//厂商
    private String companyNo = "";//厂商编码
    private String devSnNo = "";//设备SN号
    private String beginTime = "";//开始时间
    private String endTime = "";//截止时间
    // Starts at -1 until a filter result arrives, and is passed to and from the filter screen
    // unchanged.
    private int devStatusTypeIndex = -1;//设备状态索引
    private String devStatusType = "";//设备状态类型
    private String devStatusName = "";//设备状态描述
    private int pageNum = 1;
    private int pageSize = 10;
    // Holds -1 after a page returned rows, so load-more moves forward. Otherwise it holds the page
    // that came back empty, so load-more asks for that page again.
    private int nextPage = 1;//下一页页码
    // Taken only from the first page's response, and passed to the filter screen as a string.
    private int totalCount = 0;
    private String unusedText = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO unusedGroupItem = null;
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareList;//设备型号详细列表
    // Set on any successful hardware response. While it is null, tapping the filter bar fetches
    // the groups instead of opening the filter screen.
    private HardwareTypeListGroupRsBean.DataDTO hardwareGroupData = null;//设备型号分组数据
    // Hardware groups chosen on the filter screen; replaced only when a non-empty JSON string
    // comes back.
    private Map<String, List<String>> checkHardwareGroup = new HashMap<>();
    // One entry per device model, holding its model name and hardware number.
    private List<AutoSelectItem> autoSelectItems = new ArrayList<>();


    @InjectPresenter
    CustomMerchantServiceFeeRecordPresenter recordPresenter;

    @InjectPresenter
    HardwareTypePresenter groupPresenter;

    // Puts teamId and agentNo into the fragment arguments under "team_id" and "agentNo".
    public static DevCustomServiceChargeRecordFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        DevCustomServiceChargeRecordFragment fragment = new DevCustomServiceChargeRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Example: page 1 returns rows, so nextPage becomes -1 and the next load-more asks for page 2.
    // If page 2 comes back empty, nextPage becomes 2 and the following load-more asks for page 2
    // again rather than page 3.
    private void initRefreshLayout() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the adapter before page 1 is requested, so old rows do not stay
                // on screen while the reload runs.
                adapter.clear();
                pageNum = 1;
                requestRecords();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                requestRecords();
                refreshLayout.E(1000);
            }
        });
    }

    //获取设备型号分组列表
    private void requestHardwareGroups() {
        HashMap<String, Object> map = new HashMap<>();
        groupPresenter.reqHardwareTypeListGroup(map);
    }

    // Sends the current filter fields with pageNum and pageSize. Callers must set pageNum before
    // calling, because page 1 is what triggers the map reset.
    private void requestRecords() {
        if (pageNum == 1) {
            queryParams.clear();
        }
        queryParams.put("hardwareNo", devType);
        queryParams.put("sn", devSnNo);
        queryParams.put("status", devStatusType);
        queryParams.put("beginTime", beginTime);
        queryParams.put("endTime", endTime);
        recordPresenter.reqCustomMerchantServiceFeeRecord(pageNum, pageSize, queryParams);
    }

    /**
     * 服务费记录列表
     *
     * @param listTerminalChangeActivesLogRsBeans
     * @param totalCount
     */
    @Override
    public void showCustomMerchantServiceFeeRecord(List<CustomMerchantServiceFeeRecordInfo.Data> listTerminalChangeActivesLogRsBeans, int totalCount) {
        // Only page 1 sets the total and its label, so later pages cannot overwrite them.
        if (pageNum == 1) {
            this.totalCount = totalCount;
            tvDevchangerateTotalCount.setText("共计" + totalCount + "条");
        }
        if (listTerminalChangeActivesLogRsBeans == null || listTerminalChangeActivesLogRsBeans.isEmpty()) {
            // Storing the empty page here makes the next load-more retry it.
            nextPage = pageNum;
            if (nextPage == 1) {
                statusView.t();
            } else {
                // Removing before adding stops repeated empty pages from stacking footers, because
                // ListView adds a new footer on each addFooterView call.
                lvChangeDevQuery.removeFooterView(emptyFooterView);
                lvChangeDevQuery.addFooterView(emptyFooterView);
            }
        } else {
            lvChangeDevQuery.removeFooterView(emptyFooterView);
            statusView.w();
            nextPage = -1;
            // Page 1 replaces the adapter contents and attaches the adapter again; later pages
            // append to it.
            if (pageNum == 1) {
                adapter.setDatas(listTerminalChangeActivesLogRsBeans);
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(listTerminalChangeActivesLogRsBeans);
            }
        }
    }

    /**
     * 设备型号组
     *
     * @param hardwareTypeListGroupRsBean
     */
    @Override
    public void showHardwareTypeListGroup(HardwareTypeListGroupRsBean hardwareTypeListGroupRsBean) {
        if (hardwareTypeListGroupRsBean == null) {
            return;
        }
        // The group data is kept for the filter screen on any success. The auto-select list is
        // rebuilt only when isGroup is not "1" and the list has entries. For example, a successful
        // ungrouped response with two models gives two items.
        if (hardwareTypeListGroupRsBean.isSuccess()) {
            hardwareGroupData = hardwareTypeListGroupRsBean.getData();
            if (!"1".equals(hardwareGroupData.getIsGroup())) {
                if (hardwareGroupData.getList().size() > 0) {
                    //存在有效数据
                    hardwareList = hardwareGroupData.getList();
                    autoSelectItems.clear();
                    if (hardwareList != null && hardwareList.size() > 0) {
                        for (HardwareTypeListGroupRsBean.DataDTO.DataBean d : hardwareList) {
                            AutoSelectItem autoSelectItem = new AutoSelectItem(d.getHardwareModel(), d.getHardwareNo());
                            autoSelectItems.add(autoSelectItem);
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        // Group data is requested first so the filter screen can be opened once it arrives. It
        // travels on its own request, separate from the records.
        requestHardwareGroups();
        AppBus.getInstance().register(getContext());
        // The status view and the footer must exist before the first record request, because the
        // record callback uses both of them.
        statusView = EmptyViewHelper.createEmptyView(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        initRefreshLayout();
        // The adapter is created before any refresh or load-more can run, because those callbacks
        // clear it or add to it.
        adapter = new ServiceFeeRecordAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);
        pageNum = 1;
        requestRecords();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_custom_service_charge_record;
    }

    @Subscribe
    public void onReqEvent(ReqEvent event) {
        String e = event.getEvent();
        // Each bus event name is logged before it is compared.
        Logger.d("===event ::" + e);
        if (TextUtils.equals(e, "reqEventDevChangeMrateRecord")) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled, which is the filter screen opened from onViewClicked.
        // A missing string key reads back as null and is stored as null, while a missing
        // devStatusTypeIndex reads back as 0.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 101:
                    Bundle bundle = data.getExtras();
                    businessName = bundle.getString("businessName");//联系人/商户
                    merchantId = bundle.getString("merchantID");//商户号
                    devType = bundle.getString("devType");//设备型号编码
                    devTypeName = bundle.getString("devTypeName");//设备型号
                    companyName = bundle.getString("companyName");//设备厂商
                    companyNo = bundle.getString("companyNo");//设备厂商编码
                    devSnNo = bundle.getString("devSnNo");//设备SN号
                    beginTime = bundle.getString("beginTime");//开始时间
                    endTime = bundle.getString("endTime");//截止时间
                    devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
                    devStatusType = bundle.getString("devStatusType");//设备状态
                    devStatusName = bundle.getString("devStatusName");//设备状态
                    // An empty or missing JSON string keeps the previous group selection.
                    if (!TextUtils.isEmpty(bundle.getString("checkHardwareGroup"))) {
                        checkHardwareGroup = JsonUtils.fromJsonMap(bundle.getString("checkHardwareGroup"));
                    }
                    // A new filter always restarts at page 1, which also clears the old query map.
                    pageNum = 1;
                    requestRecords();
                    break;
            }
        }
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                //筛选
                if (hardwareGroupData == null) {
                    // The tap only starts the fetch here, so the user must tap again after the
                    // groups arrive to open the filter screen.
                    requestHardwareGroups();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("totalCount", totalCount + "");
                    bundle.putString("businessName", businessName);
                    bundle.putString("merchantID", merchantId);
                    bundle.putString("devType", devType);
                    bundle.putString("devTypeName", devTypeName);
                    bundle.putString("companyName", companyName);
                    bundle.putString("companyNo", companyNo);
                    bundle.putString("devSnNo", devSnNo);
                    bundle.putString("beginTime", beginTime);
                    bundle.putString("endTime", endTime);
                    bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);
                    bundle.putString("devStatusType", devStatusType);
                    bundle.putString("devStatusName", devStatusName);
                    // The whole group response and the current selection go to the filter screen,
                    // so it can show what was picked before.
                    bundle.putSerializable("mHardwareTypeListGroupData", hardwareGroupData);
                    bundle.putSerializable("checkHardwareGroup", (Serializable) checkHardwareGroup);
                    goActivityForResult("/transfer/DevCustomServiceChargeRecordScreenAct", bundle, 101);
                }
                break;
        }
    }
}
