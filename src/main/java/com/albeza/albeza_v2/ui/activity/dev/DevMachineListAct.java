/*
 * Lists terminals page by page and lets the user pick some, either to transfer to a recipient
 * (TYPE "1") or to move onto a custom activity (TYPE "2"); initView reads the mode from bundle.
 * initView creates the adapter and loads page 1, initData requests the hardware types the filter
 * popup needs, and eventOnClick wires the filter bar and row taps, so eventOnClick must run after
 * initView has created terminalAdapter. The filter popup keeps its inputs in the dates map, and
 * only its OK copies them into the fields that loadTerminalPage sends. The confirm button either
 * checks the selection for transfer and opens the recipient screen with request code 3, whose
 * return clears the selection and reloads, or runs a two-step activity change: fetch the allowed
 * activities, let the user pick one, then submit it.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.DeviceListAdapter;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.presenter.active.ActiveInfoPresenter;
import com.albeza.albeza_v2.presenter.active.BeforeActiveView;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.CancelPresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.i.hardware.SingleStringPresenter;
import com.albeza.albeza_v2.i.hardware.StringResultPresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActiveView;
import com.albeza.albeza_v2.presenter.terminal.DeviceListView;
import com.albeza.albeza_v2.presenter.terminal.ScanCheckView;
import com.albeza.albeza_v2.presenter.terminal.TerminalCheckPresenter;
import com.albeza.albeza_v2.presenter.terminal.TerminalListPresenter;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements several presenter view interfaces, so each overridden callback below is where one
 * kind of request result is handled.
 */
@Route(path = "/dev/DevMachineListAct")
@RequiresPresenter(presenter = {HardwareTypePresenter.class, HardwareTypePresenter2.class, TerminalCheckPresenter.class, TerminalChangeActivePresenter.class, TerminalListPresenter.class, ActiveInfoPresenter.class, ActiveChangePresenter.class, ReplaceBpInfoPresenter.class, StringResultPresenter.class})
public class DevMachineListAct extends BaseMvpActivity implements HardwareTypeView, ScanCheckView, HardwareTypeView2, TerminalChangeActiveView, BeforeActiveView, ActiveChangeView, DeviceListView, EasyPermissions.PermissionCallbacks {

    /**
     * 相机权限
     */
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    /**
     * 相机权限请求码
     */
    private static final int RC_CAMERA_PERM = 10;
    /**
     * 扫码页面请求码
     */
    private static final int RC_CAMERA = 100;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    // Shows the total count from the page-1 reply; it is hidden while the filter drop-down is open
    // and shown again when it collapses or OK is pressed.
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    // Footer appended to the list when a load-more page comes back empty; it is removed before
    // each add, so only one copy is ever attached.
    private View emptyView;

    private j.a.a.a.f_2 emptyViewHelper;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    // Select-all box; after each row tap its state is recomputed by comparing the number of loaded
    // rows with the number of selected SNs.
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;

    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    // Shows the selected count as "N台"; it and tvHasTitle are hidden whenever the selection is
    // empty.
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    // Its label follows the mode (transfer or custom activity), and taps are routed to
    // onViewClicked.
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;

    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;

    @InjectPresenter
    HardwareTypePresenter2 terminalChangePresenter;

    @InjectPresenter
    ReplaceBpInfoPresenter transferPresenter;

    @InjectPresenter
    StringResultPresenter changeListPresenter;

    @InjectPresenter
    SingleStringPresenter changeModePresenter;

    // Receives the list queries built in loadTerminalPage with pageIndex and pageSize.
    @InjectPresenter
    TerminalListPresenter terminalListPresenter;

    @InjectPresenter
    ActiveInfoPresenter recipientPresenter;

    @InjectPresenter
    TerminalCheckPresenter countPresenter;

    @InjectPresenter
    TerminalChangeActivePresenter changeActivePresenter;

    @InjectPresenter
    ActiveChangePresenter activeChangePresenter;

    @InjectPresenter
    CancelPresenter cancelPresenter;

    /**
     * 设备列表适配器
     */
    private DeviceListAdapter terminalAdapter;
    private List<String> trendValues = new ArrayList<>();
    List<String> xLabels = new ArrayList<>();

    // 1-based page sent with each list request; it is reset to 1 on pull-to-refresh, on filter
    // confirm and on return from the recipient screen.
    private int pageIndex = 1;
    private int pageSize = 10;//每页最大数
    /**
     * 无更多数据时所在的页码，-1 表示可继续翻页
     */
    private int lastLoadedPage = -1;
    // Total taken only from a page-1 reply; the header label and the filter popup both display it.
    private int totalCount = 0;


    List<AutoSelectItem> hardwareFilterItems = new ArrayList<>();
    List<AutoSelectItem> sortFilterItems = new ArrayList<>();
    List<AutoSelectItem> ownerFilterItems = new ArrayList<>();
    // Overwritten from the TYPE extra in initView; only "2" counts as custom activity and only "1"
    // as transfer, so any other value matches neither mode check.
    private String changeType = "1";//1:划拨 2:自定义活动
    // Rebuilt from scratch on every page request, so entries put here between requests do not
    // reach the next query.
    Map<String, Object> queryParams = new HashMap<>();
    private String lastSearchText = "";
    private String lastSelectedText = "";

