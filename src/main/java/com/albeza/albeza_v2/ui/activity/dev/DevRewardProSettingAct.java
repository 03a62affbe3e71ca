/*
 * Lets the user transfer a group of terminals (SNs) to a chosen receiver, and optionally set the
 * reward ratios passed down with them. The launch bundle's "keyBean" supplies the group. The SN
 * picker result (request 5) stores the chosen SNs and activity, then requests the reward setup;
 * onRateInfoLoaded fills the option lists, default rates and visible rows from that reply. The
 * receiver picker result (request 4) stores toUserNo and fetches member info, which may open a
 * level dialog. Confirming runs two requests in order: reqCheckTerCanTransfer, then submitTransfer
 * from onCheckSuccess; showResult then either leaves the screen or shows a success dialog.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.ActiveListAdapter;
import com.albeza.albeza_v2.adapter.CommonSelectAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ChooseMapShow;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.presenter3.StringDataPresenter;
import com.albeza.albeza_v2.presenter3.StringDataView;
import com.albeza.albeza_v2.i.hardware.SingleStringPresenter;
import com.albeza.albeza_v2.i.hardware.SingleStringView;
import com.albeza.albeza_v2.presenter.terminal.ScanCheckView;
import com.albeza.albeza_v2.presenter.terminal.TerminalCheckPresenter;
import com.albeza.albeza_v2.presenter.transfer.ActivityPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmView;
import com.albeza.albeza_v2.presenter.transfer.VvInfoPresenter;
import com.albeza.albeza_v2.presenter.transfer.VvInfoView;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.TextHighlightUtil;
import com.albeza.albeza_v2.ui.view.ActionSheetAutoDialog;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.MyScrollListView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 奖励设置页面
 */
@Route(path = "/dev/DevRewardProSettingAct")
@RequiresPresenter(presenter = {StringDataPresenter.class, VvInfoPresenter.class, ActivityPresenter.class, TransferConfirmPresenter.class,
        TerminalCheckPresenter.class, SingleStringPresenter.class})
public class DevRewardProSettingAct extends BaseMvpActivity implements StringDataView, VvInfoView, TransferConfirmView, ScanCheckView, SingleStringView {

    // Sends the transferability check built in submitSnTransfer. The ScanCheckView callback
    // onCheckSuccess then stores the reply and continues with submitTransfer, so this request must
    // succeed before the real transfer is sent.
    @InjectPresenter
    TerminalCheckPresenter transferSnPresenter;//终端检测
    // The only caller here is the member dialog, which sends reqSetVvLevel. A string result is
    // handled in showStringData, which closes that dialog if it is still showing.
    @InjectPresenter
    StringDataPresenter memberPresenter; //t0
    // Fetches the receiver's member info in requestVvInfo right after a receiver is picked.
    // onVvInfoLoaded opens the member dialog only when the reply's showDialog is "1".
    @InjectPresenter
    VvInfoPresenter vvInfoPresenter; //t0

