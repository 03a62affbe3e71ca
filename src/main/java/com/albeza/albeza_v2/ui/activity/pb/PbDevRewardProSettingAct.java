/*
 * Runs a device transfer screen: the user picks devices and a recipient in child screens, reviews
 * or changes the reward rates passed on to the recipient, then confirms the transfer. A device
 * pick returns through onActivityResult with request code 5. That stores the SNs and sends a
 * configuration request to activityPresenter. Separately, onRateDataLoaded fills six parallel sets
 * of state (choice list, picked index, rate code, default option, explanation text, show flag) and
 * lays out the reward rows and bottom bar from them. A recipient pick returns with code 10 and
 * starts a member-info lookup that may open a user-type dialog. Confirming sends two requests in
 * order: a transferability check, then, from showCanTransfer, the transfer built from the SNs,
 * recipient and current rates, whose reply reaches onResult.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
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
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.presenter3.StringDataPresenter;
import com.albeza.albeza_v2.presenter3.StringDataView;
import com.albeza.albeza_v2.presenter.orders.OperationResultView;
import com.albeza.albeza_v2.presenter.orders.TransferCanTransferPresenter;
import com.albeza.albeza_v2.presenter.orders.TransferCanTransferView;
import com.albeza.albeza_v2.presenter.orders.TransferPresenter;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.b.a.q_2;

/**
 * 设备划拨：选择设备和接收人，并设置给下级的奖励比例
 */
@Route(path = "/pb/PbDevRewardProSettingAct")
@RequiresPresenter(presenter = {
        StringDataPresenter.class,
        VvInfoPresenter.class,
        ActivityPresenter.class,
        TransferConfirmPresenter.class,
        TransferCanTransferPresenter.class,
        TransferPresenter.class})
