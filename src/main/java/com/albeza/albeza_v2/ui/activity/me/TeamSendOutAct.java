/*
 * Lets a user ship a team purchase order. The order details arrive in the launch bundle. Device
 * SNs are entered one at a time (sendMode "1") or as a start/end range (sendMode "2"), by typing,
 * by scanning, or by picking from a device list. Each entry is checked through a presenter chosen
 * by goods type. Accepted devices fill a checkable list whose checked indexes are shared state
 * between the adapter, the counter text and the confirm step. Confirm validates logistics and SN
 * counts, then submits through one of two presenters picked by cash mode. Every request reuses one
 * params map that is cleared first.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.adapter.TeamSendOutAdapter;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.delivery.AllyDeliverGoodsPresenter;
import com.albeza.albeza_v2.delivery.AllyDeliverGoodsView;
import com.albeza.albeza_v2.delivery.CheckDeliverNewPresenter;
import com.albeza.albeza_v2.delivery.CheckDeliverNewView;
import com.albeza.albeza_v2.delivery.CheckDeliverPresenter;
import com.albeza.albeza_v2.delivery.CheckDeliverView;
import com.albeza.albeza_v2.delivery.CheckTnDeliverPresenter;
import com.albeza.albeza_v2.delivery.DeliverGoodsPresenter;
import com.albeza.albeza_v2.delivery.DeliverGoodsView;
import com.albeza.albeza_v2.presenter.orders.PbCheckTnDeliverPresenter;
import com.albeza.albeza_v2.presenter.orders.PbCheckTnDeliverView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Routed at "/me/TeamSendOutAct". The injected presenters answer through the view interfaces this
 * class implements, so the check and delivery results arrive as callbacks below rather than as
 * return values.
 */
@RequiresPresenter(presenter =
        {
                CheckTnDeliverPresenter.class,
                AllyDeliverGoodsPresenter.class,
                CheckDeliverNewPresenter.class,
                CheckDeliverPresenter.class,
                DeliverGoodsPresenter.class,
                PbCheckTnDeliverPresenter.class
        })
