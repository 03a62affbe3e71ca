/*
 * Shows one merchant's detail screen: profile rows, reward activities, bound terminals and a
 * day/month transaction trend, with actions to bind, unbind or swap terminals, release the
 * merchant and change its rate, settlement type, service charge or short name. Each action goes
 * through one of the injected presenters, which reply through the view callbacks this activity
 * implements. Most successful replies reload the data through reqMerchantDetail and reqDayMonth.
 * The merchant number comes from the launch bundle in initData, and onResume requests the detail
 * again each time the screen returns. Fields such as merchantDetail, sn, the show flags and the
 * selected terminal are shared between callbacks and click handlers.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.HardwareDetailAdapter;
import com.albeza.albeza_v2.adapter.LabaCombinationMerAdapter;
import com.albeza.albeza_v2.adapter.MerchantTerminalAdapter;
import com.albeza.albeza_v2.adapter.RewardListAdapter;
import com.albeza.albeza_v2.adapter.StandardRewardAdapter;
import com.albeza.albeza_v2.adapter.StandardRewardAdapter2;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShowPayImgRsBean;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.presenter2.dev.DevDetailPresenter;
import com.albeza.albeza_v2.presenter2.dev.PayImgView;
import com.albeza.albeza_v2.mvp.devinfo.ReplaceRatePresenter;
import com.albeza.albeza_v2.mvp.devinfo.ReplaceRateView;
import com.albeza.albeza_v2.mvp.devinfo.SettleTypePresenter;
import com.albeza.albeza_v2.mvp.devinfo.SettleTypeView;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerDetailDayMonthPresenter;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerDetailDayMonthView;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerDetailPresenter;
import com.albeza.albeza_v2.i.groupmerchant.MerchantManagerDetailView;
import com.albeza.albeza_v2.i.groupmerchant.ToBindOrUnBindPresenter;
import com.albeza.albeza_v2.i.groupmerchant.ToBindOrUnBindView;
import com.albeza.albeza_v2.i.groupmerchant.ToMerchantReleasePresenter;
import com.albeza.albeza_v2.i.groupmerchant.ToMerchantReleaseView;
import com.albeza.albeza_v2.i.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.i.hardware.ReplaceBpInfoView;
import com.albeza.albeza_v2.i.hardware.StringResultPresenter;
import com.albeza.albeza_v2.i.hardware.StringResultView;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.mvp.merchantinfo.BeforeChangeView;
import com.albeza.albeza_v2.mvp.merchantinfo.BrandNamePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.merchantservice.ReplaceCustomMerchantRatePresenter;
import com.albeza.albeza_v2.merchantservice.ReplaceCustomMerchantRateView;
import com.albeza.albeza_v2.presenter2.trade.HardwareGroupView;
import com.albeza.albeza_v2.presenter2.trade.TradeTypePresenter;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户管理-终端机列表详情
 */
