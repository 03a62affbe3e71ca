/*
 * Shows the devices of one hardware group for a chosen activity, lets the user page through them,
 * filter by SN range and check devices, and hands the checked SNs back to the calling screen as an
 * activity result. initView reads the group bean and mode from the launch bundle, builds one tab
 * per activity config, requests hardware models for the filter and triggers the first page through
 * initRefreshLayout. Each page request goes out from loadTerminalList with the current hardwareNo,
 * activityNo and SN range, and onTerminalListByChangeLoaded either replaces or appends adapter
 * rows depending on pageNo. The checked SNs live in selectedSnList, which the adapter, the
 * select-all box and the count label all read. Two scan flows come back through onActivityResult:
 * request 100 fills an SN box of the filter panel, and request 5 forwards the scan page's result
 * straight to the caller.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.adapter.TerminalActiveAdapter;
import com.albeza.albeza_v2.bean.ActiveConfigList;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.presenter.active.ActiveInfoPresenter;
import com.albeza.albeza_v2.presenter.active.BeforeActiveView;
import com.albeza.albeza_v2.presenter.terminal.ScanCheckView;
import com.albeza.albeza_v2.presenter.terminal.TerminalCheckPresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.CancelPresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.i.hardware.SingleStringPresenter;
import com.albeza.albeza_v2.i.hardware.StringResultPresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActiveView;
import com.albeza.albeza_v2.presenter.orders.TransferTerminalListByChangeView;
import com.albeza.albeza_v2.presenter.orders.TransferTerminalListPresenter;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import j.a.a.a.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述:设备列表页（按活动筛选）
 */
@Route(path = "/pb/PbDevMachineListByActiveAct")
@RequiresPresenter(presenter =
        {
                HardwareTypePresenter2.class,
                TerminalCheckPresenter.class,
                TerminalChangeActivePresenter.class,
                TransferTerminalListPresenter.class,
                ActiveInfoPresenter.class,
                ActiveChangePresenter.class,
                ReplaceBpInfoPresenter.class,
                StringResultPresenter.class,
        })