    private String endSnFilter = "";
    private String startSnFilter = "";
    private String jjmcTypeValue = "";
    private String activesNameValue = "";
    private String hardwareNoFilter = "";
    private int codeType = 0;
    // Shared request map for the transfer check and both steps of the activity change; each sender
    // clears it first so keys from the previous request do not carry over.
    private Map<String, Object> changeParams = new HashMap<>();
    // SNs being submitted; it is assigned the selectedSnList object itself, not a copy, so
    // clearing the selection also empties it.
    private List<String> snList = new ArrayList<>();
    private String changeMode = "1";
    // jjmcType, activityNo, startSn, endSn, startDeliverSn and endDeliverSn are the applied filter
    // values: they are copied from dates only when the popup's OK fires, and loadTerminalPage
    // reads them.
    private String jjmcType = "";
    private String activityNo = "";
    private String activityName = "";
    private String deliverSn = "";
    private String deliverNum = "";
    private String startDeliverSn = "";
    private String endDeliverSn = "";
    private String endSn = "";
    private String startSn = "";
    // 0 means no scan box was chosen, and in that case a returned scan result is not put into
    // either SN box.
    private int scanType = 0;//1:开始SN 2:结束SN
    // Row taps and select-all write here; after each change the list is handed to the adapter and
    // its size drives the count label.
    private List<String> selectedSnList = new ArrayList<>();//勾选的集合
    private List<TerminalListByChangeDataRsBean.DataBean> terminalDataList;
    // Popup working state under keys such as jjmcType, startSn, endSn, activesNameType,
    // activesName, startDeliverSn, endDeliverSn and checkHardwareGroup; it outlives the popup, so
    // reopening shows the last values.
    private Map<Object, String> dates = new HashMap<>();
    private final int length = 10;
    private final int maxNum = 20;

    private String hardwareNo = "";
    // Grouped selection: a group key mapped to the hardware numbers chosen inside that group.
    // While the popup is open it is shared by reference with the group adapter and
    // GroupItemClickListener, and on OK it is replaced by a map parsed back from JSON.
    Map<String, List<String>> checkedGroups = new HashMap<>();
    // Flat hardware list, filled only when the server reports the types as not grouped; in grouped
    // mode it stays null.
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeList;
    /**
     * 分组硬件类型
     */
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO currGroup;
    // Null until a hardware-type request succeeds; showFilterPopup will not build the popup while
    // it is null.
    private HardwareTypeListGroupRsBean.DataDTO hardwareOfGroup;
    // Inputs of the most recently built popup; onActivityResult writes scan results into them.
    private EditText etBeginSn;
    private EditText etEndSn;
    // Items for the activity picker, reused between showings.
    private List<SelectItem> selectItems = new ArrayList<>();