@Route(path = "/datasanalysis/MerchantManagerDetail")
@RequiresPresenter(presenter = {BeforeChangePresenter.class, BrandNamePresenter.class, ToMerchantReleasePresenter.class,ReplaceRatePresenter.class,ReplaceBpInfoPresenter.class, StringResultPresenter.class,SettleTypePresenter.class, MerchantManagerDetailPresenter.class,MerchantManagerDetailDayMonthPresenter.class,TradeTypePresenter.class,ReplaceCustomMerchantRatePresenter.class,ToBindOrUnBindPresenter.class,DevDetailPresenter.class})
public class MerchantManagerDetailAct extends BaseMvpActivity  implements DictView, BeforeChangeView,
        ReplaceBpInfoView, StringResultView,SettleTypeView, ReplaceRateView, MerchantManagerDetailView,MerchantManagerDetailDayMonthView,
        HardwareGroupView, ReplaceCustomMerchantRateView, ToBindOrUnBindView, ToMerchantReleaseView, PayImgView {
    // Row of top count figures bound from the layout; the views below are all filled by
    // ButterKnife.bind in onCreate.
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    // Tapping this row opens the trade type picker, or first fetches the trade types if none are
    // loaded yet.
    @BindView(R.id.rl_jysj)
    RelativeLayout rl_jysj;
    @BindView(R.id.tv_jysj)
    TextView tv_jysj;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    // Holds the bottom action buttons; adjustBtnBoxPadding insets it when exactly one of them is
    // shown.
    @BindView(R.id.ll_bt_box)
    LinearLayout llBtBox;
    @BindView(R.id.ll_bottom_opeater_container)
    LinearLayout llBottomOpeaterContainer;

    @BindView(R.id.btn_dev_update)
    Button btnDevUpdate;
    @BindView(R.id.btn_dev_del)
    Button btnDevDel;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.ll_actives_all_container)
    LinearLayout llActivesAllContainer;
    //月维度view
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_the_month_trans)
    TextView tv_the_month_trans;
    @BindView(R.id.tv_cumulative_trans)
    TextView tv_cumulative_trans;
    // Amount chart; it is visible while rb_trans_send1 is checked, and rb_trans_send2 swaps it for
    // the count chart below.
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.blc_trans_number_Chartt)
    BroLineChart blc_trans_number_Chartt;
    //活动详情view
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;//标准分润   活动名称
    @BindView(R.id.tv_activity_name_combination)
    TextView tvActivityNameCombinatin;//组合分润   活动名称
    @BindView(R.id.tv_actives_nodata)
    TextView tvActivesNodata;
    @BindView(R.id.tv_actives_nodata_combination)
    TextView tvActivesNodataCombination;//组合分润
    @BindView(R.id.listView_standar)
    ScrollListView listViewStandar;
    @BindView(R.id.listView_extra_standar)
    ScrollListView listViewExtraStandar;//额外完成任务框
    @BindView(R.id.listView_dev)
    ScrollListView listViewDev;
    @BindView(R.id.listView_standar_combination)
    ScrollListView listViewStandarCombination;//组合分润
    @BindView(R.id.listView_dev_combination_mer)
    ScrollListView listViewDevCombinationMer;//老板组合机的组合商户列表
    @BindView(R.id.tv_hdjs)
    TextView tvHdjs;
    @BindView(R.id.tv_hdjs_combination)
    TextView tvHdjsCombination;
    @BindView(R.id.tv_dev_add)
    TextView tvDevAdd;
    @BindView(R.id.tv_dev_release)
    TextView tvDevRelease;
    @BindView(R.id.tv_dlkh_msg_title)
    TextView tvDlkhMsgTitle;
    // These two titles carry no @BindView, so ButterKnife leaves them null.
    TextView tvKhhdMsgTitle;
    TextView tvJysjMsgTitle;
    @BindView(R.id.tv_extra_dlkh_msg_title)
    TextView extraTitle;
    @BindView(R.id.tv_dev_nodata_combination_mer)
    TextView tvDevNodataCombinationMer;//老板组合机的组合商户列表
    @BindView(R.id.tv_device_msg_title)
    TextView tvDeviceMsgTitle;
    @BindView(R.id.tv_hardware_msg_title)
    TextView tv_hardware_msg_title;

    @BindView(R.id.auto_dev_name)
    AutoHorizontalItemView autoDevName;
    @BindView(R.id.auto_dev_jhsj)
    AutoHorizontalItemView autoDevJhsj;
    @BindView(R.id.auto_dev_actives_status)
    AutoHorizontalItemView autoDevActivesStatus;
    @BindView(R.id.auto_dev_merchant_name)
    AutoHorizontalItemView autoDevMerchantName;
    @BindView(R.id.auto_dev_merchant_iscfzc)
    AutoHorizontalItemView autoDevMerchantIscfzc;
    @BindView(R.id.auto_acqpolicy_activeName)
    AutoHorizontalItemView auto_acqpolicy_activeName;

    @BindView(R.id.auto_dev_sn_nums)
    AutoHorizontalItemView autoDevSnNums;

    @BindView(R.id.auto_dev_report_status)
    AutoHorizontalItemView autoDevReportStatus;

    @BindView(R.id.auto_dev_auth_status)
    AutoHorizontalItemView autoDevAuthStatus;
    @BindView(R.id.auto_dev_remark)
    AutoHorizontalItemView autoDevRemark;
    @BindView(R.id.ll_merchant_release)
    LinearLayout llMerchantRelease;
    // Bind area for companies other than YSXY; updateBindVisibility shows either this one or the
    // YSXY area, never both.
    @BindView(R.id.ll_normal_bind)
    LinearLayout ll_normal_bind;
    @BindView(R.id.ll_YSXY_bind)
    LinearLayout ll_YSXY_bind;
    @BindView(R.id.ll_dev_add_box)
    LinearLayout ll_dev_add_box;
    @BindView(R.id.ll_dev_hasdata)
    LinearLayout ll_dev_hasdata;
    @BindView(R.id.ll_dev_add_content)
    LinearLayout ll_dev_add_content;
    @BindView(R.id.btn_dev_ysxy_changebind)
    Button btn_dev_ysxy_changebind;
    @BindView(R.id.btn_dev_ysxy_unbind)
    Button btn_dev_ysxy_unbind;
    @BindView(R.id.btn_dev_ysxy_bind)
    Button btn_dev_ysxy_bind;
    @BindView(R.id.ll_dev_ysxy_add_content)
    LinearLayout ll_dev_ysxy_add_content;
    @BindView(R.id.rg_trans)
    RadioGroup rg_trans;
    @BindView(R.id.rb_trans_send1)
    RadioButton rb_trans_send1;
    @BindView(R.id.rb_trans_send2)
    RadioButton rb_trans_send2;
    @BindView(R.id.rl_merchant_shortname)
    RelativeLayout rl_merchant_shortname;
    @BindView(R.id.tv_merchant_shortname)
    TextView tv_merchant_shortname;
    @BindView(R.id.tv_merchant_shortname_modify)
    TextView tv_merchant_shortname_modify;
    @BindView(R.id.auto_brand_name)
    AutoHorizontalItemView auto_brand_name;
    @BindView(R.id.auto_income_method)
    AutoHorizontalItemView auto_income_method;
    @BindView(R.id.auto_income_time)
    AutoHorizontalItemView auto_income_time;
    @BindView(R.id.tv_dev_msg_title)
    TextView tvDevMsgTitle;
    @BindView(R.id.flexBoxLayout)
    FlexboxLayout flexBoxLayout;
    @BindView(R.id.ctb_tochange_settlement_type)
    Button ctbTochangeSettlementType;
    @BindView(R.id.ctb_tochange_rate)
    Button ctbTochangeRate;
    @BindView(R.id.ctb_tochange_mer_transfer)
    Button ctbTochangeMerTransfer;
    @BindView(R.id.listView_standar_hardware)
    ScrollListView listView_standar_hardware;

    @BindView(R.id.ll_actives_all_container_hardware)
    LinearLayout ll_actives_all_container_hardware;
    @BindView(R.id.tv_actives_nodata_hardware)
    TextView tv_actives_nodata_hardware;
    @BindView(R.id.ll_laba)
    LinearLayout ll_laba;
    @BindView(R.id.rl_hdjs)
    RelativeLayout rlHdjs;
    @BindView(R.id.rl_hdjs_combination)
    RelativeLayout rlHdjsCombination;
    @BindView(R.id.ll_laba_combination_mer)
    LinearLayout llLabaCombinationMer;
    @BindView(R.id.ll_dev_nodata)
    LinearLayout llDevNodata;
    @BindView(R.id.ll_actives_all_container_combination)
    LinearLayout llActivesAllContainerCombination;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_dev_add)
    LinearLayout llDevAdd;
    @BindView(R.id.ll_extr_actives_all_container)
    LinearLayout llExtraActivesAllContainer;
    @BindView(R.id.rl_list_dev)
    RelativeLayout rlListDev;
    @BindView(R.id.rl_ssfws)
    RelativeLayout rl_ssfws;
    @BindView(R.id.iv_ssfws)
    ImageView iv_ssfws;

    // Presenters listed in @RequiresPresenter are injected into these fields; each request method
    // below calls one of them and the reply comes back through the matching view callback.
    @InjectPresenter
    BeforeChangePresenter changeRatePresenter;
    @InjectPresenter
    BrandNamePresenter brandNamePresenter;
    @InjectPresenter
    ReplaceBpInfoPresenter customChargePresenter;
    @InjectPresenter
    StringResultPresenter replaceBpPresenter;
    @InjectPresenter
    ToMerchantReleasePresenter merchantReleasePresenter;
    @InjectPresenter
    ReplaceRatePresenter replaceRatePresenter;
    @InjectPresenter
    SettleTypePresenter settleTypePresenter;
    @InjectPresenter
    MerchantManagerDetailPresenter merchantDetailPresenter;
    @InjectPresenter
    MerchantManagerDetailDayMonthPresenter dayMonthPresenter;
    @InjectPresenter
    TradeTypePresenter tradeTypePresenter;
    @InjectPresenter
    ReplaceCustomMerchantRatePresenter customRatePresenter;
    @InjectPresenter
    ToBindOrUnBindPresenter bindPresenter;
    @InjectPresenter
    DevDetailPresenter devDetailPresenter;

    // Chart buffers shared by showTrendAmountChart and showTrendCountChart; each call builds a new
    // value array and clears and refills the label list.
    private String[] trendValues;
    private List<String> xLabels = new ArrayList<>();
    // Only ever gets the singleString key, which initData sets to the merchant number.
    Map<String, Object> detailParams = new HashMap<>();
    // Cleared and refilled on every reqDayMonth call, so only the current merchant, period and
    // trade type are sent.
    Map<String, Object> dayMonthParams = new HashMap<>();

    private StandardRewardAdapter standardRewardAdapter;
    private RewardListAdapter extraRewardAdapter;
    //自己的终端机列表适配器
    private MerchantTerminalAdapter devAdapter;
    private HardwareDetailAdapter hardwareRewardAdapter;
    private StandardRewardAdapter2 statRewardAdapter;
    private LabaCombinationMerAdapter combinationMerAdapter;//老板组合机的组合商户列表

    // Same value as merchantNo once initData has run; the detail request sends it under the key
    // singleString.
    private String singleString = "";
    private String defaultCountType = "month";
    // Period of the trend board: DAY or MONTH, switched by the tv_an_day and tv_an_month taps.
    private String countTableType = "DAY";
    private String trendType = "AMOUNT";//交易额还是交易笔数：AMOUNT--交易额,COUNT--交易笔数
    // Empty means the 全部 choice in the trade type picker; otherwise the value of the chosen trade
    // type.
    private String tradeType = "";
    private String merchantNo = "";
    // Terminal serial taken from the latest detail reply and sent by the rate and settle type
    // requests.
    String sn = "";
    // Business product picked in showBpSelector; the rate button clears both fields so that a pick
    // from an earlier dialog is not sent again.
    private String newBpName = "";
    private String newBpId = "";
    List<SelectItem> bpItems = new ArrayList<>();
    List<SelectItem> withdrawRateItems = new ArrayList<>();
    String withdrawRateValue = "";
    private CommomDialog rateChangeDialog = null;
    private CommomDialog settleTypeDialog = null;
    private String dialogMsg = "";
    MerchantManagerDetailInfo.Data merchantDetail = null;
    private List<TradeTypeListRsBean.DataBean> tradeTypeList = null;
    private List<SelectItem> tradeTypeItems = new ArrayList<>();

    //请求参数
    private Map<String, Object> requestParams = new HashMap<>();
    private boolean isTransferMerchant = false;
    // Serial and hardware number of the terminal tapped in the device list; an empty selectedSn
    // means nothing is selected and blocks unbind and change-bind.
    private String selectedSn = "";
    private String selectedHardwareNo = "";
    // Server flags where "1" means show; they are copied from each detail reply and drive the add,
    // bind and release entries and the button padding.
    private String showTnBindOrUnBind = "0";
    private String showMerchantReleaseBtn = "0";
    private String showBindBtn = "0";
    // Dictionary lists from showDictData, passed to standardRewardAdapter for its reward rule and
    // traffic fee status text.
    List<SysDictMapInfo.DataDTO.InfoData> replaceBpInfoList = new ArrayList<>();// 活动详情里的字典
    List<SysDictMapInfo.DataDTO.InfoData> statusDictList = new ArrayList<>();
    // ButterKnife fills the @BindView fields and wires the @OnClick method from the content view
    // present at the time of the call.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Last step of the business product change: sends the old and new product ids and names
    // through replaceBpPresenter.
    final void replaceBusinessProduct(Map<String, Object> mReplaceBusinessProductParams) {
        replaceBpPresenter.reqReplaceBusinessProduct(mReplaceBusinessProductParams);
    }
    CommomDialog changeRateDialog = null;
    // Rebuilds bpItems from the V3 pay types. A null or empty list shows the unsupported message
    // instead of the dialog. selectedRate is reset first, so a choice from an earlier dialog
    // never leaks in.
    private void showV3RateDialog(final ListCanReplaceBpInfoRsBean.DataBean canReplaceBpInfoRsBean) {
        // A null bean returns at once, without the message shown for an empty rate list.
        if (canReplaceBpInfoRsBean == null) return;
        selectedRate = null;
        final List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> v3RateList = canReplaceBpInfoRsBean.getV3RateList();
        this.v3RateList = v3RateList;
        bpItems.clear();

        if (v3RateList != null && !v3RateList.isEmpty()) {
            if (!v3RateList.isEmpty()) {
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean rateInfo : v3RateList) {
                    SelectItem selectItem = new SelectItem(rateInfo.getPayTypeName(), rateInfo.getPayType());
                    bpItems.add(selectItem);
                }
            }
            if (bpItems.isEmpty()) return;
            changeRateDialog = CommomDialog.with(mContext);
            changeRateDialog.setView(R.layout.dialog_layout_change_mrate_v3);
            // The listener receives the same list that was just stored in the v3RateList field.
            changeRateDialog.setViewListener(new ChangeRateDialogListener(this, v3RateList));
            changeRateDialog.show();
            changeRateDialog.setCanceledOnTouchOutside(true);
        } else {
            showError("该商户不支持自定义费率。");
        }
    }
    CommomDialog merchantNameDialog = null;

    /**
     * 修改品牌名称
     */
    private void showMerchantNameDialog() {
        // Each call builds a new dialog and replaces the field, so the button handlers always
        // dismiss the dialog they belong to.
        merchantNameDialog = CommomDialog.with(mContext);
        merchantNameDialog.setView(R.layout.dialog_layout_modify_merchant_name);
        merchantNameDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View developContentView) {
                Button btn_cancle = (CustomButton) developContentView.findViewById(R.id.ctb_cancel);
                Button btn_ok = (CustomButton) developContentView.findViewById(R.id.ctb_ok);
                final EditText brandNameEdit = (EditText) developContentView.findViewById(R.id.et_brandname);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String brandName = brandNameEdit.getText().toString().trim();
                        // An empty or whitespace-only name shows an error and leaves the dialog
                        // open; only a non-empty trimmed name is sent and the dialog then
                        // dismissed.
                        if (TextUtils.isEmpty(brandName)) {
                            showError("输入品牌名称不能为空");
                            return;
                        }
                        reqModifyBrandName(brandName);
                        merchantNameDialog.dismiss();
                    }
                });
                btn_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        merchantNameDialog.dismiss();
                    }
                });
            }
        }).show();
        merchantNameDialog.setCanceledOnTouchOutside(true);
    }


    // Sends sn with type "1" under the CHANGE_RATE_TYPE tag;
    // showBeforeReplaceSettleTypeAndRateData compares its first argument with that exact tag to
    // continue into reqBeforeChangeRate.
    private void reqChangeRateType() {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        map.put("type", "1");
        replaceRatePresenter.reqBeforeReplaceSettleTypeAndRate("CHANGE_RATE_TYPE", map);

    }

    // Sends sn with type "2"; the tag ends in a space and the comparison in
    // showBeforeReplaceSettleTypeAndRateData uses the same trailing space, so both strings have to
    // change together.
    private void reqChangeSettleType() {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        map.put("type", "2");
        replaceRatePresenter.reqBeforeReplaceSettleTypeAndRate("CHANGE_SETTLE_TYPE ", map);

    }

    // Without a loaded detail there is nothing to show, so the dialog is not built.
    private void showSettleTypeDialog(){
        if (merchantDetail==null)return;
        // The message, notice and settle type are read once when the dialog opens; a detail reload
        // while it is open does not change them.
        final String settleTypeMsg=merchantDetail.getDialogSettleTypeMsg();
        final String settleTypeMsgNotice=merchantDetail.getDialogSettleTypeMsgNotice();
        final String settleType=merchantDetail.getSettleType();
        settleTypeDialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_change_settletype).setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View developContentView) {
                ((TextView) developContentView.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(true);
                ((TextView)developContentView.findViewById(R.id.tv_dialog_settletype_msg)).setText(settleTypeMsg);
                ((TextView)developContentView.findViewById(R.id.tv_dialog_settletype_msg_notice)).setText(settleTypeMsgNotice);
                TextView btn_cancle = developContentView.findViewById(R.id.ctb_change_settletype_cancle);
                TextView btn_ok = developContentView.findViewById(R.id.ctb_change_settletype_comfire);
                btn_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        settleTypeDialog.dismiss();
                    }
                });
                // Confirm sends sn and the settle type from the detail reply and does not dismiss
                // the dialog; showSettleTypeFailure is where it is closed.
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String,Object> map = new HashMap<>();
                        map.put("sn", sn);
                        map.put("settleType", settleType);
                        settleTypePresenter.reqReplaceSettleType(map);

                    }
                });

            }
        });
        settleTypeDialog.show();
        settleTypeDialog.setCanceledOnTouchOutside(true);
    }


    // Shows the returned message, then reloads both the detail and the trend board so that the
    // screen reflects the change.
    @Override
    public void showResult(String str) {
        showError(str);
        reqMerchantDetail();
        reqDayMonth();

    }

    // The year comes from the device clock, not from the trend data.
    public static int currentYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    // The list is rebuilt on every opening, with 全部 and an empty value first, then one entry per
    // loaded trade type; the caller checks that tradeTypeList is loaded before calling.
    private void showTradeTypePicker() {
        tradeTypeItems.clear();
        SelectItem selectItemDefault = new SelectItem("全部", "");
        tradeTypeItems.add(selectItemDefault);
        for (TradeTypeListRsBean.DataBean dataBean : tradeTypeList) {
            SelectItem selectItem = new SelectItem(dataBean.getText(), dataBean.getValue());
            tradeTypeItems.add(selectItem);
        }
        SelectDialog.createBuilder(mContext).setItems(tradeTypeItems).create().show(tv_jysj, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                // A pick updates the row label and tradeType, then reloads only the trend board;
                // the detail is not requested again.
                tv_jysj.setText(name);
                tradeType = value;
                reqDayMonth();
            }
        });
    }

    // Returns true, meaning terminal taps are ignored, when no detail is loaded or the server
    // allows no bind changes. YSXY checks its own change-bind and unbind flags: for example
    // showChangeBindBtn "0" with showUnBindBtn "1" still returns false. Other companies need
    // showTnBindOrUnBind "1".
    private boolean isTnBindDisabled() {
        if (merchantDetail == null) return true;
        if (merchantDetail.getCompanyNo().equals("YSXY")) {
            if (!"1".equals(merchantDetail.getShowChangeBindBtn()) && !"1".equals(merchantDetail.getShowUnBindBtn())) {
                return true;
            }
        } else {
            if (!"1".equals(merchantDetail.getShowTnBindOrUnBind())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求使用月看板接口
     */
    private void reqDayMonth() {
        // The map is cleared first so that no key from an earlier call is sent again.
        dayMonthParams.clear();
        dayMonthParams.put("merchantNo", merchantNo);
        dayMonthParams.put("countTableTypeEnum", countTableType);
        dayMonthParams.put("tradeType", tradeType);
        dayMonthPresenter.reqMerchantManagerDetailDayMonth(dayMonthParams);
    }


    // Reloads the detail and the trend board together, as done after a successful rate change.
    private void reloadData() {
        reqMerchantDetail();
        reqDayMonth();
    }

    /**
     * 请求交易类型
     */
    private void reqTradeType() {
        tradeTypePresenter.reqTradeTypeList();
    }

    // Reuses detailParams, which only ever holds singleString, so each call asks for the same
    // merchant.
    private void reqMerchantDetail() {
        detailParams.put("singleString", singleString);
        merchantDetailPresenter.reqMerchantManagerDetail(detailParams);
    }

    // Despite its name this asks for the system dictionary map; the reply arrives in showDictData.
    private void reqCanReplaceBpInfo() {
        requestParams.clear();
        changeRatePresenter.reqSysDictMap(requestParams);
    }

    /**
     * 根据底部按钮显示数量调整padding
     * 只有1个按钮时左右各 54dp，否则无padding
     */
    private void adjustBtnBoxPadding() {
        // Counts the flags equal to "1": showTnBindOrUnBind "1" alone gives 1 and a 54dp inset on
        // both sides; adding showBindBtn "1" gives 2 and no padding. It is called only when the
        // terminal list is empty.
        int btnCount = 0;
        if (showTnBindOrUnBind.equals("1")) btnCount++;
        if (showBindBtn.equals("1")) btnCount++;
        if (showMerchantReleaseBtn.equals("1")) btnCount++;

        if (btnCount == 1) {
            int padding = DensityUtils.dpToPx(54.0f);
            llBtBox.setPadding(padding, 0, padding, 0);
        } else {
            llBtBox.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 根据商户详情信息更新解绑/绑定区域的显示
     */
    private void updateBindVisibility(MerchantManagerDetailInfo.Data response) {
        // YSXY merchants use the separate bind area. With showBindBtn "1", the small bind button
        // appears if unbind or change-bind is also offered, and otherwise the large add area does.
        // For example bind "1", unbind "0", change "0" hides the button and shows the add area.
        if ("YSXY".equals(response.getCompanyNo())) {
            ll_normal_bind.setVisibility(View.GONE);
            ll_YSXY_bind.setVisibility(View.VISIBLE);
            //绑定
            if ("1".equals(response.getShowBindBtn())) {
                if ("1".equals(response.getShowUnBindBtn()) || "1".equals(response.getShowChangeBindBtn())) {
                    btn_dev_ysxy_bind.setVisibility(View.VISIBLE);
                    ll_dev_ysxy_add_content.setVisibility(View.GONE);
                } else {
                    btn_dev_ysxy_bind.setVisibility(View.GONE);
                    ll_dev_ysxy_add_content.setVisibility(View.VISIBLE);
                }
            } else {
                btn_dev_ysxy_bind.setVisibility(View.GONE);
                ll_dev_ysxy_add_content.setVisibility(View.GONE);
            }
            //解绑
            btn_dev_ysxy_unbind.setVisibility("1".equals(response.getShowUnBindBtn())?View.VISIBLE:View.GONE);
            //换绑
            btn_dev_ysxy_changebind.setVisibility("1".equals(response.getShowChangeBindBtn())?View.VISIBLE:View.GONE);
        } else {
            ll_normal_bind.setVisibility(View.VISIBLE);
            ll_YSXY_bind.setVisibility(View.GONE);
            // For other companies the add box follows showBindBtn and the terminal list header
            // follows showTnBindOrUnBind.
            ll_dev_add_box.setVisibility("1".equals(response.getShowBindBtn())?View.VISIBLE:View.GONE);
            rlListDev.setVisibility("1".equals(response.getShowTnBindOrUnBind())?View.VISIBLE:View.GONE);
        }
    }


    // The ScrollView has to sit inside a LinearLayout, since its layout params are cast to
    // LinearLayout.LayoutParams.
    final void setScrollHeight(ScrollView scl_content, boolean isFlag) {
        //isFlag 为 true 时固定滚动区域高度，否则高度随内容
        if (isFlag) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) scl_content.getLayoutParams();
            linearParams.height = DensityUtils.dpToPx(290.0f);
            scl_content.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) scl_content.getLayoutParams();
            linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            scl_content.setLayoutParams(linearParams);
        }
    }

    // Sets the chosen text and colour on the field, then finds the first son item whose card type
    // equals the chosen value; if none matches, the listener is not called even though the text
    // has changed.
    final void showSonListSelector(final List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonList, final TextView tv, List<SelectItem> subTypeArray, final OnSonListSelectedListener listener) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setTitle(true, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                tv.setText(name);
                tv.setTextColor(getResColor(R.color.black));
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO sonInfo : sonList) {
                    if (value.equals(sonInfo.getCardType())) {
                        if (listener != null) {
                            listener.onSonSelected(sonInfo);
                        }
                        break;
                    }
                }
            }
        }).show();
    }

    // Finds the chosen pay type. For MULTIPLE withdraw mode withdrawRateItems is rebuilt:
    // ["0.5","1"] with unit PERCENT gives "0.5%" and "1%", other units add "元", and a lone "0"
    // leaves the list empty. For other modes the list keeps what an earlier pick left. The
    // listener is called after this.
    final void showV3RateSelector(final List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> v3RateList, final TextView tv, List<SelectItem> subTypeArray, final OnV3RateSelectedListener listener) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setTitle(true, "更改商户费率").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                tv.setText(name);
                tv.setTextColor(getResColor(R.color.black));
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean v3Rate : v3RateList) {
                    if (value.equals(v3Rate.getPayType())) {
                        if ("MULTIPLE".equals(v3Rate.getWithdrawMode())) {
                            withdrawRateItems.clear();
                            if (v3Rate.getWithdrawRateArr().size() > 0) {
                                if (v3Rate.getWithdrawRateArr().size()==1&&"0".equals(v3Rate.getWithdrawRateArr().get(0))){
                                    //不处理
                                }else {
                                    for (int i = 0; i < v3Rate.getWithdrawRateArr().size(); i++) {
                                        String rete = v3Rate.getWithdrawRateArr().get(i);
                                        SelectItem selectItem = new SelectItem(rete + ("PERCENT".equals(v3Rate.getWithdrawRateUnit()) ? "%" : "元"), rete);
                                        withdrawRateItems.add(selectItem);
                                    }
                                }
                            }
                        }
                        if (listener != null) {
                            listener.onV3RateSelected(v3Rate);
                        }
                        break;
                    }
                }
            }
        }).show();
    }

    // Stores the chosen value in withdrawRateValue while the field shows the label, so "1%" is
    // displayed but "1" is kept.
    final void showWithdrawRateSelector(final EditText et, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setTitle(true, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                withdrawRateValue = value;
                et.setText(name);
                et.setTextColor(getResColor(R.color.black));
            }
        }).show();
    }

    // Pay type chosen in the V3 rate dialog; showV3RateDialog clears it every time it opens.
    ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean selectedRate = null;

    // State of the change-rate dialog, read and written by ChangeRateDialogListener and its
    // listeners: the merchant, the offered V3 pay types and the chosen card type with its fee cap.
    MerchantManagerDetailInfo.Data merchantInfo = null;
    List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> v3RateList = new ArrayList<>();
    String cardTypeName = "";
    String topTransFee = "";
    String topTransFeeMin = "";
    String topTransFeeMax = "";
    String topTransFeeValue = "";
    String oldBpName = "";

    /** Scrolls the dialog's content to its end (true) or start (false) once its rows have changed. */
    void refreshScrollView(final ScrollView scrollView, final boolean toEnd) {
        // The scroll is posted so that it runs after the rows just added or removed have been laid
        // out.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(toEnd ? View.FOCUS_DOWN : View.FOCUS_UP);
            }
        });
    }

    // Callback used by showV3RateSelector once a pay type with a matching value is found.
    interface OnV3RateSelectedListener {
        void onV3RateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean rateInfo);
    }

    // Callback used by showSonListSelector once a son item with a matching card type is found.
    interface OnSonListSelectedListener {
        void onSonSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO sonInfo);
    }

    // The pick is written to newBpName and newBpId, which the confirm button of
    // showReplaceBpDialog reads.
    private void showBpSelector(final TextView tv, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem item) {
                newBpName = item.getName();
                newBpId = item.getValue();
                tv.setText(newBpName);
                tv.setTextColor(getResColor(R.color.black));
            }
        }).show();
    }

    // Options for the custom charge dialog (label from rateShowName, value from rate) and the
    // current pick; showReplaceCustomMerchantRate clears the pick after a reply.
    private List<SelectItem> customChargeItems = new ArrayList<>();
    private String customChargeName = "";
    private String customChargeRate = "";
    private void showCustomChargeSelector(final TextView tv, List<SelectItem> customServiceChargeArray) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(customServiceChargeArray).setTitle(true, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem item) {
                customChargeName = item.getName();
                customChargeRate = item.getValue();
                tv.setText(customChargeName);
                tv.setTextColor(getResColor(R.color.black));
            }
        }).show();
    }

    private void showEmptyV3Dialog() {
        defaultDialog = CommomDialog.with(mContext);
        defaultDialog.setView(R.layout.dialog_layout_change_mrate_v3);
        defaultDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View developContentView) {

            }
        });
        defaultDialog.show();
        defaultDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void showDictData(SysDictMapInfo response) {
        // 字典数据
        if (response != null && response.isSuccess() && response.getData() != null) {
            final SysDictMapInfo.DataDTO data = response.getData();
            List<SysDictMapInfo.DataDTO.InfoData> trafficfeeStatus = data.getTRAFFICFEE_STATUS();
            replaceBpInfoList = data.getREPEAT_REGIST_REWARD_RULE();

            statusDictList = trafficfeeStatus;
            if (standardRewardAdapter != null) {
                standardRewardAdapter.setRewardRuleList(replaceBpInfoList);
                standardRewardAdapter.setTrafficFeeStatusList(statusDictList);
            }
        }
    }

    @Override
    public void showFailure(String str) {
        showError(str);
    }

    // Opens the QR code screen only for a successful reply with a non-empty URL; any other reply
    // shows its message.
    @Override
    public void showPayImg(ShowPayImgRsBean response) {

        if (response == null) return;
        if (response.isSuccess() && response.getData()!=null && !TextUtils.isEmpty(response.getData().getQrCodeUrl())) {
            String qrCodeUrl = response.getData().getQrCodeUrl();
            Bundle bundle = new Bundle();
            bundle.putString("qrCodeUrl", qrCodeUrl);
            ARouter.getInstance().build("/dev/ShowPayImgActivity")
                    .withFlags(-1)
                    .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                    .with(bundle)
                    .navigation();
        } else {
            showError(response.getMessage());
        }

    }

    @Override
    public void showFailure2(String str) {

    }

    // Data is reloaded only on success, but the server message is shown in both cases.
    @Override
    public void showReplaceRateResult(CommonObserverInfo response) {
        if (response.isSuccess()) {
            reloadData();
        }
        showError(response.getMessage());

    }

    @Override
    public void showMerchantManagerDetail(final MerchantManagerDetailInfo.Data data, int code) {
        if (data == null) return;
        com.orhanobut.logger.Logger.d("============showMerchantManagerDetailSuccess::" + new Gson().toJson(data));
        merchantDetail = data;
        merchantInfo = data;
        sn = data.getSn();
        showTnBindOrUnBind = data.getShowTnBindOrUnBind();
        showBindBtn = data.getShowBindBtn();
        showMerchantReleaseBtn = data.getShowMerchantReleaseBtn();
        devAdapter.setTnBindOrUnBind(showTnBindOrUnBind);
        devAdapter.setDetailData(data);
        llActivesAllContainer.setVisibility("1".equals(data.getMerchantStatus()) ? View.VISIBLE : View.GONE);
        // dialogMsg is only replaced by a non-empty value, so an empty one keeps the last message
        // shown in the business product dialog.
        if (!TextUtils.isEmpty(data.getDialogMsg())) dialogMsg = data.getDialogMsg();
        tvDetailName.setText(data.getUserName());
        tvDetailStatus.setText(data.getOutMobileNo());
        if ("1".equals(data.getSettleTypeShow())) {
            ctbTochangeSettlementType.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeSettlementType.setVisibility(View.GONE);
        }
        if ("1".equals(data.getMerchantRateShow())) {
            ctbTochangeRate.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeRate.setVisibility(View.GONE);
        }
        if ("1".equals(data.getCustomMerchantRateShow())) {
            ctbCustomServiceCharge.setVisibility(View.VISIBLE);
        } else {
            ctbCustomServiceCharge.setVisibility(View.GONE);
        }
        // In transfer flavors the transfer button needs a transfer user and a direct merchant. The
        // whole action bar hides only when the user is not a transfer user and all three flags are
        // "0"; for example a transfer user with all flags "0" still sees the bar.
        if (PackageFlavorChecker.isTransferFlavor() || PackageFlavorChecker.isPartnerTransferFlavor()) {
            if (isTransferMerchant && "1".equals(data.getDirectly())) {
                ctbTochangeMerTransfer.setVisibility(View.VISIBLE);
            } else {
                ctbTochangeMerTransfer.setVisibility(View.GONE);
            }

            if (!isTransferMerchant && "0".equals(data.getSettleTypeShow()) && "0".equals(data.getMerchantRateShow()) && "0".equals(data.getCustomMerchantRateShow())) {
                flexBoxLayout.setVisibility(View.GONE);
                llBottomOpeaterContainer.setVisibility(View.GONE);
            } else {
                flexBoxLayout.setVisibility(View.VISIBLE);
                llBottomOpeaterContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if ("0".equals(data.getSettleTypeShow()) && "0".equals(data.getMerchantRateShow()) && "0".equals(data.getCustomMerchantRateShow())) {
                flexBoxLayout.setVisibility(View.GONE);
                llBottomOpeaterContainer.setVisibility(View.GONE);
            } else {
                flexBoxLayout.setVisibility(View.VISIBLE);
                llBottomOpeaterContainer.setVisibility(View.VISIBLE);
            }
        }
        //待绑定
        if (data.getBindStatus().equals("TO_BIND")) {
            flexBoxLayout.setVisibility(View.GONE);
            llBottomOpeaterContainer.setVisibility(View.GONE);
        }

        String defaultShowText = "-";
        // Status "0" shows 未激活 in red and a dash for the activation time; that row is then filled
        // or hidden again by the activeTime check below.
        if (StringUtils.isNotEmpty(data.getMerchantStatus())) {
            if ("1".equals(data.getMerchantStatus())) {
                autoDevActivesStatus.setRightText("已激活");
            } else if ("0".equals(data.getMerchantStatus())) {
                autoDevActivesStatus.setRightText("未激活");
                autoDevActivesStatus.setRightTextColor(Color.parseColor("#ED4143"));
                autoDevJhsj.setRightText(defaultShowText);
            }
        } else {
            autoDevActivesStatus.setVisibility(View.GONE);
        }
        autoDevMerchantName.setRightText(data.getOutMerchantName());
        if (TextUtils.isEmpty(data.getOutMerchantName())) autoDevMerchantName.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data.getHardwareModel())) {
            autoDevName.setVisibility(View.GONE);
        } else {
            autoDevName.setRightText(StringUtils.isNotEmpty(data.getHardwareModel()) ? data.getHardwareModel() : defaultShowText);
        }
        if (TextUtils.isEmpty(data.getActiveTime())) {
            autoDevJhsj.setVisibility(View.GONE);
        } else {
            autoDevJhsj.setRightText(StringUtils.isNotEmpty(data.getActiveTime()) ? data.getActiveTime() : defaultShowText);
        }
        if (StringUtils.isNotEmpty(data.getBeRepeat())) {
            autoDevMerchantIscfzc.setRightText(data.getBeRepeat().equals("1") ? "是" : "否");
        } else {
            autoDevMerchantIscfzc.setVisibility(View.GONE);
            autoDevMerchantIscfzc.setRightText(defaultShowText);
        }
        if (TextUtils.isEmpty(data.getAcqPolicyActiveName())) {
            auto_acqpolicy_activeName.setVisibility(View.GONE);
        } else {
            auto_acqpolicy_activeName.setRightText(!TextUtils.isEmpty(data.getAcqPolicyActiveName()) ? data.getAcqPolicyActiveName() : defaultShowText);
        }

        // The agent row shows belongUserName and falls back to inviteCode; it is hidden only when
        // both are empty.
        if (TextUtils.isEmpty(data.getBelongUserName()) && TextUtils.isEmpty(data.getInviteCode())) {
            rl_ssfws.setVisibility(View.GONE);
        } else {
            autoDevSnNums.setRightText(!TextUtils.isEmpty(data.getBelongUserName())?data.getBelongUserName():data.getInviteCode());
        }

        // The arrow is hidden for direct merchants, and the click handler returns for the same
        // case, so only non-direct merchants open the member page.
        if ("1".equalsIgnoreCase(data.getDirectly())) {
            iv_ssfws.setVisibility(View.GONE);
        } else {
            iv_ssfws.setVisibility(View.VISIBLE);
        }

        rl_ssfws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (merchantDetail == null) return;
                if ("1".equalsIgnoreCase(merchantDetail.getDirectly())) return;
                Bundle bundle = new Bundle();
                bundle.putString("singleString", merchantDetail.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });

        // The handler captures this reply's data, so the activity image it opens is the one from
        // the reply that set it.
        if (!TextUtils.isEmpty(data.getActivityExplain())) {
            rlHdjs.setVisibility(View.VISIBLE);
            rlHdjs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle = new Bundle();
                    bundle.putString("title", "活动介绍");
                    bundle.putString("image_url", data.getActivityExplain());
                    bundle.putString("intent_flag", "image_url_show");
                    goActivity("/me/ImageLoadAct", bundle);
                }
            });
        }
        if (StringUtils.isNotEmpty(data.getActivityName())) {
            tvActivityName.setVisibility(View.VISIBLE);
        } else {
            tvActivityName.setVisibility(View.GONE);
        }
        tvActivityName.setText(StringUtils.isNotEmpty(data.getActivityName()) ? data.getActivityName() : "");
        List<MerchantManagerDetailInfo.Data.StandardRewardList> standardRewardList = data.getStandardRewardList();

        // Standard rewards fill the list, or the no-data text shows when the list is null or
        // empty.
        if (standardRewardList == null || standardRewardList.isEmpty()) {
            listViewStandar.setVisibility(View.GONE);
            tvActivesNodata.setVisibility(View.VISIBLE);
        } else {
            listViewStandar.setVisibility(View.VISIBLE);

            standardRewardAdapter.setDataList(data.getStandardRewardList());
            standardRewardAdapter.refresh();
            tvActivesNodata.setVisibility(View.GONE);
        }
        List<MerchantManagerDetailInfo.Data.ExtraStandardInfoRewardList> extraStandardInfoRewardList = data.getExtraStandardInfoRewardList();
        if (extraStandardInfoRewardList == null || extraStandardInfoRewardList.isEmpty()) {
            llExtraActivesAllContainer.setVisibility(View.GONE);
        } else {
            llExtraActivesAllContainer.setVisibility(View.VISIBLE);
            extraRewardAdapter.setDataList(extraStandardInfoRewardList);
        }
        // With no terminals the add and release entries follow the flags and the padding is
        // recalculated; with terminals the bind areas are set and the selection is cleared, since
        // the old serial may no longer be in the new list.
        if (data.getTerminalList() == null || data.getTerminalList().isEmpty()) {
            ll_dev_hasdata.setVisibility(View.GONE);
            listViewDev.setVisibility(View.GONE);
            llDevNodata.setVisibility(View.VISIBLE);
            llDevAdd.setVisibility((showTnBindOrUnBind.equals("1") || showBindBtn.equals("1")) ? View.VISIBLE : View.GONE);
            llMerchantRelease.setVisibility(showMerchantReleaseBtn.equals("1") ? View.VISIBLE : View.GONE);
            adjustBtnBoxPadding();
        } else {
            ll_dev_hasdata.setVisibility(View.VISIBLE);
            listViewDev.setVisibility(View.VISIBLE);
            llDevNodata.setVisibility(View.GONE);
            updateBindVisibility(data);
            selectedSn = "";
            devAdapter.setSelectedSn("");
            devAdapter.setDataList(data.getTerminalList());
            devAdapter.refresh();
        }
        final List<MerchantManagerDetailInfo.Data.StandardRewardHardwareList> standardRewardHardwareList = data.getStandardRewardHardwareList();
        if (standardRewardHardwareList == null || standardRewardHardwareList.size() <= 0) {
            ll_actives_all_container_hardware.setVisibility(View.GONE);
        } else {
            ll_actives_all_container_hardware.setVisibility(View.VISIBLE);
            hardwareRewardAdapter.setDataList(standardRewardHardwareList);
            hardwareRewardAdapter.refresh();
        }
        //组合活动
        if (data.getStatStandardRewardList() != null && data.getStatStandardRewardList().size() > 0) {
            llActivesAllContainerCombination.setVisibility(View.VISIBLE);
        } else {
            llActivesAllContainerCombination.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getStatActivityExplain())) {
            rlHdjsCombination.setVisibility(View.VISIBLE);
            rlHdjsCombination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle = new Bundle();
                    bundle.putString("title", "活动介绍");
                    bundle.putString("image_url", data.getStatActivityExplain());
                    bundle.putString("intent_flag", "image_url_show");
                    goActivity("/me/ImageLoadAct", bundle);
                }
            });
        }
        if (StringUtils.isNotEmpty(data.getStatActivityName())) {
            tvActivityNameCombinatin.setVisibility(View.VISIBLE);
        } else {
            tvActivityNameCombinatin.setVisibility(View.GONE);
        }
        tvActivityNameCombinatin.setText(StringUtils.isNotEmpty(data.getStatActivityName()) ? data.getStatActivityName() : "");
        List<MerchantManagerDetailInfo.Data.StatStandardRewardList> statStandardRewardList = data.getStatStandardRewardList();
        if (statStandardRewardList == null || statStandardRewardList.isEmpty()) {
            listViewStandarCombination.setVisibility(View.GONE);
            tvActivesNodataCombination.setVisibility(View.VISIBLE);
        } else {
            listViewStandarCombination.setVisibility(View.VISIBLE);
            statRewardAdapter.setDataList(data.getStatStandardRewardList());
            statRewardAdapter.refresh();
            tvActivesNodataCombination.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getAcqReportStatusStr())) {
            autoDevReportStatus.setVisibility(View.VISIBLE);
            autoDevReportStatus.setRightText(data.getAcqReportStatusStr());
            // The arrow marks the report status row as tappable; onViewClicked checks the same
            // flag before opening the report list.
            if ("1".equals(data.getShowReportSuccessBtn())) {

                Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_grey, getTheme());
                if (drawable != null) {
                    drawable.setBounds(0, 0, 48, 48);
                }
                autoDevReportStatus.getRightTv().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                autoDevReportStatus.getRightTv().setCompoundDrawablePadding(16);
            }

        } else {
            autoDevReportStatus.setVisibility(View.GONE);
            autoDevReportStatus.setRightText("");
        }
        if (!TextUtils.isEmpty(data.getAcqAuthStatusStr())) {
            autoDevAuthStatus.setVisibility(View.VISIBLE);
            autoDevAuthStatus.setRightText(data.getAcqAuthStatusStr());
        } else {
            autoDevAuthStatus.setVisibility(View.GONE);
            autoDevAuthStatus.setRightText("");
        }
        if (!TextUtils.isEmpty(data.getAcqReportMsg())) {
            autoDevRemark.setVisibility(View.VISIBLE);
            autoDevRemark.setRightText(data.getAcqReportMsg());
        } else {

            autoDevRemark.setVisibility(View.GONE);
            autoDevRemark.setRightText("");
        }

        // The short name row hides when the name is empty, and the text falls back to a dash in
        // that case.
        if (TextUtils.isEmpty(data.getMerchantShortName()))
            rl_merchant_shortname.setVisibility(View.GONE);
        tv_merchant_shortname.setText(!TextUtils.isEmpty(data.getMerchantShortName()) ? data.getMerchantShortName() : defaultShowText);

        if (TextUtils.isEmpty(data.getChannelName())) {
            auto_brand_name.setVisibility(View.GONE);
        } else {
            auto_brand_name.setRightText(!TextUtils.isEmpty(data.getChannelName()) ? data.getChannelName() : defaultShowText);
        }
        if (TextUtils.isEmpty(data.getIncomingMethod())) {
            auto_income_method.setVisibility(View.GONE);
        } else {
            auto_income_method.setRightText(!TextUtils.isEmpty(data.getIncomingMethod()) ? data.getIncomingMethod() : defaultShowText);
        }
        if (TextUtils.isEmpty(data.getCreateTime())) {
            auto_income_time.setVisibility(View.GONE);
        } else {
            auto_income_time.setRightText(!TextUtils.isEmpty(data.getCreateTime()) ? data.getCreateTime() : defaultShowText);
        }

        if ("1".equals(data.getShowEditMerchantShortNameBtn())) {
            tv_merchant_shortname_modify.setVisibility(View.VISIBLE);
        } else {
            tv_merchant_shortname_modify.setVisibility(View.GONE);
        }
        tv_merchant_shortname_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMerchantNameDialog();
            }
        });


        // The scroll is reset after 50ms so that it runs after the refilled lists have been laid
        // out; otherwise the view could stay at the earlier offset.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //滚动到顶部
                scrollView.scrollTo(0, 0);
            }
        }, 50);

    }




    // Created with no Looper argument, so it posts to the thread that constructs the activity;
    // used for the delayed scroll to top.
    Handler handler = new Handler();


    //自定义服务费
    @BindView(R.id.ctb_custom_service_charge)
    Button ctbCustomServiceCharge;

    private CommomDialog customChargeDialog = null;
    String rateCode = "";
    String rateName = "";
    String settleCode = "";
    String settleName = "";
    String cardType = "";
    String payType = "";
    String bindStatus = "";

    private void reqCustomMerchantRate(Map<String, Object> map) {
        customRatePresenter.reqReplaceCustomMerchantRate(map);

    }
    private CommomDialog defaultDialog = null;

    // Reads merchantDetail directly, so it needs a loaded detail. A null or empty rate list shows
    // the unsupported message; otherwise each rate becomes an option labelled with its show name.
    private void showCustomChargeDialog() {
        final List<MerchantManagerDetailInfo.Data.RateList> rateList = merchantDetail.getRateList();
        if (rateList == null || rateList.isEmpty()) {

            showError("该商户不支持自定义费率。");
            return;
        }
        customChargeItems.clear();
        if (!rateList.isEmpty()) {
            for (MerchantManagerDetailInfo.Data.RateList rateInfo : rateList) {
                SelectItem selectItem = new SelectItem(rateInfo.getRateShowName(), rateInfo.getRate());
                customChargeItems.add(selectItem);
            }
        }
        if (customChargeItems.isEmpty()) return;
        customChargeDialog = CommomDialog.with(mContext);
        customChargeDialog.setView(R.layout.dialog_layout_custom_service_charge);
        customChargeDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View developContentView) {
                ((TextView) developContentView.findViewById(R.id.tv_current_rate_value)).setText(merchantDetail.getCurrentMerchantRateStr());

                LinearLayout ll_withdrawal_fee = developContentView.findViewById(R.id.ll_withdrawal_fee);
                final TextView tv = developContentView.findViewById(R.id.et_custom_service_charge_feel_value);
                CustomButton btn_cancle = developContentView.findViewById(R.id.ctb_changeRate_cancle);
                CustomButton btn_ok = developContentView.findViewById(R.id.ctb_changeRate_comfire);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (customChargeItems.size() > 0) {
                            showCustomChargeSelector(tv, customChargeItems);
                        } else {
                            TextUtils.isEmpty("该商户不支持自定义费率");
                        }
                    }
                });
                ll_withdrawal_fee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (customChargeItems.size() > 0) {
                            showCustomChargeSelector(tv, customChargeItems);
                        } else {
                            TextUtils.isEmpty("该商户不支持自定义费率");
                        }
                    }
                });
                btn_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customChargeDialog.dismiss();
                    }
                });
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm needs a picked charge; it sends an empty snList, the merchant
                        // number and the picked rate, then closes the dialog without waiting for
                        // the reply.
                        if (TextUtils.isEmpty(customChargeRate)) {
                            showError("请选择服务费");
                            return;
                        }
                        requestParams.clear();
                        requestParams.put("snList", "");
                        requestParams.put("merchantNo", merchantNo);
                        requestParams.put("rate", customChargeRate);
                        com.orhanobut.logger.Logger.d("===toCustomServiceChargeData:" + new Gson().toJson(requestParams));
                        reqCustomMerchantRate(requestParams);
                        if (customChargeDialog != null && customChargeDialog.isShowing()) {
                            customChargeDialog.dismiss();
                        }
                    }
                });
            }
        });

        customChargeDialog.show();
        customChargeDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void showReplaceCustomMerchantRate(CommonObserverInfo dataBean, int returnMsg) {
        if (dataBean == null) {
            customChargeRate = "";
            customChargeName = "";
            return;
        }
        ToastUtils.showToast(dataBean.getMessage());
        merchantDetail.setCurrentMerchantRateStr(customChargeName);
        customChargeRate = "";
        customChargeName = "";
    }


    /**
     * 请求 更换商户名接口
     */
    private void reqModifyBrandName(String brandName) {
        // The shared map is cleared even when the method then returns for a missing detail.
        requestParams.clear();
        if (merchantDetail == null) return;
        requestParams.put("merchantNo", merchantDetail.getMerchantNo());
        requestParams.put("brandName", brandName);
        brandNamePresenter.reqModifyBrandName(requestParams);
    }

    /**
     * 请求可更换的业务产品信息
     *
     * @param strSN
     */
    private void reqBeforeChangeRate(String strSN) {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", strSN);
        // The serial is passed both as an argument and in the map; the reply arrives in
        // showReplaceBpInfo.
        customChargePresenter.reqListCanReplaceBpInfo(strSN, params);
    }


    @Override
    public void showBeforeReplaceSettleTypeAndRateData(String response,String intentFlag) {
        com.orhanobut.logger.Logger.d("===========showBeforeReplaceSettleTypeAndRateData:" + "tag::"+response);
        if ("CHANGE_RATE_TYPE".equals(response)) {
            reqBeforeChangeRate(sn);
        } else if("CHANGE_SETTLE_TYPE ".equals(response)){
            showSettleTypeDialog();
        }
    }



    @OnClick({R.id.auto_dev_report_status, R.id.ctb_tochange_settlement_type, R.id.ctb_tochange_rate, R.id.ctb_custom_service_charge,
            R.id.ctb_tochange_mer_transfer, R.id.tv_merchant_shortname_modify, R.id.btn_dev_ysxy_changebind, R.id.btn_dev_ysxy_unbind, R.id.btn_dev_ysxy_bind, R.id.ll_dev_ysxy_add_content,
            R.id.btn_dev_del, R.id.btn_dev_update, R.id.rb_trans_send1, R.id.rb_trans_send2, R.id.tv_an_day, R.id.tv_an_month, R.id.ll_dev_add_box, R.id.ll_dev_add, R.id.ll_merchant_release, R.id.rl_jysj})
    public void onViewClicked(View view) {
        // Each case checks its own precondition before acting: a selected terminal, a loaded
        // detail, a show flag or the click throttle.
        switch (view.getId()) {
            case R.id.auto_dev_report_status: {
                if (merchantDetail == null) return;
                // The report list opens only when the same flag that adds the arrow is "1".
                if (!"1".equals(merchantDetail.getShowReportSuccessBtn())) return;

                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", merchantDetail.getMerchantNo());
                goActivity("/datasanalysis/AcqReportStatusListAct", bundle);

                break;
            }
            case R.id.btn_dev_ysxy_unbind:
            case R.id.btn_dev_del:
                // Unbind and change-bind act on the tapped terminal, so they stop with a prompt
                // until one is selected in the device list.
                if (TextUtils.isEmpty(selectedSn)) {

                    showError("请选择设备");
                    return;
                }
                showUnbindConfirm("确定解绑?");
                break;
            case R.id.btn_dev_ysxy_changebind:
            case R.id.btn_dev_update:
                if (TextUtils.isEmpty(selectedSn)) {

                    showError("请选择设备");
                    return;
                }
                Bundle bundleChangeBind = new Bundle();
                bundleChangeBind.putString("intent_flag", "dev_info_update");
                bundleChangeBind.putString("merchantNo", merchantNo);
                bundleChangeBind.putString("hardwareNo", selectedHardwareNo);
                bundleChangeBind.putString("oldSn", selectedSn);
                goActivity("/datasanalysis/MerchantManagerDetailDevInfoAct", bundleChangeBind);

                break;
            case R.id.btn_dev_ysxy_bind:
            case R.id.ll_dev_add_box:
            case R.id.ll_dev_ysxy_add_content: {
                // The throttle drops taps that come too soon after a previous one, so the bind
                // screen is not opened twice.
                if (!ClickThrottle.isClickAllowed()) return;
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("merchantDetailInfo", merchantDetail);
                goActivity("/datasanalysis/BindMachinesAct", bundle2);
                break;
            }
            case R.id.ctb_custom_service_charge:
                if (!ClickThrottle.isClickAllowed()) return;
                showCustomChargeDialog();
                break;
            case R.id.ctb_tochange_mer_transfer: {
                if (!ClickThrottle.isClickAllowed()) return;
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "MERCHANT_MANAGER_DETAILSPECIAL_PATH");
                bundle.putSerializable("merchantDetailInfo",merchantDetail);
                goActivity("/transfer/MerTransferAct",bundle);
                break;
            }
            // The picked business product is cleared before the rate flow starts, so the new
            // dialog begins with no choice and its confirm button asks for one.
            case R.id.ctb_tochange_rate:
                newBpName = "";
                newBpId = "";
                if (merchantDetail==null)return;
                reqChangeRateType();
                break;
            case R.id.ctb_tochange_settlement_type:
                if (!ClickThrottle.isClickAllowed()) return;
                reqChangeSettleType();
                break;
            case R.id.ll_dev_add:
                // showTnBindOrUnBind "1" takes precedence and opens the device info screen in add
                // mode with the current selection, which may be empty; only otherwise does
                // showBindBtn "1" open the bind screen.
                if (showTnBindOrUnBind.equals("1")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("intent_flag", "dev_info_add");
                    bundle1.putString("merchantNo", merchantNo);
                    bundle1.putString("hardwareNo", selectedHardwareNo);
                    bundle1.putString("oldSn", selectedSn);
                    goActivity("/datasanalysis/MerchantManagerDetailDevInfoAct", bundle1);
                } else if (showBindBtn.equals("1")) {
                    if (!ClickThrottle.isClickAllowed()) return;
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("merchantDetailInfo", merchantDetail);
                    goActivity("/datasanalysis/BindMachinesAct", bundle2);
                }

                break;
            case R.id.ll_merchant_release:

                showMerchantReleaseConfirm();
                break;
            // Both radio taps set the checked state by hand, swap the visible chart and reload the
            // board; reqDayMonth does not send trendType, which is only stored.
            case R.id.rb_trans_send1:
                rb_trans_send1.setChecked(true);
                rb_trans_send2.setChecked(false);
                blcTransactionTrendChartt.setVisibility(View.VISIBLE);
                blc_trans_number_Chartt.setVisibility(View.GONE);
                trendType = "AMOUNT";
                reqDayMonth();
                break;
            case R.id.rb_trans_send2:
                blcTransactionTrendChartt.setVisibility(View.GONE);
                blc_trans_number_Chartt.setVisibility(View.VISIBLE);
                rb_trans_send1.setChecked(false);
                rb_trans_send2.setChecked(true);
                trendType = "COUNT";
                reqDayMonth();
                break;
            case R.id.rl_jysj:
                // If the trade types are not loaded yet, this tap only requests them; the picker
                // opens on a later tap once showTradeTypeList has stored a non-empty list.
                if (tradeTypeList == null || tradeTypeList.isEmpty()) {
                    reqTradeType();
                } else {
                    showTradeTypePicker();
                }
                break;
            case R.id.tv_an_day:
                // Changing the period recolours the toggle, stores DAY or MONTH and reloads the
                // board with that period.
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor((R.color.black_color_363636)));
                countTableType = "DAY";
                reqDayMonth();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor((R.color.white)));
                countTableType = "MONTH";
                reqDayMonth();
                break;
            case R.id.tv_merchant_shortname_modify:
                showMerchantNameDialog();
                break;

        }
    }

    private void showUnbindConfirm(String message) {
        Dialog dialog = DialogUtils.createDialog(mContext, "温馨提示", message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqUnbind();
            }
        });
        // The dialog is shown only while the activity is not finishing and the dialog is not
        // already showing.
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void showMerchantReleaseConfirm() {
        Dialog dialog = DialogUtils.createDialog(mContext, "温馨提示", "商户释放后，商户不参与相关考核活动。", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqMerchantRelease();
            }
        });
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    // Sends the selected terminal with an empty new serial and operType "3"; the reply arrives in
    // showToBindOrUnBind.
    private void reqUnbind() {
        requestParams.clear();
        requestParams.put("merchantNo", merchantNo);
        requestParams.put("hardwareNo", selectedHardwareNo);
        requestParams.put("oldSn", selectedSn);
        requestParams.put("newSn", "");
        requestParams.put("operType", "3");
        bindPresenter.reqToBindOrUnBind(requestParams);
    }

    // The merchant number goes under the key singleString, as in the detail request.
    private void reqMerchantRelease() {
        requestParams.clear();
        requestParams.put("singleString", merchantNo);
        merchantReleasePresenter.reqToMerchantRelease(requestParams);

    }

    @Override
    public void showToMerchantRelease(CommonObserverInfo response) {
        ToastUtils.showToast(response.getMessage());
        if (response.isSuccess()) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }


    @Override
    public void showToBindOrUnBind(CommonObserverInfo response) {
        ToastUtils.showToast(response.getMessage());
        if (response.isSuccess()) {
            selectedSn = "";
            selectedHardwareNo = "";
            devAdapter.setSelectedSn("");
            onResume();
        }
    }


    @Override
    protected String setTitle() {
        return "商户详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mer_manager_details;
    }

    @Override
    protected void eventOnClick() {
        // Tapping the selected terminal again clears the selection and tapping another one
        // replaces it. selectedHardwareNo always takes the tapped row's value, even when the
        // serial is cleared. Taps are ignored while isTnBindDisabled returns true.
        listViewDev.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                com.orhanobut.logger.Logger.d("============onItemClick::" + ((CheckBox) parent.findViewById(R.id.cb_item_check)).getVisibility());
                if (merchantDetail == null) return;
                if (isTnBindDisabled()) return;
                MerchantManagerDetailInfo.Data.TerminalList bean = (MerchantManagerDetailInfo.Data.TerminalList) parent.getAdapter().getItem(position);
                if (!TextUtils.isEmpty(selectedSn)) {
                    if (bean.getSn().equals(selectedSn)) {
                        selectedSn = "";
                    } else {
                        selectedSn = bean.getSn();
                    }
                } else {
                    selectedSn = bean.getSn();
                }
                selectedHardwareNo = bean.getHardwareNo();
                com.orhanobut.logger.Logger.d("bean.getSn()=" + selectedSn);
                devAdapter.setSelectedSn(selectedSn);
            }
        });

        // A combination merchant opens this same screen for that merchant with an empty serial; a
        // row without a merchant number shows a toast instead.
        listViewDevCombinationMer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList bean = (MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList) parent.getAdapter().getItem(position);
                com.orhanobut.logger.Logger.d("bean.getMerchantNo()=" + bean.getMerchantNo());
                if (!TextUtils.isEmpty(bean.getMerchantNo())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantNo", bean.getMerchantNo());
                    bundle.putString("sn", "");
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                } else {
                    ToastUtils.showToast("商户已迁移，不能查看");
                }
            }
        });
    }

    @Override
    public void showSettleTypeFailure(String response) {
        if(settleTypeDialog!=null&&settleTypeDialog.isShowing()){
            settleTypeDialog.dismiss();
            settleTypeDialog=null;
        }
        showError(response);
        reqMerchantDetail();
        reqDayMonth();
    }

    @Override
    protected void initData() {
        // Adapters are created before any request, since the detail and dictionary replies write
        // into them.
        standardRewardAdapter = new StandardRewardAdapter(mContext);
        listViewStandar.setAdapter(standardRewardAdapter);
        extraRewardAdapter = new RewardListAdapter(mContext);
        listViewExtraStandar.setAdapter(extraRewardAdapter);
        //自己终端机列表适配器
        devAdapter = new MerchantTerminalAdapter(mContext);
        listViewDev.setAdapter(devAdapter);
        // Choosing a terminal in the adapter requests its pay QR code by serial; the reply is
        // handled in showPayImg.
        devAdapter.setListener(new MerchantTerminalAdapter.OnTerminalSelectListener() {
            @Override
            public void onTerminalSelected(int position, MerchantManagerDetailInfo.Data.TerminalList item) {
                Map<String, Object> params = new HashMap<>();
                params.put("singleString", item.getSn());
                devDetailPresenter.reqShowPayImg(params);
            }
        });

        hardwareRewardAdapter = new HardwareDetailAdapter(mContext);
        listView_standar_hardware.setAdapter(hardwareRewardAdapter);

        statRewardAdapter = new StandardRewardAdapter2(mContext);
        listViewStandarCombination.setAdapter(statRewardAdapter);
        combinationMerAdapter = new LabaCombinationMerAdapter(mContext);
        listViewDevCombinationMer.setAdapter(combinationMerAdapter);
        // The merchant number from the launch bundle, empty if missing, becomes both merchantNo
        // and singleString, which the detail and trend requests then send.
        singleString = merchantNo = bundle.getString("merchantNo", "");
        tvDetailName.getPaint().setFakeBoldText(true);
        reqDayMonth();
        reqTradeType();
        reqCanReplaceBpInfo();
    }

    @Override
    protected void initView() {
        // Read once from the stored user data; showMerchantManagerDetail uses it to decide on the
        // transfer button and the action bar.
        isTransferMerchant = UserData.getUserDataInSP().getPubDataBean().isTransferMerchant();
        tvDevAdd.getPaint().setFakeBoldText(true);
        tvDevRelease.getPaint().setFakeBoldText(true);
    }

    @Override
    public void showReplaceBpInfo(ListCanReplaceBpInfoRsBean.DataBean response, int code) {
        if (response == null) return;
        if (merchantDetail != null && merchantDetail.getCompanyNo().equals("V3")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mSn", sn);
            bundle.putSerializable("canReplaceBpInfoRsBean", response);
            bundle.putSerializable("merchantDetailInfo", merchantDetail);
            goActivityForResult("/dev/DevBatchCustomMerRateAct", bundle, 100);
        } else if (response.isMultiRate()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mSn", sn);
            bundle.putSerializable("canReplaceBpInfoRsBean", response);
            goActivityForResult("/dev/DevCustomMerRateAct", bundle, 100);
        } else {
            showReplaceBpDialog(response);
        }
    }

    /**
     * 按考核状态设置按钮样式和文字
     * 0:未开始 1:考核中 2:已达标 3:未达标
     */
    public void setAssessStatusButton(CustomButton ctb, String type) {
        String statusText;
        if ("0".equals(type)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(getResColor(R.color.color_666666), getResColor(R.color.color_666666), getResColor(R.color.color_666666));
            ctb.setNormalStrokeColor(getResColor(R.color.color_666666));
            ctb.setTextColor(getResColor(R.color.color_666666));
            statusText = "未开始";
        } else if ("1".equals(type)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(getResColor(R.color.color_FF9C39), getResColor(R.color.color_FF9C39), getResColor(R.color.color_FF9C39));
            ctb.setNormalStrokeColor(getResColor(R.color.color_FF9C39));
            ctb.setTextColor(getResColor(R.color.color_FF9C39));
            statusText = "考核中";
        } else if ("2".equals(type)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(getResColor(R.color.color_00C15A), getResColor(R.color.color_00C15A), getResColor(R.color.color_00C15A));
            ctb.setTextColor(getResColor(R.color.color_00C15A));
            statusText = "已达标";
        } else if ("3".equals(type)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(getResColor(R.color.color_ED4143), getResColor(R.color.color_ED4143), getResColor(R.color.color_ED4143));
            ctb.setNormalStrokeColor(getResColor(R.color.color_ED4143));
            ctb.setTextColor(getResColor(R.color.color_ED4143));
            statusText = "未达标";
        } else {
            statusText = " ";
        }
        ctb.setText(statusText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reqMerchantDetail();
    }

    // Fills bpItems from the replaceable products, labelled by name with the id as value; with
    // none it returns without a dialog.
    private void showReplaceBpDialog(final ListCanReplaceBpInfoRsBean.DataBean canReplaceBpInfoRsBean) {
        if (canReplaceBpInfoRsBean == null) return;
        final String bpId = canReplaceBpInfoRsBean.getBpId();
        final String bpName = canReplaceBpInfoRsBean.getBpName();
        final List<ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean> canReplaceBpList = canReplaceBpInfoRsBean.getCanReplaceBpList();
        bpItems.clear();
        if (!canReplaceBpList.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean bpInfo : canReplaceBpList) {
                SelectItem selectItem = new SelectItem(bpInfo.getBpName(), bpInfo.getBpId());
                bpItems.add(selectItem);
            }
        }
        if (bpItems.isEmpty()) return;
        rateChangeDialog = CommomDialog.with(mContext);
        rateChangeDialog.setView(R.layout.dialog_layout_change_mrate);
        rateChangeDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View developContentView) {
                ((TextView) developContentView.findViewById(R.id.tv_current_mrate)).setText(bpName);
                final TextView tv = developContentView.findViewById(R.id.tv_change_mrate);
                tv.setHint("请选择业务产品");
                TextView leval_desc = developContentView.findViewById(R.id.tv_leval_desc);
                // The level text is replaced only when a dialogMsg has been kept from a detail
                // reply.
                if (!TextUtils.isEmpty(dialogMsg)) leval_desc.setText(dialogMsg);
                CustomButton btn_cancle = developContentView.findViewById(R.id.ctb_changeRate_cancle);
                CustomButton btn_ok = developContentView.findViewById(R.id.ctb_changeRate_comfire);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBpSelector(tv, bpItems);
                    }
                });
                btn_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rateChangeDialog.dismiss();
                    }
                });
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm needs a picked product; it then sends sn, the current product
                        // from the reply and the picked one, and closes the dialog without
                        // waiting.
                        if (TextUtils.isEmpty(newBpId)) {
                            showError("请选择更改的商户费率");
                            return;
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("sn", sn);
                        params.put("oldBpId", bpId);
                        params.put("oldBpName", bpName);
                        params.put("newBpId", newBpId);
                        params.put("newBpName", newBpName);
                        replaceBusinessProduct(params);//最终请求

                        if (rateChangeDialog != null && rateChangeDialog.isShowing()) {
                            rateChangeDialog.dismiss();
                        }
                    }
                });
            }
        });
        rateChangeDialog.show();
        rateChangeDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void showTradeTypeList(List<TradeTypeListRsBean.DataBean> response, int code) {
        // Only a non-empty list is stored, so an empty reply leaves tradeTypeList unset and the
        // next row tap asks again.
        if (response != null && !response.isEmpty()) {
            tradeTypeList = response;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both rate screens are started with code 100; on their return the data is reloaded
        // whatever the result code is.
        if (requestCode == 100) {
            reqMerchantDetail();
            reqDayMonth();
        }
    }

    @Override
    public void showMerchantManagerDetailDayMonth(MerchantManagerDetailDayMonthInfo.Data data, int count) {
        com.orhanobut.logger.Logger.d("=====showTerminalDetailDayMonth:" + new Gson().toJson(data)) ;
        if (data == null) return;
        tvTime.setText(currentYear() + "年");
        tv_the_month_trans.setText("¥" + NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(data.getTransMonthCount())));
        tv_cumulative_trans.setText("¥" + NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(data.getTransCount())));
        showTrendAmountChart(blcTransactionTrendChartt, data.getMerchantTransData());
        showTrendCountChart(blc_trans_number_Chartt, data.getMerchantTransDataCount());
    }

    /**
     * 趋势统计表  统计金额
     *
     * @param trendView
     * @param trendInfoList
     */
    public void showTrendAmountChart(BroLineChart trendView, List<MerchantManagerDetailDayMonthInfo.Data.MerchantTransData> trendInfoList) {
        // An empty series returns early and the chart keeps its earlier data. The unit turns to 万元
        // when ListUtils.sum gives 100000 or more, and the chart switches its y labels to match:
        // 105000 gives 万元, 99999 stays 元.
        if (null == trendInfoList || trendInfoList.isEmpty()) return;
        trendValues = new String[trendInfoList.size()];
        xLabels.clear();
        for (int i = 0; i < trendInfoList.size(); i++) {
            trendValues[i] = trendInfoList.get(i).getT2();
            xLabels.add(trendInfoList.get(i).getT1());
        }
        boolean isWan = false;
        double maxData = ListUtils.sum(trendValues);
        String unit;
        if (maxData >= 100000) {
            unit = "万元";
            isWan = true;
        } else {
            unit = "元";
        }
        tvTrandUnit.setText("单位: " + unit);
        trendView.setyLabelToDouble(isWan);

        trendView.setMax(trendValues);
        trendView.setDatas(trendValues);
        trendView.setXString(xLabels);
        trendView.setShowGrid(true);
    }

    public void showTrendCountChart(BroLineChart trendView, List<MerchantManagerDetailDayMonthInfo.Data.MerchantTransDataCount> trendInfoList) {
        // Same fill as the amount chart but without any unit change, since counts are shown as
        // they are.
        if (null == trendInfoList || trendInfoList.isEmpty()) return;
        trendValues = new String[trendInfoList.size()];
        xLabels.clear();
        for (int i = 0; i < trendInfoList.size(); i++) {
            trendValues[i] = trendInfoList.get(i).getT2();
            xLabels.add(trendInfoList.get(i).getT1());
        }
        trendView.setMax(trendValues);
        trendView.setDatas(trendValues);
        trendView.setXString(xLabels);
        trendView.setShowGrid(true);
    }

    // Unit label above the trend chart, set only by showTrendAmountChart.
    @BindView(R.id.tv_trand_unit)
    TextView tvTrandUnit;
}
