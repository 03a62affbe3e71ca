/*
 * Runs the device transfer screen, where the user picks a hardware type, collects the serial
 * numbers to send and chooses a recipient before submitting. Sending works in one of two modes
 * held in sendMode: "1" adds single SNs to a checkable list, and "2" takes a start and end SN.
 * Each SN typed or scanned triggers queryTransferable. Its reply arrives in onTransferableChecked,
 * which adds the SN to devSnList or, in range mode, reports the transferable count. The recipient
 * comes back from a chooser screen through onActivityResult, and the confirm button validates all
 * of this state before submitTransfer sends one request through hardwarePresenter.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.DevCheckAdapter;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.delivery.CheckDeliverView;
import com.albeza.albeza_v2.delivery.DeliverGoodsView;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.CancelPresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.MessageView;
import com.albeza.albeza_v2.i.hardware.SingleStringPresenter;
import com.albeza.albeza_v2.i.hardware.SingleStringView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/transfer/DevTransferSendOutAct")
@RequiresPresenter(presenter = {SingleStringPresenter.class, CancelPresenter.class,
        HardwareTypePresenter2.class, ActiveChangePresenter.class})
public class DevTransferSendOutAct extends BaseMvpActivity implements SingleStringView,
        MessageView, HardwareTypeView2, CheckDeliverView, DeliverGoodsView,
        EasyPermissions.PermissionCallbacks, ActiveChangeView, AdapterView.OnItemClickListener {
    // Permissions that openScanner checks before it launches the capture screen; if any is
    // missing, it asks for them instead.
    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA};
    // Request code passed to the permission request and matched in both permission callbacks to
    // tell the camera request apart.
    private final int cameraRequestCode = 10;
    private final int scanRequestCode = 20;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;

    @BindView(R.id.tv_dev_type_title)
    TextView tvDevTypeTitle;
    @BindView(R.id.stv_dev_type)
    SuperTextView stvDevType;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.et_dev_num)
    EditText etDevNum;
    @BindView(R.id.tv_dev_num_title)
    TextView tvDevNumTitle;
    @BindView(R.id.rb_dev_send1)
    RadioButton rbDevSend1;
    @BindView(R.id.rb_dev_send2)
    RadioButton rbDevSend2;
    @BindView(R.id.rg_1)
    RadioGroup rg1;

    @BindView(R.id.ll_select_send)
    LinearLayout llSelectSend;
    @BindView(R.id.iv_scan_select)
    ImageView ivScanSelect;
    @BindView(R.id.et_select_sn)
    EditText etSelectSn;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.view_begin_shu)
    View viewBeginShu;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.view_end_shu)
    View viewEndShu;
    @BindView(R.id.view_select_shu)
    View viewSelectShu;
    @BindView(R.id.cb_select_all_check)
    CheckBox cbSelectAllCheck;

    @BindView(R.id.tv_check_number)
    TextView tvCheckNumber;
    @BindView(R.id.tv_dev_check)
    TextView tvDevCheck;
    @BindView(R.id.listView_transfer)
    ScrollListView listViewTransfer;

    @BindView(R.id.ll_merchantscan_container)
    LinearLayout llMerchantscanContainer;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_number)
    SuperTextView stvNumber;
    @BindView(R.id.stv_size)
    SuperTextView stvSize;
    @BindView(R.id.stv_send_out_number)
    SuperTextView stvSendOutNumber;
    @BindView(R.id.stv_pay_company)
    SuperTextView stvPayCompany;
    @BindView(R.id.stv_color)
    SuperTextView stvColor;
    @BindView(R.id.stv_order_no)
    SuperTextView stvOrderNo;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;
    @BindView(R.id.ll_choose_userinfo_container)
    LinearLayout llChooseUserinfoContainer;
    @BindView(R.id.rl_choose_name)
    RelativeLayout rlChooseName;
    @BindView(R.id.et_choose_name)
    EditText etChooseName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_choose_invite_code)
    TextView tvChooseInviteCode;
    @BindView(R.id.tv_choose_phone)
    TextView tvChoosePhone;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    // Used only to submit the final transfer; the outcome arrives in showSubmitResult.
    @InjectPresenter
    SingleStringPresenter hardwarePresenter;
    // Sends the transferable check for each SN lookup; its reply arrives in onTransferableChecked
    // or onFailed.
    @InjectPresenter
    CancelPresenter recipientPresenter;
    // Loads the hardware type list when the type row is tapped; the list arrives in
    // onHardwareTypesLoaded.
    @InjectPresenter
    HardwareTypePresenter2 transferPresenter;
    @InjectPresenter
    ActiveChangePresenter terminalPresenter;


    private ArrayList<DevPickerinfo> devPickerList = new ArrayList<>();
    // Set when a scan icon is tapped, then read in onActivityResult to decide which of the three
    // SN fields receives the scanned text.
    private int scanTarget = 0;//0 单个扫描，1 连号起始扫描，2 连号结束扫描
    private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompanies = new ArrayList<>();
    // One map shared by queryTransferable and submitTransfer. Each clears it before filling it, so
    // keys from one request never carry into the next. The list values are put in as the live list
    // objects.
    private Map<String, Object> requestParams = new HashMap<>();
    // In single mode, holds exactly the one SN being looked up and is replaced on every lookup. In
    // range mode, submitTransfer sends it as the snList entry.
    private List<String> snList = new ArrayList<>();
    // Last SN read from the single-SN field. onTransferableChecked reads it again when the reply
    // arrives, so the SN appended is whatever this held at that moment.
    private String selectSn = "";


    //设备选择列表相关
    private DevCheckAdapter devCheckAdapter;
    // Rebuilt from selectedIndexes by collectSelectedSn on confirm, and sent as the SN list in
    // single mode.
    private List<String> selectedSnList = new ArrayList<>();
    // Positions into devSnList for the checked rows. It is handed to the adapter so the row
    // checkboxes match, and its size drives the "selected" label and the select-all box.
    private List<Integer> selectedIndexes = new ArrayList<>();
    // SNs confirmed transferable, in the order they were added; position i here is row i of the
    // list view.
    private List<String> devSnList = new ArrayList<>();

    // "1" means single-SN transfer and "2" means range transfer; the two radio buttons switch it,
    // and every lookup and submit branches on it.
    private String sendMode = "1";
    private String snStart = "";
    private String snEnd = "";
    private GetTranslateParamInfo.DataBean translateParam;
    private TeamPurchaseOrdeInfo.DataBean teamPurchaseOrder;
    private String hardwareNo = "";
    private String hardwareModel = "";
    private String companyNo = "";
    private String companyName = "";
    private String hardwareDeposit = "";
    private String toUserNo = "";
    // Count from the latest transferable check, reset to "" when each check starts. In range mode,
    // submitTransfer compares the typed quantity against it.
    private String devCount = "";
    private String devNum = "";
    private String recipientName = "";
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    // Set from the recipient chooser together with toUserNo; confirm checks this field, while the
    // request sends toUserNo.
    private String recipientUserNo = "";
    private ListTransferTerminalUserInfoRsBean.DataBean recipientInfo;
    private List<SelectItem> selectItems = new ArrayList<>();
    private d.c.a.h.b_2 optionPicker;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_send_out;
    }

    @Override
    protected String setTitle() {
        return "设备划拨";
    }

    @Override
    protected void initView() {
        // Bolds the two section headings through their Paint, so no bold typeface resource is
        // needed.
        tvDevTypeTitle.getPaint().setFakeBoldText(true);
        tvDevNumTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void eventOnClick() {
        // Treats the keyboard closing as the end of input and runs the same lookup as losing
        // focus. Input therefore gets checked even when the user dismisses the keyboard without
        // leaving the field.
        KeyboardVisibilityHelper.attach((Activity) mContext)
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {

                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("键盘收回");
                        // In single mode, an SN already in the list is rejected here, so it is not
                        // queried again.
                        if ("1".equals(sendMode)) {
                            selectSn = etSelectSn.getText().toString().trim();
                            if (!TextUtils.isEmpty(selectSn)) {
                                if (devSnList.contains(selectSn)) {
                                    showError("列表中已包含此SN号");
                                    return;
                                }
                                // The request carries a one-element list holding just the new SN.
                                snList.clear();
                                snList.add(selectSn);
                                queryBySn();
                            }
                        } else if ("2".equals(sendMode)) {
                            snStart = etBeginSn.getText().toString().trim();
                            snEnd = etEndSn.getText().toString().trim();
                            // A range lookup needs both ends. Until then, each keyboard close in
                            // range mode shows the "enter both" message.
                            if (!TextUtils.isEmpty(snStart) && !TextUtils.isEmpty(snEnd)) {
                                queryBySn();
                            } else {
                                showError("请同时输入起始SN号和结束SN号");
                            }
                        }
                    }
                });

        // Losing focus on the single-SN field starts a lookup. If the keyboard closing and the
        // focus loss both fire before the first reply, both requests pass the duplicate check
        // here. onTransferableChecked checks again, so the SN is still added only once.
        etSelectSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Logger.d("获得焦点");
                } else {
                    Logger.d("失去焦点");
                    if ("1".equals(sendMode)) {
                        selectSn = etSelectSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(selectSn)) {
                            if (devSnList.contains(selectSn)) {
                                showError("列表中已包含此SN号");
                                return;
                            }
                            snList.clear();
                            snList.add(selectSn);
                            queryBySn();
                        }
                    }
                }
            }
        });


        // Leaving either range field queries once both ends are filled; the end field below has
        // the same rule.
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Logger.d("获得焦点");
                } else {
                    if ("2".equals(sendMode)) {
                        snStart = etBeginSn.getText().toString().trim();
                        snEnd = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(snStart) && !TextUtils.isEmpty(snEnd)) {
                            queryBySn();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if ("2".equals(sendMode)) {
                        snStart = etBeginSn.getText().toString().trim();
                        snEnd = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(snStart) && !TextUtils.isEmpty(snEnd)) {
                            queryBySn();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter starts with no SNs. Rows appear through setSnList as lookups succeed, and
        // this activity handles row taps in onItemClick.
        devCheckAdapter = new DevCheckAdapter(mContext);
        listViewTransfer.setAdapter(devCheckAdapter);
        listViewTransfer.setOnItemClickListener(this);
    }

    @OnClick({R.id.btn_confirm, R.id.rl_dev_type, R.id.iv_scan_select, R.id.iv_scan_begin, R.id.iv_scan_end,
            R.id.cb_select_all_check, R.id.rb_dev_send1, R.id.rb_dev_send2, R.id.et_choose_name, R.id.rl_choose_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching modes only swaps which input panel is shown. The collected list, the
            // selection and devCount are left as they are.
            case R.id.rb_dev_send1://单机划拨
                sendMode = "1";
                llSelectSend.setVisibility(View.VISIBLE);
                llLianhaoSend.setVisibility(View.GONE);
                break;
            case R.id.rb_dev_send2://连号划拨
                sendMode = "2";
                llSelectSend.setVisibility(View.GONE);
                llLianhaoSend.setVisibility(View.VISIBLE);
                break;
            // The checkbox has already flipped its own state before this click arrives.
            // selectAllDevices reads that new state, so checking selects every row and unchecking
            // clears all.
            case R.id.cb_select_all_check:
                if (cbSelectAllCheck.isChecked()) {
                    cbSelectAllCheck.setChecked(true);
                    selectAllDevices();
                } else {
                    cbSelectAllCheck.setChecked(false);
                    selectAllDevices();
                }
                break;
            // Opens the recipient chooser with the current recipient values. The pick comes back
            // under request code 2 in onActivityResult.
            case R.id.et_choose_name:
            case R.id.rl_choose_name:{
                // 跳转选择接收人页面
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                goActivityForResult("/transfer/TransferTerminalChooseRecipientAct", bundle, 2);
                break;
            }
            case R.id.iv_scan_select:
                openScanner();
                scanTarget = 0;
                break;
            case R.id.iv_scan_begin:
                scanTarget = 1;
                openScanner();
                break;
            case R.id.iv_scan_end:
                scanTarget = 2;
                openScanner();
                break;
            // Requests the type list with no filters; the picker opens from onHardwareTypesLoaded
            // once the list arrives.
            case R.id.rl_dev_type: {
                HashMap<String, Object> params = new HashMap<>();
                transferPresenter.getHardwareTypeList(params);
                break;
            }
            // Checks run in order: hardware type, quantity, recipient name, recipient id, then the
            // mode-specific rules. The first failure shows its message and stops.
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(hardwareNo)) {
                    showError("请选择设备种类");
                    return;
                }
                devNum = etDevNum.getText().toString().trim();
                if (TextUtils.isEmpty(devNum)) {
                    showError("请选择设备数量");
                    return;
                }
                String recipientName = etChooseName.getText().toString().trim();
                if (TextUtils.isEmpty(recipientName)) {
                    showError("请选择接收人名称");
                    return;
                }
                if (TextUtils.isEmpty(recipientUserNo)) {
                    showError("请选择对应接收人");
                    return;
                }
                // In single mode, the checked rows are turned into SNs and their count must match
                // the typed quantity. For example, three rows checked and "3" typed passes, while
                // "2" typed shows the mismatch message.
                if ("1".equals(sendMode)) {
                    if ("1".equals(sendMode)) {
                        if (devSnList.size() > 0) {
                            collectSelectedSn();
                        }
                    }
                    if (selectedSnList.size() == 0) {
                        showError("请选择划拨设备SN");
                        return;
                    }
                    if (selectedSnList.size() != Integer.valueOf(etDevNum.getText().toString().trim())) {
                        showError("划拨数量不一致");
                        return;
                    }
                }
                // Range mode reads the two fields again, so the submission uses their current text
                // rather than the values from the last lookup.
                if ("2".equals(sendMode)) {
                    snStart = etBeginSn.getText().toString().trim();
                    snEnd = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(snStart) || TextUtils.isEmpty(snEnd)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                }
                // submitTransfer repeats the recipient checks and also requires the typed number
                // to equal the transferable count.
                submitTransfer();
                break;
        }
    }

    // Sends the transfer request after checking that the typed quantity equals the expected count.
    // The expected count is the number of selected SNs in single mode, or devCount from the last
    // check in range mode.
    private void submitTransfer() {
        devNum = etDevNum.getText().toString().trim();
        //如果填写的，与划拨设备的数量不一致则提交无效
        String count = "1".equals(sendMode) ? String.valueOf(selectedSnList.size()) : devCount;
        // This is a string comparison. Typed "5" with devCount "5" passes, but "05" does not.
        // While a range check is still pending, devCount is "", so no typed quantity can pass.
        if (!devNum.equals(count)) {
            showError("设备数量和可划拨数量不一致");
            return;
        }
        String recipientName = etChooseName.getText().toString().trim();
        if (TextUtils.isEmpty(recipientName)) {
            showError("请选择接收人名称");
            return;
        }
        if (TextUtils.isEmpty(recipientUserNo)) {
            showError("请选择对应接收人");
            return;
        }
        requestParams.clear();
        // Single mode sends the SNs picked in the list. Range mode sends snList alongside snStart
        // and snEnd, and the mode value tells them apart.
        requestParams.put("snList", "1".equals(sendMode) ? selectedSnList : snList);
        requestParams.put("mode", sendMode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", devNum);
        requestParams.put("count", count);
        requestParams.put("toUserNo", toUserNo);//接收人
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        // On success, showSubmitResult shows the message, moves to the purchase order screen and
        // closes this one.
        hardwarePresenter.submitTransfer(requestParams);

    }

    //请求设备接口
    private void queryBySn() {
        // Every lookup goes through queryTransferable.
        queryTransferable();
    }

    private void resetToUserNo() {
        toUserNo = "";
    }

    //设备列表前面打钩选择
    private void collectSelectedSn() {
        selectedSnList.clear();
        Collections.sort(selectedIndexes);
        for (int i = 0; i < selectedIndexes.size(); i++) {
            int index = selectedIndexes.get(i);
            for (int j = 0; j < devSnList.size(); j++) {
                if (index == j) {
                    selectedSnList.add(devSnList.get(j));
                    break;
                }
            }
        }
    }

    // Selects every row position or none, depending on the select-all box. It then refreshes the
    // "selected N" label and pushes the positions to the adapter.
    private void selectAllDevices() {
        if (cbSelectAllCheck.isChecked()) {//全选
            selectedIndexes.clear();
            for (int i = 0; i < devSnList.size(); i++) {
                selectedIndexes.add(i);
            }
        } else {
            selectedIndexes.clear();
        }
        tvCheckNumber.setText("已选择: " + selectedIndexes.size() + "台");
        devCheckAdapter.setCheckedPositions(selectedIndexes);

    }

    // Adds or removes one row position in selectedIndexes, then refreshes the label and the
    // adapter. Removal deletes the first matching entry; for example, removing position 1 from [0,
    // 1, 2] leaves [0, 2]. Adding is refused once the selection is as large as devSnList. The
    // empty-list branch covers the first tick, and unticking on an empty selection just keeps it
    // empty.
    private void updateSelection(int position, boolean isChecked) {
        int arrSize = selectedIndexes.size();
        if (arrSize == 0) {
            if (isChecked) {//第一次添加
                selectedIndexes.add(position);
            } else {
                selectedIndexes.clear();
            }
        } else if (arrSize > 0) {
            if (!isChecked) {
                for (int i = 0; i < arrSize; i++) {
                    // The comparison unboxes the stored Integer, so this matches by value. The
                    // following remove(i) removes by index, not by value.
                    if (selectedIndexes.get(i) == position) {//找到了移除
                        selectedIndexes.remove(i);
                        break;
                    }
                }
            } else {//未达到最大，添加
                if (selectedIndexes.size() < devSnList.size()) {
                    selectedIndexes.add(position);
                }
            }
        }
        tvCheckNumber.setText("已选择: " + selectedIndexes.size() + "台");
        devCheckAdapter.setCheckedPositions(selectedIndexes);
    }

    private void openScanner() {
        // Without camera permission, this asks for it and stops. The scanner is then opened from
        // onPermissionsGranted instead, both times with request code 100.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_camera_before),
                    cameraRequestCode, CAMERA_PERMISSIONS);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        switch (i) {
            // The same launch as in openScanner, done here once the user grants the permission.
            case cameraRequestCode:// 打开扫描
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReqScanCode", true);
                goActivityForResult("/me/CaptureActivity", bundle, 100);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        switch (i) {
            // If the camera is refused, a dialog explains why it is needed, and no scan happens.
            case cameraRequestCode:
                DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is a scan result. The code is written into the field chosen by
        // scanTarget, and then the same lookup rules as manual entry apply.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                String result = data.getStringExtra("codedContent");

                if (scanTarget == 0) {
                    etSelectSn.setText(result);
                } else if (scanTarget == 1) {
                    etBeginSn.setText(result);
                } else if (scanTarget == 2) {
                    etEndSn.setText(result);
                }

                // In range mode, scanning only one end shows the "enter both" message. The query
                // runs once both ends are filled.
                if ("1".equals(sendMode)) {
                    selectSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(selectSn)) {
                        if (devSnList.contains(selectSn)) {
                            showError("列表中已包含此SN号");
                            return;
                        }
                        snList.clear();
                        snList.add(selectSn);
                        queryBySn();
                    }
                } else if ("2".equals(sendMode)) {
                    snStart = etBeginSn.getText().toString().trim();
                    snEnd = etEndSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(snStart) && !TextUtils.isEmpty(snEnd)) {
                        queryBySn();
                    } else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        } else {
            switch (requestCode) {
                // Request code 2 is the recipient pick. toUserNo and recipientUserNo get the same
                // id: confirm checks the second, and the request sends the first.
                case 2:
                    if (RESULT_OK == resultCode) {
                        Bundle bundle = data.getExtras();
                        recipientName = bundle.getString("recipient_name");
                        recipientInviteCode = bundle.getString("recipient_invite_code");
                        recipientPhone = bundle.getString("recipient_phone");
                        toUserNo = recipientUserNo = bundle.getString("recipient_toUserNo");
                        recipientInfo = (ListTransferTerminalUserInfoRsBean.DataBean) bundle.getSerializable("USERINFO_BEAN");
                        etChooseName.setText(recipientName);
                        tvChooseInviteCode.setText(recipientInviteCode);
                        tvChoosePhone.setText(recipientPhone);
                    }
                    break;
            }
        }
    }

    // Shows the message and closes the screen.
    @Override
    public void showResult(String msessage) {
        showError(msessage);
        finish();
    }

    // Handles a delivery check reply the same way onTransferableChecked does, except that it
    // leaves devCount unchanged and has no second duplicate check before appending selectSn.
    @Override
    public void showDeliverResult(String response, int count) {
        if (count == 0) {
            showError("无此SN号的设备");
            if ("2".equals(sendMode)) {
                stvSendOutNumber.Y0(count + "台");
            }
            return;
        }
        if ("1".equals(sendMode)) {
            showError("添加成功");
            // When the list is empty, ticking select-all first makes the newly added SN fully
            // selected through selectAllDevices.
            if (devSnList.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            devSnList.add(selectSn);
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);//全选
                selectAllDevices();
            } else {
                if ((selectedIndexes.size() == devSnList.size())) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateSelection(devSnList.size() - 1, true);
            }
            devCheckAdapter.setSnList(devSnList);
        } else if ("2".equals(sendMode)) {
            stvSendOutNumber.Y0(count + "台");
        }

    }

    // After a successful submit, the purchase order screen is brought to the top and this screen
    // finishes.
    @Override
    public void showSubmitResult(String msessage) {
        showError(msessage);
        goTopActivity("/home/PurchaseOrderActs");
        finish();
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // An empty or null list shows no picker, so the type stays unselected and confirm keeps
        // rejecting.
        if (dataBeans == null || dataBeans.isEmpty()) return;
        showHardwareTypePicker(tvDevType, dataBeans);
    }

    @Override
    public void onTerminalChangeResult(BeforeTerminalChangeActiveRsBean.DataBean msessage) {

    }

    @Override
    public void showDeliverGoodsCodeError(String code, String msessage) {
        // Only error code "101" shows its message to the user; every other code is silent here.
        if ("101".equals(code)) {
            showError(msessage);
        }
    }


    @Override
    public void onResultError(int requestCode, String result) {

    }

    // Turns each hardware type into a SelectItem and shows the picker next to the anchor. On a
    // pick, the name, value, name2, value2 and value3 fields are copied into hardwareModel,
    // hardwareNo, companyName, companyNo and hardwareDeposit. Lookups and the submit use these
    // values.
    private void showHardwareTypePicker(final TextView anchor, List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : dataBeans) {
            SelectItem selectItem = new SelectItem(
                    dataBean.getHardwareModel(),//硬件型号
                    dataBean.getHardwareNo(),
                    dataBean.getCompanyName(),
                    dataBean.getCompanyNo(),
                    "",
                    dataBean.getHaveDeposit()//是否有押金
            );
            selectItems.add(selectItem);
        }
        SelectDialog.createBuilder(mContext).setItems(selectItems).build().show(anchor, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String showName = item.getName();
                String hardwareNo = item.getValue();
                String companyName = item.getName2();
                String companyNo = item.getValue2();
                String hardwareDeposit = item.getValue3();
                anchor.setText(showName + "");
                DevTransferSendOutAct.this.hardwareNo = hardwareNo;
                DevTransferSendOutAct.this.hardwareModel = showName;
                DevTransferSendOutAct.this.companyNo = companyNo;
                DevTransferSendOutAct.this.companyName = companyName;
                DevTransferSendOutAct.this.hardwareDeposit = hardwareDeposit;
                // The SN entry area appears only after a hardware type is chosen, and it stays
                // visible afterwards.
                if (llMerchantscanContainer.getVisibility() != View.VISIBLE) {
                    llMerchantscanContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    // Sends the transferable check for the current snList or range. devCount is cleared first, so
    // a stale count cannot satisfy submitTransfer while this request is pending. The local devNum
    // takes the typed quantity without changing the devNum field.
    private void queryTransferable() {
        devCount = "";
        requestParams.clear();
        String devNum = etDevNum.getText().toString().trim();
        requestParams.put("snList", snList);
        requestParams.put("mode", sendMode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", devNum);
        requestParams.put("count", devCount);
        requestParams.put("toUserNo", toUserNo);//接收人
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        recipientPresenter.checkTerCanTransfer(requestParams);
    }

    // Applies a check result. A count of 0 shows "no device with this SN" and, in range mode,
    // shows 0 in the send-out row. Otherwise, devCount is stored. Single mode appends selectSn
    // unless it is already listed, and range mode shows the count.
    @Override
    public void onTransferableChecked(CheckTerCanTransferRsBean.DataBean dataBean, int count) {
        if (count == 0) {
            showError("无此SN号的设备");
            if ("2".equals(sendMode)) {
                stvSendOutNumber.Y0(count + "台");
            }
            return;
        }
        devCount = count + "";
        if ("1".equals(sendMode)) {
            if (devSnList.contains(selectSn)) {
                return;
            }
            showError("添加成功");
            // The first SN added turns on select-all, so it starts out selected.
            if (devSnList.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            devSnList.add(selectSn);
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);//全选
                selectAllDevices();
            } else {
                // If select-all was off, it is set from the sizes before the new row is selected,
                // and then only the new row is selected. For example, with [A, B], only A checked,
                // and C added, the sizes 1 and 3 differ, so the box stays off and the selection
                // becomes [0, 2].
                if ((selectedIndexes.size() == devSnList.size())) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateSelection(devSnList.size() - 1, true);
            }
            devCheckAdapter.setSnList(devSnList);
        } else if ("2".equals(sendMode)) {
            stvSendOutNumber.Y0(count + "台");
        }
    }

    @Override
    public void onFailed(String msessage) {

    }

    @Override
    protected void onDestroy() {
        // Empties the shared lists and the request map when the screen is destroyed.
        super.onDestroy();
        requestParams.clear();
        devPickerList.clear();
        logisticsCompanies.clear();
        snList.clear();
        selectedSnList.clear();
        selectedIndexes.clear();
        devSnList.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Toggles the tapped row's checkbox and mirrors the change in selectedIndexes. Select-all
        // is then set only when every row is selected; for example, 3 of 3 checks it and 2 of 3
        // clears it.
        CheckBox cbDevCheck = view.findViewById(R.id.cb_item_dev_check);
        if (cbDevCheck.isChecked()) {
            cbDevCheck.setChecked(false);
            updateSelection(position, false);
        } else {
            cbDevCheck.setChecked(true);
            updateSelection(position, true);
        }
        //判断是否全部选中
        if (selectedIndexes.size() == devSnList.size()) {
            cbSelectAllCheck.setChecked(true);
        } else {
            cbSelectAllCheck.setChecked(false);
        }
        // Reports the row tap to the analytics helper after the selection is updated.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }
}