@Route(path = "/me/TeamSendOutAct")
public class TeamSendOutAct extends BaseMvpActivity implements
        CheckDeliverView, CheckDeliverNewView, AllyDeliverGoodsView, DeliverGoodsView, PbCheckTnDeliverView, AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    // Request code passed to EasyPermissions for the camera request. Both permission callbacks
    // match against it before acting.
    private final int permissionRequestCode = 10;
    // Checks entered SNs for every goods type except "battery_pack"; see checkDevice.
    @InjectPresenter
    CheckTnDeliverPresenter tnDeliverPresenter;
    // Checks entered SNs when the order's goods type is "battery_pack".
    @InjectPresenter
    PbCheckTnDeliverPresenter pbTnDeliverPresenter;
    // Submits the shipment when the order's cash mode is "3"; the answer comes back in
    // showAllyDeliverGoods.
    @InjectPresenter
    AllyDeliverGoodsPresenter allyDeliverPresenter;
    //查询设备是不是可以发货
    @InjectPresenter
    CheckDeliverNewPresenter checkDeliverPresenter;
    @InjectPresenter
    CheckDeliverPresenter deliverCheckPresenter;
    //商品发货
    @InjectPresenter
    DeliverGoodsPresenter deliverGoodsPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    // Created in initData. It receives deliverDevices for its rows and checkedPositions for their
    // check marks.
    private TeamSendOutAdapter adapter;
    @BindView(R.id.listView)
    ScrollListView listView;
    @BindView(R.id.tv_dev_check)
    TextView tvDevCheck;
    @BindView(R.id.cb_select_all_check)
    CheckBox cbSelectAllCheck;
    @BindView(R.id.tv_check_number)
    TextView tvCheckNumber;
    private d.c.a.h.b_2 pickerView;
    @BindView(R.id.et_select_sn)
    EditText etSelectSn;
    @BindView(R.id.iv_scan_select)
    ImageView ivScanSelect;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.ll_select_send)
    LinearLayout llSelectSend;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.stv_order_no)
    SuperTextView stvOrderNo;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_color)
    SuperTextView stvColor;
    @BindView(R.id.stv_size)
    SuperTextView stvSize;
    @BindView(R.id.stv_pay_company)
    SuperTextView stvPayCompany;
    @BindView(R.id.stv_dev_type)
    SuperTextView stvDevType;
    @BindView(R.id.stv_number)
    SuperTextView stvNumber;
    @BindView(R.id.rb_dev_send1)
    RadioButton rbDevSend1;
    @BindView(R.id.rb_dev_send2)
    RadioButton rbDevSend2;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;
    // "1" means single-SN entry and "2" means start/end range entry. Every input handler branches
    // on it, and it is sent as the "mode" parameter.
    private String sendMode = "1";
    // Filled from the launch bundle in initView. The confirm button, the SN-picker dialog and
    // checkDevice all read its fields directly.
    private TeamPurchaseOrdeInfo.DataBean orderInfo;
    private GetTranslateParamInfo.DataBean translateParam;
    @BindView(R.id.et_commodity_title)
    EditText etCommodityTitle;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.stv_send_out_number)
    SuperTextView stvSendOutNumber;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;
    @BindView(R.id.rl_kuaidi_company)
    RelativeLayout rlKuaidiCompany;
    @BindView(R.id.tv_dev_order_bottom_tig)
    TextView tvDevOrderBottomTig;
    @BindView(R.id.ll_dev_order_bottom_tig)
    LinearLayout llDevOrderBottomTig;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_kuaidi_company)
    TextView tvKuaidiCompany;
    // Holds one entry per logistics company, built in the same order as logisticsCompanies. A
    // picker index can therefore be used directly as an index into logisticsCompanies.
    private ArrayList<DevPickerinfo> pickerItems = new ArrayList<>();
    // Read in onActivityResult for request 100 to decide which input field receives the scanned
    // text.
    private int scanTarget = 0; //0:选择SN扫描;1:开始SN扫描;2:结束SN扫描;
    private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompanies = new ArrayList<>();
    // Shared by every check and submit request. Each builder clears it before putting its keys, so
    // no key leaks from one request into the next.
    private Map<String, Object> requestParams = new HashMap<>();
    // In single mode, holds just the SN currently being checked. It is cleared and refilled before
    // each check call.
    private List<String> snList = new ArrayList<>();
    private String selectSn = "";
    // SNs of the checked rows, rebuilt by collectSelectedSns on confirm and sent as "sn" in the
    // delivery request.
    private List<String> selectedSnList = new ArrayList<>();
    // Indexes into deliverDevices of the rows that are checked. It must stay in step with the
    // adapter and with the "已选N台" counter, so every change goes through updateCheckAll or
    // updateCheckedItem.
    private List<Integer> checkedPositions = new ArrayList<>();
    // Devices accepted so far, in the order they were added; list row positions index into it.
    private List<CheckTerminalCan2DeliverNewRsBean.DataBean> deliverDevices = new ArrayList<>();
    private String beginSn = "";
    private String endSn = "";
    //订单号
    private String orderNo = "";
    //物流公司编码
    private String logisticsCompanyNo = "";
    //物流名称
    private String logisticsCompanyName = "";
    //物流单号
    private String logisticsOrderNo = "";
    private final int sendRequestCode = 20;

    private boolean isSubmitReady = true;
    // Reference device for the reward rows and the rate comparison. Null means no device has set
    // the rates yet, so the next accepted device is taken without comparison.
    private CheckTerminalCan2DeliverNewRsBean.DataBean currentDevice = null;
    @BindView(R.id.atv_jhjl)
    AutoHorizontalItemView atv_jhjl;
    @BindView(R.id.atv_dbjl)
    AutoHorizontalItemView atv_dbjl;
    @BindView(R.id.atv_traffice_rate)
    AutoHorizontalItemView atv_traffice_rate;
    @BindView(R.id.atv_cmp_rate)
    AutoHorizontalItemView atv_cmp_rate;
    @BindView(R.id.ll_reward_content)
    LinearLayout ll_reward_content;
    @BindView(R.id.tv_bottom_rewardmsg)
    TextView tv_bottom_rewardmsg;
    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };
    // Bottom hint text loaded from the user's public data in initView; shown only for sale target
    // "2".
    private String ltb101Tip = "";
    @BindView(R.id.ll_merchantscan_container)
    LinearLayout llMerchantscanContainer;
    @BindView(R.id.view_begin_shu)
    View viewBeginShu;
    @BindView(R.id.view_end_shu)
    View viewEndShu;
    @BindView(R.id.view_select_shu)
    View viewSelectShu;

    // Without camera permission, asks for it with a rationale; a grant continues in
    // onPermissionsGranted, which opens the same scanner. Otherwise opens the capture screen with
    // request code 100, whose result onActivityResult routes by scanTarget.
    private void startScan() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_camera_before), permissionRequestCode, cameraPermissions
            );
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    // Builds the reward rows from currentDevice. Each row is hidden when all of its rates are
    // empty, and the whole block is hidden when all six are empty or there is no device.
    private void refreshRewardRates() {
        if (currentDevice != null) {
            String activeIntegralRewardRate = currentDevice.getActiveIntegralRewardRate();
            String activeRewardRate = currentDevice.getActiveRewardRate();
            String standardRewardRate = currentDevice.getStandardRewardRate();
            String standardIntegralRewardRate = currentDevice.getStandardIntegralRewardRate();
            String trafficRate = currentDevice.getTrafficRate();
            String cmpRate = currentDevice.getCmpRate();

            if (!TextUtils.isEmpty(activeIntegralRewardRate)
                    || !TextUtils.isEmpty(activeRewardRate)
                    || !TextUtils.isEmpty(standardRewardRate)
                    || !TextUtils.isEmpty(standardIntegralRewardRate)
                    || !TextUtils.isEmpty(trafficRate)
                    || !TextUtils.isEmpty(cmpRate)) {
                ll_reward_content.setVisibility(View.VISIBLE);
            } else {
                ll_reward_content.setVisibility(View.GONE);
            }
            // Cash and points parts are joined with two spaces. For example, activeRewardRate
            // "0.5" and activeIntegralRewardRate "1" give "现金0.5%  积分1%", while "0.5" with an
            // empty points rate gives just "现金0.5%".
            atv_jhjl.setRightText((!TextUtils.isEmpty(activeRewardRate) ? ("现金" + activeRewardRate + "%") : "")
                    + (!TextUtils.isEmpty(activeIntegralRewardRate) ? ("  积分" + activeIntegralRewardRate + "%") : ""));
            atv_dbjl.setRightText((!TextUtils.isEmpty(standardRewardRate) ? ("现金" + standardRewardRate + "%") : "")
                    + (!TextUtils.isEmpty(standardIntegralRewardRate) ? ("  积分" + standardIntegralRewardRate + "%") : ""));
            atv_jhjl.setVisibility((TextUtils.isEmpty(activeRewardRate)
                    && TextUtils.isEmpty(activeIntegralRewardRate)) ? View.GONE : View.VISIBLE);
            atv_dbjl.setVisibility((TextUtils.isEmpty(standardRewardRate)
                    && TextUtils.isEmpty(standardIntegralRewardRate)) ? View.GONE : View.VISIBLE);
            atv_traffice_rate.setRightText(!TextUtils.isEmpty(trafficRate) ? (trafficRate + "%") : "");
            atv_traffice_rate.setVisibility(!TextUtils.isEmpty(trafficRate) ? View.VISIBLE : View.GONE);
            atv_cmp_rate.setRightText(!TextUtils.isEmpty(cmpRate) ? (cmpRate + "%") : "");
            atv_cmp_rate.setVisibility(!TextUtils.isEmpty(cmpRate) ? View.VISIBLE : View.GONE);
        } else {
            ll_reward_content.setVisibility(View.GONE);
        }
    }

    // Kept as a field so showSelectSnDialog can replace an older copy and dismissSnDialog can
    // close it once the device picker returns.
    CommonCustomDialog dialog = null;

    // Non-cancelable prompt used for the server code "101". Its positive button opens the
    // activity-management screen on tab 1 with TYPE "2".
    private void showCustomActivityDialog(String message) {
        final CommonCustomDialog commonDialog = new CommonCustomDialog(mContext);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCancelable(false);
        commonDialog.setTitles("温馨提示").setMessage(message);
        commonDialog.setPositiveButton("自定义活动", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigns the activity's shared bundle field, not a local. Later code that writes
                // into bundle before navigating, such as the delivery-success handlers, works on
                // this new Bundle.
                bundle = new Bundle();
                bundle.putString("TYPE", "2");
                bundle.putInt("selectTab",1);
                goActivity("/transfer/DevActivityManageTabAct", bundle);
                commonDialog.dismiss();
            }
        });
        commonDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * 1000097：需要用户选择设备SN
     */
    private void showSelectSnDialog(String message) {
        // Closes any earlier copy first, so at most one SN dialog is showing at a time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new CommonCustomDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("温馨提示").setMessage(message);
        // Opens the device search for this order's hardware number with request code 5. The dialog
        // stays up until that result arrives and dismissSnDialog closes it.
        dialog.setPositiveButton("选择设备", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                SnListGroupByHardwareDataBean snListGroupByHardwareDataBean = new SnListGroupByHardwareDataBean();
                snListGroupByHardwareDataBean.setHardwareNo(orderInfo.getHardwareNo());
                bundle.putSerializable("keyBean", snListGroupByHardwareDataBean);
                bundle.putString("rounterType", "orderdetail_sendout");
                goActivityForResult("/dev/DevTransferSearchAct", bundle, 5);
            }
        });
        // Closes the dialog only, leaving the SN fields as typed so the user can edit them.
        dialog.setNegativeButton("修改SN号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 用选择的设备重置列表，默认全选
     *
     * @param listBeans
     */
    private void applyScannedDevices(List<CheckTerminalCan2DeliverNewRsBean.DataBean> listBeans) {
        // Replaces the list rather than appending to it. With select-all on, updateCheckAll marks
        // every row; for 3 devices the positions become [0, 1, 2] and the counter reads "已选3台".
        deliverDevices.clear();
        deliverDevices.addAll(listBeans);
        adapter.setDevices(deliverDevices);
        cbSelectAllCheck.setChecked(true);
        updateCheckAll();
        //默认选单个
        rbDevSend1.setChecked(true);
        showSelectSendMode();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shows a tip with the app name formatted into the hint, instead of opening the scanner.
        if (requestCode == permissionRequestCode) {
            DialogUtils.showTipDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == permissionRequestCode) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    // Same parameter set as the other check builders. It also refreshes the orderNo field from the
    // order-number row before sending.
    private void reqCheckDeliverNew() {
        requestParams.clear();
        requestParams.put("sn", snList);
        requestParams.put("mode", sendMode);
        requestParams.put("startSn", beginSn);
        requestParams.put("endSn", endSn);
        requestParams.put("orderNo", orderNo = stvOrderNo.getRightString());
        checkDeliverPresenter.reqCheckDeliverNew(requestParams);
    }


    // Routes by goods type: "battery_pack" goes to the battery-pack presenter, and anything else,
    // including "pos", goes to the general one. Both read snList, sendMode, beginSn and endSn, so
    // callers set those first.
    private void checkDevice() {
        if ("battery_pack".equals(orderInfo.getGoodsType())) {
            reqPbCheckTnDeliver();
        } else {
            reqCheckTnDeliver();
        }
    }

    // Copies only sn, deliverSn and companyNo into new check beans; the rate fields stay unset. A
    // null or empty input gives an empty list.
    private List<CheckTerminalCan2DeliverNewRsBean.DataBean> toCheckDevices(List<TerminalListByChangeDataRsBean.DataBean> deliverAndBeans) {
        List<CheckTerminalCan2DeliverNewRsBean.DataBean> list = new ArrayList<>();
        if (deliverAndBeans != null && deliverAndBeans.size() > 0) {
            list.clear();
            for (TerminalListByChangeDataRsBean.DataBean mDataBean : deliverAndBeans) {
                CheckTerminalCan2DeliverNewRsBean.DataBean bean = new CheckTerminalCan2DeliverNewRsBean.DataBean();
                bean.setSn(mDataBean.getSn());
                bean.setDeliverSn(mDataBean.getDeliverSn());
                bean.setCompanyNo(mDataBean.getCompanyNo());
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 100：扫码结果
     * 5：选择设备列表结果
     *
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is a scan result. The text goes into the field chosen by scanTarget, then
        // the same per-mode validation runs as when the keyboard hides.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                String codedContent = data.getStringExtra("codedContent");
                if (scanTarget == 0) {
                    etSelectSn.setText(codedContent);
                } else if (scanTarget == 1) {
                    etBeginSn.setText(codedContent);
                } else if (scanTarget == 2) {
                    etEndSn.setText(codedContent);
                }
                if ("1".equals(sendMode)) {
                    selectSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(selectSn)) {
                        // Rejects an SN already in the list before any request, so a device cannot
                        // be added twice by scanning.
                        if (containsSn(selectSn)) {
                            showError("列表中已包含此SN号");
                        } else {
                            snList.clear();
                            snList.add(selectSn);
                            checkDevice();
                        }
                    }
                } else if ("2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    // A range needs both ends, so scanning only one end shows the error and sends
                    // nothing.
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                    } else {
                        checkDevice();
                    }
                }
            }
        } else if (5 == requestCode) {
            if (RESULT_OK == resultCode) {
                if (data == null) {
                    return;
                }
                // This local list shadows the snList field and is only logged; the field used by
                // the check requests is left unchanged.
                List<String> snList = data.getStringArrayListExtra("snList");
                ArrayList<String> deliverAndSns = (ArrayList<String>) data.getSerializableExtra("deliverAndSns");
                CustomSnTransferListRsBean.Data.General mBeanGeneral = (CustomSnTransferListRsBean.Data.General) data.getSerializableExtra("generalKey");

                Logger.d("=====================onActivityResult=mBeanGeneral：：" + new Gson().toJson(mBeanGeneral));
                Logger.d("=====================onActivityResult=snList：：" + new Gson().toJson(snList));
                Logger.d("=====================onActivityResult=deliverAndSns：：" + new Gson().toJson(deliverAndSns));

                List<TerminalListByChangeDataRsBean.DataBean> mDataBeans = (List<TerminalListByChangeDataRsBean.DataBean>) data.getSerializableExtra("deliverAndBeans");

                Logger.d("=====================onActivityResult=deliverAndBeans：：" + new Gson().toJson(mDataBeans));

                List<CheckTerminalCan2DeliverNewRsBean.DataBean> toCheckDevices = toCheckDevices(mDataBeans);

                // The SN dialog is closed on every returned result, but the list is replaced only
                // when at least one device came back.
                dismissSnDialog();
                if (toCheckDevices != null && toCheckDevices.size() > 0) {
                    applyScannedDevices(toCheckDevices);
                }

                // 按所选设备的目标费率刷新奖励信息
                if (mBeanGeneral != null) {
                    // Missing target rates become empty strings rather than null, so
                    // isRateMismatch can compare them against the next single-mode device. Making
                    // this bean currentDevice sets the reference rates every later device must
                    // match.
                    CheckTerminalCan2DeliverNewRsBean.DataBean rateBean = new CheckTerminalCan2DeliverNewRsBean.DataBean();
                    rateBean.setActiveRewardRate(!TextUtils.isEmpty(mBeanGeneral.getToActiveRewardRate())
                            ? mBeanGeneral.getToActiveRewardRate() : "");
                    rateBean.setActiveIntegralRewardRate(!TextUtils.isEmpty(mBeanGeneral.getToActiveIntegralRewardRate())
                            ? mBeanGeneral.getToActiveIntegralRewardRate() : "");
                    rateBean.setStandardRewardRate(!TextUtils.isEmpty(mBeanGeneral.getToStandardRewardRate())
                            ? mBeanGeneral.getToStandardRewardRate() : "");
                    rateBean.setStandardIntegralRewardRate(!TextUtils.isEmpty(mBeanGeneral.getToStandardIntegralRewardRate())
                            ? mBeanGeneral.getToStandardIntegralRewardRate() : "");
                    rateBean.setTrafficRate(!TextUtils.isEmpty(mBeanGeneral.getToTrafficRate())
                            ? mBeanGeneral.getToTrafficRate() : "");
                    rateBean.setCmpRate(!TextUtils.isEmpty(mBeanGeneral.getToCmpRate())
                            ? mBeanGeneral.getToCmpRate() : "");
                    currentDevice = rateBean;
                    etSelectSn.setText("");
                    refreshRewardRates();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties every working collection when the screen is destroyed.
        requestParams.clear();
        pickerItems.clear();
        logisticsCompanies.clear();
        snList.clear();
        selectedSnList.clear();
        checkedPositions.clear();
        deliverDevices.clear();
    }

    @Override
    public void showCheckResult(CheckTerminalCan2DeliverNewRsBean.DataBean dataBean, int synPos) {
        // tran is false and the code is null, so handleErrorCode runs but matches no code and
        // opens no dialog.
        handleCheckResult(dataBean, synPos, false, null, null);
    }

    @Override
    protected void eventOnClick() {

        // Hiding the keyboard re-runs the current mode's validation and check, so typed SNs are
        // checked without pressing any button.
        KeyboardVisibilityHelper.with((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHide() {
                Logger.d("键盘收回");
                if ("1".equals(sendMode)) {
                    selectSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(selectSn)) {
                        // Same duplicate test as containsSn, written inline; a match stops here
                        // with no request.
                        if (deliverDevices != null && deliverDevices.size() > 0) {
                            for (CheckTerminalCan2DeliverNewRsBean.DataBean mDataBean : deliverDevices) {
                                if (mDataBean.getSn().equals(selectSn)) {
                                    showError("列表中已包含此SN号");
                                    return;
                                }
                            }
                        }
                        snList.clear();
                        snList.add(selectSn);
                        checkDevice();
                    }
                } else if ("2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                    } else {
                        checkDevice();
                    }
                }

            }
        });
        // Leaving the single-SN field runs the same duplicate test and check as hiding the
        // keyboard.
        etSelectSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    Logger.d("失去焦点");
                    if ("1".equals(sendMode)) {
                        selectSn = etSelectSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(selectSn)) {
                            if (deliverDevices != null && deliverDevices.size() > 0) {
                                for (CheckTerminalCan2DeliverNewRsBean.DataBean mDataBean : deliverDevices) {
                                    if (mDataBean.getSn().equals(selectSn)) {
                                        showError("列表中已包含此SN号");
                                        return;
                                    }
                                }
                            }
                            snList.clear();
                            snList.add(selectSn);
                            checkDevice();
                        }
                    }
                }
            }
        });
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    // Leaving the start field also needs the end field. Moving from start to end
                    // before typing the end therefore shows the "enter both" error.
                    if ("2".equals(sendMode)) {
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();

                        if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                            showError("请同时输入起始SN号和结束SN号");
                        } else {
                            checkDevice();
                        }
                    }
                }
            }
        });
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the end field checks the range only in mode "2".
                if (!hasFocus && "2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                    } else {
                        checkDevice();
                    }
                }
            }
        });
    }

    /**
     * 统一处理设备校验的响应结果
     */
    private void handleCheckResult(CheckTerminalCan2DeliverNewRsBean.DataBean dataBean, int synPos,
                                   boolean tran, String inputCode, String inputMsg) {
        if (synPos == 0) {
            showError("无此SN号的设备");
            if ("2".equals(sendMode)) {
                // Range mode also shows the zero count, so a previous count is not left on screen
                // after a failed check.
                stvSendOutNumber.Y0(synPos + "台");
            }
            if (!tran) {
                handleErrorCode(inputCode, inputMsg);
            }
            return;
        } else if ("1".equals(sendMode)) {
            if (dataBean == null) {
                return;
            }
            if (TextUtils.isEmpty(dataBean.getSn())) {
                return;
            }
            // A mismatch has already shown its dialog inside isRateMismatch, so the device is
            // dropped without becoming currentDevice.
            if (isRateMismatch(dataBean)) {
                return;
            }
            // Set before the duplicate check, so a repeated SN still updates the reference rates
            // even though it is not added again.
            currentDevice = dataBean;

            if (containsSn(dataBean.getSn())) {
                return;
            }

            showError("添加成功");
            // When the list starts out empty, select-all is switched on so the first device begins
            // checked.
            if (deliverDevices.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            deliverDevices.add(dataBean);
            // With select-all on, every row including the new one is checked. Otherwise only the
            // new row is added. For example, devices [A, B] with checked [0] plus C gives checked
            // [0, 2], and select-all stays off.
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                updateCheckAll();
            } else {
                if (checkedPositions.size() == deliverDevices.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateCheckedItem(deliverDevices.size() - 1, true);
            }
            adapter.setDevices(deliverDevices);
        } else if ("2".equals(sendMode)) {
            // Range mode adds no rows; only synPos with the unit "台" is passed to the
            // shipped-count row.
            stvSendOutNumber.Y0(synPos + "台");
        }
        // Both modes end here, and the reward rows are rebuilt from this device's rates.
        currentDevice = dataBean;
        refreshRewardRates();//刷新
        if (!tran) {
            handleErrorCode(inputCode, inputMsg);
        }
    }

    // "101" opens the custom-activity prompt and "1000097" opens the SN-selection dialog. Any
    // other code, null included, does nothing, because the constant is the receiver of equals.
    private void handleErrorCode(String code, String msg) {
        if ("101".equals(code)) {
            showCustomActivityDialog(msg);
        } else if ("1000097".equals(code)) {
            showSelectSnDialog(msg);
        }
    }

    // Compares all six rate strings of the candidate with currentDevice. One difference, such as
    // an active reward rate of "0.5" against "0.6", shows the SN dialog and returns true. With no
    // reference device it always passes.
    private boolean isRateMismatch(CheckTerminalCan2DeliverNewRsBean.DataBean dataBean) {
        if (currentDevice == null) {
            return false; // 首次添加设备，无需校验
        }

        boolean mismatch = dataBean != null && (
                !currentDevice.getActiveRewardRate().equals(dataBean.getActiveRewardRate()) ||
                        !currentDevice.getActiveIntegralRewardRate().equals(dataBean.getActiveIntegralRewardRate()) ||
                        !currentDevice.getStandardRewardRate().equals(dataBean.getStandardRewardRate()) ||
                        !currentDevice.getStandardIntegralRewardRate().equals(dataBean.getStandardIntegralRewardRate()) ||
                        !currentDevice.getTrafficRate().equals(dataBean.getTrafficRate()) ||
                        !currentDevice.getCmpRate().equals(dataBean.getCmpRate())
        );
        if (mismatch) {
            showSelectSnDialog("仅支持一个比例的设备发货，请修改后重新提交。");
            return true;
        }
        return false;
    }

    /**
     * 校验设备是否可发货.
     */
    private void reqCheckTnDeliver() {
        requestParams.clear();
        requestParams.put("sn", snList);
        requestParams.put("mode", sendMode);
        requestParams.put("startSn", beginSn);
        requestParams.put("endSn", endSn);
        // The order number is re-read from its row at send time and also stored in the orderNo
        // field used by confirm.
        requestParams.put("orderNo", orderNo = stvOrderNo.getRightString());
        tnDeliverPresenter.reqCheckTnDeliver(requestParams);
    }


    @Override
    public void showCheckCodeError(String code, String msg) {
        // Takes the "no device" path with synPos 0, then shows the dialog for code "101" or
        // "1000097" when the server sends one.
        handleCheckResult(null, 0, false, code, msg);
    }

    // Same parameters as reqCheckTnDeliver, sent to the battery-pack presenter.
    private void reqPbCheckTnDeliver() {
        requestParams.clear();
        requestParams.put("sn", snList);
        requestParams.put("mode", sendMode);
        requestParams.put("startSn", beginSn);
        requestParams.put("endSn", endSn);
        requestParams.put("orderNo", orderNo = stvOrderNo.getRightString());
        pbTnDeliverPresenter.reqPbCheckTnDeliver(requestParams);
    }


    @OnClick({
            R.id.iv_scan_select,
            R.id.btn_confirm,
            R.id.iv_scan_begin,
            R.id.iv_scan_end,
            R.id.rl_kuaidi_company,
            R.id.rb_dev_send1,
            R.id.rb_dev_send2,
            R.id.cb_select_all_check
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_begin:
                scanTarget = 1;
                startScan();
                break;
            case R.id.iv_scan_end:
                scanTarget = 2;
                startScan();
                break;
            // The click has already toggled the box, so updateCheckAll rebuilds checkedPositions
            // from its new state: every row or none.
            case R.id.cb_select_all_check:
                if (cbSelectAllCheck.isChecked()) {
                    cbSelectAllCheck.setChecked(true);
                    updateCheckAll();
                } else {
                    cbSelectAllCheck.setChecked(false);
                    updateCheckAll();
                }
                break;
            case R.id.iv_scan_select:
                startScan();
                scanTarget = 0;
                break;
            // Switching mode only swaps the visible input panel. The list, the checks and the
            // typed SNs are kept.
            case R.id.rb_dev_send1:
                sendMode = "1";
                llSelectSend.setVisibility(View.VISIBLE);
                llLianhaoSend.setVisibility(View.GONE);
                break;
            case R.id.rb_dev_send2:
                sendMode = "2";
                llSelectSend.setVisibility(View.GONE);
                llLianhaoSend.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_kuaidi_company:
                // The picker is shown only when initData built at least one company entry.
                if (pickerItems.size() > 0) {
                    showLogisticsPicker();
                }
                break;
            case R.id.btn_confirm:

                // Cash mode "3" together with integral exchange "1" skips both logistics checks.
                // Every other order needs a company and a tracking number.
                if ("3".equals(orderInfo.getCashMode())
                        && "1".equals(orderInfo.getIntegralExchangeMode())) {
                    //现金订单中积分兑换订单不用物流公司和物流单号
                } else {
                    if (TextUtils.isEmpty(logisticsCompanyName)) {
                        showError("请选择物流");
                        return;
                    }
                    logisticsOrderNo = etCommodityTitle.getText().toString().trim();
                    if (TextUtils.isEmpty(logisticsOrderNo)) {
                        showError("请填写物流单号");
                        return;
                    }
                }

                // The SN checks apply only when the scan panel is visible, which initView sets for
                // "pos" and "battery_pack" goods.
                if (llMerchantscanContainer.getVisibility() == View.VISIBLE) {
                    if ("1".equals(sendMode)) {
                        if ("1".equals(sendMode) && deliverDevices.size() > 0) {
                            collectSelectedSns();
                        }
                        if (selectedSnList.size() == 0) {
                            showError("请选择发货设备SN");
                            return;
                        }
                        //发货台数须与订单数量一致
                        int num = Integer.valueOf(stvNumber.getRightString());
                        if (selectedSnList.size() != num) {
                            showError("订单数量与发货数量不一致");
                            return;
                        }
                    }
                    if ("2".equals(sendMode)) {
                        // Range mode checks only that both ends are present; the shipped count is
                        // not compared with the order quantity here.
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                            showError("请同时输入起始SN号和结束SN号");
                            return;
                        }
                    }
                }

                requestParams.clear();
                // "sn" carries the checked SNs gathered above, while the range ends travel
                // separately as startSn and endSn.
                requestParams.put("sn", selectedSnList);
                requestParams.put("mode", sendMode);
                requestParams.put("startSn", beginSn);
                requestParams.put("endSn", endSn);
                requestParams.put("orderNo", orderNo);
                requestParams.put("logisticsCompanyNo", logisticsCompanyNo);
                requestParams.put("logisticsCompanyName", logisticsCompanyName);
                requestParams.put("logisticsOrderNo", logisticsOrderNo);
                // Cash mode "3" submits through the ally presenter, which answers in
                // showAllyDeliverGoods. Any other mode answers in showDeliverGoodsResult or
                // showDeliverGoodsCodeError.
                if ("3".equals(orderInfo.getCashMode())) {
                    allyDeliverPresenter.reqGoodsAllyDeliverGoods(requestParams);
                } else {
                    deliverGoodsPresenter.reqDeliverGoods(requestParams);
                }
                break;
        }
    }

    // Returns the display text of the picker item at opt1, which must be a valid index into
    // pickerItems.
    public String getPickerText(int opt1) {
        String name = pickerItems.get(opt1).getPickerViewText();
        if (name.length() > 1) {
            return name;
        } else {
            return pickerItems.get(opt1).getPickerViewText();
        }
    }


    // Sorting first makes the SNs go out in list order, not in the order the rows were clicked.
    // For example, checked [2, 0] becomes [0, 2] and yields the SNs of rows 0 and 2. Positions
    // past the end of deliverDevices find no row and are skipped.
    private void collectSelectedSns() {
        selectedSnList.clear();
        Collections.sort(checkedPositions);
        for (int i = 0; i < checkedPositions.size(); i++) {
            int pos = checkedPositions.get(i);
            for (int j = 0; j < deliverDevices.size(); j++) {
                if (pos == j) {
                    selectedSnList.add(deliverDevices.get(j).getSn());
                    break;
                }
            }
        }
    }

    // A new picker is built on every open, and pickerItems is handed to it.
    private void showLogisticsPicker() {
        //条件选择器.
        pickerView = new d.c.a.d.a_2(mContext, new d.c.a.f.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = logisticsCompanies.get(options1).getValue();
                tvKuaidiCompany.setText(s);
                // options1 indexes logisticsCompanies directly, which works because pickerItems
                // was built from that list in the same order. The company name comes from getValue
                // and the company code from getText.
                logisticsCompanyName = logisticsCompanies.get(options1).getValue();
                logisticsCompanyNo = logisticsCompanies.get(options1).getText();
            }
        })
                .n(mContext.getResources().getColor(R.color.color_EFEFEF))
                .C(Color.BLACK)
                .G(Color.BLACK)
                .A(mContext.getResources().getColor(R.color.unify_bg))
                .i(mContext.getResources().getColor(R.color.unify_text_02))
                .F(Color.WHITE)
                .u(false)
                .k(20)
                .s(2.5f)
                .f(true).e(false).b();
        pickerView.M(pickerItems);
        pickerView.C();
    }

    @Override
    protected void initData() {
        // Names come from logisticsCompanies, which initView fills from the launch bundle. If that
        // list is empty, pickerItems stays empty and the company row does nothing.
        if (logisticsCompanies.size() > 0) {
            for (int i = 0; i < logisticsCompanies.size(); i++) {
                DevPickerinfo info = new DevPickerinfo();
                info.setName(logisticsCompanies.get(i).getValue());
                pickerItems.add(info);
            }
        }

        adapter = new TeamSendOutAdapter(mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Order details are shown only when initView found an order in the bundle.
        if (orderInfo != null) {
            showOrderInfo(orderInfo);
        }
    }

    @Override
    public void showDeliverResult(String msg, int code) {

    }

    @Override
    public void showDeliverGoodsResult(String msg) {
        // After success, puts selectTab "1" into the shared bundle, returns to the purchase order
        // list and closes this screen.
        showError(msg);
        bundle.putString("selectTab", "1");
        goTopActivity("/home/PurchaseOrderActs", bundle);
        finish();
    }

    @Override
    public void showDeliverGoodsCodeError(String code, String msg) {
        // Only code "101" is handled; any other failure code produces no message here.
        if ("101".equals(code)) {
            showCustomActivityDialog(msg);
        }
    }

    /**
     * 处理发货结果.
     *
     * @param allyBean
     */
    @Override
    public void showAllyDeliverGoods(AllyDeliverGoodsRsBean allyBean) {

        // A null response is ignored.
        if (allyBean == null) {
            return;
        }
        if (allyBean.isSuccess()) {
            isSubmitReady = true;
            showError(allyBean.getMessage());
            bundle.putString("selectTab", "1");
            goTopActivity("/home/PurchaseOrderActs", bundle);
            finish();
        } else if ("101".equals(allyBean.getCode() + "")) {
            showCustomActivityDialog(allyBean.getMessage());
        } else {
            showError(allyBean.getMessage());
        }
    }

    private void dismissSnDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void initView() {
        // Everything order-specific is read only when intent_flag is "team_order_info".
        if ("team_order_info".equals(bundle.getString("intent_flag"))) {
            orderInfo = (TeamPurchaseOrdeInfo.DataBean) bundle.getSerializable("teampurchaseOrdeInfo");
            Logger.d("==============teamPurchaseOrdeInfo:" + new Gson().toJson(orderInfo));
            translateParam = (GetTranslateParamInfo.DataBean) bundle.getSerializable("getTranslateParamInfo");
            // The company list is replaced only when the bundle's list has entries; otherwise the
            // empty default is kept.
            if (translateParam.getLogisticsCompany().size() > 0) {
                logisticsCompanies = translateParam.getLogisticsCompany();
            }

            // "pos" and "battery_pack" goods show the SN entry panel and device rows. Any other
            // goods type hides them, and confirm then skips all SN checks.
            if (!TextUtils.isEmpty(orderInfo.getGoodsType()) && "pos".equals(orderInfo.getGoodsType())) {
                llMerchantscanContainer.setVisibility(View.VISIBLE);
                stvPayCompany.setVisibility(View.VISIBLE);
                stvDevType.setVisibility(View.VISIBLE);
            } else if ("battery_pack".equals(orderInfo.getGoodsType())) {
                //电池包跟pos 订单一样
                llMerchantscanContainer.setVisibility(View.VISIBLE);
                stvPayCompany.setVisibility(View.VISIBLE);
                stvDevType.setVisibility(View.VISIBLE);
            } else {
                llMerchantscanContainer.setVisibility(View.GONE);
                stvPayCompany.setVisibility(View.GONE);
                stvDevType.setVisibility(View.GONE);
            }

            /**
             * 现金订单且为积分兑换时，不需要物流公司和物流单号
             */
            if ("3".equals(orderInfo.getCashMode())
                    && "1".equals(orderInfo.getIntegralExchangeMode())) {
                llExpressCompany.setVisibility(View.GONE);
            } else {
                llExpressCompany.setVisibility(View.VISIBLE);
            }
        }

        ltb101Tip = UserData.getInstance().getPubDataBean().getAcqMsgMap().getLTB101();
        Logger.d("strLTB101:" + ltb101Tip);

        // The bottom hint needs both sale target "2" and a non-empty LTB101 message.
        if ("2".equals(orderInfo.getSaleTarget()) && !TextUtils.isEmpty(ltb101Tip)) {
            llDevOrderBottomTig.setVisibility(View.VISIBLE);
            tvDevOrderBottomTig.setText("注：" + ltb101Tip);
        } else {
            llDevOrderBottomTig.setVisibility(View.GONE);
        }
    }

    private void showOrderInfo(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        // Also stores orderNo for the confirm request, before any check request overwrites it from
        // the row.
        orderNo = orderInfo.getOrderNo();
        stvOrderNo.Y0(orderInfo.getOrderNo());
        stvName.Y0(orderInfo.getGoodsName());
        // Color and size rows are hidden when their values are empty, so blank rows never appear.
        if (StringUtils.isNotEmpty(orderInfo.getColor())) {
            stvColor.setVisibility(View.VISIBLE);
            stvColor.Y0(orderInfo.getColor());
        } else {
            stvColor.setVisibility(View.GONE);
            stvColor.Y0("");
        }
        if (StringUtils.isNotEmpty(orderInfo.getSize())) {
            stvSize.setVisibility(View.VISIBLE);
            stvSize.Y0(orderInfo.getSize());
        } else {
            stvSize.setVisibility(View.GONE);
            stvSize.Y0("");
        }


        stvPayCompany.Y0(orderInfo.getBelongCompanyName());
        stvDevType.Y0(orderInfo.getHardwareModel());
        stvNumber.Y0(orderInfo.getNum());
    }

    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Toggles the row's own checkbox and keeps checkedPositions in step with it.
        CheckBox mCheckBox = (CheckBox) view.findViewById(R.id.cb_item_dev_check);
        if (mCheckBox.isChecked()) {
            mCheckBox.setChecked(false);
            updateCheckedItem(position, false);
        } else {
            mCheckBox.setChecked(true);
            updateCheckedItem(position, true);
        }
        // Select-all mirrors the list. It is on only when every row is checked; for example, 3 of
        // 3 checked turns it on and 2 of 3 turns it off.
        if (checkedPositions.size() == deliverDevices.size()) {
            //全选依据选择的数量变更.
            cbSelectAllCheck.setChecked(true);
        } else {
            cbSelectAllCheck.setChecked(false);
        }
        // Reports the list click to the analytics tracker.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_send_out;
    }


    // Rebuilds the positions from scratch: all indexes from 0 to size-1 when select-all is on,
    // none when it is off. The counter and adapter are then updated from the result.
    private void updateCheckAll() {
        if (cbSelectAllCheck.isChecked()) {
            checkedPositions.clear();
            for (int i = 0; i < deliverDevices.size(); i++) {
                checkedPositions.add(i);
            }
        } else {
            checkedPositions.clear();
        }
        tvCheckNumber.setText("已选" + checkedPositions.size() + "台");
        adapter.setCheckedPositions(checkedPositions);
    }

    // Unchecking removes the first entry equal to pos. Checking appends pos only while fewer
    // positions than devices are stored. For example, 3 devices with [0, 2] and a check on row 1
    // gives [0, 2, 1]; collectSelectedSns sorts this later.
    private void updateCheckedItem(int pos, boolean checked) {
        int size = checkedPositions.size();
        if (size == 0) {
            if (checked) {
                checkedPositions.add(pos);
            } else {
                checkedPositions.clear();
            }
        } else if (size > 0) {
            if (!checked) {
                for (int i = 0; i < size; i++) {
                    if (checkedPositions.get(i) == pos) {
                        checkedPositions.remove(i);
                        break;
                    }
                }
            } else {
                if (checkedPositions.size() < deliverDevices.size()) {
                    checkedPositions.add(pos);
                }
            }
        }
        tvCheckNumber.setText("已选" + checkedPositions.size() + "台");
        adapter.setCheckedPositions(checkedPositions);
    }

    // Resets sendMode and the panels to single entry. Callers set the radio button themselves so
    // the view matches.
    private void showSelectSendMode() {
        sendMode = "1";
        llSelectSend.setVisibility(View.VISIBLE);
        llLianhaoSend.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(CheckTerminalCan2DeliverNewRsBean.DataBean dataBean, int synPos) {
        // tran is true, so the result is applied without any error-code dialog.
        handleCheckResult(dataBean, synPos, true, null, null);
    }

    @Override
    public void onError(String code, String msg) {
        // Only the code dialogs are shown here; unlike showCheckCodeError, there is no "no device"
        // message.
        handleErrorCode(code, msg);
    }

    /**
     * 判断是否存在当前SN号
     *
     * @param SnValue
     * @return
     */
    public boolean containsSn(String SnValue) {
        boolean isContainsSn = false;
        if (deliverDevices == null || deliverDevices.size() == 0) {
            return isContainsSn;
        }
        for (CheckTerminalCan2DeliverNewRsBean.DataBean dataBean : deliverDevices) {
            if (dataBean.getSn().equals(SnValue)) {
                isContainsSn = true;
            }
        }
        return isContainsSn;
    }
}
