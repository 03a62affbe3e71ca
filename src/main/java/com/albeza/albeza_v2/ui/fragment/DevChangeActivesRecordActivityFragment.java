/*
 * Shows a paged list of terminal change-actives log records, with pull-to-refresh, load-more and a
 * drop-down filter panel. initViews seeds the staged filter map and the status labels, asks
 * HardwareTypePresenter for the hardware models, then loads page 1 through ActiveLogPresenter.
 * Results come back through showActiveListData, onHardwareTypeLoaded and onComHardwareTypesLoaded.
 * The panel's widgets write only to filterParams and the shared checkedGroups map; its confirm
 * button copies them into the fields that loadActiveList sends, returns to page 1 and reloads.
 * Scanning an SN needs camera permission (request code 10), and the scanned code comes back
 * through onActivityResult with request code 100.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.ChangeActivesLogAdapter;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.ActiveLogPresenter;
import com.albeza.albeza_v2.i.hardware.ActiveLogView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import d.c.a.f.g_2;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the view callbacks of the three listed presenters, plus the EasyPermissions callbacks
 * used by the SN scanner.
 */
@RequiresPresenter(presenter = {HardwareTypePresenter.class, HardwareTypePresenter2.class, ActiveLogPresenter.class})
public class DevChangeActivesRecordActivityFragment extends BaseMvpFragment implements HardwareTypeView, ActiveLogView, HardwareTypeView2, EasyPermissions.PermissionCallbacks {

    // Both the permission check and the request made with code 10 use this array.
    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;

    @InjectPresenter
    HardwareTypePresenter2 terminalPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    ActiveLogPresenter changeLogPresenter;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> activeLogList = new ArrayList<>();

    // Request map shared by two callers. loadHardwareTypes clears it and sends it empty.
    // loadActiveList clears it only for page 1 and otherwise overwrites the same five keys.
    private Map<String, Object> queryParams = new HashMap<>();
    private j.a.a.a.f_2 emptyView;
    private ChangeActivesLogAdapter activeListAdapter;
    // Confirmed model numbers, sent as hardwareNo. Confirm sets it from the model grid's checked
    // values, and a rebuilt panel splits it on commas to pre-check the flat model list.
    private String hardwareNo = "";
    private String devTypeName = "";
    // Confirmed SN, trimmed from the panel's edit text on confirm; a rebuilt panel fills its edit
    // text from this field.
    private String sn = "";
    // Confirmed date range, sent as startUpdateTime and endUpdateTime. Each holds "" or a
    // yyyy-MM-dd day copied from filterParams on confirm.
    String beginTime = "";
    // Inflated once in initViews and attached only when a page after the first comes back empty.
    private View footerView;
    String endTime = "";
    // Held from the most recently built panel so onActivityResult can write a scanned code into
    // it; null until the panel is first built.
    private EditText snEditText;

    private TextView devTypeText;
    // Status grid position, kept across panel rebuilds so its highlight can be restored; -1 means
    // none.
    private int selectedStatusIndex = -1;
    // Confirmed status code, sent as status: "" for all, otherwise the code mapped from the grid
    // position.
    private String devStatusType = "";
    private String devStatusName = "";

    // Page requested last. Refresh and confirm reset it to 1, which makes loadActiveList clear
    // queryParams and makes showActiveListData replace the rows instead of appending.
    private int pageNo = 1;
    private final int pageSizeDefault = 10;
    private final int pageSizeMax = 20;
    // Every request asks for 10 rows per page.
    private int pageSize = pageSizeDefault;
    // -1 once a page has loaded; otherwise the page that came back empty and is requested again
    private int nextPageNo = 1;
    // Total from the response, stored only when page 1 is shown.
    private int totalCount = 0;
    // Labels of the status grid, in the same order as the position-to-code mapping in the grid's
    // click listener.
    private List<String> statusNames = new ArrayList<>();
    // Staged panel state. initQueryDefaults seeds every key that is later read with toString(), so
    // those reads depend on the seeds being present. The panel writes here, and only confirm
    // copies the values to the query fields.
    Map<String, Object> filterParams = new HashMap<>();
    // Choices for the device-type picker, filled by onComHardwareTypesLoaded; empty until the
    // request made by tapping that row returns.
    private List<SelectItem> devTypeItems = new ArrayList<>();
    private String selectedValue = "";