    /**
     * 有相机权限时跳转扫码，否则申请权限
     */
    private void requestCameraPermission() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            // The grant arrives in onPermissionsGranted with RC_CAMERA_PERM, which opens the same
            // scanner, so the scan still goes ahead after the prompt.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    RC_CAMERA_PERM, cameraPermissions);
        } else {
            Bundle bundle = new Bundle();
            // The scanner's result comes back to onActivityResult under RC_CAMERA; the scanType
            // set before this call decides which SN box it fills.
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, RC_CAMERA);
        }
    }

    /**
     * 显示活动选择弹框
     */
    private void showActiveSelector(TextView titleTv, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeList) {
        // Cleared first so a second showing does not append to the previous items.
        selectItems.clear();
        if (activeList == null || activeList.isEmpty() || activeList.size() == 0) {
            showError("此设备种类无对应设备活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean bean : activeList) {
            // The activity name is the label, and the activity number is the value returned on
            // pick.
            SelectItem selectItem = new SelectItem(bean.getActivityName(), bean.getActivityNo());
            selectItems.add(selectItem);
        }
        SelectDialog.createBuilder(mContext).setTitle("自定义活动").setDatas(selectItems).build()
                .show(titleTv, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        // activityNo is also the list filter's activity field, so this pick is
                        // also sent with the next loadTerminalPage query.
                        activityName = name;
                        activityNo = value;
                        submitActiveChange();
                    }
                });

    }

    // Second step of the activity change: sends the snList set in submitSelectedDevices with the
    // picked activity number, with the SN range sent blank so snList alone names the devices.
    private void submitActiveChange() {
        if (TextUtils.isEmpty(this.activityNo)) {
            showError("请选择对应设备活动");
            return;
        }
        String newActivityNo = this.activityNo;
        changeParams.clear();
        changeParams.put("snList", snList);
        changeParams.put("mode", changeMode);
        changeParams.put("startSn", "");
        changeParams.put("endSn", "");
        changeParams.put("newActivityNo", newActivityNo);

        changeActivePresenter.reqTerminalChangeActive(changeParams);
    }


    /**
     * 自定义活动：提交已勾选的设备
     */
    private void onConfirmSelected() {
        submitSelectedDevices();
    }

    /**
     * 显示筛选弹窗，确定后按筛选条件刷新列表
     */
    private void showFilterPopup() {
        // If hardware types are not loaded yet, this tap only starts the request and the popup
        // does not open; the user taps again once onHardwareTypeLoaded has stored them. A failed
        // load leaves this null, so the next tap retries.
        if (hardwareOfGroup == null) {
            // 硬件类型未加载，先请求
            requestHardwareTypes();
            return;
        }
        // 准备过滤选项数据
        prepareFilterData();

        // 显示设备筛选弹窗
        showDeviceFilterPopup(
                mContext,
                dropDownView,
                dates,
                hardwareOfGroup,
                checkedGroups,
                hardwareFilterItems,
                new FilterPopups.FilterCallback() {
                    @Override
                    public void onFilterConfirmed(Map<Object, String> filterData) {
                        // 当用户点击确定后回调到这里
                        dates = filterData;
                        // filterData is the same dates map the popup edited, so the assignment
                        // above keeps the reference. Copying into these fields is what applies the
                        // filter, because loadTerminalPage reads the fields and not dates.
                        DevMachineListAct.this.jjmcType = dates.get("jjmcType");
                        DevMachineListAct.this.startSn = dates.get("startSn");
                        DevMachineListAct.this.endSn = dates.get("endSn");
                        DevMachineListAct.this.activityNo = dates.get("activesNameType");

                        DevMachineListAct.this.startDeliverSn = dates.get("startDeliverSn");
                        DevMachineListAct.this.endDeliverSn = dates.get("endDeliverSn");

                        // Present only after a grouped OK. Parsing produces a new map that
                        // replaces the one the adapter and group listener held, and the next popup
                        // is built with the new one.
                        if (!TextUtils.isEmpty(dates.get("checkHardwareGroup"))) {
                            checkedGroups = JsonUtils.fromJsonMap(dates.get("checkHardwareGroup"));
                        }

                        // Page 1 makes onTerminalListLoaded replace the adapter data instead of
                        // appending the filtered rows to the old ones.
                        pageIndex = 1;
                        refreshLayout.e0();
                    }
                }
        );
    }

    /**
     * 使用已有数据显示筛选弹窗
     */
    public void showDeviceFilterPopup(Context context, DropDownView dropDownView, Map<Object, String> dates,
                                      HardwareTypeListGroupRsBean.DataDTO group, Map<String, List<String>> checkedGroups,
                                      List<AutoSelectItem> jjmcTypeList, FilterPopups.FilterCallback callback) {
        // Builds a new popup view on every call, fills it from dates, wires the scan, hardware,
        // activity, cancel and OK controls, installs it in the drop-down, then opens or shuts the
        // drop-down. Edits go into the passed dates and checkedGroups maps, and nothing reaches
        // the list query until OK runs the callback.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.popup_dev_machine_list_filter, null, false);
        CustomButton ctbCancel = view.findViewById(R.id.ctb_cancel);
        CustomButton ctbOk = view.findViewById(R.id.ctb_ok);

        MyGridView gvJjmc = view.findViewById(R.id.gv_jjmc);
        // Kept in fields rather than locals because onActivityResult writes scan results into them
        // after the scanner returns.
        etBeginSn = view.findViewById(R.id.et_begin_sn);
        ImageView ivScanBegin = view.findViewById(R.id.iv_scan_begin);
        // scanType is set before the camera request so the later result lands in the start box;
        // the end-box icon below uses 2 in the same way.
        ivScanBegin.setOnClickListener(v -> {
            scanType = 1;
            requestCameraPermission();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        etEndSn = view.findViewById(R.id.et_end_sn);
        ImageView ivScanEnd = view.findViewById(R.id.iv_scan_end);
        ivScanEnd.setOnClickListener(v -> {
            scanType = 2;
            requestCameraPermission();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        RelativeLayout rlDevActiveContainer = view.findViewById(R.id.rl_dev_active_container);
        TextView tvDevActivesValue = view.findViewById(R.id.tv_dev_actives_value);

        // 各个选项的显示VALUE
        String activesNameType = dates.get("activesNameType");
        String activesName = dates.get("activesName");
        String startSnValue = dates.get("startSn");
        String endSnValue = dates.get("endSn");
        // 赋原始值(起始SN，结束SN)
        etBeginSn.setText(startSnValue);
        etEndSn.setText(endSnValue);
        // Headers show the last loaded total here; the next page-1 load updates it.
        if (isCustomActiveMode()) {//自定义活动
            btnConfirmTonext.setText("自定义活动");
            tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
        } else {
            btnConfirmTonext.setText("划拨");
            tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
        }

        //---------------划拨sn-------
        LinearLayout llDeliverSendContainer = view.findViewById(R.id.ll_deliver_send_container);
        EditText etBeginDeliverNum = view.findViewById(R.id.et_begin_deliver_num);
        EditText etEndDeliverNum = view.findViewById(R.id.et_end_deliver_num);
        // The deliver SN range only applies to transfer. In custom-activity mode its inputs are
        // hidden and the saved range in dates is wiped.
        if (!isCustomActiveMode()) {
            llDeliverSendContainer.setVisibility(View.VISIBLE);
            String startDeliverSn = dates.get("startDeliverSn");
            String endDeliverSn = dates.get("endDeliverSn");
            etBeginDeliverNum.setText(startDeliverSn);
            etEndDeliverNum.setText(endDeliverSn);
        } else {
            llDeliverSendContainer.setVisibility(View.GONE);
            dates.put("startDeliverSn", "");
            dates.put("endDeliverSn", "");
            etBeginDeliverNum.setText("");
            etEndDeliverNum.setText("");
        }

        //---------------划拨sn-------end----------

        // 初始化适配器
        HardwareGroupAdapter2 hardwareGroupAdapter = new HardwareGroupAdapter2(mContext);
        // Both adapters are built, but only the one that matches isGroup is attached to the grid.
        AutoSelectAdapter4 gridDropAutoAdapter = new AutoSelectAdapter4(context, jjmcTypeList);

        // 判断是否分组
        String isGroup = group.getIsGroup();
        // When the server sends isGroup "1", each cell is a group and a tap opens a dialog for
        // choosing hardware inside it; otherwise each cell is a single hardware type that toggles
        // in place.
        if ("1".equals(isGroup)) {
            //分组显示

            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = group.getListGroup();

            hardwareGroupAdapter.setGroups(listGroup);
            hardwareGroupAdapter.setCheckedGroups(checkedGroups);
            gvJjmc.setAdapter(hardwareGroupAdapter);
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // dates' jjmcType is recomputed from the checked groups each time the popup opens, so
            // it matches what the adapter shows.
            dates.put("jjmcType", HardwareSelectHelper.joinAll(checkedGroups));

            // The listener shares this checkedGroups map, and the group dialog's confirm writes
            // into it.
            gvJjmc.setOnItemClickListener(new GroupItemClickListener(this, hardwareGroupAdapter, listGroup, checkedGroups));

            tvDevActivesValue.setText(activesName);
            rlDevActiveContainer.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Activities are offered only for hardware already checked in groups; if no
                    // group is checked, the user is told to pick hardware first.
                    Map<String, List<String>> filterMap = hardwareGroupAdapter.getCheckedGroups();
                    if (filterMap != null && filterMap.size() > 0) {
                        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = group.getListGroup();
                        if (filterMap.size() > 0 && listGroup.size() > 0) {
                            List<SelectItem> subTypeArray = new ArrayList<>();

                            // 获取“选中”的活动配置
                            Map<String, SelectItem> activityConfigMap = HardwareSelectHelper.buildActivityItems(filterMap, group);
                            activityConfigMap.values().forEach(answer -> {
                                System.out.println(answer.getName());
                                subTypeArray.add(answer);
                            });

                            Logger.d("subTypeArray:" + subTypeArray);
                            SelectDialog.createBuilder(mContext).setDatas(subTypeArray).build()
                                    .show(tvDevActivesValue, new SelectDialog.SelectCallback() {
                                        @Override
                                        public void onSelected(SelectItem item) {
                                            String value = item.getName();
                                            String valueNo = item.getValue();
                                            // The pick is stored only in dates; it reaches
                                            // activityNo only when OK fires the callback.
                                            dates.put("activesNameType", valueNo);
                                            dates.put("activesName", value);
                                            tvDevActivesValue.setText(value);
                                        }
                                    });
                        }
                    } else {
                        ToastUtils.showToast("请先选择设备名称");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            //不是分组显示***********

            //判断是否已有保存的值
            String jjmcTypes = dates.get("jjmcType");
            // prepareFilterData builds new item objects on every call, so the check marks are
            // rebuilt here from the saved comma string. For example, a saved "A1,B2" checks the
            // items whose value is A1 or B2, and values that match no item are ignored.
            if (!TextUtils.isEmpty(jjmcTypes)) {
                List<String> jjmcList = Arrays.asList(jjmcTypes.split(","));

                for (int i = 0; i < jjmcList.size(); i++) {
                    String valueJjmc = jjmcList.get(i).toString();
                    for (AutoSelectItem item : jjmcTypeList) {
                        if (valueJjmc.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }

            gvJjmc.setAdapter(gridDropAutoAdapter);
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Recomputed from the adapter so dates keeps only the values that matched an item.
            dates.put("jjmcType", gridDropAutoAdapter.getCheckedValues());

            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    gridDropAutoAdapter.toggleChecked(postion);//点击的item
                    SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
                }
            });

            tvDevActivesValue.setText(activesName);
            rlDevActiveContainer.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    String hardwareTypeStr = gridDropAutoAdapter.getCheckedValues();
                    if (TextUtils.isEmpty(hardwareTypeStr)) {
                        ToastUtils.showToast("请先选择设备名称");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    List<String> lists = Arrays.asList(hardwareTypeStr.split(","));
                    Logger.d("lists:" + lists);
                    // Rejects the tap when more types are checked than are known, or when no types
                    // are known.
                    if (lists.size() > hardwareTypeList.size() || hardwareTypeList.size() == 0) {
                        ToastUtils.showToast("暂无活动名称，请重新选择设备");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    List<SelectItem> subTypeArray = new ArrayList<>();

                    Map<String, SelectItem> activityNoMap = new HashMap<>();

                    // Collects the activity configs of every checked hardware type, keyed by
                    // activity name. If two checked types both offer an activity with the same
                    // name, only the last one seen is kept, so each name appears once in the
                    // picker.
                    for (HardwareTypeListGroupRsBean.DataDTO.DataBean bean : hardwareTypeList) {
                        String hardwareNo = bean.getHardwareNo();
                        for (int i = 0; i < lists.size(); i++) {
                            if (hardwareNo.equals(lists.get(i))) {
                                List<HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO> activeConfigList = bean.getActiveConfigList();
                                if (activeConfigList != null && activeConfigList.size() > 0) {
                                    for (HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO configListDTO : activeConfigList) {
                                        SelectItem selectItem = new SelectItem(configListDTO.getActivityName(),
                                                configListDTO.getActivityNo());
                                        activityNoMap.put(configListDTO.getActivityName(), selectItem);
                                    }
                                }
                            }
                        }
                    }
                    activityNoMap.values().forEach(answer -> {
                        System.out.println(answer.getName());
                        subTypeArray.add(answer);
                    });

                    SelectDialog.createBuilder(mContext).setDatas(subTypeArray).build()
                            .show(tvDevActivesValue, new SelectDialog.SelectCallback() {
                                @Override
                                public void onSelected(SelectItem item) {
                                    String value = item.getName();
                                    String valueNo = item.getValue();
                                    dates.put("activesNameType", valueNo);
                                    dates.put("activesName", value);
                                    tvDevActivesValue.setText(value);
                                }
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
        AutoSelectAdapter4 finalGridDropAutoAdapter = gridDropAutoAdapter;

        String finalIsGroup = isGroup;
        // Cancel only clears the popup inputs, dates and the checked state. It neither closes the
        // drop-down nor reloads, and the applied query fields keep their values until OK.
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                etBeginSn.setText("");
                etEndSn.setText("");
                tvDevActivesValue.setText("");
                dates.put("jjmcType", "");
                dates.put("startSn", "");
                dates.put("endSn", "");
                dates.put("activesNameType", "");
                dates.put("activesName", "");
                dates.put("activesNameType_position", "0");

                etBeginDeliverNum.setText("");
                etEndDeliverNum.setText("");
                dates.put("startDeliverSn", "");
                dates.put("endDeliverSn", "");

                if ("1".equals(finalIsGroup)) {
                    if (hardwareGroupAdapter != null) {
                        // Clearing checkedGroups in place also empties the map that the group
                        // listener holds.
                        if (checkedGroups != null && checkedGroups.size() > 0) {
                            checkedGroups.clear();
                        }
                        hardwareGroupAdapter.clearSelection();
                    }
                } else {
                    if (finalGridDropAutoAdapter != null) {
                        finalGridDropAutoAdapter.clearChecked();
                    }
                }
                dates.put("jjmcType", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 更新筛选值

                // SN查询
                String iptBeginSnValue = etBeginSn.getText().toString();
                String iptEndSnValue = etEndSn.getText().toString();

                // Typed SNs are read from the boxes only here, so text typed without pressing OK
                // never reaches dates.
                dates.put("startSn", iptBeginSnValue);
                dates.put("endSn", iptEndSnValue);

                String iptBeginDeliverSnValue = etBeginDeliverNum.getText().toString();
                String iptEndDeliverSnValue = etEndDeliverNum.getText().toString();
                dates.put("startDeliverSn", iptBeginDeliverSnValue);
                dates.put("endDeliverSn", iptEndDeliverSnValue);

                String hardwareTypes = "";
                // The grouped selection is also saved as JSON under checkHardwareGroup, so the
                // callback can rebuild checkedGroups from dates.
                if ("1".equals(finalIsGroup)) {
                    if (hardwareGroupAdapter != null) {
                        hardwareTypes = HardwareSelectHelper.joinAll(checkedGroups);
                        dates.put("checkHardwareGroup", JsonUtils.toJsonString(checkedGroups));
                    }
                } else {
                    if (finalGridDropAutoAdapter != null) {
                        hardwareTypes = finalGridDropAutoAdapter.getCheckedValues();
                    }
                }
                dates.put("jjmcType", hardwareTypes);

                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(dates));
                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(dates);
                }
                // Shown here as well as in the collapse listener below.
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dropDownView.setExpandedView(view);
        // The total label is hidden while the drop-down is open.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                tvDevTeamTotalnum.setVisibility(View.GONE);
            }

            @Override
            public void onCollapseDropDown() {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        });

        // The same call both opens and closes the drop-down, so tapping the filter bar while it is
        // open shuts it; values already in dates are kept.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    // First step of the activity change: sends the checked SNs, the applied SN range and a blank
    // newActivityNo. showBeforeTerminalChangeActive then offers the allowed activities, and
    // submitActiveChange sends the one picked.
    private void submitSelectedDevices() {
        changeMode = "1";
        List<String> tempSnList = this.selectedSnList;
        if (tempSnList == null || tempSnList.isEmpty() || tempSnList.size() == 0) {
            showError("请勾选需要更改的设备");
            return;
        }

        // snList now points at the selection list itself, which submitActiveChange sends later.
        this.snList = tempSnList;
        Logger.d("=========tempSnList::" + new Gson().toJson(this.snList));
        changeParams.clear();
        changeParams.put("snList", snList);
        changeParams.put("mode", changeMode);
        changeParams.put("startSn", startSn);
        changeParams.put("endSn", endSn);
        changeParams.put("newActivityNo", "");

        activeChangePresenter.reqBeforeTerminalChangeActive(changeParams);
    }

    // num is the SN count as text; for example, 3 selected SNs send "3" together with the list.
    private void submitTransferCount() {
        changeParams.clear();
        String num = "" + snList.size();
        changeParams.put("snList", snList);
        changeParams.put("mode", changeMode);
        changeParams.put("num", num);

        countPresenter.reqCheckTerCanTransfer(changeParams);
    }

    // Empties the selection in place, so snList, which may point at the same list, empties too;
    // the adapter, select-all box and count label are then updated to match.
    private void clearSelection() {
        selectedSnList.clear();
        if (terminalAdapter != null) {
            terminalAdapter.setCheckedSns(selectedSnList);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText(0 + "台");
        updateSelectedCountView();
    }

    /**
     * 从-硬件信息，活动配置，-提取过滤条件
     */
    private void prepareFilterData() {
        // Uses the hardware model as label and the hardware number as value; this list becomes the
        // items of the non-grouped grid.
        hardwareFilterItems.clear();
        if (hardwareTypeList != null && hardwareTypeList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean data : hardwareTypeList) {
                AutoSelectItem item = new AutoSelectItem(data.getHardwareModel(), data.getHardwareNo());
                hardwareFilterItems.add(item);
            }
        }

        // The sort options are rebuilt on every call, and the empty value stands for all.
        sortFilterItems.clear();
        sortFilterItems.add(new AutoSelectItem("全部", ""));
        sortFilterItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        sortFilterItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        sortFilterItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        sortFilterItems.add(new AutoSelectItem("累计交易量由高到底", "4"));

        ownerFilterItems.add(new AutoSelectItem("直属", "1"));
    }

    /**
     * 重置筛选条件为初始状态
     */
    private void resetFilterValues() {
        // Empty strings are stored rather than removing the keys, so reading these keys from dates
        // gives "" and not null.
        dates.put("jjmcType", "");         // 设备分类
        dates.put("startSn", "");          // SN段开始
        dates.put("endSn", "");            // SN段结束
        dates.put("activesNameType", ""); // 活动编号
        dates.put("activesName", "");             // 活动名称
        dates.put("activesNameType_position", "");             // 活动选中位置

        queryParams.put("startDeliverSn", ""); // 划拨开始SN
        queryParams.put("endDeliverSn", "");   // 划拨结束SN
    }

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        // 上拉加载和下拉刷新的监听事件
        refreshLayout.w0(new com.scwang.smartrefresh.layout.c.f_2() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // 刷新被触发 下拉，重置为第一页
                pageIndex = 1;
                loadTerminalPage();
                refreshLayout.Z(1000);
            }

            @Override
            public void a(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // 加载更多（上拉）
                if (lastLoadedPage == -1) {
                    // After an empty page, lastLoadedPage holds that page number, so pulling up
                    // asks for the same page again instead of moving past it. For example, if page
                    // 4 came back empty, the next pull asks for 4 again; otherwise the page number
                    // goes up by one.
                    pageIndex++;//追加新数据
                } else {
                    pageIndex = lastLoadedPage;
                }
                loadTerminalPage();
                DevMachineListAct.this.refreshLayout.n(1000);
            }

        });
        // Loads page 1 straight away, before any filter has been applied.
        pageIndex = 1;
        loadTerminalPage();
    }

    private void loadTerminalPage() {
        // Cleared first so a deliver range is never sent in custom-activity mode.
        queryParams.clear();

        queryParams.put("type", changeType);//1:划拨 2:自定义活动

        queryParams.put("hardwareNo", jjmcType);//设备种类
        queryParams.put("activityNo", activityNo);//自定义活动id
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);

        // The deliver SN range is sent only in transfer mode.
        if (isTransferMode()) {//设备划拨--
            queryParams.put("startDeliverSn", startDeliverSn);
            queryParams.put("endDeliverSn", endDeliverSn);
        }
        // onTerminalListLoaded reads pageIndex when the reply arrives to decide between replacing
        // and appending rows.
        terminalListPresenter.reqTerminalList(pageIndex, pageSize, queryParams);
    }

    // True only for "2"; a null or empty changeType gives false. isTransferMode below works the
    // same way for "1".
    private boolean isCustomActiveMode() {
        if (TextUtils.isEmpty(changeType) || !changeType.equals("2")) {
            return false; // type 不存在或不等于 "2"
        }
        return true;
    }

    private boolean isTransferMode() {
        if (TextUtils.isEmpty(changeType) || !changeType.equals("1")) {
            return false; // type 不存在或不等于 "1"
        }
        return true;
    }

    /**
     * 请求硬件类型列表
     */
    private void requestHardwareTypes() {
        // Sent with no parameters.
        HashMap<String, Object> paramsMap = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeListGroup(paramsMap);
    }

    /**
     * 硬件类型列表加载完成回调
     */
    @Override
    public void onHardwareTypeLoaded(HardwareTypeListGroupRsBean response) {
        // A null or failed response leaves hardwareOfGroup unset, so the next tap on the filter
        // bar requests the types again.
        if (response == null) return;

        if (!response.isSuccess()) {
            return;
        }
        hardwareOfGroup = response.getData();
        String isGroup = hardwareOfGroup.getIsGroup();
        // In grouped mode the flat list is not stored, and the popup reads groups from
        // hardwareOfGroup instead.
        if (!"1".equals(isGroup)) {//不分组显示***********
            hardwareTypeList = hardwareOfGroup.getList();
        }

    }

    /**
     * 全选/取消全选。
     * 当选择“自定义活动”模式时，仅选择 changeActivity=="1" 且不处于退出确认状态的设备；
     * 选中时将设备 sn 加入 selectedSnList，取消全选时清空列表。
     */
    private void toggleSelectAll() {
        // 如果“全选”复选框从未选中变为选中
        if (cbAllDevactivesCheck.isChecked()) {
            if (terminalAdapter != null) {
                // 清空已选列表
                selectedSnList.clear();
                // 将全部数据设置为当前列表
                terminalDataList = terminalAdapter.getDataList();
                if (isCustomActiveMode()) {//自定义活动
                    if (!terminalDataList.isEmpty() && terminalDataList.size() > 0) {
                        for (TerminalListByChangeDataRsBean.DataBean bean : terminalDataList) {
                            // 过滤：自定义活动下只允许选择 changeActivity=="1" 且不处于退出确认状态的设备
                            if ("1".equals(bean.getChangeActivity()) && !bean.isExitConfirmStatus()) {
                                selectedSnList.add(bean.getSn());
                            }
                        }
                    }
                } else {
                    // 普通模式下，直接全部选中
                    for (TerminalListByChangeDataRsBean.DataBean bean : terminalDataList) {
                        selectedSnList.add(bean.getSn());
                    }
                }
            }
            // 如果“全选”复选框从选中变为未选中
        } else {
            // 清空已选列表
            selectedSnList.clear();
        }
        // A CheckBox has already toggled when its click is handled, so the branch above saw its
        // new state. The adapter gets the same list object, and the label shows its size; for
        // example, 7 eligible rows out of 10 give "7台".
        terminalAdapter.setCheckedSns(selectedSnList);
        tvHasValue.setText(selectedSnList.size() + "台");
        updateSelectedCountView();
    }

    /**
     * 根据 selectedSnList 中的元素数量显示/隐藏设备计数视图。
     * 如果有设备被选中，显示计数相关视图；否则隐藏计数相关视图。
     */
    private void updateSelectedCountView() {
        if (selectedSnList == null || selectedSnList.isEmpty()) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 单项checkbox，或列表单选
     */
    private void updateSelection(TerminalListByChangeDataRsBean.DataBean checkedData, int checkPosition, boolean isChecked) {
        String checkedSn = checkedData.getSn();//当前选中
        // Checking adds the SN and unchecking removes it; when the list is already empty, an
        // uncheck just clears it. For example, with [A, B] selected, unchecking B leaves [A] and
        // the label "1台".
        int selectCount = selectedSnList.size();
        if (selectCount == 0) {//还未勾选
            if (isChecked) {
                selectedSnList.add(checkedData.getSn());
            } else {
                selectedSnList.clear();
            }
        } else if (selectCount > 0) {
            if (isChecked) {
                selectedSnList.add(checkedSn);
            } else {
                selectedSnList.remove(checkedSn);
            }
        }
        tvHasValue.setText(selectedSnList.size() + "台");
        terminalAdapter.setCheckedSns(selectedSnList);

        updateSelectedCountView();
    }

    //-------------以下是权限回调--------------------

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the camera request is handled; the dialog text is built with the app name taken
        // from a string resource.
        if (requestCode == RC_CAMERA_PERM) {//相机权限
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint),
                            getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Same launch as the granted branch of requestCameraPermission, so the scan goes ahead
        // after permission is granted.
        if (requestCode == RC_CAMERA_PERM) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, RC_CAMERA);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_machine_list;
    }

    @Override
    protected String setTitle() {
        return "设备划拨";
    }

    @Override
    protected void eventOnClick() {

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showFilterPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Uses terminalAdapter, which initView creates, so this must run after initView.
        terminalAdapter.setItemClickListener(new DeviceListAdapter.OnDeviceItemClickListener() {
            @Override
            public void onItemClick(View v, int position, TerminalListByChangeDataRsBean.DataBean item) {
                if (item == null) {
                    return;
                }
                // 处于退出确认状态的设备不可选
                if (item.isExitConfirmStatus()) {
                    return;
                }

                // The tap lands on the row, not on its checkbox, so the checkbox is flipped by
                // hand and the selection follows its new state.
                CheckBox cb = v.findViewById(R.id.cb_item_devactives_check);
                if (cb.isChecked()) {
                    cb.setChecked(false);
                    updateSelection(item, position, false);
                } else {
                    cb.setChecked(true);
                    updateSelection(item, position, true);
                }

                if (terminalAdapter != null) {
                    // Select-all is ticked only when every loaded row is selected, compared by
                    // count; for example, 10 loaded rows with 10 SNs selected ticks it, and 9 does
                    // not.
                    if (terminalAdapter.getDataList() == null || terminalAdapter.getDataList().isEmpty() || terminalAdapter.getDataList().size() != selectedSnList.size()) {
                        cbAllDevactivesCheck.setChecked(false);
                    } else {
                        cbAllDevactivesCheck.setChecked(true);
                    }
                }
            }
        });
    }

    // Starts the hardware-type request so the filter popup can open later, then starts the filters
    // empty.
    @Override
    protected void initData() {
        // 请求硬件类型列表
        requestHardwareTypes();

        // 重置筛选选项
        resetFilterValues();
    }

    @Override
    protected void initView() {
        // emptyView is the footer used when load-more finds no further rows.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");

        // TYPE sets the mode for the whole screen, and the adapter is given the same value below.
        changeType = bundle.getString("TYPE");
        if ("1".equals(changeType)) {
            tvTitle.setText("设备划拨");
        } else if ("2".equals(changeType)) {
            tvTitle.setText("自定义活动");
        }
        // The header shows 0 until the first page reports a total.
        if (isCustomActiveMode()) {//自定义活动
            btnConfirmTonext.setText("自定义活动");
            tvDevTeamTotalnum.setText("数量: " + 0 + "台");
        } else {
            btnConfirmTonext.setText("划拨");
            tvDevTeamTotalnum.setText("可划拨: " + 0 + "台");
        }

        for (int i = 0; i < maxNum; i++) {
            trendValues.add(String.valueOf(i));
        }

        terminalAdapter = new DeviceListAdapter(this);
        // 绑定Adapter到ListView
        terminalAdapter.setType(changeType);//1划拨 2自定义活动
        rvList.setAdapter(terminalAdapter);
        // Starts loading page 1, so changeType must be set before this call.
        initRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RC_CAMERA returns the scanned text under codedContent, and scanType chooses which box of
        // the current popup receives it.
        if (RC_CAMERA == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                String resultStr = data.getStringExtra("codedContent");

                if (scanType != 0) {
                    switch (scanType) {
                        case 1://开始sn
                            etBeginSn.setText(resultStr);
                            break;
                        case 2://结束sn
                            etEndSn.setText(resultStr);
                            break;
                    }
                }

                if ("1".equals(changeMode)) {
                } else if ("2".equals(changeMode)) {
                }
            }

        } else if (requestCode == 3) {
            // Request code 3 is the recipient screen opened after the transfer check; for any
            // result code, the selection is cleared and the list reloads from page 1.
            clearSelection();
            pageIndex = 1;
            refreshLayout.e0();
        }
    }

    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_tonext:

                if (isCustomActiveMode()) {//自定义活动
                    onConfirmSelected();
                } else {//划拨
                    // snList becomes the selection list itself. The ArrayList cast in
                    // onCheckTransferSuccess depends on this, because selectedSnList is created as
                    // an ArrayList.
                    snList = selectedSnList;
                    if (snList == null || snList.isEmpty()) {
                        showError("请选择划拨的设备");
                        return;
                    }
                    submitTransferCount();
                }
                break;
            case R.id.cb_all_devactives_check://切换选择设备列表数据
                toggleSelectAll();
                break;
        }
    }

    @Override
    public void onComHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> response) {

    }

    @Override
    public void showBeforeTerminalChangeActive(BeforeTerminalChangeActiveRsBean.DataBean response) {
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(response));

        if (response != null) {
            // 显示自定义活动选择弹窗
            List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeList = response.getActiveConfigList();
            showActiveSelector(tvHasValue, activeList);
        } else {
            showError("数据异常");
        }
    }

    //=======================接口回调==========================


    @Override
    public void onCheckTransferSuccess(CheckTerCanTransferNewRsBean.DataBean bean, int i) {
        //调用验证之后
        Bundle bundle = new Bundle();
        // The check result and the SNs are passed to the recipient screen, and request code 3
        // brings control back to onActivityResult, which clears the selection and reloads.
        bundle.putSerializable("checkBean", bean);
        bundle.putStringArrayList("snList", (ArrayList<String>) snList);
        goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle, 3);
    }

    @Override
    public void onRequestFailed(String msg) {
        showError(msg);
    }

    @Override
    public void showTerminalChange(TerminalChangeInfo bean) {
        // After the activity change, the server's message is shown and the screen closes.
        showError(bean.getMessage());
        finish();
    }

    @Override
    public void onLoadFailed(String msg) {
        showError(msg);
    }

    /**
     * 设备列表加载回调
     */
    @Override
    public void onTerminalListLoaded(List<TerminalListByChangeDataRsBean.DataBean> list, int totalCount) {

        // A null list only updates the total on page 1; the adapter, the selection and the paging
        // state are left as they were.
        if (list == null) {
            if (pageIndex == 1) {
                this.totalCount = totalCount;
                if (isCustomActiveMode()) {//自定义活动
                    tvDevTeamTotalnum.setText("数量: " + this.totalCount + "台");
                } else {
                    tvDevTeamTotalnum.setText("可划拨: " + this.totalCount + "台");
                }
            }
            return;
        }
        // The total is taken from the page-1 reply only; for example, 35 gives "可划拨: 35台" in
        // transfer mode or "数量: 35台" in custom mode.
        if (pageIndex == 1) {
            this.totalCount = totalCount;
            if (isCustomActiveMode()) {//自定义活动
                tvDevTeamTotalnum.setText("数量: " + this.totalCount + "台");
            } else {
                tvDevTeamTotalnum.setText("可划拨: " + this.totalCount + "台");
            }
        }
        if (list == null || list.isEmpty()) {
            // 无更多数据

            if (pageIndex == 1) {
                // An empty first page replaces the rows with the empty list and clears the
                // selection, because the selected SNs are no longer on screen.
                terminalAdapter.setDataList(list);
                clearSelection();
                emptyViewHelper.showEmptyLayout();
            } else {
                // Removing before adding means repeated empty load-mores still attach only one
                // footer.
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            // Records the exhausted page so the next pull-up asks for it again instead of moving
            // on.
            lastLoadedPage = pageIndex;
        } else {

            rvList.removeFooterView(emptyView);
            emptyViewHelper.showSuccessLayout();
            // Rows arrived, so paging may advance again and any end-of-list footer is removed.
            lastLoadedPage = -1;
            if (pageIndex == 1) {
                // 第一页刷新
                terminalAdapter.setDataList(list);
                rvList.setAdapter(terminalAdapter);
            } else {
                // 加载更多
                terminalAdapter.addAll(list);
            }
        }
    }

    @Override
    public void onLegacyListLoaded(List<TerminalListRsBean.DataBean> byActivitylist, int totalCount) {

    }
}
