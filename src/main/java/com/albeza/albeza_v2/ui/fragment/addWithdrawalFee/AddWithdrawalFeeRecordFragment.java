/*
 * Shows a paged list of withdrawal fee markup records with a drop-down filter panel, backed by
 * three presenters: one for the records, one for the settle status dictionary and one for hardware
 * types. initView sets up the list, requests the first page and then asks for the dictionary,
 * while hardware types are requested only when the filter is first opened. Filter state lives in
 * the filterValues map and a few fields, which the panel reads when rebuilt and writes back on
 * confirm; the confirm callback then copies it into the query fields and reloads page 1. Merchant
 * picking and code scanning return through onActivityResult.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.AdditionRecordAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SelectWithdrawalFeeRecordRsBean;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.mvp.record.WithdrawalFeeRecordPresenter;
import com.albeza.albeza_v2.mvp.record.WithdrawalFeeRecordView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.c.a.f.g_2;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 提现手续费加价记录
 */
@RequiresPresenter(presenter = {
        WithdrawalFeeRecordPresenter.class,
        BeforeChangePresenter.class,
        HardwareTypePresenter.class
})
public class AddWithdrawalFeeRecordFragment extends BaseMvpFragment implements
        WithdrawalFeeRecordView,
        DictView,
        HardwareTypeView,
        EasyPermissions.PermissionCallbacks {

    // Single permission checked in checkCameraPermission before the scanner is launched.
    private static final String[] PERMISSIONS_CAMERA = new String[]{"android.permission.CAMERA"};

    @InjectPresenter
    BeforeChangePresenter queryPresenter;
    @InjectPresenter
    WithdrawalFeeRecordPresenter recordPresenter;
    @InjectPresenter
    HardwareTypePresenter dictPresenter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private AdditionRecordAdapter recordAdapter;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tv_dev_team_totalnum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;
    private View emptyView;
    private j.a.a.a.f_2 statusLayout;
    // 1-based page that loadRecords asks for; refresh, filter confirm and the reload event all
    // reset it to 1.
    private int pageIndex = 1;
    private int pageSize = 10;
    // -1 means the last page came back with data, so load-more advances; otherwise it holds the
    // page that returned empty, and that page is asked for again. Example: pages 1 and 2 loaded,
    // load-more asks for 3, it is empty so nextPage becomes 3, and the next load-more asks for 3
    // again instead of 4.
    private int nextPage = -1;
    private int totalCount = 0;
    // Shared request map; loadRecords and loadQueryData each clear it first, so keys from one
    // request never reach the other.
    private Map<String, Object> queryParams = new HashMap<>();
    // Filter panel state keyed by names such as jjmcType, merNo, beginTime and devStatusType, with
    // _position keys holding indexes as text. The panel reads it each time it is built, and the
    // confirm callback copies it into the query fields.
    private Map<Object, String> filterValues = new HashMap<>();
    private final int defaultPageSize = 10;
    private final int maxPageSize = 20;
    private String jjmcTypeValue = "";
    private String hardwareNo = "";
    private String devSnNo = "";
    private String merName = "";
    private String brandKey = "";
    private String brandName = "";
    private String beginTime = "";
    private String endTime = "";
    private String devStatusType = "";
    private String devStatusName = "";
    private String activesNameType = "";
    private String activesName = "";
    // Settle status dictionary; it is handed to the adapter both on each page-1 load and in
    // onDictLoaded, so it reaches the adapter whichever response arrives first.
    List<SysDictMapInfo.DataDTO.InfoData> dictItems = new ArrayList<>();
    private String merchantNoDummy = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO listGroup = null;
    // 机具类型： 列表
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareDataList;
    // Null until a hardware type response succeeds; showFilterDialog treats null as the signal to
    // request the data instead of opening the panel.
    private HardwareTypeListGroupRsBean.DataDTO hardwareData = null;
    // 分组管理checkbox 相关
    Map<String, List<String>> checkedGroups = new HashMap<>();
    private List<AutoSelectItem> devTypeItems = new ArrayList<>();
    private List<AutoSelectItem> groupItems = new ArrayList<>();
    private List<AutoSelectItem> merchantItems = new ArrayList<>();
    private List<SelectItem> statusItems = new ArrayList<>();
    // Status options for the panel: a leading 全部 entry with an empty value, then one entry per
    // dictionary item, so position 0 clears the status filter.
    private List<AutoSelectItem> settleStatusItems = new ArrayList<>();

    private TextView devTypeView;
    private EditText devSnEdit;
    private int statusPosition = -1;//机具状态位置

    // Only the value 1 lets a scan result fill the serial number field in onActivityResult.
    private int scanTarget = 0;
    private String merchantNo = "";
    private String merchantName = "";

    // The arguments bundle is empty; all state comes from the requests the fragment makes.
    public static AddWithdrawalFeeRecordFragment newInstance() {
        AddWithdrawalFeeRecordFragment fragment = new AddWithdrawalFeeRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Footer added under the list when a later page returns nothing.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayout = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");
        // initAdapter ends by requesting page 1 through initRefresh, so the records request goes
        // out before the dictionary request in loadQueryData.
        initFilterValues();
        initAdapter();
        // 进入页面进行查询相关数据
        loadQueryData();
    }

    private void initAdapter() {
        recordAdapter = new AdditionRecordAdapter(mContext);
        rvList.setAdapter(recordAdapter);
        initRefresh();
    }

    private void initFilterValues() {
        // Each key the panel reads with toString is seeded here, so the first opening finds a
        // value for every one of them.
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");
        filterValues.put("merNo", "");
        filterValues.put("merName", "");
        filterValues.put("devSnNo", "");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
        filterValues.put("activesNameType", "");
        filterValues.put("activesName", "");
        filterValues.put("activesNameType_position", "");
        filterValues.put("brandKey", "");
        filterValues.put("brandName", "");
        filterValues.put("brandNam_position", "");
    }

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull restarts at page 1, and onRecordsLoaded then replaces the list instead of
                // appending to it.
                pageIndex = 1;
                loadRecords();
                refreshlayout.Z(1000);
            }
        });
        // 上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // See nextPage: move past a filled page, or retry the page that last came back
                // empty.
                if (nextPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPage;
                }
                loadRecords();
                refreshlayout.E(1000);
            }
        });
        // 首次进入页面，进行请求操作
        pageIndex = 1;
        loadRecords();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_design_record;
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        // Only the filter button is bound; each click goes through showFilterDialog.
        switch (view.getId()) {
            case R.id.ll_select:
                showFilterDialog();
                break;
            default:
                break;
        }
    }

    private void buildDevTypeItems() {
        // Rebuilt from scratch each time the panel opens, so checked flags from an earlier panel
        // are dropped and then re-applied from jjmcType in showPopup. Stays empty in grouped mode,
        // because onHardwareTypeLoaded fills hardwareDataList only for the ungrouped form.
        devTypeItems.clear();
        if (hardwareDataList != null && hardwareDataList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean item : hardwareDataList) {
                // The label is the model and the value is the hardware number, which is what
                // jjmcType carries.
                AutoSelectItem listItem = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
                devTypeItems.add(listItem);
            }
        }
    }

    @Override
    public void onRecordsLoaded(SelectWithdrawalFeeRecordRsBean result) {
        // A null result is ignored silently; a failed one shows its message and leaves the list
        // unchanged.
        if (result == null) {
            return;
        }
        if (!result.isSuccess()) {
            showError(result.getMessage());
            return;
        }
        // The total count is taken only with the first page; later pages leave the header as it
        // was.
        if (pageIndex == 1) {
            totalCount = Integer.valueOf(result.getCount());
            tv_dev_team_totalnum.setText("数量: " + totalCount + "条");
        }
        List<SelectWithdrawalFeeRecordRsBean.DataBean> list = result.getData();
        // An empty response stores this page in nextPage. On page 1 the status layout handles it;
        // on later pages the empty footer is removed before it is added, so it appears once even
        // after repeated empty loads.
        if (list == null || list.isEmpty()) {
            nextPage = pageIndex;
            if (nextPage == 1) {
                statusLayout.t();
            } else {
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            return;
        }
        // Data arrived, so the footer is dropped, the status layout is updated and load-more may
        // advance again.
        rvList.removeFooterView(emptyView);
        statusLayout.w();
        nextPage = -1;
        // Page 1 replaces the list and reattaches the adapter; later pages append to it.
        if (pageIndex == 1) {
            recordAdapter.setList(list);
            // 加载字典值
            recordAdapter.setStatusList(dictItems);
            rvList.setAdapter(recordAdapter);
        } else {
            recordAdapter.addAll(list);
        }
    }

    private void loadRecords() {
        // Parameters are rebuilt from the query fields, not from filterValues, so panel edits take
        // effect only after confirm copies them.
        queryParams.clear();
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("merchantNo", merchantNo);
        queryParams.put("createTimeBegin", beginTime);
        queryParams.put("createTimeEnd", endTime);
        queryParams.put("status", devStatusType);

        // pageSize is 10 for every request.
        recordPresenter.reqRecordList(pageIndex, pageSize, queryParams);
    }

    private void loadQueryData() {
        queryParams.clear();
        // Sends an empty parameter map; the reply arrives in onDictLoaded.
        queryPresenter.reqDictData(queryParams);
    }

    private void loadDictData() {
        // A local map is used, so this request leaves queryParams alone; the reply arrives in
        // onHardwareTypeLoaded.
        HashMap<String, Object> queryParams = new HashMap<>();
        dictPresenter.reqHardwareTypeList(queryParams);
    }

    @Override
    public void onDictLoaded(SysDictMapInfo result) {
        if (result == null || !result.isSuccess()) {
            return;
        }
        if (result.getData() != null) {
            // The settle status list comes from the dictionary reply; when it is null or empty,
            // the earlier panel options stay in place.
            dictItems = result.getData().getCHANGE_MERCHANT_SETTLE_FEE_STATUS();

            if (recordAdapter != null) {
                recordAdapter.setStatusList(dictItems);
            }
            if (dictItems != null && dictItems.size() > 0) {
                settleStatusItems.clear();
                // 全部 with an empty value goes first, so picking it sends an empty status.
                AutoSelectItem defItem = new AutoSelectItem("全部", "");
                settleStatusItems.add(defItem);
                dictItems.forEach(item -> {
                    addSettleStatusItem(item);
                });
            }
        }
    }

    private void addSettleStatusItem(SysDictMapInfo.DataDTO.InfoData dataDTO) {
        AutoSelectItem listItem = new AutoSelectItem(dataDTO.getName(), dataDTO.getValue());
        settleStatusItems.add(listItem);
    }


    @Subscribe
    public void onReqEvent(ReqEvent reqEvent) {
        String event = reqEvent.getEvent();
        // This event resets both the filter map and the query fields to empty, then requests page
        // 1.
        if (TextUtils.equals(event, "reqAddWithdrawalFeeRecordData")) {
            pageIndex = 1;
            initFilterValues();
            hardwareNo = "";
            merchantNo = "";
            beginTime = "";
            endTime = "";
            devStatusType = "";
            loadRecords();
        }
    }

    private void showFilterDialog() {
        // The first tap only requests hardware types and returns; the panel opens on a later tap,
        // once onHardwareTypeLoaded has stored the data.
        if (hardwareData == null) {
            loadDictData();
            return;
        }
        // 1、构建机具类型列表
        buildDevTypeItems();
        // 2、展示筛选弹窗
        showPopup(mContext, dropDownView, filterValues, hardwareData, checkedGroups, devTypeItems, settleStatusItems, new FilterPopups.FilterCallback() {
            @Override
            public void onFilterConfirmed(Map<Object, String> values) {
                // The returned map is the one the panel edited, so keeping it preserves the state
                // for the next opening. The query fields are then copied from it and page 1 is
                // reloaded.
                filterValues = values;
                hardwareNo = filterValues.get("jjmcType");
                merchantNo = filterValues.get("merNo");
                merchantName = filterValues.get("merName");
                beginTime = filterValues.get("beginTime");
                endTime = filterValues.get("endTime");
                devStatusType = filterValues.get("devStatusType");
                pageIndex = 1;
                loadRecords();
            }
        });
    }


    public void showPopup(Context context, DropDownView dropDownView, Map<Object, String> filterValues,
                          HardwareTypeListGroupRsBean.DataDTO data, Map<String, List<String>> checkHardwareGroup,
                          List<AutoSelectItem> devTypeItems, List<AutoSelectItem> settleStatusItems,
                          final FilterPopups.FilterCallback onPopupWindowOnClickListener) {

        // The panel view is inflated anew on every call; earlier choices are restored from
        // filterValues, checkHardwareGroup and statusPosition.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_layout_addwithdrawfee_record, null, false);

        GridView gvJjmc = (MyGridView) popupView.findViewById(R.id.gv_jjmc);
        RelativeLayout rl_dev_type = (RelativeLayout) popupView.findViewById(R.id.rl_dev_type);
        RelativeLayout rl_merchant = (RelativeLayout) popupView.findViewById(R.id.rl_merchant);
        TextView tv_merchant = (TextView) popupView.findViewById(R.id.tv_merchant);
        tv_merchant.setText(filterValues.get("merName"));
        rl_merchant.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putString("select_type", "merchant");
                // Request code 1101 brings the chosen merchant back through onActivityResult,
                // which reopens this panel; until then the panel is collapsed.
                extras.putString("select_type_no", filterValues.get("merNo").toString());
                extras.putString("select_type_name", filterValues.get("merName").toString());
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(extras)
                        .navigation((Activity) mContext, 1101);
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        devTypeView = (TextView) popupView.findViewById(R.id.tv_dev_type);
        devSnEdit = (EditText) popupView.findViewById(R.id.et_dev_sn);
        // Prefills the serial field from the devSnNo entry.
        String str = filterValues.get("devSnNo").toString().trim();
        devSnEdit.setText(str);
        ImageView ivtScanSn = (ImageView) popupView.findViewById(R.id.iv_scan_sn_select);
        RelativeLayout rl_begin_time = (RelativeLayout) popupView.findViewById(R.id.rl_begin_time);
        TextView tv_begin_time = (TextView) popupView.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time = (RelativeLayout) popupView.findViewById(R.id.rl_end_time);
        TextView tv_end_time = (TextView) popupView.findViewById(R.id.tv_end_time);
        GridView gvStatus = (MyGridView) popupView.findViewById(R.id.gv_status);
        Button btnReset = (Button) popupView.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) popupView.findViewById(R.id.btn_confirm);

        //// 机具编号 ---- 分组 /////
        HardwareGroupAdapter2 groupAdapter = new HardwareGroupAdapter2(context);
        AutoSelectAdapter4 jjmcTypeAdapter = new AutoSelectAdapter4(context, devTypeItems);
        jjmcTypeValue = filterValues.get("jjmcType").toString();
        // An isGroup of "1" turns the first grid into hardware groups that each open a selection
        // dialog; any other value shows a flat multi-select list of hardware types.
        String isGroup = data.getIsGroup();

        if ("1".equals(isGroup)) {
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroupDTOList = data.getListGroup();
            groupAdapter.setGroups(listGroupDTOList);
            groupAdapter.setCheckedGroups(checkHardwareGroup);
            gvJjmc.setAdapter(groupAdapter);
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // jjmcType is recomputed from the group map on opening, so it matches what the grid
            // shows.
            filterValues.put("jjmcType", HardwareSelectHelper.joinAll(checkHardwareGroup));
            gvJjmc.setOnItemClickListener(new GroupItemClickListener(this, groupAdapter, listGroupDTOList, checkHardwareGroup, context));
        } else {
            // Restores checks from the comma-separated jjmcType. Example: "A1,B2" checks each item
            // whose value is A1 or B2, and values with no matching item are ignored.
            if (!TextUtils.isEmpty(jjmcTypeValue)) {
                List<String> checkItems = Arrays.asList(jjmcTypeValue.split(","));
                for (int i = 0; i < checkItems.size(); i++) {
                    String checkedValue = checkItems.get(i);
                    for (AutoSelectItem item : devTypeItems) {
                        if (checkedValue.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            gvJjmc.setAdapter(jjmcTypeAdapter);
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Read back from the adapter after the checks are restored, so the map and the grid
            // agree.
            filterValues.put("jjmcType", jjmcTypeAdapter.getCheckedValues());
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A toggle only updates the adapter; jjmcType is read from it again on
                    // confirm.
                    jjmcTypeAdapter.toggleChecked(position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }

        //// 开始日期 ///////
        tv_begin_time.setText(filterValues.get("beginTime").toString());
        tv_end_time.setText(filterValues.get("endTime").toString());

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The picked date is stored as yyyy-MM-dd text in both the label and filterValues;
                // nothing is queried until confirm.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(time);
                        filterValues.put("beginTime", time);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //// 截止日期 ///////
        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same flow as the begin date, writing endTime.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(time);
                        filterValues.put("endTime", time);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //// 机具状态 ////
        AutoSelectAdapter2 statusAdapter = new AutoSelectAdapter2(context, settleStatusItems);
        gvStatus.setAdapter(statusAdapter);
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is recorded in filterValues and in statusPosition, the field that
                // survives the panel being rebuilt.
                statusAdapter.setSelectedPosition(position);
                filterValues.put("devStatusType", settleStatusItems.get(position).getValue());
                filterValues.put("devStatusName", settleStatusItems.get(position).getName());
                statusPosition = position;
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // 恢复上次选中的状态
        if (statusPosition != -1) {
            statusAdapter.setSelectedPosition(statusPosition);
        }

        //重置
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reset clears the panel and the map but neither closes the panel nor reloads; the
                // query fields keep their old values until confirm.
                devTypeView.setText("");
                tv_merchant.setText("");
                tv_begin_time.setText("");
                tv_end_time.setText("");
                statusPosition = -1;
                statusAdapter.setSelectedPosition(statusPosition);
                filterValues.put("beginTime", "");
                filterValues.put("endTime", "");
                filterValues.put("devStatusType", "");
                filterValues.put("devStatusName", "");
                filterValues.put("jjmcType", "");
                filterValues.put("merNo", "");
                filterValues.put("merName", "");

                if ("1".equals(isGroup)) {
                    if (groupAdapter != null) {
                        // In grouped mode the shared group map itself is cleared, so the reset
                        // also holds for later openings.
                        if (checkHardwareGroup != null && checkHardwareGroup.size() > 0) {
                            checkHardwareGroup.clear();
                        }
                        groupAdapter.clearSelection();
                    }
                } else {
                    if (jjmcTypeAdapter != null) {
                        jjmcTypeAdapter.clearChecked();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 确定
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                devSnEdit.getText().toString().trim();
                // Dates are read from the fragment's map, which is the same object the panel
                // writes into.
                beginTime = AddWithdrawalFeeRecordFragment.this.filterValues.get("beginTime").toString();
                endTime = AddWithdrawalFeeRecordFragment.this.filterValues.get("endTime").toString();
                String jjmcTypeVal = "";
                // jjmcType is rebuilt from the current selection; in grouped mode the group map is
                // also saved as JSON under checkHardwareGroup.
                if ("1".equals(isGroup)) {
                    if (groupAdapter != null) {
                        jjmcTypeVal = HardwareSelectHelper.joinAll(checkHardwareGroup);
                        filterValues.put("checkHardwareGroup", JsonUtils.toJsonString(checkHardwareGroup));
                    }
                } else {
                    if (jjmcTypeAdapter != null) {
                        jjmcTypeVal = jjmcTypeAdapter.getCheckedValues();
                    }
                }
                filterValues.put("jjmcType", jjmcTypeVal);
                // The panel collapses before the callback reloads the list.
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(filterValues);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dropDownView.setExpandedView(popupView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
            }

            @Override
            public void onExpandDropDown() {
            }
        });
        // Opening toggles: if the drop-down is already expanded, this call collapses it instead.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    @Override
    public void onHardwareTypeLoaded(HardwareTypeListGroupRsBean result) {
        // On success hardwareData is stored in both forms, but hardwareDataList only for the
        // ungrouped one; a null or failed reply leaves hardwareData as it was.
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            hardwareData = result.getData();
            String isGroup = hardwareData.getIsGroup();
            if (!"1".equals(isGroup)) {
                hardwareDataList = hardwareData.getList();
            }
        }
    }

    private void checkCameraPermission() {
        // Request code 10 routes the permission outcome to onPermissionsGranted or
        // onPermissionsDenied; if the permission is already held, the scanner opens at once under
        // request code 100.
        if (!EasyPermissions.hasPermissions(mContext, PERMISSIONS_CAMERA)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_camera_before),
                    10, PERMISSIONS_CAMERA);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            // Explains the missing permission in a dialog, with the app name inserted into the
            // hint text.
            DialogUtils.showPermissionDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(
                            getString(R.string.permission_camera_hint),
                            getString(me.jessyan.autosize.R.string.app_name)
                    ));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    String jjmcId = data.getStringExtra("codedContent");
                    // The scanned text lands in the serial field only when scanTarget is 1.
                    if (scanTarget == 1) {
                        devSnEdit.setText(jjmcId);
                    }
                    break;
                case 1101:
                    // The merchant page signals a confirmed pick with the literal "comfirm"; any
                    // other result keeps the old merchant. In both cases the panel is reopened and
                    // rebuilt, showing the merchant name from the map.
                    if (("comfirm").equals(data.getExtras().getString("result"))) {
                        filterValues.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                        filterValues.put("merName", data.getExtras().getString("mSelectTypeName"));
                    }
                    showFilterDialog();
                    break;
            }

        }
    }
}