    // Builds the fragment with the two ids stored in its arguments under team_id and agentNo.
    public static DevChangeActivesRecordActivityFragment newInstance(String team_id, String agentNo) {
        DevChangeActivesRecordActivityFragment fragment = new DevChangeActivesRecordActivityFragment();

        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agentNo);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_change_actives_record_activity;
    }

    // Seeds each filterParams key with "" so the toString() reads in buildFilterView and on
    // confirm find a value. Then appends the three status labels and starts the hardware model
    // request.
    private void initQueryDefaults() {
        filterParams.put("devType", "");
        filterParams.put("devTypeName", "");
        filterParams.put("beginTime", "");
        filterParams.put("endTime", "");
        filterParams.put("devStatusType", "");
        filterParams.put("devStatusName", "");
        filterParams.put("jjmcType", "");
        statusNames.add("全部");  // 表示不限
        statusNames.add("成功");
        statusNames.add("失败");

        loadHardwareTypes();
    }

    // Pull-down reloads page 1. Load-more moves to the next page, or repeats the last page if it
    // came back empty. Example: page 3 returns nothing, so nextPageNo becomes 3 and the next
    // load-more asks for page 3 again rather than page 4. Ends by loading page 1.
    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadActiveList();
                refreshLayout.Z(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (nextPageNo == -1) {
                    pageNo += 1;
                } else {
                    pageNo = nextPageNo;
                }
                loadActiveList();
                refreshLayout.E(1000);
            }
        });
        pageNo = 1;
        loadActiveList();
    }

    // Clears the shared queryParams before handing it over, so the model request carries no log
    // filters.
    private void loadHardwareTypes() {
        this.queryParams.clear();
        hardwareTypePresenter.getHardwareTypeListGroup(queryParams);
    }

    // Without camera permission, asks for it with request code 10 and returns;
    // onPermissionsGranted then launches the scanner. With the permission, starts the capture
    // screen for request code 100, which onActivityResult reads back.
    private void openScanner() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), 10, cameraPermissions);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("isReqScanCode", true);
        goActivityForResult("/me/CaptureActivity", bundle, 100);
    }

    // Only page 1 starts from an empty map. Later pages overwrite the same five keys, so every
    // page is sent with the filters confirmed at that moment.
    private void loadActiveList() {
        if (pageNo == 1) {
            queryParams.clear();
        }

        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("sn", sn);
        queryParams.put("status", devStatusType);
        queryParams.put("startUpdateTime", beginTime);
        queryParams.put("endUpdateTime", endTime);

        changeLogPresenter.listTerminalChangeActivesLog(pageNo, pageSize, queryParams);
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_tofilter) {
            onFilterClicked();
        }
    }


    // Maps a group number to the model numbers checked in that group. The same map is passed by
    // reference to the group adapter and the click listeners, so picks persist across panel
    // rebuilds until reset clears it.
    private Map<String, List<String>> checkedGroups = new HashMap<>();

    // Flat model choices built by onHardwareTypeLoaded. Their checked flags are set from
    // hardwareNo each time the panel is built.
    List<AutoSelectItem> autoSelectItems = new ArrayList<>();

    // The panel can't be built before the model data exists. A tap without that data only starts
    // the request, and the panel opens on a later tap once onHardwareTypeLoaded has stored it.
    private void onFilterClicked() {
        if (hardwareTypeData == null) {  // 获取机具型号
            loadHardwareTypes();
            return;
        }
        buildFilterView(mContext, dropDownView, filterParams, hardwareTypeData, checkedGroups);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 10 is the scanner's permission request; launches the same capture screen as
        // openScanner.
        if (requestCode == 10) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Explains the denied camera permission, with the app name formatted into the hint.
        if (requestCode == 10) {
            DialogUtils.showTipsDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    // Inflates a fresh panel on every call, fills it from the staged filterParams and the
    // confirmed sn, and wires its widgets. The model grid uses the group adapter when isGroup is
    // "1", otherwise the flat checkable list. Ends by toggling the drop-down: collapses it when
    // expanded, otherwise shows the new panel.
    public void buildFilterView(Context context, DropDownView dropDownView, Map<String, Object> filterParams, HardwareTypeListGroupRsBean.DataDTO hardwareTypeData, Map<String, List<String>> checkedGroups) {
        View dropDownContentView = LayoutInflater.from(context).inflate(R.layout.popup_dev_change_actives_record_activity, null, false);
        GridView gvJjmc = (MyGridView) dropDownContentView.findViewById(R.id.gv_jjmc);
        RelativeLayout rl_dev_type = (RelativeLayout) dropDownContentView.findViewById(R.id.rl_dev_type);
        // Kept in fields, unlike the other views, because the picker callback and onActivityResult
        // write into them.
        devTypeText = (TextView) dropDownContentView.findViewById(R.id.tv_dev_type);
        snEditText = (EditText) dropDownContentView.findViewById(R.id.et_dev_sn);
        ImageView ivScanSnSelect = (ImageView) dropDownContentView.findViewById(R.id.iv_scan_sn_select);
        RelativeLayout rlBeginTime = (RelativeLayout) dropDownContentView.findViewById(R.id.rl_begin_time);
        TextView tvBeginTime = (TextView) dropDownContentView.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = (RelativeLayout) dropDownContentView.findViewById(R.id.rl_end_time);
        TextView tvEndTime = (TextView) dropDownContentView.findViewById(R.id.tv_end_time);
        GridView gvStatus = (MyGridView) dropDownContentView.findViewById(R.id.gv_status);
        Button btnReset = (Button) dropDownContentView.findViewById(R.id.btn_reset);
        Button btnOk = (Button) dropDownContentView.findViewById(R.id.btn_confirm);

        // Texts come from the staged values, so a date or type picked earlier but never confirmed
        // still shows; the SN comes from the confirmed field.
        devTypeText.setText(filterParams.get("devTypeName").toString());
        snEditText.setText(sn);
        tvBeginTime.setText(filterParams.get("beginTime").toString());
        tvEndTime.setText(filterParams.get("endTime").toString());


        HardwareGroupAdapter2 groupAdapter = new HardwareGroupAdapter2(context);
        AutoSelectAdapter4 adapter = new AutoSelectAdapter4(context, autoSelectItems);
        // Reseeds the staged model selection from hardwareNo, the last confirmed one, which is
        // used below to pre-check the flat list.
        filterParams.put("jjmcType", hardwareNo);
        String isGroup = hardwareTypeData.getIsGroup();
        if ("1".equals(isGroup)) {
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = hardwareTypeData.getListGroup();
            groupAdapter.setGroups(listGroup);
            groupAdapter.setCheckedGroups(checkedGroups);
            gvJjmc.setAdapter(groupAdapter);
            gvJjmc.setSelector(new ColorDrawable(0));
            // Staged value is built by HardwareSelectHelper.joinAll from every checked group.
            filterParams.put("jjmcType", HardwareSelectHelper.joinAll(checkedGroups));
            gvJjmc.setOnItemClickListener(new GroupItemClickListener(groupAdapter, listGroup, checkedGroups, context));
        } else {
            // Checks each flat item whose value equals one of hardwareNo's comma-separated parts;
            // for example, "A1,B2" checks the items valued A1 and B2. Parts are not trimmed, so "
            // B2" matches nothing. Items that are already checked stay checked.
            if (!TextUtils.isEmpty(hardwareNo)) {
                List<String> strings = Arrays.asList(hardwareNo.split(","));
                for (int i = 0; i < strings.size(); i++) {
                    String hardwareValue = strings.get(i);
                    for (AutoSelectItem item : autoSelectItems) {
                        if (hardwareValue.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }

            gvJjmc.setAdapter(adapter);
            gvJjmc.setSelector(new ColorDrawable(0));
            filterParams.put("jjmcType", adapter.getCheckedValues());
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter.toggleChecked(position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }

        rl_dev_type.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Device types load on demand: the first tap shows a loading toast and requests
                // them, and onComHardwareTypesLoaded fills the list for a later tap.
                if (devTypeItems == null || devTypeItems.size() == 0) {
                    ToastUtils.showToast("数据加载中");
                    terminalPresenter.reqHardwareTypeList(new HashMap<>());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SelectDialog.createBuilder(context)
                        .setDatas(devTypeItems)
                        .build()
                        .show(devTypeText, new SelectDialog.SelectCallback() {

                            @Override
                            public void onSelected(SelectItem item) {
                                String name = item.getName();
                                String value = item.getValue();
                                devTypeText.setText(name + "");
                                // Stages the pick. On confirm it is read into hardwareNo, which
                                // the model selection then overwrites.
                                DevChangeActivesRecordActivityFragment.this.filterParams.put("devType", value);
                                DevChangeActivesRecordActivityFragment.this.filterParams.put("devTypeName", name);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        ivScanSnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                openScanner();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rlBeginTime.setOnClickListener(new BeginTimeClickListener(context, tvBeginTime));
        rlEndTime.setOnClickListener(new EndTimeClickListener(context, tvEndTime));

        //绑定状态
        ProfitTypeAdapter statusAdapter = new ProfitTypeAdapter(context, statusNames);
        gvStatus.setAdapter(statusAdapter);
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps grid position to status code: position 0 means all (""), 1 gives "1", 2
                // gives "2" and 3 gives "3", each with its label staged alongside.
                statusAdapter.setSelectedPosition(position);
                switch (position) {
                    case 0:
                        DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusType", "");
                        DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusName", "全部");
                        break;
                    case 1:
                        DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusType", "1");
                        DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusName", "成功");
                        break;
                    case 2:
                        DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusType", "2");
                        DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusName", "失败");
                        break;
                    case 3:
                        DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusType", "3");
                        DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusName", "处理异常");
                        break;
                }
                // Remembered so a rebuilt panel highlights this position again.
                selectedStatusIndex = position;
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        if (selectedStatusIndex != -1) {
            statusAdapter.setSelectedPosition(selectedStatusIndex);
        }


        // Copies captured by the reset and confirm listeners below.
        TextView tvEndTimeTemp = tvEndTime;
        HardwareGroupAdapter2 groupAdapterTemp = groupAdapter;
        String isGroupTemp = isGroup;
        AutoSelectAdapter4 adapterTemp = adapter;

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clears only the panel and the staged values. The confirmed query fields keep
                // their values, and the list is not reloaded until confirm.
                devTypeText.setText("");
                snEditText.setText("");
                tvBeginTime.setText("");
                tvEndTimeTemp.setText("");
                selectedStatusIndex = -1;
                statusAdapter.setSelectedPosition(selectedStatusIndex);

                DevChangeActivesRecordActivityFragment.this.filterParams.put("devType", "");
                DevChangeActivesRecordActivityFragment.this.filterParams.put("devTypeName", "");
                DevChangeActivesRecordActivityFragment.this.filterParams.put("beginTime", "");
                DevChangeActivesRecordActivityFragment.this.filterParams.put("endTime", "");
                DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusType", "");
                DevChangeActivesRecordActivityFragment.this.filterParams.put("devStatusName", "");
                DevChangeActivesRecordActivityFragment.this.filterParams.put("jjmcType", "");

                if ("1".equals(isGroupTemp)) {
                    if (groupAdapterTemp != null) {
                        // Clearing the shared map also empties what the group adapter and future
                        // panels see.
                        if (checkedGroups != null && checkedGroups.size() > 0) {
                            checkedGroups.clear();
                        }
                        groupAdapterTemp.clearSelection();
                    }
                } else {
                    if (adapterTemp != null) {
                        adapterTemp.clearChecked();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Confirm is the only place where staged values reach the fields that
                // loadActiveList sends.
                Map<String, Object> params = DevChangeActivesRecordActivityFragment.this.filterParams;
                hardwareNo = params.get("devType").toString();
                devTypeName = params.get("devTypeName").toString();
                // The SN is read straight from the edit text, so a typed or scanned code counts
                // without any other staging.
                sn = snEditText.getText().toString().trim();
                beginTime = params.get("beginTime").toString();
                endTime = params.get("endTime").toString();
                devStatusType = params.get("devStatusType").toString();
                devStatusName = params.get("devStatusName").toString();
                String jjmcVal = "";
                if ("1".equals(isGroupTemp)) {
                    if (groupAdapterTemp != null) {
                        jjmcVal = HardwareSelectHelper.joinAll(checkedGroups);
                        // In grouped mode the checked map is also kept as JSON in filterParams
                        // under checkHardwareGroup.
                        params.put("checkHardwareGroup", JsonUtils.toJsonString(checkedGroups));
                    }
                } else {
                    if (adapterTemp != null) {
                        jjmcVal = adapterTemp.getCheckedValues();
                    }
                }
                params.put("jjmcType", jjmcVal);
                // hardwareNo took devType above; this replaces it with the joined model values, so
                // the request's hardwareNo carries the model selection.
                hardwareNo = params.get("jjmcType").toString();


                // Back to page 1, so loadActiveList clears queryParams and the result replaces the
                // rows.
                pageNo = 1;
                loadActiveList();
                dropDownView.collapseDropDown();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dropDownView.setExpandedView(dropDownContentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        // A click while expanded collapses the drop-down, although a new content view has already
        // been set.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    // Handles each page result. An empty page is recorded in nextPageNo so load-more asks for it
    // again. On page 1 that path calls t() and leaves the adapter's rows as they were. On a later
    // page the footer is removed and re-added so only one copy sits at the bottom. Non-empty
    // results mark success and either replace or append rows.
    @Override
    public void showActiveListData(List<ListTerminalChangeActivesLogRsBean.DataBean> activeLogList, int totalCount) {
        // Logs the received page as JSON through Gson.
        Log.d("tag", "===========showActiveListData:" + new com.google.gson.Gson().toJson(activeLogList));

        // The total is taken from the first page only.
        if (pageNo == 1) {
            this.totalCount = totalCount;
        }

        if (activeLogList == null || activeLogList.isEmpty()) {
            nextPageNo = pageNo;
            if (pageNo == 1) {
                emptyView.t();
                return;
            }
            lvChangeDevQuery.removeFooterView(footerView);
            lvChangeDevQuery.addFooterView(footerView);
            return;
        } else {
            // A footer left from an earlier empty page is dropped once rows arrive.
            lvChangeDevQuery.removeFooterView(footerView);
            emptyView.w();
        }

        // Marks success so the next load-more advances by one page.
        nextPageNo = -1;

        // Page 1 replaces the rows and sets the adapter again; later pages append.
        if (pageNo == 1) {
            activeListAdapter.setList(activeLogList);
            lvChangeDevQuery.setAdapter(activeListAdapter);
        } else {
            activeListAdapter.addAll(activeLogList);
        }

    }

    // Stores the model data for the panel; a null or unsuccessful response keeps the previous
    // data. Grouped data ("1") is read straight from hardwareTypeData by buildFilterView, so only
    // flat data is turned into autoSelectItems. An empty flat list leaves the old items in place.
    @Override
    public void onHardwareTypeLoaded(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        if (!data.isSuccess()) {
            return;
        }
        hardwareTypeData = data.getData();
        String isGroup = hardwareTypeData.getIsGroup();
        if ("1".equals(isGroup)) {
            return;
        }
        if (hardwareTypeData.getList().size() <= 0) {
            return;
        }
        hardwareTypeList = hardwareTypeData.getList();

        // Rebuilding drops every checked flag; buildFilterView reapplies the flags from
        // hardwareNo.
        autoSelectItems.clear();
        if (hardwareTypeList != null && hardwareTypeList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean item : hardwareTypeList) {
                autoSelectItems.add(new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo()));
            }
        }
    }

    @Override
    protected void initViews() {
        // The empty view, footer and adapter are created before initRefresh requests page 1,
        // because showActiveListData uses all three. initQueryDefaults seeds filterParams before
        // any panel reads it.
        emptyView = EmptyViewHelper.createEmptyLayout(lvChangeDevQuery,
                getResources().getString(R.string.status_empty_msg));

        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);


        activeListAdapter = new ChangeActivesLogAdapter(mContext);

        lvChangeDevQuery.setAdapter(activeListAdapter);

        initQueryDefaults();

        initRefresh();
    }

    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeList;
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;

    // A null list keeps the previous items. Otherwise the list is replaced with one SelectItem per
    // type, named by model and valued by hardware number, plus company name, company number, an
    // empty field and the deposit flag.
    @Override
    public void onComHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> comTypeList) {
        if (comTypeList == null) {
            return;
        }
        devTypeItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : comTypeList) {
            SelectItem selectItem = new SelectItem(item.getHardwareModel(), item.getHardwareNo(), item.getCompanyName(), item.getCompanyNo(), "", item.getHaveDeposit());
            devTypeItems.add(selectItem);
        }
    }

    // Request code 100 is the scanner. Its code arrives in the codedContent extra and goes into
    // the panel's SN box, to be read on confirm. An empty code, or no panel built yet, shows an
    // error instead. Results that are not OK, or that carry no data, are ignored.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                String changeIpSN = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(changeIpSN) && snEditText != null) {
                    snEditText.setText(changeIpSN);
                } else {
                    showError("数据异常,请重试");
                }
            }
        }
    }

    // Handles a tap on a model group. It highlights the group, finds the models already checked in
    // it, and opens a bottom dialog listing the group's models with those pre-checked;
    // GroupConfirmListener takes the dialog's result. checkedGroups here is the fragment's own
    // map, so writes through it are shared.
    class GroupItemClickListener implements AdapterView.OnItemClickListener {
        final HardwareGroupAdapter2 adapter;
        final List listGroups;
        final Map checkedGroups;
        final Context context;

        GroupItemClickListener(final HardwareGroupAdapter2 adapter, final List listGroups, final Map checkedGroups, final Context context) {
            this.adapter = adapter;
            this.listGroups = listGroups;
            this.checkedGroups = checkedGroups;
            this.context = context;
        }

        @Override
        @SensorsDataInstrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapter.setSelectedPosition(position);

            // Looked up in checkedGroups by the tapped group's groupNo.
            List<String> checkGroupList = HardwareSelectHelper.getGroupHardware(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(position)).getGroupNo(), checkedGroups);
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginHardwareList =
                    ((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(position)).getList();

            CommomListGroupButtomDialog.with(context).setGroupNo(((HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO) listGroups.get(position)).getGroupNo())
                    .setOrginHardwareListDatas(orginHardwareList)
                    .setCheckListDatas(checkGroupList)
                    //提交按钮点击后执行的任务
                    .setOnComfireListener(new GroupConfirmListener(this))
                    .show();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }

    // Stores a group's confirmed list in the shared map, replacing that group's earlier picks. It
    // then clears the highlight with -1 and passes the map back to the adapter. The change stays
    // staged; the query changes only on the panel's confirm.
    class GroupConfirmListener implements CommomListGroupButtomDialog.OnComfireListener {
        final GroupItemClickListener groupListener;

        GroupConfirmListener(final GroupItemClickListener listener) {
            this.groupListener = listener;
        }

        @Override
        public void onComfireToNext(String groupId, List<String> checkList) {
            groupListener.adapter.setSelectedPosition(-1);
            groupListener.checkedGroups.put(groupId, checkList);
            groupListener.adapter.setCheckedGroups(groupListener.checkedGroups);
        }


    }

    // Opens the date picker; the chosen day reaches the panel's TextView through this listener's
    // field.
    class BeginTimeClickListener implements View.OnClickListener {
        final Context context;
        final TextView tvBeginTime;

        BeginTimeClickListener(final Context context, final TextView tvBeginTime) {
            this.context = context;
            this.tvBeginTime = tvBeginTime;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new BeginTimeSelectListener(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    class BeginTimeSelectListener implements g_2 {
        final BeginTimeClickListener listener;

        BeginTimeSelectListener(final BeginTimeClickListener listener) {
            this.listener = listener;
        }

        /**
         * Writes the date into the panel and filterParams only; the beginTime field used by
         * loadActiveList takes it on confirm. The string is day-only, in yyyy-MM-dd form.
         */
        @Override
        public void onTimeSelect(Date date, View v) {
            String day = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
            listener.tvBeginTime.setText(day);
            filterParams.put("beginTime", day);
        }
    }

    // Same flow as BeginTimeClickListener, for the end date.
    class EndTimeClickListener implements View.OnClickListener {
        final Context context;
        final TextView tvEndTime;

        EndTimeClickListener(final Context context, final TextView tvEndTime) {
            this.context = context;
            this.tvEndTime = tvEndTime;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new EndTimeSelectListener(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


    }

    class EndTimeSelectListener implements g_2 {
        final EndTimeClickListener listener;

        EndTimeSelectListener(final EndTimeClickListener listener) {
            this.listener = listener;
        }

        /**
         * Same as the begin date: the endTime field takes the date only on confirm. The string is
         * day-only, in yyyy-MM-dd form.
         */
        @Override
        public void onTimeSelect(Date date, View v) {
            String day = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
            listener.tvEndTime.setText(day);
            filterParams.put("endTime", day);
        }
    }
}