public class PbDevRewardProSettingAct extends BaseMvpActivity
        implements
        StringDataView,
        VvInfoView,
        TransferConfirmView,
        TransferCanTransferView, OperationResultView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hbxx_title)
    TextView tvHbxxTitle;
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView atvDevSnName;
    // Made visible once a device selection returns SNs, and shows the count followed by 台; for
    // example, three SNs show "3台".
    @BindView(R.id.atv_hbts_num)
    AutoHorizontalItemView atvHbtsNum;
    @BindView(R.id.atv_jhjl_xj)
    AutoHorizontalItemView atvJhjlXj;
    @BindView(R.id.atv_jhjl_jf)
    AutoHorizontalItemView atvJhjlJf;
    @BindView(R.id.atv_dbjl_xj)
    AutoHorizontalItemView atvDbjlXj;
    @BindView(R.id.atv_dbjl_jf)
    AutoHorizontalItemView atvDbjlJf;
    @BindView(R.id.atv_traffic_rate)
    AutoHorizontalItemView atv_traffic_rate;
    @BindView(R.id.atv_cmp_rate)
    AutoHorizontalItemView atv_cmp_rate;
    // Shown only when the first terminal bean of the latest selection has a non-empty blend
    // terminal name, which showActivityList also writes into it.
    @BindView(R.id.atv_is_fusion)
    AutoHorizontalItemView atv_is_fusion;
    @BindView(R.id.rl_sn_content_one)
    RelativeLayout rlSnContentOne;
    @BindView(R.id.tv_jjxx_title)
    TextView tvJjxxTitle;
    @BindView(R.id.ll_jhjl_container)
    LinearLayout llJhjlContainer;
    @BindView(R.id.ll_dbjl_container)
    LinearLayout llDbjlContainer;
    // Lists the first terminal bean's activities. Both its adapter and its item-click handler are
    // replaced on each showActivityList call that gets past the visibility checks.
    @BindView(R.id.rv_list)
    MyScrollListView rv_list;
    @BindView(R.id.tv_jhjl_title)
    TextView tvJhjlTitle;
    @BindView(R.id.rl_jh_xjjlbi)
    RelativeLayout rlJhXjjlbi;
    @BindView(R.id.rl_jh_jfjlbi)
    RelativeLayout rlJhJfjlbi;
    @BindView(R.id.tv_dbjl_title)
    TextView tvDbjlTitle;
    @BindView(R.id.rl_db_xjjlbi)
    RelativeLayout rlDbXjjlbi;
    @BindView(R.id.rl_db_jfjlbi)
    RelativeLayout rlDbJfjlbi;
    @BindView(R.id.rl_transfer_recivename)
    RelativeLayout rlTransferRecivename;
    @BindView(R.id.ll_traffic_rate_container)
    LinearLayout ll_traffic_rate_container;
    @BindView(R.id.rl_traffic_rate)
    RelativeLayout rl_traffic_rate;
    @BindView(R.id.ll_cmp_rate_container)
    LinearLayout ll_cmp_rate_container;
    @BindView(R.id.rl_cmp_rate)
    RelativeLayout rl_cmp_rate;
    @BindView(R.id.ll_bottom_msg)
    LinearLayout llBottomMsg;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    // Shown instead of the inline SN rows when more than five SNs are chosen; tapping it opens the
    // deliverItems sheet.
    @BindView(R.id.ctb_to_setdetails)
    CustomButton ctbToSetdetails;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.layout_bottom_bt_container)
    LinearLayout layoutBottomBtContainer;
    // Holds one added row for each chosen SN after the first, and only when five or fewer are
    // chosen; the first SN goes into tvShowonlySnValue.
    @BindView(R.id.ll_container_sn_only)
    LinearLayout llContainerSnOnly;
    @BindView(R.id.tv_bottom_msg)
    TextView tvBottomMsg;
    // Single activity-name row, used when the activity list box is hidden; tapping it opens the
    // activity image when activeImgUrl is non-empty.
    @BindView(R.id.rl_active_name)
    RelativeLayout rlActiveName;
    @BindView(R.id.iv_to_arrow_jh_xjjlbi)
    ImageView ivToArrowJhXjjlbi;
    @BindView(R.id.iv_to_arrow_jh_jfjlbl)
    ImageView ivToArrowJhJfjlbl;
    @BindView(R.id.iv_to_arrow_db_xjjlbi)
    ImageView ivToArrowDbXjjlbi;
    @BindView(R.id.iv_to_arrow_traffic_rate)
    ImageView iv_to_arrow_traffic_rate;
    @BindView(R.id.iv_to_arrow_cmp_rate)
    ImageView iv_to_arrow_cmp_rate;
    @BindView(R.id.iv_to_arrow_db_jfjlbl)
    ImageView ivToArrowDbJfjlbl;
    @BindView(R.id.tv_jlsz_title)
    TextView tvJlszTitle;
    @BindView(R.id.tv_showonly_sn_value)
    TextView tvShowonlySnValue;
    @BindView(R.id.tv_activityname)
    TextView tvActivityname;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_active_title2)
    TextView tvActiveTitle2;
    // Visibility set by showActivityList; onRateDataLoaded reads it right afterwards to decide
    // whether the single activity-name row is hidden.
    @BindView(R.id.ll_active_box)
    LinearLayout ll_active_box;
    @BindView(R.id.ll_active_origin_box)
    LinearLayout ll_active_origin_box;
    @BindView(R.id.atv_transfer_recivename)
    AutoHorizontalItemView atvTransferRecivename;
    // Its visibility at the moment onResult runs picks the exit path after a transfer, so it must
    // reflect the latest onRateDataLoaded and showActivityList.
    @BindView(R.id.ll_reward_setting_bottom)
    LinearLayout llRewardSettingBottom;
    @BindView(R.id.tv_traffic_rate_title)
    TextView tv_traffic_rate_title;
    @BindView(R.id.tv_cmp_rate_title)
    TextView tv_cmp_rate_title;

    // Sends reqSetVvLevel when the t0 user type is confirmed in the member dialog; string replies
    // from it are handled in showStringData.
    @InjectPresenter
    StringDataPresenter vvRatePresenter;
    // Queried by requestVvInfo each time a recipient is chosen; the reply is handled in
    // onVvInfoLoaded.
    @InjectPresenter
    VvInfoPresenter vvInfoPresenter;
    // Receives the group, activity and hardware numbers from requestActivityConfig after each
    // device selection that returns SNs.
    @InjectPresenter
    ActivityPresenter activityPresenter;
    @InjectPresenter
    TransferConfirmPresenter canTransferPresenter;
    // Runs the pre-transfer check in checkTransferable; a non-null reply in showCanTransfer is
    // what leads on to submitTransfer.
    @InjectPresenter
    TransferCanTransferPresenter transferCheckPresenter;
    // Sends the final transfer in submitTransfer; its success message is handled in onResult.
    @InjectPresenter
    TransferPresenter transferPresenter;

    // 各奖励项是否显示
    private boolean activeCashShow, activeScoreShow, standardCashShow, standardScoreShow, trafficShow, cmpShow;

    private int snLimit = 5;
    private int rateLimit = 100;
    private int integralLimit = 5;
    // Rate codes sent by submitTransfer. onRateDataLoaded seeds each with the server default, and
    // confirming a row's sheet replaces it with the picked choice's T1. areRatesValid reads them
    // to choose the exit path.
    private String activeCashRate, activeScoreRate, standardCashRate, standardScoreRate, trafficRate, cmpRate;
    // Server defaults, kept apart from the rates so each sheet can still find and highlight the
    // default choice after the user has picked another one.
    private String activeCashOption, activeScoreOption, standardCashOption, standardScoreOption, trafficOption, cmpOption;
    // Explanation texts for the tv_bottom_details_msg line of the matching sheet; a null or empty
    // text leaves that line blank.
    private String activeCashMsg, activeScoreMsg, standardCashMsg, standardScoreMsg, trafficMsg, cmpMsg;
    private boolean hasActiveCashRate = false;
    private boolean hasActiveScoreRate = false;
    private boolean hasStandardCashRate = false;
    private boolean hasStandardScoreRate = false;
    private CommonCustomDialog cancelConfirmDialog;
    private CommonCustomDialog confirmTransferDialog;
    CommonCustomDialog transferSuccessDialog;

    private boolean hasActivityNo, hasSnGroup, hasActiveImage;
    // Starts from snGroupData in initView and is replaced by the groupNo of each device selection
    // result. It is sent in both the config request and the transfer.
    private String groupNo = "";
    // Set from the device selection result, then overwritten by onRateDataLoaded; submitTransfer
    // sends whichever value was written last.
    private String activityNo = "";
    // A non-empty name on its own keeps the reward bar visible in updateBottomBarVisibility, even
    // when every reward item is hidden.
    private String activityName = "";
    // When empty, taps on the activity-name row are only tracked, and onRateDataLoaded drops the
    // row's arrow icon.
    private String activeImgUrl = "";
    private String activeTitle = "";
    private String activeSubtitle = "";
    private String activeHint = "";
    private String activeNote = "";
    private String activeCode = "";
    private String activeTag = "";
    // Taken from snGroupData and sent only in the config request; submitTransfer sends the
    // hardware number from the check reply instead.
    private String hardwareNo;
    private String pendingTitle = "";
    private String pendingMessage = "";
    private String transferDirection = "OUT";
    private String transferRateFlag = "";

    // 可选的奖励比例
    private List<ChooseMapShow> activeCashChoices = null;
    private List<ChooseMapShow> activeScoreChoices = null;
    private List<ChooseMapShow> standardCashChoices = null;
    private List<ChooseMapShow> standardScoreChoices = null;
    private List<ChooseMapShow> trafficChoices = null;
    private List<ChooseMapShow> cmpChoices = null;

    // 划拨之前检查数据
    private CheckTerCanTransferNewRsBean.DataBean canTransferData = null;
    // 选择的Sn
    private List<String> selectedSnList = new ArrayList<>();
    // 划拨模式
    private String transferMode = "1";

    // SNs from the last device selection that returned any. Null until then, which checkSnSelected
    // and checkSnAndRecipient both treat as no SN chosen.
    private ArrayList<String> snNumbers;
    // Empty until a recipient is picked. checkSnAndRecipient blocks the confirm dialog while it is
    // empty, and submitTransfer sends it as toUserNo.
    private String recipientNo = "";
    private String recipientName = "";

    // -1 means nothing has been picked in that dialog yet. The value is a position in the matching
    // choices list, and onRateDataLoaded resets these indices when it replaces those lists.
    private int activeCashIndex = -1;
    private int activeScoreIndex = -1;
    private int standardCashIndex = -1;
    private int standardScoreIndex = -1;
    private int trafficIndex = -1;
    private int cmpIndex = -1;
    // Taken from the first terminal bean so the list's click handler can look up the tapped
    // position in the same list the adapter shows.
    private List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityList = null;

    // Per-SN items from the device selection result; the details sheet shows them when more than
    // five SNs are chosen.
    private ArrayList<SelectItem> deliverItems;
    private List<SelectItem> selectedItems = new ArrayList<>();

    // Terminal beans from the latest device selection; onRateDataLoaded passes them to
    // showActivityList.
    private List<TerminalListByChangeDataRsBean.DataBean> terminalList;
    ActionSheetAutoDialog itemListDialog = null;
    ActionSheetAutoDialog jhCashDialog;
    ActionSheetAutoDialog jhScoreDialog;
    ActionSheetAutoDialog dbCashDialog;
    ActionSheetAutoDialog dbScoreDialog;
    ActionSheetAutoDialog trafficDialog;
    ActionSheetAutoDialog cmpDialog;

    // Set in initView from keyBean. It must be non-null before onRateDataLoaded runs, because that
    // method reads its transfer-rate messages for the bottom text.
    SnListGroupByHardwareDataBean snGroupData;

    private boolean hasSelectedItems, hasTrafficFlag, hasCmpFlag;
    // Set when the member dialog opens and nulled by showStringData after dismissal, so a later
    // reply finds no dialog to close.
    private CommomDialog memberDialog = null;
    private String pendingMsg = "";

    /**
     * 判断选择项是否超过一个，超过时显示箭头
     */
    private boolean hasMultipleChoices(List<ChooseMapShow> mList) {
        // Null or a single option yields false, and onRateDataLoaded then hides that row's arrow
        // and makes the row not clickable; two or more options yield true.
        return mList != null && mList.size() > 1;
    }

    private boolean isRateEmpty() {
        return activeCashRate.equals("") && activeScoreRate.equals("")
                && standardCashRate.equals("") && standardScoreRate.equals("")
                && trafficRate.equals("") && cmpRate.equals("");
    }

    // The comparison is exact string equality, so "100" and "" pass, while "90" or "100.0" fail. A
    // null rate, one that onRateDataLoaded did not fill, counts as empty.
    private boolean areRatesValid() {
        // Example: rates "100", "", "100", "", "100", "" give true, while a single "80" among them
        // gives false, and onResult then shows the success dialog instead of returning directly.
        return ("100".equals(activeCashRate) || TextUtils.isEmpty(activeCashRate))
                && ("100".equals(activeScoreRate) || TextUtils.isEmpty(activeScoreRate))
                && ("100".equals(standardCashRate) || TextUtils.isEmpty(standardCashRate))
                && ("100".equals(standardScoreRate) || TextUtils.isEmpty(standardScoreRate))
                && ("100".equals(trafficRate) || TextUtils.isEmpty(trafficRate))
                && ("100".equals(cmpRate) || TextUtils.isEmpty(cmpRate));
    }

    // Guards each rate sheet: with no devices chosen, a tap shows 请选择设备SN and no sheet opens, even
    // when choice lists exist.
    private boolean checkSnSelected() {
        if (snNumbers == null || snNumbers.isEmpty()) {
            showError("请选择设备SN");
            return false;
        }
        return true;
    }

    // Guards the confirm button. SNs are checked before the recipient, so with neither chosen only
    // the SN message appears.
    private boolean checkSnAndRecipient() {
        if (snNumbers == null || snNumbers.isEmpty()) {
            showError("请选择设备SN");
            return false;
        }
        if (TextUtils.isEmpty(recipientNo)) {
            showError("请选择接收人");
            return false;
        }
        return true;
    }

    // Wraps areRatesValid; onResult calls it to decide between returning straight to the class
    // list and showing the success dialog.
    private boolean isRateSettingValid() {
        if (areRatesValid()) {
            return true;
        }
        return false;
    }

    // Builds the final request from the SNs fixed at confirm time, the company and hardware fields
    // of the check reply, the recipient, the activity and group numbers, and the six current rate
    // codes. canTransferData must already be set; showCanTransfer assigns it just before calling
    // this method.
    private void submitTransfer() {
        Map<String, Object> map = new HashMap<>();
        // num and count both carry the SN count as text; for example, three SNs send "3" for each.
        String num = "" + selectedSnList.size();
        String count = "" + selectedSnList.size();
        String companyNo = canTransferData.getCompanyNo();
        String companyName = canTransferData.getCompanyName();
        // This local shadows the field, so the request carries the hardware number from the check
        // reply rather than the one read from snGroupData.
        String hardwareNo = canTransferData.getHardwareNo();
        String hardwareModel = canTransferData.getHardwareModel();
        map.put("snList", selectedSnList);
        map.put("mode", transferMode);
        map.put("companyNo", companyNo);
        map.put("companyName", companyName);
        map.put("hardwareNo", hardwareNo);
        map.put("hardwareModel", hardwareModel);
        map.put("num", num);
        map.put("count", count);
        map.put("toUserNo", recipientNo);
        // activityNo holds the value from the latest onRateDataLoaded, and groupNo the one from
        // the latest device selection result.
        map.put("activityNo", activityNo);
        map.put("groupNo", groupNo);
        // Rates not changed in a sheet still carry the server default set in onRateDataLoaded, so
        // each key is sent even when the user picked nothing.
        map.put("activeRewardRateShow", activeCashRate);
        map.put("activeIntegralRewardRateShow", activeScoreRate);
        map.put("standardRewardRateShow", standardCashRate);
        map.put("standardIntegralRewardRateShow", standardScoreRate);
        map.put("trafficRateRewardRateShow", trafficRate);
        map.put("cmpRateRewardRateShow", cmpRate);

        transferPresenter.reqPbTransfer(map);
    }

    // First of the two confirm requests: it sends only the SN list, the transfer mode and the
    // count. A non-null reply in showCanTransfer triggers the actual transfer.
    private void checkTransferable() {
        Map<String, Object> map = new HashMap<>();
        String num = "" + selectedSnList.size();
        map.put("snList", selectedSnList);
        map.put("mode", transferMode);
        map.put("num", num);
        transferCheckPresenter.reqPbTransferCheckTerminalCanTransferNew(map);
    }

    /**
     * 控制底部条展示
     */
    private void updateBottomBarVisibility() {
        // Any shown reward item or a non-empty activity name keeps the bar. With all six flags
        // false and no name the bar is removed, which sends onResult down its plain
        // toast-and-finish path.
        if (activeCashShow || activeScoreShow || standardCashShow ||
                standardScoreShow || trafficShow || cmpShow || StringUtils.isNotEmpty(activityName))
            llRewardSettingBottom.setVisibility(View.VISIBLE);
        else llRewardSettingBottom.setVisibility(View.GONE);
    }

    /**
     * 展示划拨设备的sn号
     */
    private void showDeliverItemDialog(List<SelectItem> items, boolean showTwoCloumFlag) {

        // Two-column mode depends only on the items: it turns on when any item has a non-empty
        // name2, whatever flag the caller passes.
        boolean hasSubtitle = false;
        for (SelectItem item : items) {
            if (StringUtils.isNotEmpty(item.getName2())) {
                hasSubtitle = true;
            }
        }
        boolean showTitle2 = hasSubtitle;
        // A new sheet is built on each call and stored in itemListDialog, so the close row's
        // handler can dismiss it.
        itemListDialog = new ActionSheetAutoDialog(this)
                .setView(R.layout.commom_select_bottom_list_view)
                .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        RelativeLayout rlClose = (RelativeLayout) v.findViewById(R.id.rl_toclose);
                        ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
                        TextView tvTitle1 = (TextView) v.findViewById(R.id.tv_title1);
                        TextView tvTitle2 = (TextView) v.findViewById(R.id.tv_title2);
                        if (showTitle2) {
                            tvTitle2.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle2.setVisibility(View.GONE);
                        }
                        ListView listView = (ListView) v.findViewById(R.id.lv_data);
                        CommonSelectAdapter adapter = new CommonSelectAdapter(PbDevRewardProSettingAct.this);
                        // The adapter shows the list passed in, so the sheet reflects deliverItems
                        // as it stood when the details button was tapped.
                        adapter.setDataList(items);
                        adapter.setShowTwoColumn(showTitle2);
                        listView.setAdapter(adapter);
                        rlClose.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                itemListDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                })
                .builder();
        itemListDialog.show();
    }

    // Called after each device selection that returns SNs, using the groupNo and activityNo from
    // that result and the hardwareNo read in initView.
    private void requestActivityConfig() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("groupNo", groupNo);
        map.put("activityNo", activityNo);
        map.put("hardwareNo", hardwareNo);
        activityPresenter.reqActivityConfig(map);
    }

    private void requestVvInfo() {
        // userName is the text currently on the recipient row. When the recipient came back
        // without a name, that text is the masked mobile number.
        String userName = atvTransferRecivename.getRightText();
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("userNo", recipientNo);
        map.put("userName", userName);
        vvInfoPresenter.reqGetVVInfo(map);
    }

    /**
     * 展示融合终端信息和活动列表
     */
    private void showActivityList(List<TerminalListByChangeDataRsBean.DataBean> deliverAndBeans) {
        // Only the first terminal bean is read. A null or empty list returns at once and leaves
        // the fusion row, the activity box and activityList as they were.
        if (deliverAndBeans == null || deliverAndBeans.size() <= 0) return;
        TerminalListByChangeDataRsBean.DataBean dataBean = deliverAndBeans.get(0);
        String blendTerminalFlag = dataBean.getBlendTerminalFlag();
        activityList = dataBean.getActivityNoList();
        // The fusion row appears whenever the name is non-empty, whether or not the activity list
        // is shown below.
        atv_is_fusion.setVisibility(!TextUtils.isEmpty(dataBean.getBlendTerminalName()) ? View.VISIBLE : View.GONE);
        atv_is_fusion.setRightText(dataBean.getBlendTerminalName());

        // 有激活或达标奖励项显示、为融合终端且有活动时，才展示活动列表
        if (!(activeCashShow || activeScoreShow || standardCashShow || standardScoreShow) || !"1".equals(blendTerminalFlag) || activityList == null || activityList.size() <= 0) {
            // The four active and standard show flags are read here, so onRateDataLoaded must
            // assign them before calling this method. Traffic and cmp flags play no part.
            // Returning here hides the box but leaves any adapter set by an earlier call.
            ll_active_box.setVisibility(View.GONE);
            return;
        }
        // Showing the list also forces the reward bar on, before updateBottomBarVisibility runs;
        // that later call keeps it on, because at least one active or standard flag is true on
        // this path.
        llRewardSettingBottom.setVisibility(View.VISIBLE);
        ll_active_box.setVisibility(View.VISIBLE);

        q_2<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> adapter;
        adapter = new ActiveListAdapter(mContext);
        adapter.setDataList(activityList);
        rv_list.setAdapter(adapter);

        rv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes activityList, the list handed to the adapter above, so the two
                // stay aligned until the next call replaces both.
                TerminalListByChangeDataRsBean.DataBean.ActivityDataBean activityDataBean = activityList.get(position);
                String image = activityDataBean.getActiveImgUrl();
                String activeName = activityDataBean.getActivityName();
                // A tap on an item without an image is only tracked. With an image, the image page
                // opens titled 活动介绍 and gets the URL as canps_query.
                if (TextUtils.isEmpty(image)) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动介绍");
                bundle.putString("canps_query", image);
                goActivity("/apppages/ShowImageAct", bundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


    }

    // Builds the user-type dialog from the member-info reply. The two rows work like radio buttons
    // that can both be cleared: tapping a checked row unchecks it, and tapping an unchecked row
    // checks it and unchecks the other.
    private void showMemberDialog(GetVVInfoRsBean.DataBean data) {
        memberDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_reward_set_member)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        String headText = data.getHeadText();
                        String fullText = data.getFullText();
                        String userNo = data.getUserNo();
                        String vvLevelFlag = data.getVvLevelFlag();
                        String setText = data.getSetText();
                        RelativeLayout rl_item_current = view.findViewById(R.id.rl_current_rate);
                        CustomButton ctb_changeRate_cancel = view.findViewById(R.id.ctb_changeRate_cancle);
                        CustomButton ctb_changeRate_comfire = view.findViewById(R.id.ctb_changeRate_comfire);
                        TextView tv_message = view.findViewById(R.id.tv_message);
                        RelativeLayout rl_item_normal = (RelativeLayout) view.findViewById(R.id.rl_item_normal);
                        RelativeLayout rl_item_t0 = (RelativeLayout) view.findViewById(R.id.rl_item_t0);
                        CheckBox cb_item_normal_check = (CheckBox) view.findViewById(R.id.cb_item_normal_check);
                        CheckBox cb_item_t0_check = (CheckBox) view.findViewById(R.id.cb_item_t0_check);
                        TextView tv_item_t0_type = (TextView) view.findViewById(R.id.tv_item_t0_type);
                        // The t0 row's label comes from setText in the reply, and the message line
                        // from headText.
                        tv_item_t0_type.setText(setText);

                        OriginalWebView webView = view.findViewById(R.id.orw_dialog);
                        TextView tv_tip_content = view.findViewById(R.id.tv_tip_content);
                        TextView tv_top_title = view.findViewById(R.id.tv_top_title);
                        // The top title and tip text are shown together, and only when fullText is
                        // non-empty.
                        if (StringUtils.isNotEmpty(fullText)) {
                            tv_top_title.setVisibility(View.VISIBLE);
                            tv_tip_content.setVisibility(View.VISIBLE);
                            tv_tip_content.setText(fullText);
                        } else {
                            tv_top_title.setVisibility(View.GONE);
                            tv_tip_content.setVisibility(View.GONE);
                        }
                        tv_message.setText(headText);
                        rl_item_normal.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (cb_item_normal_check.isChecked()) {
                                    cb_item_normal_check.setChecked(false);
                                } else {
                                    cb_item_normal_check.setChecked(true);
                                    cb_item_t0_check.setChecked(false);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        rl_item_t0.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (cb_item_t0_check.isChecked()) {
                                    cb_item_t0_check.setChecked(false);
                                } else {
                                    cb_item_t0_check.setChecked(true);
                                    cb_item_normal_check.setChecked(false);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        ctb_changeRate_cancel.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                memberDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        ctb_changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                // With neither box checked, the dialog stays open and shows an
                                // error.
                                if (!cb_item_normal_check.isChecked() && !cb_item_t0_check.isChecked()) {
                                    showError("请选择要设置的用户类型");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                // Confirming t0 sends reqSetVvLevel with the user number and level
                                // flag from the reply and leaves the dialog open; showStringData
                                // closes it when the string reply arrives. Confirming the normal
                                // type only closes the dialog.
                                if (cb_item_t0_check.isChecked()) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("userNo", userNo);
                                    map.put("vvLevelFlag", vvLevelFlag);
                                    vvRatePresenter.reqSetVvLevel(map);
                                } else if (cb_item_normal_check.isChecked()) {
                                    memberDialog.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                });
        // Outside-touch cancelling is enabled after show, so tapping outside also closes the
        // dialog without sending anything.
        memberDialog.show();
        memberDialog.setCanceledOnTouchOutside(true);
    }

    // Both buttons finish this screen. "继续划拨" brings the PB class list to the top. "查看记录" opens the
    // PB record page on tab position 1 and also finishes PbDevTransferClassListAct through
    // ActivityStack.
    private void showTransferSuccessDialog() {
        transferSuccessDialog = CommonCustomDialog.with(mContext)
                .setTitles("划拨成功")
                .setMessage("待接收人确认后，划拨完成。可在划拨记录中查看划拨状态。")
                .setNegativeButton("继续划拨", new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        if (transferSuccessDialog != null && transferSuccessDialog.isShowing()) {
                            transferSuccessDialog.dismiss();
                        }
                        goTopActivity("/pb/PbDevTransferClassListAct");
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setPositiveButton("查看记录", new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectPosition", 1);
                        goTopActivity("/pb/PbTransferRecordAct", bundle);
                        ActivityStack.getInstance().finishActivity(PbDevTransferClassListAct.class);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
        // The message is centred on the built dialog before show runs.
        transferSuccessDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        if (transferSuccessDialog != null && !transferSuccessDialog.isShowing()) {
            transferSuccessDialog.show();
        }
    }

    // Handles the StringDataView reply, including the one for reqSetVvLevel. It closes and drops
    // the member dialog if it is showing, then shows the text.
    @Override
    public void showStringData(String s) {
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
            memberDialog = null;
        }
        showError(s);
    }

    // Wires every row and button. The six rate rows share one pattern: require chosen SNs, return
    // when there is nothing to pick, then open a grid sheet of choices that starts on the last
    // confirmed index and writes the picked T1 back into the rate field only on 确定.
    @Override
    protected void eventOnClick() {
        rlActiveName.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // With no image URL the tap is only tracked. Otherwise the same image page used by
                // the activity list opens with this URL.
                if (TextUtils.isEmpty(activeImgUrl)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String activeName = activityName;
                String image = activeImgUrl;
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动介绍");
                bundle.putString("canps_query", image);
                goActivity("/apppages/ShowImageAct", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rlDbXjjlbi.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A null list or a single choice leaves nothing to pick. onRateDataLoaded also
                // makes this row unclickable whenever it has fewer than two choices.
                if (standardCashChoices == null || 1 == standardCashChoices.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A fresh sheet is built on each tap, so a selection in a cancelled sheet is lost,
                // and the next sheet starts again from standardCashIndex.
                dbCashDialog = new ActionSheetAutoDialog(PbDevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View v) {
                                GridView gv_data = (GridView) v.findViewById(R.id.mgv_data);
                                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                                CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);

                                ctb_cancel.setText("取消");
                                ctb_ok.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                                tv_bottom_details_msg.setText(StringUtils.isNotEmpty(standardCashMsg) ? standardCashMsg : "");


                                ProfitTypeGridAdapter gridAdapter = new ProfitTypeGridAdapter(PbDevRewardProSettingAct.this, standardCashChoices);
                                gv_data.setAdapter(gridAdapter);
                                // The grid's column count comes from
                                // StrUtil.getCommaSeparatedCount applied to the first choice's T2
                                // text; get(0) needs at least one choice in the list.
                                gv_data.setNumColumns(StrUtil.getCommaSeparatedCount(standardCashChoices.get(0).getT2()));
                                // Pre-selects the last confirmed pick. After fresh rate data this
                                // is -1, so 确定 reports 请选择一个比例 until a cell is tapped.
                                gridAdapter.setSelectedIndex(standardCashIndex);
                                // Finds the choice whose T1 equals the server default and shows it
                                // highlighted; for example, default "80" with T2 "X" gives the
                                // formatted "80", two spaces, then "X". If several match, the last
                                // one wins; if none match, the line keeps its layout text.
                                for (ChooseMapShow m : standardCashChoices) {
                                    if (standardCashOption.equals(m.getT1())) {
                                        // This local shadows the field: here it is the matching
                                        // choice's T2, while the field filled
                                        // tv_bottom_details_msg above.
                                        String standardCashMsg = m.getT2();
                                        String startVaule = StrUtil.appendPercentIfPositive(standardCashOption);
                                        String highlightText = startVaule + "  " + (StringUtils.isNotEmpty(standardCashMsg) ? standardCashMsg : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(PbDevRewardProSettingAct.this, tvBottomChooseMsg, highlightText));
                                    }
                                }
                                gv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                        // Tapping a cell only moves the adapter's selection;
                                        // nothing is stored until 确定.
                                        gridAdapter.setSelectedIndex(position);
                                        SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
                                    }
                                });
                                ctb_cancel.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        dbCashDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                ctb_ok.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        // The confirmed position is saved so that reopening the
                                        // sheet starts on it. The rate becomes that choice's T1
                                        // code, which submitTransfer later sends and areRatesValid
                                        // later checks.
                                        int selectedIndex = gridAdapter.getSelectedIndex();
                                        if (selectedIndex < 0) {
                                            showError("请选择一个比例");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        standardCashIndex = selectedIndex;
                                        String code = standardCashChoices.get(selectedIndex).getT1();
                                        standardCashRate = code;
                                        atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(standardCashRate));
                                        dbCashDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        })
                        .builder();
                dbCashDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rlDbJfjlbi.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Same guard as the standard cash row: nothing to choose when the list is null or
                // holds exactly one option.
                if (standardScoreChoices == null || 1 == standardScoreChoices.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Built fresh on each tap like the other sheets; its grid, texts and selection all
                // come from the standard score fields.
                dbScoreDialog = new ActionSheetAutoDialog(PbDevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View v) {
                                GridView gv_data = (GridView) v.findViewById(R.id.mgv_data);
                                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                                CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);

                                ctb_cancel.setText("取消");
                                ctb_ok.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                                tv_bottom_details_msg.setText(StringUtils.isNotEmpty(standardScoreMsg) ? standardScoreMsg : "");

                                ProfitTypeGridAdapter gridAdapter = new ProfitTypeGridAdapter(PbDevRewardProSettingAct.this, standardScoreChoices);
                                gv_data.setAdapter(gridAdapter);
                                // Columns follow the first choice's T2 text, as in the other
                                // sheets.
                                gv_data.setNumColumns(StrUtil.getCommaSeparatedCount(standardScoreChoices.get(0).getT2()));
                                // Starts on standardScoreIndex, which is -1 after each rate reply,
                                // so nothing counts as picked until the user taps a cell.
                                gridAdapter.setSelectedIndex(standardScoreIndex);
                                // Highlights the server default choice as in the cash sheet, with
                                // two spaces between the formatted default and the choice's T2.
                                for (ChooseMapShow m : standardScoreChoices) {
                                    if (standardScoreOption.equals(m.getT1())) {
                                        String standardScoreMsg = m.getT2();
                                        String startVaule = StrUtil.appendPercentIfPositive(standardScoreOption);
                                        String highlightText = startVaule + "  " + (StringUtils.isNotEmpty(standardScoreMsg) ? standardScoreMsg : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(PbDevRewardProSettingAct.this, tvBottomChooseMsg, highlightText));
                                    }
                                }
                                gv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                        gridAdapter.setSelectedIndex(position);
                                        SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
                                    }
                                });
                                ctb_cancel.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        dbScoreDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                ctb_ok.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        // A negative index means no cell was tapped and the sheet
                                        // had no earlier pick, so the sheet stays open with an
                                        // error.
                                        int selectedIndex = gridAdapter.getSelectedIndex();
                                        if (selectedIndex < 0) {
                                            showError("请选择一个比例");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        // Saving the index before the rate keeps both in step for
                                        // the next time the sheet opens.
                                        standardScoreIndex = selectedIndex;
                                        String code = standardScoreChoices.get(selectedIndex).getT1();
                                        standardScoreRate = code;
                                        atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(standardScoreRate));
                                        dbScoreDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        })
                        .builder();
                dbScoreDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rlJhXjjlbi.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Unlike the other rows, only a null or empty list stops here, so a single choice
                // would still open the sheet. onRateDataLoaded makes the row unclickable in that
                // case, so such a tap does not arrive.
                if (activeCashChoices == null || activeCashChoices.isEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                jhCashDialog = new ActionSheetAutoDialog(PbDevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View v) {
                                GridView gv_data = (GridView) v.findViewById(R.id.mgv_data);
                                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                                CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                                ctb_cancel.setText("取消");
                                ctb_ok.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);

                                tv_bottom_details_msg.setText(StringUtils.isNotEmpty(activeCashMsg) ? activeCashMsg : "");
                                // Here the highlight line is built before the adapter exists and
                                // uses one space between the formatted default and the T2 text,
                                // where the other rows use two.
                                for (ChooseMapShow m : activeCashChoices) {
                                    if (activeCashOption.equals(m.getT1())) {
                                        String activeCashMsg = m.getT2();
                                        String startVaule = StrUtil.appendPercentIfPositive(activeCashOption);
                                        String highlightText = startVaule + " " + (StringUtils.isNotEmpty(activeCashMsg) ? activeCashMsg : "");
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(PbDevRewardProSettingAct.this, tvBottomChooseMsg, highlightText));
                                    }
                                }

                                ProfitTypeGridAdapter gridAdapter = new ProfitTypeGridAdapter(PbDevRewardProSettingAct.this, activeCashChoices);
                                gv_data.setAdapter(gridAdapter);
                                // Columns follow the first active cash choice's T2 text; the
                                // empty-list guard above keeps get(0) in range.
                                gv_data.setNumColumns(StrUtil.getCommaSeparatedCount(activeCashChoices.get(0).getT2()));
                                // Starts on activeCashIndex, which is -1 until a pick has been
                                // confirmed since the last rate reply.
                                gridAdapter.setSelectedIndex(activeCashIndex);
                                gv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                        gridAdapter.setSelectedIndex(position);
                                        SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
                                    }
                                });
                                ctb_cancel.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        jhCashDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                ctb_ok.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        int selectedIndex = gridAdapter.getSelectedIndex();
                                        if (selectedIndex < 0) {
                                            showError("请选择一个比例");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        // The stored index and rate code change only here, after a
                                        // valid selection; 取消 leaves both untouched.
                                        activeCashIndex = selectedIndex;
                                        String code = activeCashChoices.get(selectedIndex).getT1();
                                        activeCashRate = code;
                                        atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(activeCashRate));
                                        jhCashDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        })
                        .builder();
                jhCashDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rlJhJfjlbi.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {

                if (!checkSnSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Returns without a sheet when the list is null or holds exactly one option.
                if (activeScoreChoices == null || 1 == activeScoreChoices.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                selectedItems.clear();
                jhScoreDialog = new ActionSheetAutoDialog(PbDevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View v) {
                                GridView gv_data = (GridView) v.findViewById(R.id.mgv_data);
                                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                                CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);

                                ctb_cancel.setText("取消");
                                ctb_ok.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                                tv_bottom_details_msg.setText(StringUtils.isNotEmpty(activeScoreMsg) ? activeScoreMsg : "");

                                ProfitTypeGridAdapter gridAdapter = new ProfitTypeGridAdapter(PbDevRewardProSettingAct.this, activeScoreChoices);
                                gv_data.setAdapter(gridAdapter);
                                // Columns follow the first active score choice's T2 text.
                                gv_data.setNumColumns(StrUtil.getCommaSeparatedCount(activeScoreChoices.get(0).getT2()));
                                // Starts on activeScoreIndex, so a reopened sheet shows the last
                                // confirmed pick.
                                gridAdapter.setSelectedIndex(activeScoreIndex);
                                // Highlights the choice that matches the server default kept in
                                // activeScoreOption, not the current pick.
                                for (ChooseMapShow m : activeScoreChoices) {
                                    if (activeScoreOption.equals(m.getT1())) {
                                        String activeScoreMsg = m.getT2();
                                        String startVaule = StrUtil.appendPercentIfPositive(activeScoreOption);
                                        String highlightText = startVaule + "  " + (StringUtils.isNotEmpty(activeScoreMsg) ? activeScoreMsg : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(PbDevRewardProSettingAct.this, tvBottomChooseMsg, highlightText));
                                    }
                                }
                                gv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                        gridAdapter.setSelectedIndex(position);
                                        SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
                                    }
                                });
                                ctb_cancel.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        jhScoreDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                ctb_ok.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        int selectedIndex = gridAdapter.getSelectedIndex();
                                        if (selectedIndex < 0) {
                                            showError("请选择一个比例");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        // The picked T1 replaces activeScoreRate and is shown on
                                        // the row through StrUtil.appendPercentIfPositive.
                                        activeScoreIndex = selectedIndex;
                                        String code = activeScoreChoices.get(selectedIndex).getT1();
                                        activeScoreRate = code;
                                        atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(activeScoreRate));
                                        jhScoreDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        })
                        .builder();
                jhScoreDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rl_traffic_rate.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Returns without a sheet when the traffic list is null or holds exactly one
                // option.
                if (trafficChoices == null || 1 == trafficChoices.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                selectedItems.clear();
                trafficDialog = new ActionSheetAutoDialog(PbDevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View v) {
                                GridView gv_data = (GridView) v.findViewById(R.id.mgv_data);
                                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                                CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);

                                ctb_cancel.setText("取消");
                                ctb_ok.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                // tv_bottom_details_msg设置trafficMsg
                                TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                                tv_bottom_details_msg.setText(StringUtils.isNotEmpty(trafficMsg) ? trafficMsg : "");

                                ProfitTypeGridAdapter gridAdapter = new ProfitTypeGridAdapter(PbDevRewardProSettingAct.this, trafficChoices);
                                gv_data.setAdapter(gridAdapter);
                                // Columns follow the first traffic choice's T2 text.
                                gv_data.setNumColumns(StrUtil.getCommaSeparatedCount(trafficChoices.get(0).getT2()));
                                // Starts on trafficIndex, which onRateDataLoaded resets to -1.
                                gridAdapter.setSelectedIndex(trafficIndex);
                                // Highlights the choice matching trafficOption, the server default
                                // kept in onRateDataLoaded.
                                for (ChooseMapShow m : trafficChoices) {
                                    if (trafficOption.equals(m.getT1())) {
                                        String trafficMsg = m.getT2();
                                        String startVaule = StrUtil.appendPercentIfPositive(trafficOption);
                                        String highlightText = startVaule + "  " + (StringUtils.isNotEmpty(trafficMsg) ? trafficMsg : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(PbDevRewardProSettingAct.this, tvBottomChooseMsg, highlightText));
                                    }
                                }
                                gv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                        gridAdapter.setSelectedIndex(position);
                                        SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
                                    }
                                });
                                ctb_cancel.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        trafficDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                ctb_ok.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        int selectedIndex = gridAdapter.getSelectedIndex();
                                        if (selectedIndex < 0) {
                                            showError("请选择一个比例");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        // The picked T1 becomes trafficRate, sent as
                                        // trafficRateRewardRateShow in submitTransfer.
                                        trafficIndex = selectedIndex;
                                        String code = trafficChoices.get(selectedIndex).getT1();
                                        trafficRate = code;
                                        atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(trafficRate));
                                        trafficDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        })
                        .builder();
                trafficDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rl_cmp_rate.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Returns without a sheet when the cmp list is null or holds exactly one option.
                if (cmpChoices == null || 1 == cmpChoices.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                selectedItems.clear();
                cmpDialog = new ActionSheetAutoDialog(PbDevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View v) {
                                GridView gv_data = (GridView) v.findViewById(R.id.mgv_data);
                                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                                TextView tvBottomChooseMsg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                                CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                                ctb_cancel.setText("取消");
                                ctb_ok.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                // tv_bottom_details_msg设置cmpMsg
                                TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                                tv_bottom_details_msg.setText(StringUtils.isNotEmpty(cmpMsg) ? cmpMsg : "");

                                ProfitTypeGridAdapter gridAdapter = new ProfitTypeGridAdapter(PbDevRewardProSettingAct.this, cmpChoices);
                                gv_data.setAdapter(gridAdapter);
                                // Columns follow the first cmp choice's T2 text.
                                gv_data.setNumColumns(StrUtil.getCommaSeparatedCount(cmpChoices.get(0).getT2()));
                                // Starts on cmpIndex, which onRateDataLoaded resets to -1.
                                gridAdapter.setSelectedIndex(cmpIndex);
                                // Highlights the choice matching cmpOption, the server default
                                // kept in onRateDataLoaded.
                                for (ChooseMapShow m : cmpChoices) {
                                    if (cmpOption.equals(m.getT1())) {
                                        String cmpMsg = m.getT2();
                                        String startVaule = StrUtil.appendPercentIfPositive(cmpOption);
                                        String highlightText = startVaule + "  " + (StringUtils.isNotEmpty(cmpMsg) ? cmpMsg : "") + "";
                                        tvBottomChooseMsg.setText(TextHighlightUtil.highlight(PbDevRewardProSettingAct.this, tvBottomChooseMsg, highlightText));
                                    }
                                }
                                gv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                        gridAdapter.setSelectedIndex(position);
                                        SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
                                    }
                                });
                                ctb_cancel.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        cmpDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                ctb_ok.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        int selectedIndex = gridAdapter.getSelectedIndex();
                                        if (selectedIndex < 0) {
                                            showError("请选择一个比例");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        // The picked T1 becomes cmpRate, sent as
                                        // cmpRateRewardRateShow in submitTransfer.
                                        cmpIndex = selectedIndex;
                                        String code = cmpChoices.get(selectedIndex).getT1();
                                        cmpRate = code;
                                        atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(cmpRate));
                                        cmpDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        })
                        .builder();
                cmpDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 跳转到设备选择页
        rlSnContentOne.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Adds jumpType "1" to the inherited bundle, the same object initView reads
                // keyBean from, and forwards it. The result returns under request code 5.
                bundle.putString("jumpType", "1");
                goActivityForResult("/pb/PbDevMachineListByActiveAct", bundle, 5);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rlTransferRecivename.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The picker is opened with type 7 both as a serializable recipientType and as a
                // string type; its result returns under request code 10.
                bundle.putSerializable("recipientType", "7");
                bundle.putString("type", "7");
                goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle, 10);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ctbToSetdetails.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // This button is visible only when more than five SNs are chosen, and deliverItems
                // is assigned in the same result handling that shows it.
                showDeliverItemDialog(deliverItems, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // When ClickThrottle.isClickAllowed returns false, the tap is only tracked and no
                // dialog is built.
                if (!ClickThrottle.isClickAllowed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 确定 finishes the screen and drops every pick; 取消 only closes the dialog.
                cancelConfirmDialog = CommonCustomDialog.with(mContext)
                        .setTitles("取消确认")
                        .setMessage("取消后，当前配置的内容将清空，请谨慎取消。")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                if (cancelConfirmDialog != null && cancelConfirmDialog.isShowing())
                                    cancelConfirmDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                if (cancelConfirmDialog != null && cancelConfirmDialog.isShowing())
                                    cancelConfirmDialog.dismiss();
                                finish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                cancelConfirmDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
                if (cancelConfirmDialog != null && !cancelConfirmDialog.isShowing()) {
                    cancelConfirmDialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //确定划拨
        ctbOk.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Devices and a recipient are both required before the confirm dialog appears.
                if (!checkSnAndRecipient()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                confirmTransferDialog = CommonCustomDialog.with(mContext)
                        .setTitles("划拨确认")
                        .setMessage("请确认是否划拨设备")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                if (confirmTransferDialog != null && confirmTransferDialog.isShowing())
                                    confirmTransferDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                // The SN list is fixed here: selectedSnList now refers to the same
                                // list as snNumbers, and both the check and the transfer read it.
                                selectedSnList = snNumbers;
                                if (selectedSnList == null || selectedSnList.isEmpty()) {
                                    showError("请选择划拨的设备");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                // Starts the two-step submit: the check reply in showCanTransfer
                                // triggers submitTransfer.
                                checkTransferable();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                confirmTransferDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
                if (confirmTransferDialog != null && !confirmTransferDialog.isShowing()) {
                    confirmTransferDialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    // Applies a rate configuration reply in a fixed order: choice lists and reset indices, arrows
    // and clickability, default rates and options, row texts, explanation texts, activity data,
    // show flags, then the activity list, row visibility and bottom texts. A null reply or null
    // data changes nothing.
    @Override
    public void onRateDataLoaded(TransferSnRateRsBean dataBeans) {
        if (dataBeans == null) return;
        TransferSnRateRsBean.Data data = dataBeans.getData();
        if (data == null) {
            return;
        }
        // 步骤一： 先把选择参数获取到
        activeCashChoices = data.getActiveChooseCashMapShow();
        activeScoreChoices = data.getActiveChooseScoreMapShow();
        standardCashChoices = data.getStandardChooseCashMapShow();
        standardScoreChoices = data.getStandardChooseScoreMapShow();
        trafficChoices = data.getTrafficChooseMapShow();
        cmpChoices = data.getCmpChooseMapShow();
        // The indices are positions in the lists just replaced, so they are reset; an index kept
        // from an earlier list could select the wrong option or fall outside the new list.
        activeCashIndex = -1;
        activeScoreIndex = -1;
        standardCashIndex = -1;
        standardScoreIndex = -1;
        trafficIndex = -1;
        cmpIndex = -1;

        // 步骤二： 判断和显示箭头指示状态
        if (hasMultipleChoices(activeCashChoices)) {
            ivToArrowJhXjjlbi.setVisibility(View.VISIBLE);
            // setClickable(false) keeps taps from reaching the listener set in eventOnClick, so
            // rows with fewer than two choices open no sheet.
            rlJhXjjlbi.setClickable(true);
        } else {
            rlJhXjjlbi.setClickable(false);
            ivToArrowJhXjjlbi.setVisibility(View.GONE);
        }
        if (hasMultipleChoices(activeScoreChoices)) {
            ivToArrowJhJfjlbl.setVisibility(View.VISIBLE);
            rlJhJfjlbi.setClickable(true);
        } else {
            rlJhJfjlbi.setClickable(false);
            ivToArrowJhJfjlbl.setVisibility(View.GONE);
        }
        if (hasMultipleChoices(standardCashChoices)) {
            ivToArrowDbXjjlbi.setVisibility(View.VISIBLE);
            rlDbXjjlbi.setClickable(true);
        } else {
            ivToArrowDbXjjlbi.setVisibility(View.GONE);
            rlDbXjjlbi.setClickable(false);
        }
        if (hasMultipleChoices(standardScoreChoices)) {
            ivToArrowDbJfjlbl.setVisibility(View.VISIBLE);
            rlDbJfjlbi.setClickable(true);
        } else {
            ivToArrowDbJfjlbl.setVisibility(View.GONE);
            rlDbJfjlbi.setClickable(false);
        }
        if (hasMultipleChoices(trafficChoices)) {
            iv_to_arrow_traffic_rate.setVisibility(View.VISIBLE);
            rl_traffic_rate.setClickable(true);
        } else {
            iv_to_arrow_traffic_rate.setVisibility(View.GONE);
            rl_traffic_rate.setClickable(false);
        }
        if (hasMultipleChoices(cmpChoices)) {
            iv_to_arrow_cmp_rate.setVisibility(View.VISIBLE);
            rl_cmp_rate.setClickable(true);
        } else {
            iv_to_arrow_cmp_rate.setVisibility(View.GONE);
            rl_cmp_rate.setClickable(false);
        }

        // 默认的奖励比例
        activeCashRate = data.getToActiveRewardRateShow();
        activeScoreRate = data.getToActiveIntegralRewardRateShow();
        standardCashRate = data.getToStandardRewardRateShow();
        standardScoreRate = data.getToStandardIntegralRewardRateShow();
        trafficRate = data.getToTrafficRateShow();
        cmpRate = data.getToCmpRateShow();
        activeCashOption = data.getToActiveRewardRateShow();
        activeScoreOption = data.getToActiveIntegralRewardRateShow();
        standardCashOption = data.getToStandardRewardRateShow();
        standardScoreOption = data.getToStandardIntegralRewardRateShow();
        trafficOption = data.getToTrafficRateShow();
        cmpOption = data.getToCmpRateShow();

        // 显示当前比例
        atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(activeCashRate));
        atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(activeScoreRate));
        atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(standardCashRate));
        atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(standardScoreRate));
        atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(trafficRate));
        atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(cmpRate));

        // 各比例的说明文案
        activeCashMsg = data.getActiveCashMsg();
        activeScoreMsg = data.getActiveScoreMsg();
        standardCashMsg = data.getStandardCashMsg();
        standardScoreMsg = data.getStandardScoreMsg();
        trafficMsg = data.getTrafficMsg();
        cmpMsg = data.getCmpMsg();

        // 图片和活动
        activeImgUrl = data.getActiveImgUrl();
        activityName = data.getActivityName();
        activityNo = data.getActivityNo();

        // The flags must be set before showActivityList, which reads the four active and standard
        // ones.
        activeCashShow = data.isActiveCashShow();
        activeScoreShow = data.isActiveScoreShow();
        standardCashShow = data.isStandardCashShow();
        standardScoreShow = data.isStandardScoreShow();
        trafficShow = data.isTrafficShow();
        cmpShow = data.isCmpShow();

        // Uses the terminal list from the latest device selection; ll_active_box visibility is
        // decided inside this call.
        showActivityList(terminalList);

        // 活动列表已显示时不再显示活动名称
        if (ll_active_box.getVisibility() == View.VISIBLE) {
            rlActiveName.setVisibility(View.GONE);
        } else {
            // The name row needs at least one active or standard item shown and a non-empty name.
            // The arrow icon is added only when there is an image to open.
            boolean isAnyActive = activeCashShow || activeScoreShow || standardCashShow || standardScoreShow;
            if (isAnyActive && activityName != null && !TextUtils.isEmpty(activityName)) {
                tvActivityname.setText(activityName);
                rlActiveName.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(activeImgUrl)) {
                    Drawable rightD = mContext.getResources().getDrawable(R.mipmap.icon_home_tofilter);
                    // setCompoundDrawables draws the drawable at its current bounds, so they are
                    // set to its minimum size first.
                    rightD.setBounds(0, 0, rightD.getMinimumWidth(), rightD.getMinimumHeight());
                    tvActivityname.setCompoundDrawables(null, null, rightD, null);
                } else {
                    tvActivityname.setCompoundDrawables(null, null, null, null);
                }
            } else {
                rlActiveName.setVisibility(View.GONE);
            }
        }

        rlJhXjjlbi.setVisibility(activeCashShow ? View.VISIBLE : View.GONE);
        rlJhJfjlbi.setVisibility(activeScoreShow ? View.VISIBLE : View.GONE);
        // A section container is hidden when both of its rows are hidden and shown when either is.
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

        // 单独处理底部按钮的显示和旁边的提示信息
        updateBottomBarVisibility();
        // The message line that initView hid is shown from the first rate reply on.
        llBottomMsg.setVisibility(View.VISIBLE);


        // With all six items hidden, the screen becomes a plain transfer and shows the untransfer
        // message from snGroupData; with any item shown, it is titled for rate setting and shows
        // the transfer-rate message.
        if (!activeCashShow && !activeScoreShow && !standardCashShow && !standardScoreShow && !trafficShow && !cmpShow) {
            tvTitle.setText("设备划拨");
            // 如果都不显示的话 显示这段文字
            tvBottomMsg.setText(snGroupData.getUnTransferRateMsg());
        } else {
            tvTitle.setText("设置奖励比例");
            // 如果有至少一个能显示的话 显示这段文字
            tvBottomMsg.setText(snGroupData.getTransferRateMsg());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_reward_setting;
    }

    @Override
    protected String setTitle() {
        return "设备划拨";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        if (bundle != null) {
            // Reads the group bean passed as keyBean; groupNo and hardwareNo come from it and feed
            // the first config request.
            snGroupData = (SnListGroupByHardwareDataBean) bundle.getSerializable("keyBean");
            transferRateFlag = snGroupData.getTransferRateFlag();
        }
        groupNo = snGroupData.getGroupNo();
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
        atvDevSnName.setRightText(snGroupData.getHardwareModel());
        hardwareNo = snGroupData.getHardwareNo();
        // The message line stays hidden until the first rate reply decides its text.
        llBottomMsg.setVisibility(View.GONE);
        //设置文字加粗
        tvHbxxTitle.getPaint().setFakeBoldText(true);
        tvJjxxTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle2.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);
        tv_traffic_rate_title.getPaint().setFakeBoldText(true);
    }

    // A failed check only shows its message; showCanTransfer is not reached, so no transfer is
    // sent.
    @Override
    public void showCheckError(String s) {
        showError(s);
    }

    @Override
    public void onVvInfoLoaded(GetVVInfoRsBean dataBeans) {
        // The member dialog opens only when the reply's showDialog is "1"; any other value, a null
        // reply or null data does nothing.
        if (dataBeans == null) return;
        GetVVInfoRsBean.DataBean data = dataBeans.getData();
        if (data == null) return;
        if ("1".equals(data.getShowDialog())) {
            showMemberDialog(data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 returns the recipient and code 5 the device selection; results other than
        // RESULT_OK, or without data, are ignored.
        if (10 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data == null) {
                    return;
                }
                String userName = data.getStringExtra("userName");
                recipientNo = data.getStringExtra("toUserNo");
                recipientName = userName;
                String mobilePhone = data.getStringExtra("mobilePhone");
                // The row shows the name, or the masked mobile number when the name is empty;
                // requestVvInfo then sends that displayed text as userName.
                if (!TextUtils.isEmpty(userName)) {
                    atvTransferRecivename.setRightText(userName);
                } else {
                    atvTransferRecivename.setRightText(StrUtil.maskPhoneNumber(mobilePhone));
                }
                requestVvInfo();
            }

        } else if (5 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data == null) {
                    return;
                }
                ArrayList<String> snList = data.getStringArrayListExtra("snList");
                ArrayList<SelectItem> items = (ArrayList<SelectItem>) data.getSerializableExtra("deliverAndSns");

                // These three fields are replaced and the activity name row is shown before the
                // empty-SN check, so even a selection with no SNs changes them.
                activityNo = data.getStringExtra("activityNo");
                groupNo = data.getStringExtra("groupNo");
                activityName = data.getStringExtra("activityName");
                rlActiveName.setVisibility(View.VISIBLE);
                tvActivityname.setText(activityName);
                // On an empty result, the previous snNumbers, deliverItems and terminalList are
                // kept, because they are only assigned at the end of this branch.
                if (snList == null || snList.isEmpty()) return;

                atvHbtsNum.setVisibility(View.VISIBLE);
                // The first SN always goes into the single-value line, whatever the count.
                tvShowonlySnValue.setText(snList.get(0));
                atvHbtsNum.setRightText(snList.size() + "台");

                // Up to five SNs are listed inline: the first in tvShowonlySnValue and the rest as
                // added rows, so three SNs give two rows. Six or more hide the inline rows and
                // show the details button instead.
                if (snList.isEmpty() || snList.size() <= 5) {
                    ctbToSetdetails.setVisibility(View.GONE);
                    llContainerSnOnly.setVisibility(View.VISIBLE);
                    // Clearing first keeps rows from an earlier selection from piling up.
                    llContainerSnOnly.removeAllViews();
                    if (!snList.isEmpty()) {
                        for (int i = 0; i < snList.size(); i++) {
                            if (i != 0) {
                                AutoHorizontalItemView autoHorizontalItemView = new AutoHorizontalItemView(PbDevRewardProSettingAct.this);
                                autoHorizontalItemView.setRightText(snList.get(i));
                                // Rows added here get their colour and text size in code, since
                                // they are created outside the layout.
                                autoHorizontalItemView.setRightTextColor(Color.parseColor("#48526A"));
                                autoHorizontalItemView.getRightTv().setTextSize(14);
                                llContainerSnOnly.addView(autoHorizontalItemView);
                            }
                        }
                    }
                } else {
                    ctbToSetdetails.setVisibility(View.VISIBLE);
                    llContainerSnOnly.setVisibility(View.GONE);
                }
                snNumbers = snList;
                deliverItems = items;
                // terminalList is read by showActivityList when the next onRateDataLoaded runs.
                terminalList = (List<TerminalListByChangeDataRsBean.DataBean>) data.getSerializableExtra("deliverAndBeans");
                // Each selection that returns SNs asks for a fresh configuration with the new
                // groupNo and activityNo.
                requestActivityConfig();

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the @BindView fields to this activity's views after the base setup in
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showCanTransfer(CheckTerCanTransferNewRsBean.DataBean response, int count) {
        // Second step of confirm: the reply is stored for submitTransfer, which reads its company
        // and hardware fields, and the transfer is sent at once. A null reply stops here without
        // any message.
        if (response == null) return;
        canTransferData = response;
        submitTransfer();
    }

    // 划拨请求成功后的回调
    @Override
    public void onResult(String message) {
        // The reward bar's visibility picks the path. Hidden means a plain toast and finish.
        // Visible means either a toast and a return to the class list, when every rate is "100" or
        // empty, or the success dialog, when for example one rate is "80".
        if (llRewardSettingBottom.getVisibility() == View.VISIBLE) {
            // 所有比例都为100或未设置时，直接返回划拨列表
            if (isRateSettingValid()) {
                showError(message);
                goTopActivity("/pb/PbDevTransferClassListAct");
                finish();
            } else {
                showTransferSuccessDialog();  // 显示“划拨成功”弹窗
            }
        } else {   // 未展示奖励比例设置
            showError(message);
            finish();
        }
    }

}
