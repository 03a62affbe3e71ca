/*
 * Binds one or more devices to a merchant whose details arrive in the launch bundle. A device SN
 * is typed or scanned, then looked up through ScanBindSnInfoPresenter. The reply fills in the
 * device name and hardwareType and may carry a list of related SNs; the user can check the ones
 * that are not yet associated. Submitting sends merchantNo, sn and the checked snList either to
 * ToBindPresenter or, when hardwareType is "7", through a dialog to SelectMarkPlanAct. The methods
 * share params, devSn and selectedSnList, and startScan must set scanFlag before the camera opens
 * so that the scan result is routed to the right mode.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.BindDevAdapter;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.ScanBindSnInfoRsBean;
import com.albeza.albeza_v2.bean.ToBindRsBean;
import com.albeza.albeza_v2.i.groupmerchant.ScanBindSnInfoPresenter;
import com.albeza.albeza_v2.i.groupmerchant.ScanBindSnInfoView;
import com.albeza.albeza_v2.i.groupmerchant.ToBindPresenter;
import com.albeza.albeza_v2.i.groupmerchant.ToBindView;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/datasanalysis/BindMachinesAct")
@RequiresPresenter(presenter = {ScanBindSnInfoPresenter.class, ToBindPresenter.class})
public class BindMachinesAct extends BaseMvpActivity implements ScanBindSnInfoView, ToBindView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_merchant_name_value)
    TextView tv_merchant_name_value;
    @BindView(R.id.tv_merchant_no_value)
    TextView tv_merchant_no_value;
    @BindView(R.id.tv_dev_name_value)
    TextView tv_dev_name_value;
    @BindView(R.id.et_dev_no_value)
    EditText et_dev_no_value;
    @BindView(R.id.btn_toBind)
    Button btn_toBind;
    @InjectPresenter
    ScanBindSnInfoPresenter scanBindPresenter;
    @InjectPresenter
    ToBindPresenter toBindPresenter;
    // Used both as the permission request code and as the scan activity's request code, so both
    // callbacks test the same value.
    private static final int REQUEST_CODE_CAMERA = 100;//申请相机权限
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    // Reused by every request: cleared and refilled each time. The same instance is also handed to
    // SelectMarkPlanAct.
    private Map<String, Object> params = new HashMap<>();
    // Always re-read from et_dev_no_value before use, so a stale value is never sent.
    private String devSn = "";
    private String merchantNo = "";
    private MerchantManagerDetailInfo.Data merchantDetail = null;

    @BindView(R.id.ll_sn)
    LinearLayout ll_sn;
    @BindView(R.id.iv_sn_scan)
    ImageView iv_sn_scan;
    @BindView(R.id.listView_dev)
    ScrollListView listView_dev;
    @BindView(R.id.iv_mp_scan)
    ImageView iv_mp_scan;
    // Set by startScan and read in onActivityResult to choose single or multi handling.
    private String scanFlag = "";
    private final String SCAN_MODEL_SINGLE = "model1";
    private final String SCAN_MODEL_MULTI = "model2";
    private ScanBindSnInfoRsBean.DataDTO scanBindInfo = null;
    // Replaced by the reply's own list in showScanBindSnInfo, so it can become null.
    private List<ScanBindSnInfoRsBean.DataDTO.SnListDTO> snList = new ArrayList<>();
    private BindDevAdapter snListAdapter;//机具列表适配器
    // Stays empty until a lookup succeeds, and resetDevInfo clears it again. submitBind compares
    // it against "7".
    private String hardwareType = "";
    // Checked SNs. The adapter receives this same list, so changes are visible once setCheckSnList
    // refreshes it.
    private List<String> selectedSnList = new ArrayList<>();
    private CommonCustomDialog customDialog = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_mer_manager_details_bind_machines;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "绑定设备";
    }


    // Asks the server about the SN currently in the input. An empty input only shows a prompt and
    // sends no request.
    private void queryScanBindSn() {
        devSn = et_dev_no_value.getText().toString().trim();
        if (TextUtils.isEmpty(devSn)) {
            showError("请扫描设备背后SN条形码绑定设备");
            return;
        }
        params.clear();
        params.put("merchantNo", merchantNo);
        params.put("sn", devSn);
        scanBindPresenter.reqScanBindSnInfo(params);
    }

    // Clears everything derived from the last lookup and hides the SN list. It runs on a null
    // reply or a lookup error.
    private void resetDevInfo() {
        et_dev_no_value.setText("");
        tv_dev_name_value.setText("");
        scanBindInfo = null;
        if (snList != null) {
            snList.clear();
        }
        selectedSnList.clear();
        hardwareType = "";
        ll_sn.setVisibility(View.GONE);
    }

    // Flips membership: with [A], toggling B gives [A, B] and toggling A then gives [B]. Needs
    // snListAdapter to exist, which holds because it is called only after showScanBindSnInfo
    // creates the adapter.
    private void toggleSnSelection(ScanBindSnInfoRsBean.DataDTO.SnListDTO dataBean) {
        String devNo = dataBean.getSn();
        int size = selectedSnList.size();
        if (size == 0) {
            selectedSnList.add(dataBean.getSn());
        } else if (size > 0) {
            if (!selectedSnList.contains(devNo)) {
                selectedSnList.add(devNo);
            } else {
                selectedSnList.remove(devNo);
            }
        }
        snListAdapter.setCheckSnList(selectedSnList);
    }

    @Override
    protected void eventOnClick() {
        // When the soft keyboard closes, the typed SN is looked up without needing a button.
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                et_dev_no_value.clearFocus();
                devSn = et_dev_no_value.getText().toString().trim();
                if (!TextUtils.isEmpty(devSn)) {
                    queryScanBindSn();
                }
            }
        });

        et_dev_no_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    onSnInputFocusLost();
                }
            }
        });

        // Long-press forces the keyboard open. Returning false lets the default long-click
        // handling, such as text selection, still run.
        et_dev_no_value.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showKeyboard(et_dev_no_value);
                return false;
            }
        });
    }

    // Shared by focus loss and single-mode scans: it looks up the input only when it is non-empty.
    private void onSnInputFocusLost() {
        devSn = et_dev_no_value.getText().toString().trim();
        if (!TextUtils.isEmpty(devSn)) {
            queryScanBindSn();
        }
    }

    @Override
    protected void initView() {
        // Expects a serializable merchant detail under "merchantDetailInfo". If it is absent,
        // merchantNo stays "" and the merchant labels stay blank.
        merchantDetail = (MerchantManagerDetailInfo.Data) bundle.getSerializable("merchantDetailInfo");
        if (merchantDetail != null) {
            merchantNo = merchantDetail.getMerchantNo();
            tv_merchant_name_value.setText(merchantDetail.getOutMerchantName());
            tv_merchant_no_value.setText(merchantDetail.getMerchantNo());
        }
    }

    private void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is only read on RESULT_OK for this request code.
        if (REQUEST_CODE_CAMERA == requestCode && RESULT_OK == resultCode) {
            String strCode = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(strCode)) {
                // Single mode treats the scanned code as if it had been typed, then looks it up.
                if (scanFlag.equals(SCAN_MODEL_SINGLE)) {
                    et_dev_no_value.setText(strCode);
                    onSnInputFocusLost();
                } else if (scanFlag.equals(SCAN_MODEL_MULTI)) {
                    if (snList != null && snList.size() > 0) {
                        for (ScanBindSnInfoRsBean.DataDTO.SnListDTO dataDTO : snList) {
                            if (dataDTO.getSn().equals(strCode)) {
                                if (TextUtils.isEmpty(dataDTO.getAssociatedSn())) {
                                    //未关联
                                    if (selectedSnList.size() == 0 || (selectedSnList.size() > 0 && !selectedSnList.contains(strCode))) {
                                        selectedSnList.add(strCode);
                                        if (snListAdapter != null) {
                                            snListAdapter.setCheckSnList(selectedSnList);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @OnClick({R.id.btn_toBind, R.id.iv_mp_scan, R.id.iv_sn_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toBind:
                // Same empty check as submitBind, which re-reads the field anyway.
                devSn = et_dev_no_value.getText().toString().trim();
                if (TextUtils.isEmpty(devSn)) {
                    showError("请扫码设备背后SN条形码绑定设备");
                    return;
                }
                submitBind();
                break;
            case R.id.iv_mp_scan:
                startScan(SCAN_MODEL_MULTI);
                break;
            case R.id.iv_sn_scan:
                startScan(SCAN_MODEL_SINGLE);
                break;
        }
    }

    // Builds the bind parameters. For hardwareType "7" the request is not sent here: the
    // parameters are passed on to the plan-selection screen instead.
    private void submitBind() {
        devSn = et_dev_no_value.getText().toString().trim();
        if (TextUtils.isEmpty(devSn)) {
            showError("请扫码设备背后SN条形码绑定设备");
            return;
        }
        params.clear();
        params.put("merchantNo", merchantNo);
        params.put("sn", devSn);
        //提交所有选中的sn
        if (selectedSnList != null && selectedSnList.size() > 0) {
            // The "snList" key is omitted entirely when nothing is checked.
            params.put("snList", selectedSnList);
        }
        boolean bol = hardwareType.equals("7");
        if (bol) {
            showMarkPlanDialog(params);
        } else {
            bindDevice();
        }
    }

    // Rebuilds params from scratch and sends the bind request directly.
    private void bindDevice() {
        devSn = et_dev_no_value.getText().toString().trim();
        params.clear();
        params.put("merchantNo", merchantNo);
        params.put("sn", devSn);
        //提交所有选中的sn
        if (selectedSnList != null && selectedSnList.size() > 0) {
            params.put("snList", selectedSnList);
        }
        toBindPresenter.reqToBind(params);
    }

    @Override
    public void showScanBindSnInfo(ScanBindSnInfoRsBean.DataDTO mDataBean) {
        if (mDataBean == null) {
            resetDevInfo();
            return;
        }
        scanBindInfo = mDataBean;
        String sn = mDataBean.getSn();
        et_dev_no_value.setText(sn);
        String deviceName = mDataBean.getHardwareModel();
        hardwareType = mDataBean.getHardwareType();
        tv_dev_name_value.setText(deviceName);
        //清空数据
        if (snList != null) {
            snList.clear();
        }
        selectedSnList.clear();
        //回显sn列表
        snList = mDataBean.getSnList();
        if (snList != null && snList.size() > 0) {
            ll_sn.setVisibility(View.VISIBLE);
            // A new adapter is made for each reply. Its listener refuses entries that already have
            // an associated SN.
            snListAdapter = new BindDevAdapter(mContext);
            snListAdapter.setDataList(snList);
            snListAdapter.setOnItemCheckListener(new BindDevAdapter.BindDevCheckListener() {
                @Override
                public void onItemCheck(View v, int position, ScanBindSnInfoRsBean.DataDTO.SnListDTO bean) {
                    bean.getSn();
                    String associatedSn = bean.getAssociatedSn();
                    if (!TextUtils.isEmpty(associatedSn)) {
                        //已关联的设备不允许再选择
                        return;
                    }
                    toggleSnSelection(bean);
                }
            });
            listView_dev.setAdapter(snListAdapter);
            // A single unassociated entry is checked automatically, so a one-device reply needs no
            // tap.
            if (snList != null && snList.size() == 1) {
                ScanBindSnInfoRsBean.DataDTO.SnListDTO dataBean = snList.get(0);
                String associatedSn = dataBean.getAssociatedSn();
                if (TextUtils.isEmpty(associatedSn)) {
                    toggleSnSelection(dataBean);
                }
            }
        } else {
            ll_sn.setVisibility(View.GONE);
        }
    }

    @Override
    public void showScanBindSnInfoError(String errMsg) {
        showError(errMsg);
        resetDevInfo();
    }

    @Override
    public void showToBind(ToBindRsBean mToBindRsBean) {
        if (mToBindRsBean == null) return;
        if (mToBindRsBean.isSuccess()) {
            showError(mToBindRsBean.getMessage());
            finish();
        } else {
            ToBindRsBean.DataDTO data = mToBindRsBean.getData();
            if (data != null && data.getShowDig().equals("1")) {
                showAuthDialog(mToBindRsBean);
            } else {
                showMessageDialog(mToBindRsBean.getMessage());
            }
        }
    }

    private void startScan(String flag) {
        scanFlag = flag;
        openCaptureScan();
    }

    private void openCaptureScan() {
        // With camera permission already granted the scanner opens at once. Otherwise the request
        // continues in onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            //已经获得相关权限
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, REQUEST_CODE_CAMERA);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), REQUEST_CODE_CAMERA, cameraPermissions);
        }
    }

    // The dialog is built only while customDialog is null and is reused after that. Only the
    // negative button nulls it, so the next call rebuilds it.
    private void showAuthDialog(ToBindRsBean mToBindRsBean) {
        if (mToBindRsBean == null) return;
        String message = mToBindRsBean.getMessage();
        String zfbUrl = mToBindRsBean.getData().getZfbUrl();
        mToBindRsBean.getData().getShowDig();
        if (customDialog == null) {
            customDialog = CommonCustomDialog.with(mContext)
                    .setTitles("温馨提示")
                    .setMessage(message)
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (customDialog != null && customDialog.isShowing()) {
                                customDialog.dismiss();
                                customDialog = null;
                            }
                        }
                    })
                    .setPositiveButton("认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mbBundle = new Bundle();
                            mbBundle.putString("title", "");
                            mbBundle.putString("canps_query", zfbUrl);
                            mbBundle.putString("intent_flag", "canps_query");
                            goActivity("/config/path/WebViewRichTxtAct", mbBundle);
                        }
                    });
            TextView messageView = customDialog.getMessageTextView();
            messageView.setGravity(Gravity.LEFT);
        }
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.show();
        }


    }

    private void showMessageDialog(String message) {
        // A new dialog is created on every call. Dismissing it through its button nulls the field.
        messageDialog = CommonNormalDialog.with(mContext)
                .setTitles("温馨提示")
                .setMessage(message)
                .setOneButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (messageDialog != null && messageDialog.isShowing()) {
                            messageDialog.dismiss();
                            messageDialog = null;
                        }
                    }
                });
        TextView messageView = messageDialog.getMessageTextView();
        messageView.setTextColor(getResColor(R.color.gray_txt_color_1));
        messageDialog.getMessageTextView().setGravity(Gravity.CENTER);
        messageDialog.getMessageTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageDialog.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (messageDialog != null && !messageDialog.isShowing()) {
            messageDialog.show();
        }
    }


    // Both fields are nulled on dismiss so that a later call creates a fresh dialog.
    CommonNormalDialog confirmDialog = null;
    CommonNormalDialog messageDialog = null;

    // Confirming dismisses the dialog and opens SelectMarkPlanAct with the bind params. The cast
    // holds because params is a HashMap whose snList value is an ArrayList.
    private void showMarkPlanDialog(Map<String, Object> params) {
        confirmDialog = CommonNormalDialog.with(mContext)
                .setTitles("温馨提示")
                .setMessage("绑定碰一下设备，需要先选择卖进方案。")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            confirmDialog.dismiss();
                            confirmDialog = null;
                        }
                        Bundle mbBundle = new Bundle();
                        mbBundle.putSerializable("paramsKey", (Serializable) params);
                        goActivity("/datasanalysis/SelectMarkPlanAct", mbBundle);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            confirmDialog.dismiss();
                            confirmDialog = null;
                        }
                    }
                });
        TextView messageView = confirmDialog.getMessageTextView();
        messageView.setTextColor(getResColor(R.color.gray_txt_color_1));
        confirmDialog.getMessageTextView().setGravity(Gravity.LEFT);
        confirmDialog.getMessageTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        confirmDialog.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Explains with a dialog why the camera is needed. The scanner is not opened.
        if (requestCode == REQUEST_CODE_CAMERA) {
            DialogUtils.showPermissionDialog(
                    mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name))
            );
        }
    }
}