public class PbDevMachineListByActiveAct extends BaseMvpActivity
        implements
        ScanCheckView,
        HardwareTypeView2,
        TerminalChangeActiveView,
        BeforeActiveView,
        ActiveChangeView,
        TransferTerminalListByChangeView,
        EasyPermissions.PermissionCallbacks,
        OnTabSelectListener
{
    private static final int REQUEST_CODE_CAMERA_HINT = 0x82;
    // Request code for the camera permission asked by checkCameraAndOpenScan; onPermissionsGranted
    // runs that method again with it, so the hardware scan opens once access is given.
    private static final int REQUEST_CODE_CAMERA_SCAN = 0x83;
    public static final int REQUEST_CODE_CAMERA_EXTRA = 0x84;
    // Permission set for the filter panel's scan icons, requested under code 10, which the grant
    // and deny callbacks also test.
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    // Inflated once in initView and added as a list footer only when a page after the first comes
    // back empty; it is removed whenever a non-empty page arrives.
    private View noDataView;// 没数据时显示的尾View
    private f_2 emptyViewHelper;
    // Overwritten with the adapter's loaded rows each time select-all is turned on, so it holds
    // only rows fetched so far, not the full server total.
    private List<TerminalListByChangeDataRsBean.DataBean> terminalList;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;
    // Read from the launch bundle under keyBean; initView dereferences it for transferRateText,
    // groupNo, activeConfigs and hardwareNo, so the screen needs it present.
    SnListGroupByHardwareDataBean snGroupBean;
    // One entry per tab, in tab order, so the index passed to onTabSelect picks the activity whose
    // number and name drive the next query.
    private List<ActiveConfigList> activeConfigs;
    private CustomSnTransferListRsBean.Data.General generalBean;
    private EditText beginSnEdit;//扫码页面输入起|止SN
    private EditText endSnEdit;//扫码页面输入起|止SN
    @BindView(R.id.atb_dev_team)
    AutoTabLayout atbDevTeam;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @InjectPresenter
    ActiveInfoPresenter activePresenter;
    @InjectPresenter
    ActiveChangePresenter transferPresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;
    @InjectPresenter
    ReplaceBpInfoPresenter terminalChangePresenter;
    @InjectPresenter
    StringResultPresenter activeConfigPresenter;
    @InjectPresenter
    CancelPresenter snPresenter;
    @InjectPresenter
    SingleStringPresenter snGroupPresenter;
    @InjectPresenter
    TransferTerminalListPresenter terminalListPresenter;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @InjectPresenter
    TerminalChangeActivePresenter changeActivePresenter;
    @InjectPresenter
    TerminalCheckPresenter scanCheckPresenter;
    private TerminalActiveAdapter deviceAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_hb_scan_content)
    RelativeLayout rlHbScanContent;
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    // Filled with the strings 0 through 19 in initView.
    private List<String> pageIndexes = new ArrayList<>();

    // Tab captions built in initView from the activity names; with no configs it holds the single
    // placeholder 1 and the tab bar is hidden.
    List<String> tabTitles = new ArrayList<>();

    // Page to request next; pull-to-refresh, filter confirm and tab change set it to 1, and
    // load-more raises it.
    private int pageNo = 1;
    private int pageSize = 10;
    // Lets load-more retry a page that came back empty instead of skipping ahead: if page 3
    // returns nothing this becomes 3, the next load-more asks for page 3 again rather than 4, and
    // the first non-empty page puts it back to -1.
    private int lastRequestedPage = -1;// 上次返回空数据时的页码，-1 表示无
    // Taken from the total in the response to page 1 only; later pages leave the label unchanged.
    private int totalCount = 0;

    // Filled by buildFilterItems: an entry 全部 with an empty value, then one entry per hardware
    // model carrying its hardwareNo.
    List<AutoSelectItem> hardwareFilterItems = new ArrayList<>();
    // Sort choices for trade volume with values 1 to 4, plus 全部 mapped to an empty value.
    List<AutoSelectItem> statusFilterItems = new ArrayList<>();
    List<AutoSelectItem> directFilterItems = new ArrayList<>();
    //入参设置参数
    private String transferType = "1";

    // Cleared and refilled by loadTerminalList before each list request.
    Map<String, Object> queryParams = new HashMap<String, Object>();
    private String keyword = "";
    private String pendingSn = "";
    private String pendingQuery = "";

    private String pendingFilter = "";
    private String pendingTitle="";
    private String transferRateFlag = "";
    private String pendingModel = "";
    private int pendingCount = 0;

    // Shared body for the change-activity, active-change and transfer-check requests; each builder
    // clears it first so keys from an earlier call do not carry into the next.
    private Map<String, Object> requestParams = new HashMap<>();
    // Set to selectedSnList itself on confirm, not to a copy, so both names refer to the same list
    // from then on.
    private List<String> tempSnList = new ArrayList<>();
    // Sent as mode in each request body; checkTransferAndSubmit forces it to 1.
    private String transferMode = "1";
    // Hardware number of the group, taken from snGroupBean and sent with every list request.
    private String hardwareNo = "";
    // Activity of the current tab; starts as the first config's number and changes on tab
    // selection or when an entry is picked in the activity popup.
    private String activityNo = "";
    private String groupNo = "";
    private String activityName = "";
    private String pendingIntent = "";
    // SN range bounds copied from the filter panel on confirm and cleared by resetPaging; both go
    // into every list request.
    private String endSn = "";

    private String startSn = "";
    private String pendingBrand = "";
    private String pendingType = "";
    private String pendingStatus = "";

    private int scanTargetField = 0;//扫码时请求对应的输入框是起|止SN 0:默认  1:起始SN  2:截止SN
    private String pendingPosition = "0";
    // SNs the user has checked; the adapter receives this same list through setCheckedSnList, and
    // the count label shows its size.
    private List<String> selectedSnList = new ArrayList<>();
    // Values the filter panel shows again when reopened; initFilterParams seeds startSn and endSn
    // with empty strings so the first opening shows blank boxes.
    private Map<Object, String> filterParams = new HashMap<>();
    private final int maxCount = 10;
    private final int maxRetry = 20;
    private int pendingCounter = 0;
    private String transferRateText="";

    private String jumpType = "";
    // Read from the launch bundle key rounterType with an empty default; the value
    // orderdetail_sendout hides the scan strip and changes the title.
    private String routerType = "";

    // Reused by showActiveConfigPopup, which clears it before adding one item per activity config.
    private List<SelectItem> selectItems = new ArrayList<>();

    /**
     * 全选/取消全选设备
     */
    private void selectAllDevices() {
        // The CheckBox has already toggled when this runs, so isChecked gives the new state.
        // Turning it on rebuilds the selection from rows loaded so far: with 10 loaded rows in
        // custom mode of which 3 have changeActivity 1, the label ends at 3台, while transfer mode
        // would give 10台.
        if (cbAllDevactivesCheck.isChecked()) {
            //1、遍历所有选中的，存到 list中
            if (deviceAdapter != null) {
                selectedSnList.clear();
                terminalList = deviceAdapter.getDataList();//获取当前的数据快照（当前页已加载的部分）
                if (isCustomActiveMode()) {
                    if (!terminalList.isEmpty() && terminalList.size() > 0) {
                        for (TerminalListByChangeDataRsBean.DataBean item : terminalList) {
                            if ("1".equals(item.getChangeActivity())) {
                                selectedSnList.add(item.getSn());
                            }
                        }
                    }
                } else {
                    for (TerminalListByChangeDataRsBean.DataBean item : terminalList) {
                        selectedSnList.add(item.getSn());
                    }
                }//只勾选当前已加载的部分
            }
        } else {
            // Turning select-all off drops every selection, including rows that were checked one
            // by one.
            selectedSnList.clear();
        }
        // The adapter is handed the same list so its row checkboxes redraw from it.
        deviceAdapter.setCheckedSnList(selectedSnList);
        tvHasValue.setText(selectedSnList.size() + "台");
        updateSelectedCountVisibility();
    }

    /**
     * 更新选中数量显示状态
     */
    private void updateSelectedCountVisibility() {
        // The count and its caption are hidden together when nothing is selected and shown
        // together otherwise.
        if (selectedSnList != null && !selectedSnList.isEmpty()) {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        } else {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 设备选中状态切换
     */
    private void onDeviceChecked(TerminalListByChangeDataRsBean.DataBean item, int position, boolean isChecked) {
        // 修改选中状态，执行相关操作
        String sn = item.getSn();
        // An uncheck with an empty selection only clears an already empty list; otherwise checking
        // appends the SN and unchecking removes its first match by equals.
        int size = selectedSnList.size();
        if (size == 0) {
            if (isChecked) {
                selectedSnList.add(item.getSn());
            } else {
                selectedSnList.clear();
            }
        } else if (size > 0) {
            if (isChecked) {
                selectedSnList.add(sn);
            } else {
                selectedSnList.remove(sn);
            }
        }
        // Label text, adapter state and caption visibility are refreshed together so they all show
        // the same count.
        tvHasValue.setText(selectedSnList.size() + "台");
        deviceAdapter.setCheckedSnList(selectedSnList);
        updateSelectedCountVisibility();
    }


    /**
     * 向相机授权
     */
    private void checkCameraPermissionAndScan() {
        // Used by the scan icons in the filter panel. Without camera access it asks under code 10,
        // and onPermissionsGranted then opens the same capture page; with access it opens the
        // capture page under request code 100, whose result onActivityResult writes into the SN
        // box chosen by scanTargetField.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), 10, CAMERA_PERMISSIONS);
        } else {
            Bundle params = new Bundle();
            params.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", params, 100);
        }
    }

    /**
     * 提交选中的设备列表
     */
    private void submitSelectedResult() {
        // Result for the caller: the SN list, one SelectItem per SN found among loaded rows, and
        // the current tab's activityNo. The ArrayList cast holds because tempSnList was just set
        // to selectedSnList, and the zero transition values close the page without animation.
        Bundle mBundle = new Bundle();
        mBundle.putStringArrayList("snList", (ArrayList<String>) tempSnList);
        List<SelectItem> mlist = buildSelectItems(tempSnList);
        mBundle.putSerializable("deliverAndSns", (Serializable) mlist);
        mBundle.putString("activityNo", activityNo);
        Intent intent = new Intent();
        intent.putExtras(mBundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 设置Tab列表
     */
    private void setupTabLayout() {
        String[] mTitles = tabTitles.toArray(new String[0]);
        // More than two titles always get unequal widths; with one or two, calculateTabSpaceEqual
        // measures them and may also set the tab padding as a side effect.
        if (mTitles.length > 2) {
            slidingTablayout.setTabSpaceEqual(false);
        } else {
            boolean mSpaceEqualFlag = calculateTabSpaceEqual(mTitles);
            Logger.d("==========mSpaceEqualFlag:" + mSpaceEqualFlag);
            slidingTablayout.setTabSpaceEqual(mSpaceEqualFlag);
        }
        // Tabs are driven by the title array alone, with no pager; selection comes back through
        // onTabSelect on this activity.
        slidingTablayout.setNotViewPager(mTitles);
        slidingTablayout.setOnTabSelectListener(this);
    }

    /**
     * 构建选择项 → 显示下拉选择弹窗
     */
    private void showActiveConfigPopup(TextView targetTextView, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        selectItems.clear();

        // A null or empty config list ends with an error message and no dialog.
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此设备种类无对应设备活动");
            return;
        }

        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean activeBean : activeConfigList) {
            SelectItem item = new SelectItem(
                    activeBean.getActivityName(),
                    activeBean.getActivityNo());
            selectItems.add(item);
        }

        SelectDialog.createBuilder(mContext)
                .setItems(selectItems)
                .create()
                .show(targetTextView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        // Picking an entry stores its name and number as the current activity,
                        // then requestChangeActive sends the change at once.
                        String newActivityName=item.getName();
                        String newActivityNo=item.getValue();
                        activityName=newActivityName;
                        activityNo=newActivityNo;

                        // 调用后续逻辑
                        requestChangeActive();
                    }
                });
    }


    /**
     * 发起活动切换请求
     */
    private void requestChangeActive() {

        //1.判断新活动是否选中
        if (TextUtils.isEmpty(activityNo)) {
            showError("请选择对应设备活动");
            return;
        }

        // The change covers tempSnList only, with empty start and end SN so no range applies;
        // tempSnList has to hold the selection already, as set by the confirm paths.
        String newActivityNo = activityNo;//新活动编号
        requestParams.clear();
        requestParams.put("snList", tempSnList);
        requestParams.put("mode", transferMode);
        requestParams.put("startSn", "");
        requestParams.put("endSn", "");
        requestParams.put("newActivityNo", newActivityNo);
        changeActivePresenter.reqTerminalChangeActive(requestParams);
    }

    // Thin wrapper that runs the checked-devices change request.
    private void onConfirmTransfer() {
        checkTransferAndSubmit();
    }

    /**
     * 跳转到扫码页面（携带硬件编号）
     */
    private void openScanForHardware() {
        // 构造扫码跳转参数
        RequestScanParamsInfo params = new RequestScanParamsInfo();
        // The request data carries an empty SN and the group's hardwareNo; the scan page's result
        // returns under request code 5, where onActivityResult forwards it to this screen's caller
        // and closes.
        params.setSn("");
        params.setHardwareNo(hardwareNo);

        // 构建Bundle传递给扫码页面
        Bundle bundle = new Bundle();
        bundle.putString("SCAN_TYPE", "PB_TO_DEV_SAME_TRANSFER");
        bundle.putSerializable("SCAN_REQUEST_DATA", params);

        // 跳转到扫码页面
        goActivityForResult("/dev/DevSearchCaptureActivity", bundle, 5);
    }

    /**
     * 显示下拉菜单
     */
    private void showFilterPopup() {
        // The panel needs the model list, so a tap before onHardwareTypeLoaded has stored it only
        // requests the list and opens nothing; the user taps again once it has arrived. An empty
        // reply leaves the list null, so each tap asks again.
        if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
            //初始化弹窗数据,用于筛选数据
            loadHardwareTypes();
            return;
        }
        //构建筛选项数据，用于弹出窗
        buildFilterItems();
        //显示下拉窗
        showFilterDropDown(mContext, dropDownView, filterParams, hardwareFilterItems, (Map<Object, String> dates) -> {

            // 更新筛选参数
            filterParams = dates;
            // The map handed back is the same object that was passed in, so filterParams keeps its
            // identity; only its two SN values are copied into the query fields before page 1 is
            // reloaded.
            startSn = filterParams.get("startSn");
            endSn = filterParams.get("endSn");
            //页码重置
            pageNo = 1;
            loadTerminalList();
        });
    }

    /**
     * 校验已勾选设备并发起活动变更请求
     */
    private void checkTransferAndSubmit() {
        transferMode = "1";

        // At least one checked device is needed; otherwise an error is shown and nothing is sent.
        if (selectedSnList.isEmpty() || selectedSnList.size() == 0) {
            showError("请勾选需要更改的设备");
            return;
        }

        tempSnList = selectedSnList;
        Gson gson = new Gson();
        String str = gson.toJson(tempSnList);
        Logger.d("=========tempSnList::" + str);

        // Unlike requestChangeActive, this body carries the filter's SN range and an empty
        // newActivityNo.
        requestParams.clear();
        requestParams.put("snList", tempSnList);
        requestParams.put("mode", transferMode);
        requestParams.put("startSn", startSn);
        requestParams.put("endSn", endSn);
        requestParams.put("newActivityNo", "");
        transferPresenter.reqActiveChange(requestParams);

    }

    /**
     * 检查终端划转资格
     */
    private void requestTransferCount() {
        // num is the selection size as a string, so three SNs send 3 alongside the same three SNs
        // in snList.
        requestParams.clear();
        String str = "" + tempSnList.size();
        requestParams.put("snList", tempSnList);
        requestParams.put("mode", transferMode);
        requestParams.put("num", str);
        scanCheckPresenter.reqCheckTerCanTransfer(requestParams);
    }

    /**
     * 清空选中状态
     */
    private void clearSelectedSns() {
        // Full reset of list, adapter checkboxes, select-all box, label text and caption
        // visibility; used when page 1 comes back empty and when request code 3 returns.
        selectedSnList.clear();
        if (deviceAdapter != null) {
            deviceAdapter.setCheckedSnList(selectedSnList);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        updateSelectedCountVisibility();
    }

    /**
     * 重置选中计数
     */
    private void resetSelectedCount() {
        // Lighter than clearSelectedSns: it empties the list and rewrites the label to 0台 but
        // leaves the adapter, the select-all box and caption visibility as they were.
        if (selectedSnList != null) {
            //设备台数重置为初始状态
            selectedSnList.clear();
            tvHasValue.setText(selectedSnList.size() + "台");
        }
    }

    private List<TerminalListByChangeDataRsBean.DataBean> getDevicesBySns(List<String> snList) {
        // Walks the loaded adapter rows once per SN, so results follow the order of snList; SNs
        // not among loaded rows are skipped, and a row that appears twice in the adapter is added
        // twice.
        List<TerminalListByChangeDataRsBean.DataBean> devices = new ArrayList<>();
        // 根据SN列表查找对应的设备
        if (snList != null && !snList.isEmpty()) {
            devices.clear();
            for (String sn : snList) {
                List<TerminalListByChangeDataRsBean.DataBean> shopDevicesAll = deviceAdapter.getDataList();
                if (shopDevicesAll != null && !shopDevicesAll.isEmpty()) {
                    for (TerminalListByChangeDataRsBean.DataBean bean : shopDevicesAll) {
                        if (sn.equals(bean.getSn())) {
                            devices.add(bean);
                        }
                    }
                }
            }
        }
        return devices;
    }

    /**
     * 根据已选中设备，构建SelectItem集合
     *
     * @param snList 选中设备的SN列表
     * @return 映射后的 SelectItem 列表
     */
    private List<SelectItem> buildSelectItems(List<String> snList) {
        // Same lookup as getDevicesBySns, SN by SN over loaded rows only.
        List<SelectItem> selectItems = new ArrayList<>();
        // 根据SN列表查找对应的设备
        if (snList != null && !snList.isEmpty()) {
            selectItems.clear();
            for (String sn : snList) {
                List<TerminalListByChangeDataRsBean.DataBean> shopDevicesAll = deviceAdapter.getDataList();
                if (shopDevicesAll != null && !shopDevicesAll.isEmpty()) {
                    for (TerminalListByChangeDataRsBean.DataBean bean : shopDevicesAll) {
                        if (sn.equals(bean.getSn())) {
                            String deliverSn = bean.getDeliverSn();
                            String activityNo = "";
                            String activityName = bean.getSn();
                            boolean isExitConfirmStatus = bean.isExitConfirmStatus();
                            // Each item carries the SN as its name, an empty value, the row's
                            // deliverSn and an empty fourth field; the local activityNo is always
                            // empty and hides the field of the same name.
                            selectItems.add(new SelectItem(activityName, activityNo, deliverSn, ""));
                        }
                    }
                }
            }
        }
        return selectItems;
    }

    /**
     * 判断所有标题文本是否能在屏幕宽度内放下
     */
    private boolean isActiveStringFits(String... titles) {
        // Any exception, such as a context that is not an Activity, makes the answer false.
        try {
            if (titles == null || titles.length == 0) {
                return false;
            }

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            StringBuilder activeStr = new StringBuilder();
            for (String title : titles) {
                activeStr.append(title);
            }

            Logger.d("===============activeStr：：" + activeStr);

            if (TextUtils.isEmpty(activeStr)) {
                return false;
            }
            // Measures all titles joined at 15sp, then adds 50dp of padding and 1dp of margin per
            // title. At density 2 with two titles that is 200px of padding plus 4px of margin on
            // top of the text width, and the titles fit when the sum does not exceed the screen
            // width in pixels.
            paint.setTextSize(spToPx(15));
            float textWidth = paint.measureText(activeStr.toString());

            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            float padding = dp2px(25) * 2 * titles.length;
            float marginwidth = dp2px(1) * titles.length;
            float allTextWidth = textWidth + padding + marginwidth;
            float allScreenWidith = metrics.widthPixels;

            Logger.d("===========allTextWidth:" + allTextWidth);
            Logger.d("===========maxWidth:" + allScreenWidith);

            return !(allTextWidth > allScreenWidith);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断Tab宽度是否均匀
     */
    private boolean calculateTabSpaceEqual(String... titles) {
        // Any exception yields false, which setupTabLayout applies as unequal tab widths.
        try {
            if (titles == null || titles.length == 0) {
                return false;
            }
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            float maxWidth = metrics.widthPixels;
            int tabCount = titles.length;
            // The screen width is divided as integers before the float assignment, so 1080px over
            // 2 tabs gives a 540px share per tab.
            float everyTabMaxWidth = metrics.widthPixels / tabCount;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(spToPx(15));
            boolean mSpaceEqualFlag = true;
            for (String str : titles) {
                // Each title's 15sp width plus 42dp and 2dp of margins must stay below its share;
                // one title at or over it is enough to drop equal spacing.
                float tabWidth = paint.measureText(str.toString()) + dp2px(21) * 2 + dp2px(1) * 2;//text的宽度+两边的边距
                if (tabWidth >= everyTabMaxWidth) {
                    mSpaceEqualFlag = false;
                    break;
                }
            }
            if (!mSpaceEqualFlag) {
                String allString = "";
                for (String str : titles) {
                    allString += str;
                }
                float textAllWidth = paint.measureText(allString.toString()) + dp2px(20) * 2 * titles.length + dp2px(1) * titles.length;//所有文本占的宽度
                Logger.d("==============textAllWidth1:" + textAllWidth);
                Logger.d("==============allScreenWidith:" + maxWidth);
                // When the titles do not fit equal shares but still fit the screen overall, the
                // leftover width is split: with 200px left over and two tabs each side gets 50px,
                // converted to dp, plus 20 as the tab padding. If even the total is too wide, the
                // padding is left unchanged.
                if (textAllWidth < maxWidth) {
                    float padding = DensityUtils.px2dp((maxWidth - textAllWidth) / tabCount / 2);
                    float tabPadding = padding + 20;
                    slidingTablayout.setTabPadding(tabPadding);
                }
            }
            return mSpaceEqualFlag;

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 筛选项数据
     */
    private void buildFilterItems() {
        // 构建设备型号筛选项
        hardwareFilterItems.clear();
        // Needs hardwareTypeList to be non-null; showFilterPopup calls this only after the list
        // has loaded.
        AutoSelectItem item0 = new AutoSelectItem("全部", "");
        hardwareFilterItems.add(item0);
        for (ComHardwareTypeListRsBean.DataBean hardware : hardwareTypeList) {
            AutoSelectItem item2 = new AutoSelectItem(hardware.getHardwareModel(), hardware.getHardwareNo());
            hardwareFilterItems.add(item2);
        }
        // 构建交易量排序筛选项
        statusFilterItems.clear();
        statusFilterItems.add(new AutoSelectItem("全部", ""));
        statusFilterItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        statusFilterItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        statusFilterItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        statusFilterItems.add(new AutoSelectItem("累计交易量由高到底", "4"));

        // 构建直属筛选项
        AutoSelectItem item4 = new AutoSelectItem("直属", "1");
        directFilterItems.add(item4);
    }

    /**
     * 初始化筛选参数
     */
    private void initFilterParams() {
        // Run from initData so the first time the filter panel opens its SN boxes read empty
        // strings.
        filterParams.put("startSn", "");
        filterParams.put("endSn", "");
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        // The listener's onRefresh restarts from page 1, and its a callback runs load-more.
        refreshLayout.w0(new com.scwang.smartrefresh.layout.c.f_2() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // Refresh always starts again at page 1, so the response replaces the adapter data
                // instead of appending to it.
                pageNo = 1;
                loadTerminalList();
                refreshLayout.Z(1000);
            }

            @Override
            public void a(com.scwang.smartrefresh.layout.c.l_2 refreshlayout) {
                // pageNo is advanced before the request, so the response handler sees the page
                // that was asked for; a page remembered as empty is requested again instead of the
                // next one.
                if (lastRequestedPage==-1){
                    pageNo++;
                }else {
                    pageNo=lastRequestedPage;
                }

                loadTerminalList();
                refreshLayout.n(1000);
            }
        });
        // 初始加载
        pageNo = 1;
        // The first page is requested here, the final step of initView, after the adapter and tabs
        // exist.
        loadTerminalList();
    }


    /**
     * 订单详情-发货进入时隐藏扫码区域并修改标题
     */
    private void updateTitleVisibility() {
        // Runs early in initView and acts only in order-detail mode.
        if (isOrderDetailSendOut()) {
            rlHbScanContent.setVisibility(View.GONE);
            mTitle.setText("选择设备");
        }
    }

    /**
     * 检查是否为自定义活动模式（transferType=2）
     */
    private boolean isCustomActiveMode() {
        // TextUtils.isEmpty covers a null TYPE extra, in which case neither mode test is true.
        return !TextUtils.isEmpty(transferType) && transferType.equals("2");
    }

    /**
     * 检查是否为设备划拨模式（transferType=1）
     */
    private boolean isDeviceTransferMode() {
        return !TextUtils.isEmpty(transferType) && transferType.equals("1");
    }

    /**
     * 检查是否为订单详情-发货进入（routerType=orderdetail_sendout）
     */
    private boolean isOrderDetailSendOut() {
        if (routerType.equals("orderdetail_sendout")) {
            return true;
        }
        return false;
    }

    /**
     * 检查相机权限，有权限则打开扫码页面
     */
    private void checkCameraAndOpenScan() {
        // 检查相机权限
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA))) {
            // 申请相机权限
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用", REQUEST_CODE_CAMERA_SCAN, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA));
            // After a grant, onPermissionsGranted calls this method again under
            // REQUEST_CODE_CAMERA_SCAN, and that second pass finds the permission and opens the
            // hardware scan.
            return;
        }
        // 有权限，打开扫码页面
        openScanForHardware();
    }

    /**
     * 重置页码和起止SN
     */
    private void resetPaging() {
        // Used on tab change so the new activity starts from page 1 with no SN range.
        pageNo = 1;
        startSn = "";
        endSn = "";
    }


    /**
     * 加载终端列表数据
     */
    private void loadTerminalList() {
        // The map is cleared first, so the request carries exactly these four keys taken from the
        // current fields.
        queryParams.clear();
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("activityNo", activityNo);
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);

        // onTerminalListByChangeLoaded reads the current pageNo when rows arrive to decide between
        // replacing and appending, so pageNo has to stay at the requested value until then.
        terminalListPresenter.reqPbTransferTerminalListByChange(pageNo, pageSize, queryParams);

    }

    /**
     * 加载设备型号数据
     */
    private void loadHardwareTypes() {
        // Sent with an empty parameter map; onHardwareTypeLoaded keeps the models for the filter
        // panel.
        HashMap<String, Object> hardwareTypeMap = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(hardwareTypeMap);
    }

    // ==================== EasyPermissions 回调 ====================

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 10 comes from the filter panel's scan icons and opens the capture page directly;
        // the scan-strip code runs checkCameraAndOpenScan again.
        if (requestCode == 10) {
            Bundle params = new Bundle();
            params.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", params, 100);
        } else if (requestCode == REQUEST_CODE_CAMERA_SCAN) {
            checkCameraAndOpenScan();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Both codes show the same camera permission dialog, filled with the app name.
        if (requestCode == 10) {
            DialogUtils.showPermissionDialog(this.mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        } else if (requestCode == REQUEST_CODE_CAMERA_SCAN) {
            DialogUtils.showPermissionDialog(this.mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void showErrorMsg(String msessage) {
        showError(msessage);
    }

    @Override
    public void showRequestError(String msessage) {
        showError(msessage);
    }

    @Override
    public void showTerminalChange(TerminalChangeInfo msessage) {
        // The message goes through showError and the page then closes without setting a result.
        showError(msessage.getMessage());
        finish();
    }

    @Override
    public void onHardwareTypeLoaded(List<ComHardwareTypeListRsBean.DataBean> datas) {
        // A null or empty list is ignored, leaving hardwareTypeList null so the next filter tap
        // requests the models again.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        //设备型号列表，用于筛选设备数据
        hardwareTypeList = datas;
    }

    @Override
    public void onTerminalListByChangeLoaded(List<TerminalListByChangeDataRsBean.DataBean> datas, int total) {
        // A null list only updates the total on page 1 and returns, leaving rows, footer and
        // lastRequestedPage untouched.
        if (datas == null) {
            // 仅当为第一页时更新总数和文案
            if (pageNo == 1) {
                totalCount = total;
                if (isCustomActiveMode()) {
                    tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
                } else {
                    tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
                }
            }
            return;
        }
        // 首页加载时设置总数和文案
        if (pageNo == 1) {
            totalCount = total;
            if (isCustomActiveMode()) {
                tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
            } else {
                tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
            }
        }


        if (datas == null || datas.isEmpty()) {
            // 当前页无数据，记录页码，下次加载更多时重试该页
            lastRequestedPage = pageNo;
            if (pageNo == 1) {
                // 第一页即无数据，展示空页
                deviceAdapter.setNewData(datas);
                clearSelectedSns();
                emptyViewHelper.t();
            } else {
                // 显示无更多数据的尾View
                rvList.removeFooterView(noDataView);
                rvList.addFooterView(noDataView);
            }
        } else {
            rvList.removeFooterView(noDataView);
            emptyViewHelper.w();
            lastRequestedPage = -1;
            if (pageNo == 1) {
                // 第一页：覆盖刷新
                deviceAdapter.setNewData(datas);
                rvList.setAdapter(deviceAdapter);
            } else {
                // 加载更多：追加数据
                deviceAdapter.addAll(datas);
                // More rows than checked SNs means select-all no longer covers everything: with 10
                // checked and a second page of 10 appended, 10 is less than 20, so the box is
                // unticked while the 10 stay checked.
                if (selectedSnList.size() < deviceAdapter.getDataList().size()) {
                    cbAllDevactivesCheck.setChecked(false);
                }
            }
        }
    }
    @Override
    public void showBeforeActive(BeforeTerminalChangeActiveRsBean.DataBean activeDataBean) {
        // Only logs the payload as JSON; nothing on screen changes.
        Logger.d("============showBeforeTerminalChangeActiveSuccess："+new Gson().toJson(activeDataBean));
    }



    @Override
    public void showCanTransfer(CheckTerCanTransferNewRsBean.DataBean dataBean, int position) {
        // Same result as submitSelectedResult plus groupNo and activityName; position is not read.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("snList", (ArrayList<String>) tempSnList);
        List<SelectItem> mlist = buildSelectItems(tempSnList);
        bundle.putSerializable("deliverAndSns", (Serializable) mlist);
        bundle.putString("activityNo", activityNo);
        bundle.putString("groupNo", groupNo);
        bundle.putString("activityName", activityName);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * sp转px
     *
     * @param spValue
     * @return
     */
    protected int spToPx(float spValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15sp at scaledDensity 1.5
        // gives 22.5, plus 0.5 is 23.
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * dp转px
     *
     * @param dpValue
     * @return
     */
    protected int dp2px(float dpValue) {
        // Same rounding: 25dp at density 2.75 is 68.75, plus 0.5 gives 69.25, stored as 69.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected String setTitle() {
        // Default title; updateTitleVisibility replaces it in order-detail mode.
        return "设备划拨";
    }

    @Override
    protected void eventOnClick() {
        // The scan strip opens the hardware scan after a camera check, and the filter row toggles
        // the SN range panel.
        rlHbScanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                //相机权限检验
                checkCameraAndOpenScan();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //点击弹出筛选
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                showFilterPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // deviceAdapter is dereferenced here, so the adapter created in initView must already
        // exist when this runs.
        deviceAdapter.setItemClickListener(new TerminalActiveAdapter.OnItemCheckListener() {
            @Override
            public void onItemClick(View view, int pos, TerminalListByChangeDataRsBean.DataBean dataBean) {
                if (dataBean == null) return;
                CheckBox cbDevCheckBox = view.findViewById(R.id.cb_item_devactives_check);
                // A row tap flips the row's own checkbox and then updates the selection to match.
                if (cbDevCheckBox.isChecked()) {
                    cbDevCheckBox.setChecked(false);
                    onDeviceChecked(dataBean, pos, false);
                } else {
                    cbDevCheckBox.setChecked(true);
                    onDeviceChecked(dataBean, pos, true);
                }

                // Example: 5 rows loaded and 5 checked ticks select-all; any other pair of counts
                // clears it.
                if (deviceAdapter != null) {
                    //已加载的数量和选中的数量一致时勾选全选
                    if (deviceAdapter.getDataList() != null && !deviceAdapter.getDataList().isEmpty() && deviceAdapter.getDataList().size() == selectedSnList.size()) {
                        cbAllDevactivesCheck.setChecked(true);
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        });
    }
    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_tonext:
                // Confirm returns the selection directly through submitSelectedResult; it does not
                // go through the change request in checkTransferAndSubmit.
                tempSnList = selectedSnList;
                // 验证选中数量
                if (tempSnList == null||tempSnList.isEmpty()) {
                    showError("请选择划拨的设备");
                    return;
                }


                submitSelectedResult();

                break;
            case R.id.cb_all_devactives_check:
                //全选和非全选
                selectAllDevices();
                break;
        }
    }


    @Override
    protected void initView() {

        // keyBean has to be present, as snGroupBean is dereferenced right after it is read and
        // again below, outside this check.
        if (bundle != null) {
            jumpType = bundle.getString("jumpType");
            routerType = bundle.getString("rounterType", "");
            snGroupBean = (SnListGroupByHardwareDataBean) bundle.getSerializable("keyBean");
            generalBean = (CustomSnTransferListRsBean.Data.General) bundle.getSerializable("generalKey");
            transferRateText = snGroupBean.getTransferRateFlag();
            groupNo = snGroupBean.getGroupNo();
            activeConfigs = snGroupBean.getActiveConfigList();
        }

        // 初始化标题
        updateTitleVisibility();

        // The first activity config supplies the starting query values, matching tab index 0.
        if (activeConfigs != null && !activeConfigs.isEmpty()) {
            activityNo = activeConfigs.get(0).getActivityNo();
            activityName = activeConfigs.get(0).getActivityName();
        }

        hardwareNo = snGroupBean.getHardwareNo();
        // 初始化空页脚
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper = EmptyViewHelper.bindEmptyView(rvList, "暂无数据~");
        transferType = bundle.getString("TYPE");
        // A TYPE other than 1 or 2 leaves the heading unchanged and falls into the transfer
        // wording below.
        if ("1".equals(transferType)) {
            tvTitle.setText("设备划拨");
        } else if ("2".equals(transferType)) {
            tvTitle.setText("自定义活动");
        }
        if (isCustomActiveMode()) {
            btnConfirmTonext.setText("自定义活动");
            tvDevTeamTotalnum.setText("数量: 0台");
        } else {
            btnConfirmTonext.setText("确定");
            //设备数0台
            tvDevTeamTotalnum.setText("可划拨: 0台");
        }

        for (int i = 0; i < 20; i++) {
            pageIndexes.add("" + i);
        }

        //初始化设备列表
        deviceAdapter = new TerminalActiveAdapter(this);
        deviceAdapter.setMode(transferType);
        rvList.setAdapter(deviceAdapter);

        tabTitles.clear();
        if (activeConfigs != null && !activeConfigs.isEmpty()) {
            // A single activity needs no tab bar, so the container is hidden; it is shown for two
            // or more.
            if (1 == activeConfigs.size()) {
                rlTablayoutContainer.setVisibility(View.GONE);
            } else {
                rlTablayoutContainer.setVisibility(View.VISIBLE);
            }
            for (ActiveConfigList addGroupBeanNew : activeConfigs) {
                tabTitles.add(addGroupBeanNew.getActivityName());
            }
        } else {
            // Without configs the placeholder gives the tab layout one title, while the bar stays
            // hidden.
            tabTitles.add("1");
            rlTablayoutContainer.setVisibility(View.GONE);
        }

        // 拉取设备型号列表，数据用于筛选设备。
        loadHardwareTypes();

        // 设置 TabLayout
        setupTabLayout();

        // 初始化刷新加载更多
        initRefreshLayout();
    }

    /**
     * 点击类型弹出快捷筛选的窗口
     */
    public void showFilterDropDown(Context context, final DropDownView dropDown, final Map<Object, String> filterMap, List<AutoSelectItem> typeList, final FilterPopups.FilterCallback callback) {
        // A new panel view is inflated on every call, including calls that only close the panel,
        // and set as the drop-down's content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_pb_dev_machine_list_byactives_filter, null, false);
        CustomButton btnCancel = contentView.findViewById(R.id.ctb_cancel);//重置
        CustomButton btnOk = contentView.findViewById(R.id.ctb_ok);//确定

        // The SN boxes are kept in fields so onActivityResult can write a scanned code into
        // whichever one asked for it.
        beginSnEdit = contentView.findViewById(R.id.et_begin_sn);
        ImageView scanBegin = contentView.findViewById(R.id.iv_scan_begin);
        scanBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 扫码结果填入起始SN
                scanTargetField = 1;
                checkCameraPermissionAndScan();// 发起扫码请求
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        endSnEdit = contentView.findViewById(R.id.et_end_sn);
        ImageView scanEnd = contentView.findViewById(R.id.iv_scan_end);
        scanEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 扫码结果填入截止SN
                scanTargetField = 2;
                checkCameraPermissionAndScan();// 发起扫码请求
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 回显起始SN和截止SN
        String savedStartSn = filterMap.get("startSn");
        String savedEndSn = filterMap.get("endSn");
        // Reopening shows the values stored in filterMap by the last confirm or reset.
        beginSnEdit.setText(savedStartSn);
        endSnEdit.setText(savedEndSn);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reset only empties the boxes and the stored keys; it neither closes the panel
                // nor reloads the list, which waits for 确定.
                beginSnEdit.setText("");
                endSnEdit.setText("");
                filterMap.put("jjmcType", "");
                filterMap.put("jjmcType_position", "0");
                filterMap.put("startSn", "");
                filterMap.put("endSn", "");
                filterMap.put("activesNameType", "");
                filterMap.put("activesName", "");
                filterMap.put("activesNameType_position", "0");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 点击确定按钮
                String beginSn = beginSnEdit.getText().toString();
                String endSn = endSnEdit.getText().toString();
                // Box text is saved even when empty, so confirming with empty boxes clears the SN
                // range in the next query.
                filterMap.put("startSn", beginSn);
                filterMap.put("endSn", endSn);

                d.h.a.e.LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(filterMap));
                dropDown.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(filterMap);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDown.setExpandedView(contentView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            // 确定 and a tap on the backdrop also close the panel; the scan entry and total come back.
            @Override
            public void onCollapseDropDown() {
                rlHbScanContent.setVisibility(View.VISIBLE);
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        });
        // The same call both opens and closes the panel: an open panel is collapsed and the scan
        // strip and total reappear, while a closed one expands and both become invisible, keeping
        // their layout space.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
            rlHbScanContent.setVisibility(View.VISIBLE);
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);//设备数总台数

        } else {
            dropDown.expandDropDown();
            rlHbScanContent.setVisibility(View.INVISIBLE);
            tvDevTeamTotalnum.setVisibility(View.INVISIBLE);//设备数总台数
        }
    }

    @Override
    protected void initData() {
        // Only seeds the filter map; list loading starts from initView.
        initFilterParams();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pb_dev_machine_list_by_active;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the SN-field scan. On RESULT_OK the code is written into
        // whichever SN box started the scan. With scanTargetField 0, nothing is filled in.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                String codeContent = data.getStringExtra("codedContent");
                if(scanTargetField!=0){
                    if(scanTargetField==1){
                        beginSnEdit.setText(codeContent);
                    }else if(scanTargetField==2){
                        endSnEdit.setText(codeContent);
                    }
                }

                if ("1".equals(transferMode)) {

                } else if ("2".equals(transferMode)) {
                }
            }
        } else if (requestCode == 3) {
            // 划拨成功，刷新列表
            clearSelectedSns();
            // Code 3 reloads page 1 with the selection cleared, whatever the result code was.
            pageNo = 1;
            loadTerminalList();
        } else if (5 == requestCode) {
            if (RESULT_OK == resultCode) {
                // The scan page's result is passed on under the same keys; these locals hide the
                // fields of the same names, which stay unchanged.
                List<SelectItem> dainSnsList = (List<SelectItem>) data.getSerializableExtra("deliverAndSns");
                List<String> snList1 = data.getStringArrayListExtra("snList");
                String activityNo = data.getStringExtra("activityNo");
                String groupNo = data.getStringExtra("groupNo");
                String activityName = data.getStringExtra("activityName");
                Bundle mbundle = new Bundle();
                mbundle.putStringArrayList("snList", (ArrayList<String>) snList1);
                mbundle.putSerializable("deliverAndSns", (Serializable) dainSnsList);
                mbundle.putSerializable("deliverAndBeans", data.getSerializableExtra("deliverAndBeans"));
                mbundle.putString("activityNo", activityNo);
                mbundle.putString("groupNo", groupNo);
                mbundle.putString("activityName", activityName);
                // The screen's own launch intent is reused as the result, so its original extras
                // go back to the caller alongside these.
                Intent intent = getIntent();
                intent.putExtras(mbundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void onTabSelect(int snGroupTabNum) {
        // The selection count is reset first, then the chosen tab's config sets activityNo and
        // activityName, and resetPaging drops the SN range so page 1 of the new activity loads
        // without one.
        resetSelectedCount();
        activityNo = activeConfigs.get(snGroupTabNum).getActivityNo();
        activityName = activeConfigs.get(snGroupTabNum).getActivityName();
        resetPaging();
        queryParams.put("type", transferType);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("activityNo", activityNo);
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);
        pageNo = 1;
        loadTerminalList();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTerminalListLoaded(List<TerminalListRsBean.DataBean> datas, int total) {

    }
}
