/*
 * Runs a filter screen for the full device list: it receives the current filter in the launch
 * bundle, shows it, lets the user change it, and returns it in the result intent. The frozen-type
 * and status grids map tapped positions to code strings, and the date rows store year-month-day
 * text. The SN can be typed or scanned through a capture screen once camera permission is granted.
 * Device type and activity choices come from hardwareList, which the presenter fills through
 * onHardwareTypesLoaded. Both pickers reuse selectedItems and selectedHardware, and an activity
 * can only be picked after a type has set devTypeTag.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

import d.c.a.f.g_2;
import d.c.a.h.b_2;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 主界面-设备管理-全部设备筛选界面
 */
@Route(path = "/home/DevManageAllScreenAct")
@RequiresPresenter(presenter = HardwareTypePresenter2.class)
public class DevManageAllScreenAct extends AbstractCommonTabLayout3 implements
        HardwareTypeView2, EasyPermissions.PermissionCallbacks {

    /**
     * Injected through the RequiresPresenter annotation; its hardware type request answers through
     * onHardwareTypesLoaded, not through a return value.
     */
    @InjectPresenter
    HardwareTypePresenter2 presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.gv_frozen)
    MyGridView gvFrozen;
    @BindView(R.id.gv_type)
    MyGridView gvType;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.tv_dev_actives_title)
    TextView tvDevActivesTitle;
    @BindView(R.id.tv_dev_actives_value)
    TextView tvDevActivesValue;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_dev_active_container)
    RelativeLayout rlDevActiveContainer;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.ll_dev_status_container)
    LinearLayout llDevStatusContainer;
    /**
     * Passed to EasyPermissions.requestPermissions and compared in both permission callbacks, so
     * only camera requests trigger the scan launch or the denial dialog.
     */
    private final  int cameraRequestCode = 10;
    private final  int extraRequestCode = 20;
    private b_2 pickerView;
    private ArrayList<DevPickerinfo> devPickerInfos;
    private ArrayList<DevPickerinfo> frozenPickerInfos;
    private ArrayList<DevPickerinfo> statusPickerInfos;
    private ArrayList<DevPickerinfo> typePickerInfos;
    private ArrayList<ArrayList<DevPickerinfo>> groupedPickerInfos;
    private ArrayList<DevPickerinfo> activePickerInfos;
    private List<String> frozenOptions = new ArrayList();
    private List<String> statusOptions = new ArrayList();
    private com.albeza.albeza_v2.adapter.ProfitTypeAdapter frozenAdapter = null;
    private com.albeza.albeza_v2.adapter.ProfitTypeAdapter statusAdapter = null;
    /**
     * Minus one means no cell is highlighted; initData skips restoring the grid when the index is
     * minus one, and reset sets it back to minus one.
     */
    private int frozenIndex = -1;
    /**
     * Set by the frozen grid: position 1 gives "1", position 2 gives "0", and position 0 gives a
     * single space.
     */
    private String frozenType = "";
    private int devStatusIndex = -1;
    private String devStatus = "";
    private String devType = "";
    private String devTypeTag = "";     //设备种类所对应的硬件编号
    private String hardwareNo = "";
    private String hardwareName = "";
    private String devSn = "";
    private String belongCompanyNo = ""; //所属厂商编号
    private String beginTime = "";
    private String endTime = "";
    private String activityNo = "";      //活动编号
    private String activityName = "";    //活动名称
    private String changeActivity = "";  //调活动标志
    /**
     * Starts empty so the icon arrays have length zero until loadStatusTitles reads the resource
     * array.
     */
    private String[] statusTitles = new String[0];
    /**
     * Read from the bundle in initData, changed by getCurrentTab, and returned under
     * "tabLayoutIndex" on confirm.
     */
    private int tabIndex = 0;
    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_manage_all_screen;
    }

    @Override
    protected String setTitle() {
        return "全部设备";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int setCurrentTab() {
        // The base tab layout opens on the tab the caller passed in, not always on the first one.
        return tabIndex;
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * [退出界面]
     */
    private void exitPage() {
        // Passing zero for both animations closes the screen with no slide; onDestroy repeats the
        // call.
        finish();
        overridePendingTransition(0, 0);
    }

    private void loadStatusTitles() {
        statusTitles = getResources().getStringArray(R.array.all_dev_status);
    }


    /**
     * 启动二维码扫描界面
     */
    private void startScanCode() {
        // Without camera permission this only asks for it; the scan then starts from
        // onPermissionsGranted, not from here.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraRequestCode, cameraPermissions);
        } else {
            Bundle params = new Bundle();
            params.putBoolean("isReqScanCode", true);
            // Request code 100 is the value onActivityResult checks before reading "codedContent".
            goActivityForResult("/me/CaptureActivity", params, 100);
        }
    }

    /**
     * Shared by both pickers; the type picker sets it from the chosen row, and the activity picker
     * looks it up again from devTypeTag.
     */
    ComHardwareTypeListRsBean.DataBean selectedHardware = null;

    /**
     * Empty until the presenter answers; while empty, tapping the type or activity row only sends
     * the request again and shows no picker.
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareList = new ArrayList<>();

    private void loadHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        presenter.reqHardwareTypeList(params);
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> list) {
        // Only stores the list; no picker opens here, so the user must tap the row again after the
        // data arrives.
        hardwareList = list;
    }

    /**
     * Reused by both pickers, so each one clears it before filling it with its own rows.
     */
    List<SelectItem> selectedItems = new ArrayList<>();

    /**
     * Builds one dialog row per hardware type; picking a row sets the type text, devTypeTag,
     * belongCompanyNo and changeActivity, and clears the chosen activity.
     */
    private void showHardwareTypePicker(final TextView targetView,List<ComHardwareTypeListRsBean.DataBean> list) {
        if (list.isEmpty() || list.size()==0) {
            showError("设备种类数据异常,请重试");
            return;
        }

        selectedItems.clear();
        for (ComHardwareTypeListRsBean.DataBean customer : list) {
            // The callback reads the hardware number, company name, company number and activity
            // flag back through getValue, getName2, getValue2 and getValue3, so the argument order
            // must match those getters.
            SelectItem item = new SelectItem(
                    customer.getHardwareModel(),
                    customer.getHardwareNo(),
                    customer.getCompanyName(),
                    customer.getCompanyNo(),
                    "",
                    customer.getChangeActivity()
            );

            selectedItems.add(item);
        }
        SelectDialog.SelectDialogBuilder builder = SelectDialog.createBuilder(mContext);
        SelectDialog notice = builder.setItems(selectedItems).build();

        notice.show(targetView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String itemName = item.getName();

                String hardwareNo = item.getValue();
                String companyName = item.getName2();
                String companyNo = item.getValue2();
                String changeActivity = item.getValue3();
                targetView.setText(itemName+"");
                devTypeTag = hardwareNo;
                belongCompanyNo = companyNo;
                // The qualified name is needed because the local changeActivity above hides the
                // field.
                DevManageAllScreenAct.this.changeActivity = changeActivity;
                // Activities belong to one hardware type, so a new type empties the activity name,
                // number and label.
                activityName = "";
                activityNo = "";
                tvDevActivesValue.setText(activityName);
                selectedHardware = null;
                // Takes the first bean whose hardware number equals the picked value, and that
                // bean then supplies the activity list.
                for (ComHardwareTypeListRsBean.DataBean customer : list) {
                    if(customer.getHardwareNo().equals(hardwareNo)){
                        selectedHardware = customer;
                        break;
                    }

                }


            }
        });
    }



    /**
     * Shows the activity configs of the chosen type; it stops with an error when no type is set,
     * when the list is empty, or when the type has no activities.
     */
    private void showActiveConfigPicker(final TextView targetView) {
        //检测设备种类是否已选择
        if(TextUtils.isEmpty(devTypeTag)){
            showError("请先选择设备种类");
            return;
        }

        List<ComHardwareTypeListRsBean.DataBean> list = hardwareList;
        if (list.isEmpty() || list.size()==0) {
            showError("设备种类数据异常,请重试");
            return;
        }
        // The type can come from the launch bundle with no pick made on this screen, so the bean
        // is found again from devTypeTag.
        for (ComHardwareTypeListRsBean.DataBean customer : list) {
            if(customer.getHardwareNo().equals(devTypeTag)){
                selectedHardware = customer;
                break;
            }

        }
        if(selectedHardware==null){
            showError("请先选择设备种类");
            return;
        }

        selectedItems.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedHardware.getActiveConfigList();
        // A null or empty config list ends here with an error, so the loop below never iterates
        // over null.
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size()==0) {
            showError("此设备种类无对应设备活动");
            return;
        }

        // Each config becomes a two-field row: the activity name is shown and the activity number
        // is the value.
        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean customer : activeConfigList) {
            SelectItem item = new SelectItem(customer.getActivityName(),customer.getActivityNo());
            selectedItems.add(item);
        }
        SelectDialog.SelectDialogBuilder builder = SelectDialog.createBuilder(mContext);
        SelectDialog notice = builder.setItems(selectedItems).build();

        notice.show(targetView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String itemName = item.getName();
                String value = item.getValue();

                // Only the activity fields change; the type fields set by the other picker stay as
                // they are.
                activityName = itemName;
                activityNo = value;
                targetView.setText(itemName+"");
            }
        });
    }




    /**
     * [开始时间选择器]
     */
    private void getTimeStartSelect() {
        // The chosen date is kept as year-month-day text with zero-padded fields, and the same
        // string fills the label and beginTime.
        PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new g_2() {
            @Override
            public void onTimeSelect(Date date, View v) {
                beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                tvBeginTime.setText(beginTime);
            }
        });
    }

    /**
     * [结束时间选择器]
     */
    private void getTimeEndSelect() {
        PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new g_2() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored the same way as the begin date; the confirm handler later reads both
                // dates back from the labels.
                endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                tvEndTime.setText(endTime);
            }
        });
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts the same capture screen as startScanCode, so a scan begins as soon as the
        // permission is granted.
        if (requestCode == cameraRequestCode) {
            Bundle params = new Bundle();
            params.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", params, 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            // The hint text is formatted with the app name, so the permission dialog names this
            // app.
            DialogUtils.showPermissionDialog(mContext,getString(R.string.permission_camera_title),String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    protected void getCurrentTab(int tabPosition) {
        // Every tab change is recorded; only tabs 0 and 1 close the screen, and other tabs stay
        // here and are returned on confirm.
        tabIndex = tabPosition;

        if (tabPosition == 0 || tabPosition == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(bundle);
            // RESULT_CANCELED marks a tab switch, unlike confirm, which returns
            // RESULT_OK. The caller reads "tabLayoutIndex" to change tabs, and this screen closes for
            // tabs 0 and 1.
            setResult(RESULT_CANCELED, intent);
            exitPage();
        }
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled arrays of the same length as the titles, so the tabs get one icon slot per
        // title.
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    @Override
    protected void initData() {
        // The type list is requested first, so hardwareList is usually filled before the user taps
        // the type or activity row.
        loadHardwareTypes();
        // Bundle.getInt gives 0 and getString gives null for a missing key, and the
        // TextUtils.isEmpty checks below accept null.
        frozenIndex = bundle.getInt("frozenTypeIndex");
        frozenType = bundle.getString("frozenType");
        devStatusIndex = bundle.getInt("devMachineStatusIndex");
        devStatus = bundle.getString("devMachineStatus");
        devType = bundle.getString("devMachineType");
        devTypeTag = bundle.getString("devMachineTypeTag"); //设备种类所对应的硬件编号
        belongCompanyNo = bundle.getString("belongCompanyNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        tabIndex = bundle.getInt("tabLayoutIndex");


        // Tab 0 hides the status grid and forces devStatus to "0", the same code the "未使用" cell
        // sets.
        if (0 == tabIndex) {
            llDevStatusContainer.setVisibility(View.GONE);
            devStatus = "0";
        } else {
            llDevStatusContainer.setVisibility(View.VISIBLE);
        }

        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");
        devSn = bundle.getString("devSn");
        // The order of these labels fixes the position-to-code mapping in the listeners below, so
        // adding or reordering labels changes which code is sent.
        frozenOptions.add("全部");
        frozenOptions.add("押金版");
        frozenOptions.add("非押版");

        statusOptions.add("全部");
        statusOptions.add("未使用");
        statusOptions.add("已使用");

        frozenAdapter = new ProfitTypeAdapter(mContext, frozenOptions);
        statusAdapter = new ProfitTypeAdapter(mContext, statusOptions);
        gvFrozen.setAdapter(frozenAdapter);
        gvType.setAdapter(statusAdapter);

        // Highlights the tapped cell and keeps the position in frozenIndex so the caller can
        // restore the highlight on the next visit.
        gvFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frozenAdapter.setSelectedPosition(position);
                if (1 == position) {
                    frozenType = "1";
                } else if (2 == position) {
                    frozenType = "0";
                } else {
                    frozenType = " ";
                }
                frozenIndex = position;
            }
        });
        // Position 1 gives status "0", position 2 gives "1", and position 0 gives the empty string
        // for no status filter.
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusAdapter.setSelectedPosition(position);
                if (1 == position) {
                    devStatus = "0";
                } else if (2 == position) {
                    devStatus = "1";
                } else {
                    devStatus = "";
                }
                devStatusIndex = position;
            }
        });
        if (!TextUtils.isEmpty(devType)) {
            tvDevType.setText(devType);
        }
        if (!TextUtils.isEmpty(activityName)) {
            tvDevActivesValue.setText(activityName);
        }
        // Restores the highlight from the caller's saved indexes; minus one leaves the grid with
        // no highlight.
        if (-1 != frozenIndex) {
            frozenAdapter.setSelectedPosition(frozenIndex);
        }
        if (-1 != devStatusIndex) {
            statusAdapter.setSelectedPosition(devStatusIndex);
        }

        // Set without a check because confirm reads the dates back from these labels, not from the
        // fields.
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        if (!TextUtils.isEmpty(devSn)) {
            etDevSn.setText(devSn);
        }
    }

    @Override
    protected void initView() {
        // Must run before the tab layout asks for titles and icon slots, or it gets the empty
        // default array.
        loadStatusTitles();
        //扫描二维码颜色
        @ColorInt int color = Color.parseColor("#F22020");
        ivScanSnSelect.setColorFilter(color, PorterDuff.Mode.DST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text from "codedContent" is accepted only when the result is RESULT_OK,
        // and it replaces any SN already typed.
        if (100 == requestCode && RESULT_OK == resultCode) {
            devSn = data.getStringExtra("codedContent");
            etDevSn.setText(devSn);
        }
    }

    @OnClick({R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_dev_active_container, R.id.iv_back, R.id.rl_dev_type, R.id.btn_confirm, R.id.btn_reset, R.id.ll_select, R.id.iv_scan_sn_select})
    public void onViewClicked(View view) {
        // Each row or button is bound through the OnClick list above, and this switch sends it to
        // its handler.
        switch (view.getId()) {
            // Both views close the screen without setting a result.
            case R.id.ll_select:
            case R.id.iv_back://返回
                exitPage();
                break;
            case R.id.rl_dev_active_container:
                // Checked before the data check, so a missing type gives this message even while
                // the list is still loading.
                if(TextUtils.isEmpty(devTypeTag)){
                    showError("请先选择设备种类");
                    return;
                }
                // A null or empty list only sends the request again; the user taps again once
                // onHardwareTypesLoaded has filled it.
                if (hardwareList == null || hardwareList.isEmpty()) {
                    loadHardwareTypes();
                } else {
                    showActiveConfigPicker(tvDevActivesValue);
                }

                break;
            case R.id.rl_dev_type:
                if (hardwareList == null || hardwareList.isEmpty()) {
                    loadHardwareTypes();
                } else {
                    List<ComHardwareTypeListRsBean.DataBean> list = hardwareList;
                    showHardwareTypePicker(tvDevType,list);
                }

                break;
            case R.id.rl_begin_time: //开始时间
                getTimeStartSelect();
                break;
            case R.id.rl_end_time:  //结束时间
                getTimeEndSelect();
                break;
            case R.id.btn_confirm:
                // The type, SN and dates are read from the views, so a typed SN overrides a
                // scanned one that was later edited.
                devType = tvDevType.getText().toString();
                devSn = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The keys match the ones initData reads, so the caller can pass this bundle back
                // when it opens the screen again.
                bundle.putInt("frozenTypeIndex", frozenIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putInt("devMachineStatusIndex", devStatusIndex);
                bundle.putString("devMachineStatus", devStatus);
                bundle.putString("devMachineType", devType);
                bundle.putString("devMachineTypeTag", devTypeTag);
                bundle.putString("belongCompanyNo", belongCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityName", activityName);
                bundle.putString("activityNo", activityNo);
                bundle.putString("changeActivity", changeActivity);

                bundle.putString("devSn", devSn);

                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                // RESULT_OK tells the caller to apply the filter.
                setResult(RESULT_OK, intent);
                exitPage();
                break;
            case R.id.btn_reset:
                //重置
                frozenType = "";
                devStatus = "";
                devType = "";

                devTypeTag = "";
                belongCompanyNo = "";
                beginTime = "";
                endTime = "";
                devSn = "";
                activityName = "";
                activityNo = "";
                changeActivity = "";
                frozenIndex = -1;
                devStatusIndex = -1;

                // Passes minus one, the same value initData treats as no selection.
                frozenAdapter.setSelectedPosition(frozenIndex);
                statusAdapter.setSelectedPosition(devStatusIndex);
                tvBeginTime.setText("");
                tvEndTime.setText("");
                etDevSn.setText("");
                tvDevType.setText("");
                tvDevActivesValue.setText("");
                break;
            case R.id.iv_scan_sn_select:
                startScanCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the closing animation again in case the screen ends without exitPage.
        overridePendingTransition(0, 0);
    }

    /**
     * [监听手机返回键]
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key is handled, and it closes the screen with no
        // setResult call, so the caller gets Android's default RESULT_CANCELED and no data.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