    @InjectPresenter
    TransferConfirmPresenter transferPresenter;
    // Carries the final transfer map from submitTransfer, which includes the SNs, the check
    // reply's company and hardware fields and all six reward rates.
    @InjectPresenter
    SingleStringPresenter transferRatePresenter; //提交划拨
    // Sends reqTransferSn from requestRewardInfo with the current groupNo, activityNo and
    // hardwareNo. That request runs after each SN pick that returns at least one SN.
    @InjectPresenter
    ActivityPresenter rewardPresenter; //奖励设置
    // Its text follows the screen's mode. initView sets it when transferRateFlag is "0", an SN
    // pick can set it, and onRateInfoLoaded sets it again from the six show flags.
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView atvDevSnName;
    @BindView(R.id.atv_hbts_num)
    AutoHorizontalItemView atvHbtsNum;
    // Tapping this row opens one of two SN pickers, chosen by onlyGeneral. The result comes back
    // to onActivityResult under request code 5.
    @BindView(R.id.rl_sn_content_one)
    RelativeLayout rlSnContentOne;
    @BindView(R.id.tv_hbxx_title)
    TextView tvHbxxTitle;
    // Holds either the transfer-rate or the no-rate message from keyBean. onRateInfoLoaded chooses
    // between them by whether any rate row is shown.
    @BindView(R.id.tv_bottom_msg)
    TextView tvBottomMsg;
    @BindView(R.id.ll_bottom_msg)
    LinearLayout llBottomMsg;
    // Shows a single activity name. onRateInfoLoaded hides it whenever the activity list box is
    // visible, so the list and this row do not appear together.
    @BindView(R.id.rl_active_name)
    RelativeLayout rlActiveName;
    @BindView(R.id.tv_activityname)
    TextView tvActivityname;
    @BindView(R.id.atv_transfer_recivename)
    AutoHorizontalItemView atvTransferRecivename;
    // Tapping opens the receiver picker (request code 4). Its right text then holds the receiver's
    // name or masked phone, and requestVvInfo reads that text back as userName.
    @BindView(R.id.rl_transfer_recivename)
    RelativeLayout rlTransferRecivename;
    @BindView(R.id.tv_jjxx_title)
    TextView tvJjxxTitle;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_active_title2)
    TextView tvActiveTitle2;
    @BindView(R.id.tv_jlsz_title)
    TextView tvJlszTitle;
    @BindView(R.id.tv_jhjl_title)
    TextView tvJhjlTitle;
    @BindView(R.id.atv_jhjl_xj)
    AutoHorizontalItemView atvJhjlXj;
    @BindView(R.id.iv_to_arrow_jh_xjjlbi)
    ImageView ivToArrowJhXjjlbi;
    @BindView(R.id.rl_jh_xjjlbi)
    RelativeLayout rlJhXjjlbi;
    @BindView(R.id.atv_jhjl_jf)
    AutoHorizontalItemView atvJhjlJf;
    @BindView(R.id.rl_jh_jfjlbi)
    RelativeLayout rlJhJfjlbi;
    @BindView(R.id.iv_to_arrow_jh_jfjlbl)
    ImageView ivToArrowJhJfjlbl;
    @BindView(R.id.ll_jhjl_container)
    LinearLayout llJhjlContainer;
    @BindView(R.id.tv_dbjl_title)
    TextView tvDbjlTitle;
    @BindView(R.id.atv_dbjl_xj)
    AutoHorizontalItemView atvDbjlXj;
    @BindView(R.id.iv_to_arrow_db_xjjlbi)
    ImageView ivToArrowDbXjjlbi;
    @BindView(R.id.rl_db_xjjlbi)
    RelativeLayout rlDbXjjlbi;
    @BindView(R.id.atv_dbjl_jf)
    AutoHorizontalItemView atvDbjlJf;
    @BindView(R.id.rl_db_jfjlbi)
    RelativeLayout rlDbJfjlbi;
    @BindView(R.id.iv_to_arrow_db_jfjlbl)
    ImageView ivToArrowDbJfjlbl;
    @BindView(R.id.ll_dbjl_container)
    LinearLayout llDbjlContainer;
    // showResult reads this section's visibility to choose what happens after a successful
    // transfer. Every place that shows or hides it (the SN pick, showActivityList,
    // updateSettingBottom) therefore changes the post-transfer path.
    @BindView(R.id.ll_reward_setting_bottom)
    LinearLayout llRewardSettingBottom;
    // Holds the first selected SN. When five or fewer SNs are picked, llContainerSnOnly lists the
    // remaining ones below it.
    @BindView(R.id.tv_showonly_sn_value)
    TextView tvShowonlySnValue;
    // Shown only when more than five SNs are selected. It opens showSelectDialog with the grouped
    // SNs instead of listing them inline.
    @BindView(R.id.ctb_to_setdetails)
    CustomButton ctbToSetdetails;
    // Filled with one row per SN after the first, and only when five or fewer SNs are selected. It
    // is emptied before each refill.
    @BindView(R.id.ll_container_sn_only)
    LinearLayout llContainerSnOnly;
    @BindView(R.id.layout_bottom_bt_container)
    LinearLayout layoutBottomBtContainer;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    // Shown when the first terminal bean has a blend terminal name. showActivityList puts that
    // name in its right text.
    @BindView(R.id.atv_is_fusion)
    AutoHorizontalItemView atv_is_fusion;

    // Current rate for each category (activation cash, activation points, standard cash, standard
    // points, traffic, cmp). submitTransfer sends these strings. They start null, take the server
    // defaults in onRateInfoLoaded, and change when a ratio dialog's OK confirms a pick.
    private String jhCashRate, jhScoreRate, dbCashRate, dbScoreRate, trafficRate, cmpRate;
    // Set only in onRateInfoLoaded, to the same defaults as the current rates, and not changed by
    // the dialogs. The highlighted line at a dialog's bottom therefore shows the server default,
    // not the latest confirmed pick.
    private String selectedJhCash, selectedJhScore, selectedDbCash, selectedDbScore, selectedTraffic, selectedCmp;//已经选择的激活现金、激活积分、达标现金、达标积分 的弹窗已经选择的比例
    // Explanatory text for each category from the rate reply. It is shown in the details line at
    // the bottom of the matching ratio dialog, and null shows as empty text.
    private String dbCashMsg, dbScoreMsg, jhCashMsg, jhScoreMsg, trafficMsg, cmpMsg;
    // Taken from keyBean in initView and sent by requestRewardInfo. submitTransfer declares a
    // local of the same name from the check reply, which shadows this field there.
    private String hardwareNo;
    // Each confirmation dialog is stored in a field so that its own button listeners can dismiss
    // it. The field is reassigned every time the dialog opens.
    private CommonCustomDialog transferConfirmDialog;
    private CommonCustomDialog cancelConfirmDialog;
    private CommonCustomDialog transferSuccessDialog;
    // Each ratio dialog is rebuilt on every row tap. The field lets that dialog's cancel and OK
    // listeners dismiss the instance currently shown.
    ActionSheetAutoDialog jhCashDialog;
    ActionSheetAutoDialog jhScoreDialog;
    ActionSheetAutoDialog dbCashDialog;
    ActionSheetAutoDialog dbScoreDialog;
    ActionSheetAutoDialog trafficDialog;
    ActionSheetAutoDialog cmpDialog;


    private int minRate = 5;
    private int maxRate = 100;
    private int defaultRate = 5;

    private boolean extraFlag7 = false;
    private boolean extraFlag8 = false;
    private boolean extraFlag9 = false;
    private boolean extraFlag10 = false;

    // Starts as the group from keyBean. An SN pick replaces it with the picker's groupNo, which is
    // sent in both the rate request and the final transfer.
    private String groupNo = "";
    // Empty until the SN picker returns. The rate reply then overwrites it with the server's
    // activityNo, and submitTransfer sends whichever value was set last.
    private String activityNo = "";
    // Set by the SN picker and then overwritten by the rate reply. A non-empty name on its own is
    // enough for updateSettingBottom to show the reward section.
    private String activityName = "";
    // Set from the rate reply. An empty value makes the activity row's tap do nothing and removes
    // that row's trailing icon.
    private String activeImgUrl = "";
    private String trendType = "";
    private String tradeType = "";
    private String merchantNo = "";
    private String sn = "";
    private String newBpName = "";
    private String newBpId = "";
    private String bpItems = "";
    private String withdrawRateItems = "";
    private String withdrawRateValue = "OUT";
    // Comes from keyBean. A value of "0" sets the plain transfer title at start, and after an SN
    // pick it shows the reward section unless groupNo is "999".
    private String transferRateFlag = "";
    // Comes from keyBean and chooses which SN picker the SN row opens. When true, jumpType "1" is
    // also put on the launch bundle.
    private boolean onlyGeneral = false;
    // Server flags from the rate reply that choose which rate rows appear. The first four also
    // gate the activity name row and the activity list, and all six feed updateSettingBottom and
    // the screen title.
    private boolean activeCashShow, activeScoreShow, standardCashShow, standardScoreShow, trafficShow, cmpShow;

    // Receiver's user number from the receiver picker. It is sent as toUserNo in the transfer and
    // as userNo in requestVvInfo, and checkSnAndReceiver rejects an empty value.
    private String toUserNo = "";//接收人userno
    private String recipientName = "";//接收人姓名

    // Options for each category's grid dialog, taken from the rate reply. Each ChooseMapShow's T1
    // is the rate stored on OK and T2 is its display text; the first option's T2 also sets the
    // grid's column count.
    private List<ChooseMapShow> jhCashOptions = null;//激活现金可选的比例列表
    private List<ChooseMapShow> jhScoreOptions = null;//激活积分可选的比例列表
    private List<ChooseMapShow> dbCashOptions = null;//达标现金可选的比例列表
    private List<ChooseMapShow> dbScoreOptions = null;//达标积分可选的比例列表
    private List<ChooseMapShow> trafficOptions = null;//流量手续费收益比例
    private List<ChooseMapShow> cmpOptions = null;//结算服务费收益比例


    // Reply of the transferability check. submitTransfer reads the company and hardware fields
    // from it, so onCheckSuccess must set it before submitTransfer runs.
    private CheckTerCanTransferNewRsBean.DataBean terminalCheckBean = null;
    // Set on confirm to the same list object as selectedSnList, not a copy. Its size becomes both
    // num and count in the requests.
    private List<String> submitSnList = new ArrayList<>();//最终提交到服务器划拨的sn


    // Sent unchanged as "mode" in both the check request and the transfer request.
    private String transferMode = "1";

    // Last confirmed grid position for each category, or -1 before any confirmation. It is passed
    // to the adapter when the dialog reopens, and onRateInfoLoaded does not reset it when the
    // options reload.
    private int jhCashIndex = -1;
    private int jhScoreIndex = -1;
    private int dbCashIndex = -1;
    private int dbScoreIndex = -1;
    private int trafficIndex = -1;
    private int cmpIndex = -1;


    // Arrow, row, title and value views for the traffic rate. onRateInfoLoaded drives them from
    // trafficShow and trafficOptions.
    @BindView(R.id.iv_to_arrow_traffic_rate)
    ImageView iv_to_arrow_traffic_rate;
    @BindView(R.id.rl_traffic_rate)
    RelativeLayout rl_traffic_rate;
    @BindView(R.id.tv_traffic_rate_title)
    TextView tv_traffic_rate_title;
    @BindView(R.id.atv_traffic_rate)
    AutoHorizontalItemView atv_traffic_rate;

    // Arrow, row, title and value views for the cmp rate. onRateInfoLoaded drives them from
    // cmpShow and cmpOptions.
    @BindView(R.id.iv_to_arrow_cmp_rate)
    ImageView iv_to_arrow_cmp_rate;
    @BindView(R.id.rl_cmp_rate)
    RelativeLayout rl_cmp_rate;
    @BindView(R.id.tv_cmp_rate_title)
    TextView tv_cmp_rate_title;
    @BindView(R.id.atv_cmp_rate)
    AutoHorizontalItemView atv_cmp_rate;

    // Lists the first terminal bean's activities when showActivityList shows ll_active_box.
    // Tapping an item opens that activity's image when it has one.
    @BindView(R.id.rv_list)
    MyScrollListView rv_list;
    @BindView(R.id.ll_active_box)
    LinearLayout ll_active_box;//选择活动
    @BindView(R.id.ll_active_origin_box)
    LinearLayout ll_active_origin_box;
    @BindView(R.id.ll_traffic_rate_container)
    LinearLayout ll_traffic_rate_container;//流量容器
    @BindView(R.id.ll_cmp_rate_container)
    LinearLayout ll_cmp_rate_container;//结算服务费容器

    // Activities of the first terminal bean, set in showActivityList. The list's click handler
    // indexes into it by position, so it must match the adapter's contents.
    private List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityNoList = null;
    private List<SelectItem> selectedItems = new ArrayList<>();
    // Replaced only when the SN picker returns a non-empty list. checkSnSelected,
    // checkSnAndReceiver and the confirm step all read it.
    private ArrayList<String> selectedSnList = null;//已经选择的sn,上个页面传过来,
    // Grouped SN entries from the SN picker. ctbToSetdetails passes them to showSelectDialog when
    // more than five SNs are chosen.
    private ArrayList<SelectItem> selectedSnGroups = null;//上个页面传过来
    // Terminal data returned by the SN picker. onRateInfoLoaded hands it to showActivityList,
    // which reads only the first element.
    private List<TerminalListByChangeDataRsBean.DataBean> terminalBeans = null;
    private boolean transSuccess = false;
    // Read in initView and again for the bottom message texts in onRateInfoLoaded and
    // onActivityResult, so the screen relies on it being set.
    SnListGroupByHardwareDataBean snGroupInfo = null;//上个页面传过来的数据
    ActionSheetAutoDialog selectDialog = null;
    // Set by showMemberDialog. showStringData dismisses it and sets it back to null once a string
    // result arrives.
    private CommomDialog memberDialog = null;
    private String tempText = "";


    private boolean showAllResultFlag = false;
    private boolean showNotResultFlag = false;
    private boolean showAllGeneralFlag = false;
    private boolean showSupportResultFlag = false;

    // First of the two transfer requests. It sends only the SNs, mode and count for the
    // transferability check, and onCheckSuccess later triggers submitTransfer. num is the list
    // size as text, so three SNs give "3".
    private void submitSnTransfer() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        String numStr = submitSnList.size() + "";
        map.put("snList", submitSnList);
        map.put("mode", transferMode);
        map.put("num", numStr);
        transferSnPresenter.reqCheckTerCanTransfer(map);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_reward_setting;
    }

    // Reads the group chosen on the previous screen from "keyBean" and fills the static parts of
    // the screen. The bottom message stays hidden here until onRateInfoLoaded shows it.
    @Override
    protected void initView() {
        if (bundle != null) {
            snGroupInfo = (SnListGroupByHardwareDataBean) bundle.getSerializable("keyBean");
            transferRateFlag = snGroupInfo.getTransferRateFlag();
            onlyGeneral = snGroupInfo.isOnlyGeneral();
        }
        // This groupNo and the hardware number are the starting values. An SN pick later replaces
        // groupNo, but hardwareNo stays as set here.
        groupNo = snGroupInfo.getGroupNo();
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
        atvDevSnName.setRightText(snGroupInfo.getHardwareModel());
        hardwareNo = snGroupInfo.getHardwareNo();
        llBottomMsg.setVisibility(View.GONE);
        // A flag of "0" titles the screen as a plain device transfer. onRateInfoLoaded retitles it
        // once it knows which rates apply.
        if ("0".equals(transferRateFlag)) {
            tvTitle.setText("设备划拨");
        }
        // Fake bold thickens the section titles through the text paint, without needing a bold
        // typeface.
        tvHbxxTitle.getPaint().setFakeBoldText(true);
        tvJjxxTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle2.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);
        tv_traffic_rate_title.getPaint().setFakeBoldText(true);

    }

    // Nothing loads on start. Requests begin from the picker results handled in onActivityResult.
    @Override
    protected void initData() {

    }

    // A rate row is worth opening only when it offers at least two options. One option gives
    // false, and onRateInfoLoaded then removes the row's arrow and makes it unclickable.
    private boolean hasMultipleChoices(List<ChooseMapShow> mList) {
        return mList != null && mList.size() > 1;
    }

    // True only when all six rates are empty strings. Reward info must have loaded, since a null
    // rate throws here.
    private boolean allRatesEmpty() {
        return jhCashRate.equals("") && jhScoreRate.equals("") && dbCashRate.equals("")
                && dbScoreRate.equals("") && trafficRate.equals("") && cmpRate.equals("");
    }

    // Rates are first assigned in onRateInfoLoaded. A rate that is still null, because reward
    // info has not loaded, counts as empty.
    private boolean allRatesValid() {
        // Each rate must be exactly "100" or empty. For example, "100", "", "100", "", "", ""
        // passes, but a single "50" makes the whole result false; showResult uses this to pick its
        // path.
        return ("100".equals(jhCashRate) || TextUtils.isEmpty(jhCashRate)) &&
                ("100".equals(jhScoreRate) || TextUtils.isEmpty(jhScoreRate)) &&
                ("100".equals(dbCashRate) || TextUtils.isEmpty(dbCashRate)) &&
                ("100".equals(dbScoreRate) || TextUtils.isEmpty(dbScoreRate)) &&
                ("100".equals(trafficRate) || TextUtils.isEmpty(trafficRate)) &&
                ("100".equals(cmpRate) || TextUtils.isEmpty(cmpRate));
    }

    // Guard shared by all six rate rows. No ratio dialog opens before SNs are picked, because the
    // options come from the rate request that an SN pick triggers.
    private boolean checkSnSelected() {
        if (selectedSnList == null || selectedSnList.isEmpty()) {
            showError("请选择设备SN");
            return false;
        }
        return true;
    }

    // Checked before the confirm dialog opens. The SN check runs first, so when neither SNs nor a
    // receiver are chosen only the SN message appears.
    private boolean checkSnAndReceiver() {
        if (selectedSnList == null || selectedSnList.isEmpty()) {
            showError("请选择设备SN");
            return false;
        }
        if (TextUtils.isEmpty(toUserNo)) {
            showError("请选择接收人");
            return false;
        }
        return true;
    }


    // Gives the same result as allRatesValid. showResult calls this method.
    private boolean isRateValid() {
        if (allRatesValid()) {
            return true;
        }
        return false;
    }

    // Shows the reward section when the server enables any rate row or an activity name exists.
    // With all six flags false and activityName "", it hides the section.
    private void updateSettingBottom() {
        if (activeCashShow || activeScoreShow || standardCashShow ||
                standardScoreShow || trafficShow || cmpShow || StringUtils.isNotEmpty(activityName)) {
            llRewardSettingBottom.setVisibility(View.VISIBLE);
        } else {
            llRewardSettingBottom.setVisibility(View.GONE);
        }
    }

    // Lists the selected SN groups in a bottom sheet. The loop checks every item, and a single
    // non-empty name2 switches on both the second title and the two-column adapter layout.
    private void showSelectDialog(List<SelectItem> items, boolean showTwoCloumFlag) {
        boolean hasSubtitle = false;
        for (SelectItem data : items) {
            if (StringUtils.isNotEmpty(data.getName2())) {
                hasSubtitle = true;
            }
        }
        boolean showSubtitle = hasSubtitle;
        selectDialog = new ActionSheetAutoDialog(this)
                .setView(R.layout.commom_select_bottom_list_view)
                .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        RelativeLayout rlToclose = view.findViewById(R.id.rl_toclose);
                        ImageView ivClose = view.findViewById(R.id.iv_close);
                        TextView tvTitle1 = view.findViewById(R.id.tv_title1);
                        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
                        if (showSubtitle) {
                            tvTitle2.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle2.setVisibility(View.GONE);
                        }
                        ListView lvData = view.findViewById(R.id.lv_data);
                        // A fresh adapter is built for each opening, so the list shows exactly the
                        // items passed in this call.
                        CommonSelectAdapter adapter = new CommonSelectAdapter(DevRewardProSettingAct.this);
                        adapter.K(items);
                        adapter.setShowTwoColumn(showSubtitle);
                        lvData.setAdapter(adapter);
                        // The close area dismisses through the selectDialog field, which holds the
                        // dialog built in this call.
                        rlToclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectDialog.dismiss();
                            }
                        });

                    }


                }).builder();
        selectDialog.show();
    }

    @Override
    protected void eventOnClick() {
        rlActiveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an image URL the row does nothing. With one, the image viewer opens
                // under a fixed title and receives the URL as "canps_query".
                if (TextUtils.isEmpty(activeImgUrl)) {
                    return;
                }
                String activityTitle = activityName;
                String url = activeImgUrl;
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动介绍");
                bundle.putString("canps_query", url);
                goActivity("/apppages/ShowImageAct", bundle);
            }
        });
        rlDbXjjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }
                // A null list or a single option leaves nothing to choose. onRateInfoLoaded also
                // makes the row unclickable whenever there are fewer than two options.
                if (dbCashOptions == null || 1 == dbCashOptions.size()) {
                    return;
                }
                dbCashDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView mGvData = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);
                                Button ctbCancel = view.findViewById(R.id.ctb_cancel);
                                Button ctbOk = view.findViewById(R.id.ctb_ok);
                                ctbCancel.setText("取消");
                                ctbOk.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);
                                tvBottomDetailsMsg.setText(StringUtils.isNotEmpty(dbCashMsg) ? dbCashMsg : "");
                                ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProSettingAct.this, dbCashOptions);
                                mGvData.setAdapter(adapter);
                                // The column count comes from the first option's T2 through
                                // StrUtil.getCommaSeparatedCount, so every option shares the first
                                // option's column layout.
                                mGvData.setNumColumns(StrUtil.getCommaSeparatedCount(dbCashOptions.get(0).getT2()));
                                // dbCashIndex is -1 until a pick is confirmed, so the first
                                // opening passes -1 to the adapter.
                                adapter.setSelectedIndex(dbCashIndex);
                                // The bottom line shows the server default (selectedDbCash) with
                                // the matching option's T2 text, highlighted. It matches by value,
                                // so when no T1 equals the default the line keeps its layout text.
                                for (ChooseMapShow item : dbCashOptions) {

                                    if (selectedDbCash.equals(item.getT1())) {
                                        String msg = StrUtil.appendPercentIfPositive(selectedDbCash) + "  " + (StringUtils.isNotEmpty(item.getT2()) ? item.getT2() : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(DevRewardProSettingAct.this, tvBottomChooseMsg, msg));

                                    }
                                }
                                // Tapping a cell only moves the adapter's selection. Nothing is
                                // stored until OK.
                                mGvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        adapter.setSelectedIndex(position);
                                    }
                                });
                                ctbCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dbCashDialog.dismiss();
                                    }
                                });
                                ctbOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A negative index means no cell is selected, so the
                                        // dialog stays open and prompts for a choice. Otherwise
                                        // the index and that option's T1 become dbCashIndex and
                                        // dbCashRate, which submitTransfer sends.
                                        int curIndex = adapter.getSelectedIndex();
                                        if (curIndex < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        dbCashIndex = curIndex;
                                        ChooseMapShow choice = dbCashOptions.get(dbCashIndex);
                                        String rate1 = choice.getT1();
                                        dbCashRate = rate1;
                                        atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(dbCashRate));
                                        dbCashDialog.dismiss();
                                    }
                                });
                            }
                        }).builder();
                dbCashDialog.show();
            }
        });

        rlDbJfjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }
                // Same guard as the standard-cash row: a null list or a single option returns
                // without opening anything.
                if (dbScoreOptions == null || 1 == dbScoreOptions.size()) {
                    return;
                }
                dbScoreDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView mGvData = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);
                                Button ctbCancel = view.findViewById(R.id.ctb_cancel);
                                Button ctbOk = view.findViewById(R.id.ctb_ok);
                                ctbCancel.setText("取消");
                                ctbOk.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);
                                tvBottomDetailsMsg.setText(StringUtils.isNotEmpty(dbScoreMsg) ? dbScoreMsg : "");
                                ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProSettingAct.this, dbScoreOptions);
                                mGvData.setAdapter(adapter);
                                mGvData.setNumColumns(StrUtil.getCommaSeparatedCount(dbScoreOptions.get(0).getT2()));
                                // Restores the last confirmed standard-points position, or passes
                                // -1 if none has been confirmed yet.
                                adapter.setSelectedIndex(dbScoreIndex);
                                for (ChooseMapShow item : dbScoreOptions) {
                                    // Highlights the server default for standard points, matched
                                    // by T1 value rather than by position.
                                    if (selectedDbScore.equals(item.getT1())) {
                                        String msg = StrUtil.appendPercentIfPositive(selectedDbScore) + "  " + (StringUtils.isNotEmpty(item.getT2()) ? item.getT2() : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(DevRewardProSettingAct.this, tvBottomChooseMsg, msg));
                                    }
                                }
                                mGvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        adapter.setSelectedIndex(position);
                                    }
                                });
                                ctbCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dbScoreDialog.dismiss();
                                    }
                                });
                                ctbOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // On confirm, dbScoreRate takes the chosen option's T1,
                                        // and the row text is refreshed from it.
                                        int curIndex = adapter.getSelectedIndex();
                                        if (curIndex < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        dbScoreIndex = curIndex;
                                        ChooseMapShow choice = dbScoreOptions.get(dbScoreIndex);
                                        String rate1 = choice.getT1();
                                        dbScoreRate = rate1;
                                        atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(dbScoreRate));
                                        dbScoreDialog.dismiss();
                                    }
                                });
                            }
                        }).builder();
                dbScoreDialog.show();
            }
        });
        rlJhXjjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }
                // Unlike the other rows, this guard stops only a null or empty list, so a
                // single-option list passes it. onRateInfoLoaded still makes the row unclickable
                // when there are fewer than two options.
                if (jhCashOptions == null || jhCashOptions.isEmpty()) {
                    return;
                }
                jhCashDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView mGvData = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);
                                Button ctbCancel = view.findViewById(R.id.ctb_cancel);
                                Button ctbOk = view.findViewById(R.id.ctb_ok);
                                ctbCancel.setText("取消");
                                ctbOk.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);
                                tvBottomDetailsMsg.setText(StringUtils.isNotEmpty(jhCashMsg) ? jhCashMsg : "");
                                // Here the default line is filled before the adapter is built, and
                                // it joins the rate and text with one space rather than two.
                                for (ChooseMapShow item : jhCashOptions) {
                                    if (selectedJhCash.equals(item.getT1())) {
                                        String msg = StrUtil.appendPercentIfPositive(selectedJhCash) + " " + (StringUtils.isNotEmpty(item.getT2()) ? item.getT2() : "");
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(DevRewardProSettingAct.this, tvBottomChooseMsg, msg));
                                    }
                                }
                                ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProSettingAct.this, jhCashOptions);
                                mGvData.setAdapter(adapter);
                                mGvData.setNumColumns(StrUtil.getCommaSeparatedCount(jhCashOptions.get(0).getT2()));
                                adapter.setSelectedIndex(jhCashIndex);
                                mGvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        adapter.setSelectedIndex(position);

                                    }
                                });
                                ctbCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        jhCashDialog.dismiss();
                                    }
                                });
                                ctbOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Confirming stores jhCashIndex and jhCashRate. A later
                                        // reopen starts from this index, while the highlighted
                                        // line still shows the server default.
                                        int curIndex = adapter.getSelectedIndex();
                                        if (curIndex < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        jhCashIndex = curIndex;
                                        ChooseMapShow choice = jhCashOptions.get(jhCashIndex);
                                        String rate1 = choice.getT1();
                                        jhCashRate = rate1;
                                        atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(jhCashRate));
                                        jhCashDialog.dismiss();
                                    }
                                });
                            }
                        }).builder();
                jhCashDialog.show();
            }
        });

        rlJhJfjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }
                // A null list or a single option returns without opening the activation-points
                // dialog.
                if (jhScoreOptions == null || 1 == jhScoreOptions.size()) {
                    return;
                }
                selectedItems.clear();
                jhScoreDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView mGvData = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);
                                Button ctbCancel = view.findViewById(R.id.ctb_cancel);
                                Button ctbOk = view.findViewById(R.id.ctb_ok);
                                ctbCancel.setText("取消");
                                ctbOk.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);
                                tvBottomDetailsMsg.setText(StringUtils.isNotEmpty(jhScoreMsg) ? jhScoreMsg : "");

                                ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProSettingAct.this, jhScoreOptions);
                                mGvData.setAdapter(adapter);
                                mGvData.setNumColumns(StrUtil.getCommaSeparatedCount(jhScoreOptions.get(0).getT2()));
                                adapter.setSelectedIndex(jhScoreIndex);
                                for (ChooseMapShow item : jhScoreOptions) {
                                    if (selectedJhScore.equals(item.getT1())) {
                                        String msg = StrUtil.appendPercentIfPositive(selectedJhScore) + "  " + (StringUtils.isNotEmpty(item.getT2()) ? item.getT2() : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(DevRewardProSettingAct.this, tvBottomChooseMsg, msg));
                                    }
                                }
                                mGvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        adapter.setSelectedIndex(position);
                                    }
                                });
                                ctbCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        jhScoreDialog.dismiss();
                                    }
                                });
                                ctbOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int curIndex = adapter.getSelectedIndex();
                                        if (curIndex < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        // The activation-points rate sent by submitTransfer is the
                                        // T1 of the option confirmed here.
                                        jhScoreIndex = curIndex;
                                        ChooseMapShow choice = jhScoreOptions.get(jhScoreIndex);
                                        String rate1 = choice.getT1();
                                        jhScoreRate = rate1;
                                        atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(jhScoreRate));
                                        jhScoreDialog.dismiss();
                                    }
                                });
                            }
                        }).builder();
                jhScoreDialog.show();
            }
        });
        rl_traffic_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }
                // A null list or a single option returns without opening the traffic dialog.
                if (trafficOptions == null || 1 == trafficOptions.size()) {
                    return;
                }
                selectedItems.clear();
                trafficDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView mGvData = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);
                                Button ctbCancel = view.findViewById(R.id.ctb_cancel);
                                Button ctbOk = view.findViewById(R.id.ctb_ok);
                                ctbCancel.setText("取消");
                                ctbOk.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);
                                tvBottomDetailsMsg.setText(StringUtils.isNotEmpty(trafficMsg) ? trafficMsg : "");

                                ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProSettingAct.this, trafficOptions);
                                mGvData.setAdapter(adapter);
                                mGvData.setNumColumns(StrUtil.getCommaSeparatedCount(trafficOptions.get(0).getT2()));
                                adapter.setSelectedIndex(trafficIndex);
                                for (ChooseMapShow item : trafficOptions) {
                                    if (selectedTraffic.equals(item.getT1())) {
                                        String msg = StrUtil.appendPercentIfPositive(selectedTraffic) + "  " + (StringUtils.isNotEmpty(item.getT2()) ? item.getT2() : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(DevRewardProSettingAct.this, tvBottomChooseMsg, msg));
                                    }
                                }
                                mGvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        adapter.setSelectedIndex(position);
                                    }
                                });
                                ctbCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        trafficDialog.dismiss();
                                    }
                                });
                                ctbOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int curIndex = adapter.getSelectedIndex();
                                        if (curIndex < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        // The confirmed traffic option's T1 becomes trafficRate,
                                        // which is sent as trafficRateRewardRateShow.
                                        trafficIndex = curIndex;
                                        ChooseMapShow choice = trafficOptions.get(trafficIndex);
                                        String rate1 = choice.getT1();
                                        trafficRate = rate1;
                                        atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(trafficRate));
                                        trafficDialog.dismiss();
                                    }
                                });
                            }
                        }).builder();
                trafficDialog.show();
            }
        });
        rl_cmp_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }
                // A null list or a single option returns without opening the cmp dialog.
                if (cmpOptions == null || 1 == cmpOptions.size()) {
                    return;
                }
                selectedItems.clear();
                cmpDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView mGvData = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);
                                Button ctbCancel = view.findViewById(R.id.ctb_cancel);
                                Button ctbOk = view.findViewById(R.id.ctb_ok);
                                ctbCancel.setText("取消");
                                ctbOk.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);
                                tvBottomDetailsMsg.setText(StringUtils.isNotEmpty(cmpMsg) ? cmpMsg : "");

                                ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProSettingAct.this, cmpOptions);
                                mGvData.setAdapter(adapter);
                                mGvData.setNumColumns(StrUtil.getCommaSeparatedCount(cmpOptions.get(0).getT2()));
                                adapter.setSelectedIndex(cmpIndex);
                                for (ChooseMapShow item : cmpOptions) {
                                    if (selectedCmp.equals(item.getT1())) {
                                        String msg = StrUtil.appendPercentIfPositive(selectedCmp) + "  " + (StringUtils.isNotEmpty(item.getT2()) ? item.getT2() : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(DevRewardProSettingAct.this, tvBottomChooseMsg, msg));
                                    }
                                }
                                mGvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        adapter.setSelectedIndex(position);
                                    }
                                });
                                ctbCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cmpDialog.dismiss();
                                    }
                                });
                                ctbOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int curIndex = adapter.getSelectedIndex();
                                        if (curIndex < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        // The confirmed cmp option's T1 becomes cmpRate, which is
                                        // sent as cmpRateRewardRateShow.
                                        cmpIndex = curIndex;
                                        ChooseMapShow choice = cmpOptions.get(cmpIndex);
                                        String rate1 = choice.getT1();
                                        cmpRate = rate1;
                                        atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(cmpRate));
                                        cmpDialog.dismiss();
                                    }
                                });
                            }
                        }).builder();
                cmpDialog.show();
            }
        });
        rlSnContentOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both pickers receive this activity's own launch bundle, so they see keyBean. In
                // the onlyGeneral case, jumpType "1" is written into that same bundle and stays
                // there for later taps.
                if (onlyGeneral) {
                    bundle.putString("jumpType", "1");
                    goActivityForResult("/dev/DevMachineListByActiveAct", bundle, 5);
                } else {
                    goActivityForResult("/dev/DevTransferSearchAct", bundle, 5);
                }
            }
        });

        rlTransferRecivename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bundle with recipientType "1" and type "4" goes to the receiver picker.
                // Its answer lands in onActivityResult under request code 4.
                Bundle b = new Bundle();
                b.putSerializable("recipientType", "1");
                b.putString("type", "4");
                goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", b, 4);
            }
        });

        ctbToSetdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the grouped SN list. The button is visible only when more than five SNs
                // are selected.
                showSelectDialog(selectedSnGroups, true);
            }
        });
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ClickThrottle.isClickAllowed rejects are ignored before any dialog is
                // built.
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                cancelConfirmDialog = CommonCustomDialog.with(mContext)
                        .setTitles("取消确认")
                        .setMessage("取消后，当前配置的内容将清空，请谨慎取消。")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (cancelConfirmDialog != null && cancelConfirmDialog.isShowing()) {
                                    cancelConfirmDialog.dismiss();
                                }
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (cancelConfirmDialog != null && cancelConfirmDialog.isShowing()) {
                                    cancelConfirmDialog.dismiss();
                                }
                                // Confirming cancel closes the screen, discarding every choice
                                // made on it.
                                finish();
                            }
                        });
                // The message is centred through the dialog's message view after the dialog is
                // built.
                cancelConfirmDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
                if (cancelConfirmDialog != null && !cancelConfirmDialog.isShowing()) {
                    cancelConfirmDialog.show();
                }
            }
        });
        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OK button is not throttled. It checks for SNs and a receiver first, then
                // asks for confirmation.
                if (!checkSnAndReceiver()) {
                    return;
                }
                transferConfirmDialog = CommonCustomDialog.with(mContext)
                        .setTitles("划拨确认")
                        .setMessage("请确认是否划拨设备")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (transferConfirmDialog != null && transferConfirmDialog.isShowing()) {
                                    transferConfirmDialog.dismiss();
                                }
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (transferConfirmDialog != null && transferConfirmDialog.isShowing()) {
                                    transferConfirmDialog.dismiss();
                                }
                                // submitSnList becomes the same list object as selectedSnList. The
                                // empty check repeats the earlier guard, now at confirm time.
                                submitSnList = selectedSnList;
                                if (submitSnList == null || submitSnList.isEmpty()) {
                                    showError("请选择划拨的设备");
                                    return;
                                }
                                // Starts the two-step submission. Nothing else is sent until
                                // onCheckSuccess receives the check reply.
                                submitSnTransfer();
                            }
                        });
                transferConfirmDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
                if (transferConfirmDialog != null && !transferConfirmDialog.isShowing()) {
                    transferConfirmDialog.show();
                }
            }
        });
    }

    // Handles a string result. The member dialog's reqSetVvLevel is the only request made through
    // memberPresenter here; an open member dialog is closed and cleared before the text is shown.
    @Override
    public void showStringData(String dataBean) {
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
            memberDialog = null;
        }
        showError(dataBean);
    }


    // With the reward section visible and every rate "100" or empty, it shows the text, returns to
    // the transfer class list and closes. If any rate differs, for example dbCashRate "80", the
    // success dialog opens instead. With the section hidden, it shows the text and closes.
    @Override
    public void showResult(String response) {
        if (llRewardSettingBottom.getVisibility() == View.VISIBLE) {
            if (isRateValid()) {
                showError(response);
                goTopActivity("/dev/DevTransferClassListAct");
                finish();
            } else {
                showTransferSuccessDialog();
            }
        } else {
            showError(response);
            finish();
        }
    }

    // Second step of the submission. A null check result stops the flow with no message; otherwise
    // the result is stored for submitTransfer. scanType is not read.
    @Override
    public void onCheckSuccess(CheckTerCanTransferNewRsBean.DataBean dataBean, int scanType) {
        if (dataBean == null) {
            return;
        }
        terminalCheckBean = dataBean;
        submitTransfer();

    }

    @Override
    public void onErrorMessage(String msg) {
        showError(msg);
    }


    // Applies the reward-rate reply. A null reply or null data changes nothing. Otherwise it
    // stores the option lists, defaults and messages, then rebuilds the arrows, the activity area,
    // row visibility, the reward section and the title.
    @Override
    public void onRateInfoLoaded(TransferSnRateRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }
        TransferSnRateRsBean.Data data = dataBeans.getData();
        if (data != null) {
            jhCashOptions = data.getActiveChooseCashMapShow();
            jhScoreOptions = data.getActiveChooseScoreMapShow();
            dbCashOptions = data.getStandardChooseCashMapShow();
            dbScoreOptions = data.getStandardChooseScoreMapShow();
            trafficOptions = data.getTrafficChooseMapShow();
            cmpOptions = data.getCmpChooseMapShow();
            // Arrow and clickability change together. A list with one option leaves the row
            // showing its default with no arrow, and tapping it does nothing.
            if (hasMultipleChoices(jhCashOptions)) {
                ivToArrowJhXjjlbi.setVisibility(View.VISIBLE);
                rlJhXjjlbi.setClickable(true);
            } else {
                rlJhXjjlbi.setClickable(false);
                ivToArrowJhXjjlbi.setVisibility(View.GONE);
            }
            if (hasMultipleChoices(jhScoreOptions)) {
                ivToArrowJhJfjlbl.setVisibility(View.VISIBLE);
                rlJhJfjlbi.setClickable(true);
            } else {
                rlJhJfjlbi.setClickable(false);
                ivToArrowJhJfjlbl.setVisibility(View.GONE);
            }
            if (hasMultipleChoices(dbCashOptions)) {
                ivToArrowDbXjjlbi.setVisibility(View.VISIBLE);
                rlDbXjjlbi.setClickable(true);
            } else {
                ivToArrowDbXjjlbi.setVisibility(View.GONE);
                rlDbXjjlbi.setClickable(false);
            }
            if (hasMultipleChoices(dbScoreOptions)) {
                ivToArrowDbJfjlbl.setVisibility(View.VISIBLE);
                rlDbJfjlbi.setClickable(true);
            } else {
                ivToArrowDbJfjlbl.setVisibility(View.GONE);
                rlDbJfjlbi.setClickable(false);
            }
            if (hasMultipleChoices(trafficOptions)) {
                iv_to_arrow_traffic_rate.setVisibility(View.VISIBLE);
                rl_traffic_rate.setClickable(true);
            } else {
                iv_to_arrow_traffic_rate.setVisibility(View.GONE);
                rl_traffic_rate.setClickable(false);
            }

            if (hasMultipleChoices(cmpOptions)) {
                iv_to_arrow_cmp_rate.setVisibility(View.VISIBLE);
                rl_cmp_rate.setClickable(true);
            } else {
                iv_to_arrow_cmp_rate.setVisibility(View.GONE);
                rl_cmp_rate.setClickable(false);
            }

            // The current rates and the "selected" defaults receive the same values here. Later
            // dialog picks change only the current ones.
            jhCashRate = data.getToActiveRewardRateShow();
            jhScoreRate = data.getToActiveIntegralRewardRateShow();
            dbCashRate = data.getToStandardRewardRateShow();
            dbScoreRate = data.getToStandardIntegralRewardRateShow();
            trafficRate = data.getToTrafficRateShow();
            cmpRate = data.getToCmpRateShow();

            selectedJhCash = data.getToActiveRewardRateShow();
            selectedJhScore = data.getToActiveIntegralRewardRateShow();
            selectedDbCash = data.getToStandardRewardRateShow();
            selectedDbScore = data.getToStandardIntegralRewardRateShow();
            selectedTraffic = data.getToTrafficRateShow();
            selectedCmp = data.getToCmpRateShow();

            atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(jhCashRate));
            atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(jhScoreRate));
            atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(dbCashRate));
            atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(dbScoreRate));
            atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(trafficRate));
            atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(cmpRate));


            // Each message feeds the details line of the matching ratio dialog the next time it
            // opens.
            jhCashMsg = data.getActiveCashMsg();
            jhScoreMsg = data.getActiveScoreMsg();
            dbCashMsg = data.getStandardCashMsg();
            dbScoreMsg = data.getStandardScoreMsg();
            trafficMsg = data.getTrafficMsg();
            cmpMsg = data.getCmpMsg();

            // Activity data in this reply overwrite what the SN picker returned, so the final
            // transfer sends the server's activityNo.
            activeImgUrl = data.getActiveImgUrl();
            activityName = data.getActivityName();
            activityNo = data.getActivityNo();
            activeCashShow = data.isActiveCashShow();
            activeScoreShow = data.isActiveScoreShow();
            standardCashShow = data.isStandardCashShow();
            standardScoreShow = data.isStandardScoreShow();
            trafficShow = data.isTrafficShow();
            cmpShow = data.isCmpShow();

            // This must run before the check below. It decides whether ll_active_box is visible,
            // which in turn decides whether the single activity row is hidden.
            showActivityList(terminalBeans);

            if (ll_active_box.getVisibility() == View.VISIBLE) {
                rlActiveName.setVisibility(View.GONE);
            } else {

                // The single activity row shows only when an activation or standard reward is
                // shown and the name is non-empty. An image URL adds a trailing icon; without one,
                // the drawables are cleared.
                if (activeCashShow || activeScoreShow || standardCashShow || standardScoreShow) {
                    if (activityName != null && !TextUtils.isEmpty(activityName)) {
                        tvActivityname.setText(activityName);
                        rlActiveName.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(activeImgUrl)) {
                            tvActivityname.setCompoundDrawables(null, null, null, null);
                        } else {
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_home_tofilter);
                            // setCompoundDrawables draws with the bounds already set on the
                            // drawable, so the bounds are sized to the drawable's minimum width
                            // and height first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvActivityname.setCompoundDrawables(null, null, drawable, null);

                        }
                    } else {
                        rlActiveName.setVisibility(View.GONE);
                    }

                } else {
                    rlActiveName.setVisibility(View.GONE);
                }
            }


            // Each row follows its own flag. A group container hides only when both of its rows
            // are hidden.
            rlJhXjjlbi.setVisibility(activeCashShow ? View.VISIBLE : View.GONE);
            rlJhJfjlbi.setVisibility(activeScoreShow ? View.VISIBLE : View.GONE);

            if (!activeCashShow && !activeScoreShow) {
                llJhjlContainer.setVisibility(View.GONE);
            } else {
                llJhjlContainer.setVisibility(View.VISIBLE);
            }


            rlDbXjjlbi.setVisibility(standardCashShow ? View.VISIBLE : View.GONE);
            rlDbJfjlbi.setVisibility(standardScoreShow ? View.VISIBLE : View.GONE);

            if (!standardCashShow && !standardScoreShow) {
                llDbjlContainer.setVisibility(View.GONE);
            } else {
                llDbjlContainer.setVisibility(View.VISIBLE);
            }

            // The traffic and cmp sections each have a single row, so the container simply follows
            // the same flag as its row.
            rl_traffic_rate.setVisibility(trafficShow ? View.VISIBLE : View.GONE);
            if (trafficShow) {
                ll_traffic_rate_container.setVisibility(View.VISIBLE);
            } else {
                ll_traffic_rate_container.setVisibility(View.GONE);
            }

            rl_cmp_rate.setVisibility(cmpShow ? View.VISIBLE : View.GONE);
            if (cmpShow) {
                ll_cmp_rate_container.setVisibility(View.VISIBLE);
            } else {
                ll_cmp_rate_container.setVisibility(View.GONE);
            }

            // updateSettingBottom looks only at the six flags and activityName. It can hide the
            // section that onActivityResult showed for transferRateFlag "0".
            updateSettingBottom();
            llBottomMsg.setVisibility(View.VISIBLE);
            // When all six flags are false no rate can be set, so the title and bottom text switch
            // to the plain transfer versions from keyBean.
            if (!activeCashShow && !activeScoreShow && !standardCashShow && !standardScoreShow && !trafficShow && !cmpShow) {
                tvTitle.setText("设备划拨");
                tvBottomMsg.setText(snGroupInfo.getUnTransferRateMsg());
            } else {
                tvTitle.setText("设置奖励比例");
                tvBottomMsg.setText(snGroupInfo.getTransferRateMsg());
            }
        }
    }

    // Runs after each SN pick that returns at least one SN. It sends the picker's groupNo and
    // activityNo together with the keyBean hardwareNo.
    private void requestRewardInfo() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("groupNo", groupNo);
        map.put("activityNo", activityNo);
        map.put("hardwareNo", hardwareNo);
        rewardPresenter.reqTransferSnRate(map);
    }

    private void requestVvInfo() {
        // userName is read back from the receiver row. When the picker gave no name, this is the
        // masked phone text set in onActivityResult.
        String userNameStr = atvTransferRecivename.getRightText();
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("userNo", toUserNo);
        map.put("userName", userNameStr);
        vvInfoPresenter.reqGetVVInfo(map);
    }

    // Reads only the first terminal bean. The activity list appears only when an activation or
    // standard reward is shown, that bean's blendTerminalFlag is "1", and it carries activities;
    // in that case the reward section is also made visible.
    private void showActivityList(List<TerminalListByChangeDataRsBean.DataBean> deliverAndBeans) {
        // Null or empty input returns before touching any view, so ll_active_box and the
        // blend-terminal row keep their previous state.
        if (deliverAndBeans == null || deliverAndBeans.size() <= 0) return;
        TerminalListByChangeDataRsBean.DataBean bean = deliverAndBeans.get(0);
        String blendTerminalFlag = bean.getBlendTerminalFlag();
        activityNoList = bean.getActivityNoList();
        if (!TextUtils.isEmpty(bean.getBlendTerminalName())) {
            atv_is_fusion.setVisibility(View.VISIBLE);
        } else {
            atv_is_fusion.setVisibility(View.GONE);
        }
        atv_is_fusion.setRightText(bean.getBlendTerminalName());
        if ((activeCashShow || activeScoreShow || standardCashShow || standardScoreShow)
                && "1".equals(blendTerminalFlag)) {
            if (activityNoList != null && activityNoList.size() > 0) {
                llRewardSettingBottom.setVisibility(View.VISIBLE);
                ll_active_box.setVisibility(View.VISIBLE);
                m.b.a.q_2<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> baseAdapter = new ActiveListAdapter(mContext);
                baseAdapter.K(activityNoList);
                rv_list.setAdapter(baseAdapter);
                // Tapping an activity opens its image only when it has a URL. The locals shadow
                // the activity fields, which stay unchanged.
                rv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                        TerminalListByChangeDataRsBean.DataBean.ActivityDataBean itemData = activityNoList.get(i);
                        String activeImgUrl = itemData.getActiveImgUrl();
                        String activityName = itemData.getActivityName();
                        if (TextUtils.isEmpty(activeImgUrl)) {
                            return;
                        }
                        String url = activeImgUrl;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "活动介绍");
                        bundle.putString("canps_query", url);
                        goActivity("/apppages/ShowImageAct", bundle);
                    }
                });
            } else {
                ll_active_box.setVisibility(View.GONE);
            }
        } else {
            ll_active_box.setVisibility(View.GONE);
        }
    }

    // Shows the receiver's member info with two choices. Confirming with the T0 item checked sends
    // reqSetVvLevel with the reply's userNo and vvLevelFlag, and leaves the dialog open until
    // showStringData closes it. The normal item just closes it, and neither checked prompts for a
    // choice.
    private void showMemberDialog(GetVVInfoRsBean.DataBean vvInfo) {
        memberDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_reward_set_member)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(final View view) {
                        String headText = vvInfo.getHeadText();
                        String fullText = vvInfo.getFullText();
                        String userNo = vvInfo.getUserNo();
                        String vvLevelFlag = vvInfo.getVvLevelFlag();
                        String setText = vvInfo.getSetText();
                        RelativeLayout rlCurrentRate = view.findViewById(R.id.rl_current_rate);
                        CustomButton ctbChangeRateCancle = view.findViewById(R.id.ctb_changeRate_cancle);
                        CustomButton ctbChangeRateComfire = view.findViewById(R.id.ctb_changeRate_comfire);
                        TextView tvMessage = view.findViewById(R.id.tv_message);//这里奖励信息里面的头部文字
                        RelativeLayout rlItemNormal = view.findViewById(R.id.rl_item_normal);
                        RelativeLayout rlItemT0 = view.findViewById(R.id.rl_item_t0);
                        CheckBox cbItemNormalCheck = view.findViewById(R.id.cb_item_normal_check);
                        CheckBox cbItemT0Check = view.findViewById(R.id.cb_item_t0_check);
                        TextView tvItemT0Type = view.findViewById(R.id.tv_item_t0_type); //t0设置栏文字
                        tvItemT0Type.setText(setText);
                        OriginalWebView orwDialog = view.findViewById(R.id.orw_dialog);
                        TextView tvTipContent = view.findViewById(R.id.tv_tip_content);//说明
                        TextView tvTopTitle = view.findViewById(R.id.tv_top_title);
                        // The tip title and its text show or hide together, depending on whether
                        // fullText is non-empty.
                        if (StringUtils.isNotEmpty(fullText)) {
                            tvTopTitle.setVisibility(View.VISIBLE);
                            tvTipContent.setVisibility(View.VISIBLE);
                            tvTipContent.setText(fullText);
                        } else {
                            tvTopTitle.setVisibility(View.GONE);
                            tvTipContent.setVisibility(View.GONE);
                        }
                        tvMessage.setText(headText);
                        // Tapping a checked item unchecks it, leaving none checked. Tapping an
                        // unchecked item checks it and clears the other one, so these handlers
                        // keep at most one checked.
                        rlItemNormal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (cbItemNormalCheck.isChecked()) {
                                    cbItemNormalCheck.setChecked(false);
                                } else {
                                    cbItemNormalCheck.setChecked(true);
                                    cbItemT0Check.setChecked(false);
                                }
                            }
                        });
                        rlItemT0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (cbItemT0Check.isChecked()) {
                                    cbItemT0Check.setChecked(false);
                                } else {
                                    cbItemT0Check.setChecked(true);
                                    cbItemNormalCheck.setChecked(false);
                                }
                            }
                        });
                        ctbChangeRateCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                memberDialog.dismiss();
                            }
                        });
                        ctbChangeRateComfire.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (cbItemNormalCheck.isChecked() || cbItemT0Check.isChecked()) {
                                    if (cbItemT0Check.isChecked()) {
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("userNo", userNo);
                                        params.put("vvLevelFlag", vvLevelFlag);
                                        memberPresenter.reqSetVvLevel(params);
                                    } else {
                                        if (cbItemNormalCheck.isChecked()) {
                                            memberDialog.dismiss();
                                        }
                                    }
                                } else {
                                    showError("请选择要设置的用户类型");
                                }
                            }
                        });
                    }
                });
        memberDialog.show();
        // Set after show, so a tap outside the dialog closes it in the same way as the cancel
        // button.
        memberDialog.setCanceledOnTouchOutside(true);
    }


    // Builds the transfer request from the confirmed SNs, the check reply and the current rates.
    // num and count are both the SN count, for example "3" for three SNs. onCheckSuccess sets
    // terminalCheckBean just before calling this.
    private void submitTransfer() {
        //终端划拨申请
        Map<String, Object> map = new HashMap<>();
        String num = submitSnList.size() + "";
        String count = submitSnList.size() + "";
        String companyNo = terminalCheckBean.getCompanyNo();
        String companyName = terminalCheckBean.getCompanyName();
        // This local holds the hardware number from the check reply and shadows the field set from
        // keyBean.
        String hardwareNo = terminalCheckBean.getHardwareNo();
        String hardwareModel = terminalCheckBean.getHardwareModel();
        map.clear();
        map.put("snList", submitSnList);
        map.put("mode", transferMode);
        map.put("companyNo", companyNo);
        map.put("companyName", companyName);
        map.put("hardwareNo", hardwareNo);
        map.put("hardwareModel", hardwareModel);
        map.put("num", num);
        map.put("count", count);
        map.put("toUserNo", toUserNo);
        map.put("activityNo", activityNo);
        map.put("groupNo", groupNo);
        map.put("activeRewardRateShow", jhCashRate);
        map.put("activeIntegralRewardRateShow", jhScoreRate);
        map.put("standardRewardRateShow", dbCashRate);
        map.put("standardIntegralRewardRateShow", dbScoreRate);
        map.put("trafficRateRewardRateShow", trafficRate);
        map.put("cmpRateRewardRateShow", cmpRate);
        transferRatePresenter.reqTransferSn(map);
    }


    // showResult opens this when some rate is neither "100" nor empty. "继续划拨" returns to the
    // transfer class list, while "查看记录" opens the record screen at position 1 and removes the
    // class list from the activity stack.
    private void showTransferSuccessDialog() {
        transferSuccessDialog = CommonCustomDialog.with(mContext)
                .setTitles("划拨成功")
                .setMessage("待接收人确认后，划拨完成。可在划拨记录中查看划拨状态。")
                .setNegativeButton("继续划拨", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (transferSuccessDialog != null && transferSuccessDialog.isShowing()) {
                            transferSuccessDialog.dismiss();
                        }
                        goTopActivity("/dev/DevTransferClassListAct");
                        finish();
                    }
                })
                .setPositiveButton("查看记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectPosition", 1);
                        goTopActivity("/transfer/TransferRecordAct", bundle);
                        ActivityStack.getInstance().finishActivity(DevTransferClassListAct.class);
                        finish();
                    }
                });
        // The dialog is created fresh on each call, so the isShowing check passes for the new
        // instance and the dialog shows.
        transferSuccessDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        if (transferSuccessDialog != null && !transferSuccessDialog.isShowing()) {
            transferSuccessDialog.show();
        }
    }

    @Override
    public void onVvInfoLoaded(GetVVInfoRsBean dataBeans) {
        // A null reply, missing data or any showDialog value other than "1" leaves the screen
        // unchanged.
        if (dataBeans == null) {
            return;
        }
        GetVVInfoRsBean.DataBean data = dataBeans.getData();
        if (data != null && "1".equals(data.getShowDialog())) {
            showMemberDialog(data);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 is the receiver picker and code 5 the SN picker, matching the requests in
        // eventOnClick. A cancelled picker changes nothing.
        if (4 == requestCode) {
            //从选择接收人页面返回过来的
            if (RESULT_OK == resultCode) { //正常返回
                // A successful result without data changes nothing, and the previous receiver is
                // kept.
                if (data == null) {
                    return;
                }
                String userName = data.getStringExtra("userName");
                String userNo = data.getStringExtra("toUserNo");
                // toUserNo is stored even when the extra is missing. checkSnAndReceiver then
                // treats an empty value as no receiver.
                toUserNo = userNo;
                recipientName = userName;
                String userPhone = data.getStringExtra("mobilePhone");
                // With no name, the row shows the masked phone instead, and requestVvInfo later
                // sends that masked text as userName.
                if (!TextUtils.isEmpty(userName)) {
                    atvTransferRecivename.setRightText(userName);

                } else {
                    atvTransferRecivename.setRightText(StrUtil.maskPhoneNumber(userPhone));

                }
                // Member info is requested right after each pick, so the level dialog can appear
                // before any transfer starts.
                requestVvInfo();
            }
        } else if (5 == requestCode) {
            if (RESULT_OK == resultCode) { //正常返回
                if (data == null) {
                    return;
                }
                /*-------------取出选择终端页面传回来的数据---------- start */
                ArrayList<String> _selectedSnList = data.getStringArrayListExtra("snList");
                ArrayList<SelectItem> _selectedSnGroups = (ArrayList<SelectItem>) data.getSerializableExtra("deliverAndSns");
                CustomSnTransferListRsBean.Data.General _mGeneral = (CustomSnTransferListRsBean.Data.General) data.getSerializableExtra("generalKey");
                List<TerminalListByChangeDataRsBean.DataBean> _deliverAndBeans = (List<TerminalListByChangeDataRsBean.DataBean>) data.getSerializableExtra("deliverAndBeans");
                /*-------------取出选择终端页面传回来的数据----------- end*/
                Logger.d("======================deliverAndSns：：" + new Gson().toJson(_selectedSnGroups));
                Logger.d("======================deliverAndBeans：：" + new Gson().toJson(_deliverAndBeans));

                // These three fields are set before the empty-list check below, so they change
                // even when no SNs come back.
                activityNo = data.getStringExtra("activityNo");//终端扫码返回的key对应字段
                groupNo = data.getStringExtra("groupNo");//终端扫码返回的key对应字段
                activityName = data.getStringExtra("activityName");//终端扫码返回的key对应字段
                // With flag "0" and any group other than "999", the reward section and its texts
                // appear at once, before the rate reply arrives.
                if (("0".equals(transferRateFlag)) && !groupNo.equals("999")) {
                    llRewardSettingBottom.setVisibility(View.VISIBLE);
                    tvBottomMsg.setText(snGroupInfo.getTransferRateMsg());
                    tvTitle.setText("设置奖励比例");
                }
                rlActiveName.setVisibility(View.VISIBLE);
                tvActivityname.setText(activityName);
                // An empty or missing SN list ends here. The stored selection and rates stay as
                // they were, and no rate request is sent.
                if (_selectedSnList == null || _selectedSnList.isEmpty()) {
                    return;
                }
                atvHbtsNum.setVisibility(View.VISIBLE);
                tvShowonlySnValue.setText(_selectedSnList.get(0));
                atvHbtsNum.setRightText(_selectedSnList.size() + "台");
                // Up to five SNs are listed inline. Four SNs show the first in tvShowonlySnValue
                // and three rows below it; six SNs hide those rows and show the details button.
                if (_selectedSnList.isEmpty() || _selectedSnList.size() <= 5) {  //显示在屏幕上
                    //首个sn已单独显示，其余sn逐个加入容器
                    ctbToSetdetails.setVisibility(View.GONE);
                    llContainerSnOnly.setVisibility(View.VISIBLE);
                    // Rows from the previous pick are removed first so they do not pile up.
                    llContainerSnOnly.removeAllViews();
                    if (!_selectedSnList.isEmpty()) {
                        for (int m = 0; m < _selectedSnList.size(); m++) {
                            if (m != 0) {
                                AutoHorizontalItemView snListItem = new AutoHorizontalItemView(DevRewardProSettingAct.this);
                                String thisSn = _selectedSnList.get(m);
                                snListItem.setRightText(thisSn);
                                snListItem.setRightTextColor(Color.parseColor("#48526A"));
                                TextView tvRight = snListItem.getRightTv();
                                tvRight.setTextSize(14);
                                llContainerSnOnly.addView(snListItem);
                            }
                        }
                    }
                } else {//显示按钮弹窗可查看
                    ctbToSetdetails.setVisibility(View.VISIBLE);
                    llContainerSnOnly.setVisibility(View.GONE);
                }

                //保存上个页面传递过来的数据
                selectedSnList = _selectedSnList;
                // The new selection is stored only after the views show it. The rate request then
                // runs for the new group and activity.
                selectedSnGroups = _selectedSnGroups;
                terminalBeans = _deliverAndBeans;
                requestRewardInfo();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        // Returns a fixed default title. initView, onActivityResult and onRateInfoLoaded set
        // tvTitle's text directly.
        return "设备划拨";
    }
}
