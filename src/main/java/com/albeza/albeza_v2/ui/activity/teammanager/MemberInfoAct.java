/*
 * Shows one team member's profile, level, protection dates, stock list and four trend charts, and
 * lets the viewer call the member or change their user or team level. initData reads the member
 * number from the launch bundle and starts a member-info request and a day/month count request;
 * showMemberInfo keeps the returned record in memberData, which the click handlers and level
 * dialogs read afterwards. Each level dialog stores the user's pick in fields, builds a request
 * map with a "type" entry and hands it to submitLevelChange. That method runs the
 * BeforeCheckLevelPresenter check, and handleCheckResult then sends type "1" as a user-level
 * change and type "2" as a team-level submit. The result callbacks dismiss the open dialog, show
 * the message and reload the member info so the screen reflects the change.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.shop_library.view.HorizontalItemView;
import com.albeza.albeza_v2.adapter.LayersStockAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.presenter3.LevelManagementPresenter;
import com.albeza.albeza_v2.presenter3.LevelManagementView;
import com.albeza.albeza_v2.mvp.presenter.MemberCountPresenter;
import com.albeza.albeza_v2.mvp.presenter.MemberCountView;
import com.albeza.albeza_v2.presenter3.MemberInfoPresenter;
import com.albeza.albeza_v2.presenter3.MemberInfoView;
import com.albeza.albeza_v2.presenter3.StringDataPresenter;
import com.albeza.albeza_v2.presenter3.StringDataView;
import com.albeza.albeza_v2.presenter3.StringResponsePresenter;
import com.albeza.albeza_v2.presenter3.StringResponseView;
import com.albeza.albeza_v2.presenter3.TeamLeaderListPresenter;
import com.albeza.albeza_v2.presenter3.TeamLeaderListView;
import com.albeza.albeza_v2.presenter3.TextResponsePresenter;
import com.albeza.albeza_v2.presenter3.TextResponseView;
import com.albeza.albeza_v2.mvp.presenter.UpdateMemberLevelPresenter;
import com.albeza.albeza_v2.mvp.presenter.UpdateMemberLevelView;
import com.albeza.albeza_v2.presenter3.UserLevelDataPresenter;
import com.albeza.albeza_v2.presenter3.UserLevelDataView;
import com.albeza.albeza_v2.presenter.account.BeforeCheckLevelPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/teammanager/MemberInfoAct")
@RequiresPresenter(presenter = {StringDataPresenter.class, StringResponsePresenter.class,
    LevelManagementPresenter.class, MemberCountPresenter.class
    , TextResponsePresenter.class
    , TeamLeaderListPresenter.class
    , MemberInfoPresenter.class
    , UserLevelDataPresenter.class
    , UpdateMemberLevelPresenter.class
})
public class MemberInfoAct extends BaseMvpActivity
    implements StringDataView, StringResponseView                    , LevelManagementView,
          MemberCountView, TextResponseView, TeamLeaderListView, MemberInfoView, UserLevelDataView,
    EasyPermissions.PermissionCallbacks, UpdateMemberLevelView,View.OnClickListener {
    // Bound by ButterKnife.bind in onCreate from the layout that getContentView returns. ivBack is
    // a TextView despite its prefix, and eventOnClick gives it a listener that finishes the
    // activity.
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_to_opear_teamleader)
    TextView tvToOpearTeamleader;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    // Opens the user-level change flow through onClick. eventOnClick makes it visible only when
    // the stored user data has level model "0"; otherwise it keeps the visibility the layout gives
    // it.
    @BindView(R.id.bt_tochange_userleavel)
    TextView btTochangeUserleavel;
    // Opens the level-management dialog through onClick. showMemberInfo shows it only when
    // vvLevelFlag is not "1", the level model is "1" or "3", and the member's change switch is
    // "1".
    @BindView(R.id.bt_tochange_itocuserleavel)
    TextView btTochangeItocuserleavel;
    @BindView(R.id.hiv_rz_time)
    HorizontalItemView hivRzTime;
    @BindView(R.id.hiv_rz_status)
    HorizontalItemView hivRzStatus;
    @BindView(R.id.hiv_register_time)
    HorizontalItemView hivRegisterTime;
    @BindView(R.id.hiv_fr)
    HorizontalItemView hivFr;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.fl_avatar_container)
    FrameLayout flAvatarContainer;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_leveal_flag)
    RelativeLayout rlLevealFlag;
    @BindView(R.id.hiv_user_leval)
    HorizontalItemView hivUserLeval;
    @BindView(R.id.iv_team_member_tocall)
    ImageView ivTeamMemberTocall;
    @BindView(R.id.iv_manager_teamleader_circle)
    ImageView ivManagerTeamleaderCircle;
    @BindView(R.id.tv_leveal_value)
    TextView tvLevealValue;
    @BindView(R.id.tv_member_status)
    TextView tvMemberStatus;
    @BindView(R.id.hiv_tzbhdj)
    HorizontalItemView hivTzbhdj;
    @BindView(R.id.hiv_user_leavel)
    HorizontalItemView hivUserLeavel;
    @BindView(R.id.hiv_minimum_level)
    HorizontalItemView hivMinimumLevel;
    @BindView(R.id.hiv_lj_hbxfjj_nums)
    HorizontalItemView hivLjHbxfjjNums;
    @BindView(R.id.hiv_lj_xscgjj_nums)
    HorizontalItemView hivLjXscgjjNums;
    @BindView(R.id.hiv_merchant_nums)
    HorizontalItemView hivMerchantNums;
    @BindView(R.id.hiv_team_nums)
    HorizontalItemView hivTeamNums;
    @BindView(R.id.tv_thismonth_value)
    TextView tvThismonthValue;
    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;
    @BindView(R.id.hiv_profit_protect_time)
    HorizontalItemView hivProfitProtectTime;
    @BindView(R.id.hiv_endOfProtection_time)
    HorizontalItemView hivEndOfProtectionTime;
    @BindView(R.id.hiv_userid)
    HorizontalItemView hivUserid;
    @BindView(R.id.hiv_tzbjzsj)
    HorizontalItemView hivTzbjzsj;
    @BindView(R.id.tv_tochange_t0_cuserleavel)
    TextView tvTochangeT0Cuserleavel;
    // Gets a new LayersStockAdapter each time the stock section is expanded and the member has
    // layer stock rows; otherwise it is hidden and tvStockNodata is shown.
    @BindView(R.id.slv_stock)
    ScrollListView slvStock;
    @BindView(R.id.hiv_month_jyl)
    HorizontalItemView hivMonthJyl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    // Together with the two charts below it, filled by showMemberCountData: the activation and
    // unstandard-terminal charts take raw values through setTrendChart, and the two amount charts
    // go through setTrendChartWithUnit.
    @BindView(R.id.blc_newActivationTrend)
    BroLineChart blcNewActivationTrend;
    @BindView(R.id.blc_newComplianceTrendChart)
    BroLineChart blcNewComplianceTrendChart;
    @BindView(R.id.tv_stock_nums_value)
    TextView tvStockNumsValue;
    @BindView(R.id.iv_stock_gravy)
    ImageView ivStockGravy;
    @BindView(R.id.ll_stock_data)
    LinearLayout llStockData;
    // setTrendChartWithUnit writes the unit here, either yuan or ten-thousand yuan depending on
    // the largest value in the transaction series.
    @BindView(R.id.tv_transaction_chart_unit)
    TextView tvTransactionChartUnit;
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    // Background image is swapped between a left-highlight and a right-highlight picture to mark
    // whether day or month counts are active.
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.blc_averageTransactionTrendChart)
    BroLineChart blcAverageTransactionTrendChart;
    @BindView(R.id.tv_perhousehole_unit)
    TextView tvPerhouseholeUnit;
    @BindView(R.id.ll_member_middle_container)
    LinearLayout llMemberMiddleContainer;
    @BindView(R.id.tv_stock_nodata)
    TextView tvStockNodata;
    @BindView(R.id.iv_member_explain)
    ImageView ivMemberExplain;
    @BindView(R.id.tv_yhsf_title)
    TextView tvYhsfTitle;
    @BindView(R.id.tv_hjjxqst_title)
    TextView tvHjjxqstTitle;
    @BindView(R.id.tv_thismonth_title)
    TextView tvThismonthTitle;
    @BindView(R.id.tv_team_data_title)
    TextView tvTeamDataTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;



    // Held in fields so their button listeners can dismiss them and set them to null; each show
    // method replaces the reference with a newly built dialog.
    CommonNormalDialog levelErrorDialog;
    CommonNormalDialog tipDialog;
    // Sends targetUserNo and targetLevel through reqChangeUserLevel, from changeLevelByPresenter
    // and from the upgrade confirmation.
    @InjectPresenter
    StringResponsePresenter changeLevelPresenter;

    // Used only by the confirmation in showVvLevelDialog, which sends userNo and vvLevelFlag.
    @InjectPresenter
    StringDataPresenter vvLevelPresenter;
    @InjectPresenter
    MemberInfoPresenter memberInfoPresenter;

    @InjectPresenter
    UserLevelDataPresenter upgradePresenter;

    // Used by reqUpdateLevel, which sends memberNo and newLevel taken from selectedLevelValue.
    @InjectPresenter
    UpdateMemberLevelPresenter levelUpdatePresenter;
    @BindView(R.id.hiv_stock_nums)
    HorizontalItemView hivStockNums;


    // Requested with request code 30, and both EasyPermissions callbacks act only on that code.
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CALL_PHONE};

    //提交团队分润等级
    @InjectPresenter
    TextResponsePresenter teamLevelPresenter;
    //统计
    @InjectPresenter
    MemberCountPresenter countPresenter;
    //升级列表
    @InjectPresenter
    TeamLeaderListPresenter teamLeaderPresenter;

    //变更等级数据
    @InjectPresenter
    LevelManagementPresenter levelActionPresenter;

    // Copied from memberData on every showMemberInfo. vvBtnMsg decides whether
    // tvTochangeT0Cuserleavel is shown and sets its label, vvDialogMsg is the confirm text, and
    // vvLevelFlag is sent with the change request and decides which level rows are hidden.
    private String vvBtnMsg;
    private String vvDialogMsg;
    private String vvLevelFlag;
    // Shown in the level badge, the id row and the status text when the member's TeamLeaderFlag is
    // "1".
    private String headImgShowName;
    private String teamLevelName;
    // Value of the team-level pick from showTeamLevelSelect. The team button clears it, the
    // confirm falls back to the server's currentLevel when it is empty, and submitTeamLeaderLevel
    // reads it again after the check returns, so nothing may change it in between.
    String teamLowestLevel;
    // Set from the member's mobile number when the call icon is tapped, and kept here so
    // onPermissionsGranted can continue with the same number after the permission prompt.
    private String callPhoneNumber = "";
    String teamName;
    // Taken from the "singleString" bundle extra in initData. It is concatenated with "" in the
    // request maps, so a missing extra would be sent as the text null.
    private String memberUserNo = "";
    // Written by showSubTypeSelect. The user-level dialog refuses to confirm while
    // selectedLevelValue is empty, and the field is not cleared between dialogs, so an earlier
    // pick carries over.
    private String selectedLevelName = "";
    String selectedLevelValue = "";
    // Shared map for member-info reloads: loadMemberInfo puts singleString into it, and
    // showResultMessage and onResultResponse send the same map again.
    Map<String, Object> requestParams = new HashMap<>();
    // Null until the first showMemberInfo. The dialogs and several click handlers call its
    // getters, so they rely on member info having arrived first.
    MemberInfoRsBean.DataBean memberData;
    // 等级变更对话框
    CommomDialog levelChangeDialog = null;
    // Kept so showTeamLeaderList can dismiss an open team dialog before it builds a new one, and
    // so the dialog's own buttons can close it.
    CommomMagicalDialog teamLeaderDialog = null;
    // Scratch buffers for both chart setters; each call builds a new array and clears and refills
    // the label list before handing both to the chart.
    private String[] trendValues;
    private List<String> trendXLabels = new ArrayList<>();
    private List<String> teamLevelXLabels = new ArrayList<>();

    // Cleared each time the team dialog opens. For levels other than "-1" the confirm fills it
    // from the date field, and both the check map and submitTeamLeaderLevel send it.
    String levelEndProtectDate = "";
    // Last date picked in the team dialog, formatted yyyy-MM-dd, and also written into the
    // dialog's date field.
    String selectedTime = "";
    // Team-level protection end date from memberData, used to pre-fill the date field of the team
    // dialog.
    String teamLevelEndDate = "";
    // Sent as countTableTypeEnum by loadCountData and switched by the day/month buttons; the
    // explain icon also uses it to pick the formula text.
    private String countType = "DAY";
    private static final String DAY_TYPE = "DAY";
    private static final String MONTH_TYPE = "MONTH";
    private String intentFlag = "";
    // Toggled by taps on the stock-count row; refreshStockList reads it to expand or collapse the
    // stock panel.
    private boolean stockExpanded = false;
    //升级层级对话框
    CommomDialog teamLeaderLevelDialog = null;
    // Filled by showProtectLevelSelect from the chosen item and cleared each time
    // showLevelManagementData opens its dialog, so a pick from an earlier dialog is not reused.
    private String upgradeLevelName = "";
    private String upgradeLevelValue = "";
    private String upgradeLevelText = "";
    // Target level for reqChangeUserLevel. The protect-level pick writes it, and handleCheckResult
    // overwrites it with the checked map's level before the change is sent.
    String changeLevelValue = "";
    String changeLevelEndDate  = "";
    CommonNormalDialog explainDialog = null;
    CommonCustomDialog vvConfirmDialog = null;

    // Used when the level check returns neither success nor code 1000097. Its only button
    // dismisses the dialog, so the level change is not sent.
    private void showProtectTipDialog(final Map<String, Object> requestData, String msg) {
        tipDialog = CommonNormalDialog.with(mContext)
            .setTitles("温馨提示").setMessage(msg)
            .setOneButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                        tipDialog = null;
                    }
                }
            });
        tipDialog.getMessageTextView().setTextColor(getResColor(R.color.gray_txt_color_1));
        tipDialog.getMessageTextView().setGravity(Gravity.LEFT);
        tipDialog.getMessageTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tipDialog.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Built just above, so the null check always passes here; the isShowing guard stops a
        // second show call.
        if (tipDialog != null && !tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    /**
     * 打电话
     */
    private void callPhone(String number) {
        // Empty or null numbers are ignored. Example: "12 34-56" becomes "1234-56" without spaces,
        // contains "-", and is dialled as "123456"; "12 34 56" has no dash and keeps its spaces.
        if (TextUtils.isEmpty(number))
            return;
        // 只有含 "-" 时才使用去掉空格后的号码
        String noSpaceNumber = number.replaceAll(" ", "");
        if (noSpaceNumber.contains("-")) {
            number = noSpaceNumber.replaceAll("-", "").trim();
        }
        // With CALL_PHONE missing, this opens the app's system settings page for the
        // "com.albeza.albeza_v2_ltb" package instead of asking for the permission at runtime.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null);
            intent.setData(uri);
            startActivity(intent);
        } else {
            // ACTION_CALL starts the call without the dialer screen and needs CALL_PHONE, which is
            // why showCallConfirm asks the user first.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                + number));
            mContext.startActivity(intent);
        }
    }

    // Only the "type" entry picks the branch. Type "1" sends the level of the checked request
    // (the 用户等级 or the 等级调整 pick) and type "2" sends the teamLowestLevel and
    // levelEndProtectDate fields, so those fields must still hold the user's pick when the
    // pre-check returns.
    private void handleCheckResult(Map<String, Object> requestData) {
        String type = (String) requestData.get("type");
        if ("1".equals(type)) {//变更商户等级
            // The map's level, not the dialog fields, decides what changeLevelByPresenter sends,
            // so the level that was checked is the one applied.
            changeLevelValue = (String) requestData.get("level");
            changeLevelByPresenter();
        } else if ("2".equals(type)) {//提交分润等级
            submitTeamLeaderLevel();
        }
    }

    /**
     * 提交团队分润等级
     */
    private void submitTeamLeaderLevel() {
        // Reads teamLowestLevel and levelEndProtectDate from the fields, not from the checked map,
        // and requires memberData to be loaded.
        Map<String, Object> map = new HashMap<>();
        map.put("userNo", memberData.getUserNo());
        map.put("teamLowestLevel", teamLowestLevel);
        map.put("levelEndProtectDate", levelEndProtectDate);
        teamLevelPresenter.reqSubmitTeamLevel(map);
    }

    /**
     * 加载统计数据
     */
    private void loadCountData() {
        // Called once from initData and again whenever the day/month buttons change countType.
        Map map = new HashMap();
        map.put("memberNo", "" + memberUserNo);
        map.put("countTableTypeEnum", countType);
        countPresenter.reqMemberCountData(map);
    }

    private void loadMemberInfo() {
        // Stores the member number in the shared requestParams so the later reloads that reuse
        // that map ask for the same member.
        requestParams.put("singleString", "" + memberUserNo);
        memberInfoPresenter.reqMemberInfo(requestParams);
    }

    // When the permission is missing it requests it with code 30 and returns; onPermissionsGranted
    // then opens the confirm with callPhoneNumber. callPhone checks the permission again before
    // dialling.
    private void checkCallPermission() {
        if (!EasyPermissions.hasPermissions(mContext, CALL_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title), 30, CALL_PERMISSIONS);
            return;
        }
        showCallConfirm(callPhoneNumber);
    }

    // Dialog with the title hidden; the positive button dials through callPhone and the negative
    // button does nothing else.
    private void showCallConfirm(String number) {
        CommomDialog.with(mContext)
            .setTitleVisible(false)
            .setMessage("是否拨打电话:" + number)
            .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                @Override
                public void onPositiveClick(View view) {
                    callPhone(number);
                }

                @Override
                public void onNegativeClick(View view) {

                }
            }).show();
    }


    // Stores both name and value of the pick and shows the name in the dialog's level field; the
    // value is what the user-level confirm checks and sends.
    final void showSubTypeSelect(final TextView tv_change_level, final List<SelectItem> datas) {
        CommomTeamButtomDialog.with(mContext)
            .setSelectDatas(datas)
            .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                @Override
                public void onSelected(SelectItem item) {
                    selectedLevelName = item.getName();
                    selectedLevelValue = item.getValue();
                    tv_change_level.setText(selectedLevelName);
                }
            }).show();
    }

    // A pick of "-1" hides the protection-date row, matching the confirm, which asks for a date
    // only for levels other than "-1".
    final void showTeamLevelSelect(final TextView tv_change_level, List<SelectItem> datas
        , final TextView tv_leval_desc, final RelativeLayout changeTimeLayout) {
        CommomTeamButtomDialog.with(mContext)
            .setSelectDatas(datas)
            .setViewListener(new CommomTeamButtomDialog.ContentViewListener() {
                @Override
                public void onView(View itemView) {

                }
            })
            .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                @Override
                public void onSelected(SelectItem item) {
                    teamLevelName = item.getName();
                    teamLowestLevel = item.getValue();
                    tv_change_level.setText(teamLevelName);
                    if ("-1".equals(teamLowestLevel)) {
                        changeTimeLayout.setVisibility(View.GONE);
                    } else {
                        changeTimeLayout.setVisibility(View.VISIBLE);
                    }
                }
            }).show();
    }

    // Turns each level into a six-argument SelectItem from its showName, rateShowName, levelName,
    // vipLevel and protectDay, then opens the protect-level picker on them.
    final void showLevelDatas(final TextView tv_change_level, final TextView tv_protect_time_value, List<LevelManagementRsBean.DataBean> levelDatas) {
        List<SelectItem> selects = new ArrayList<>();
        for (LevelManagementRsBean.DataBean item : levelDatas) {
            SelectItem select = new SelectItem(item.getShowName(), item.getRateShowName(), item.getLevelName(), item.getVipLevel(), item.getProtectDay(), "");
            selects.add(select);
        }
        showProtectLevelSelect(tv_change_level, tv_protect_time_value, selects);
    }

    // On a pick, the label becomes name2 plus the value in brackets when the value is non-empty,
    // e.g. "A" and "0.6" give "A(0.6)", otherwise name2 alone. The end date shown is name3, and
    // value2 becomes changeLevelValue, the field the confirm requires.
    private void showProtectLevelSelect(final TextView tv_change_level, final TextView tv_protect_time_value, List<SelectItem> datas) {
        CommomTeamButtomDialog.with(mContext)
            .setSelectDatas(datas)
            .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                @Override
                public void onSelected(SelectItem item) {
                    upgradeLevelName = item.getName();
                    upgradeLevelValue = item.getValue();
                    upgradeLevelText = item.getName2();
                    changeLevelValue = item.getValue2();
                    changeLevelEndDate = item.getName3();
                    if (!TextUtils.isEmpty(upgradeLevelValue)) {
                        tv_change_level.setText(upgradeLevelText + "(" + upgradeLevelValue + ")");
                    } else {
                        tv_change_level.setText(upgradeLevelText);
                    }
                    tv_protect_time_value.setText(changeLevelEndDate);
                }
            }).show();
    }

    // Replaces explainDialog each time; the one button only dismisses it, and the message is
    // centred, unlike the left-aligned tip dialogs.
    private void showExplainDialog(String msg) {
        explainDialog = CommonNormalDialog.with(mContext)
            .setTitles("说明").setMessage(msg, getResColor(R.color.unify_txt_gravy))
            .setOneButton("知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    explainDialog.dismiss();
                }
            });
        explainDialog.getMessageTextView().setTextColor(getResColor(R.color.gray_txt_color_1));
        explainDialog.getMessageTextView().setGravity(Gravity.CENTER);
        if (explainDialog != null && !explainDialog.isShowing()) {
            explainDialog.show();
        }
    }

    // Does nothing until member info has loaded, because the text comes from memberData.
    private void showStockMsg() {
        if (memberData == null) {
            return;
        }
        showExplainDialog(memberData.getStockMsg());
    }

    /**
     * 库存具体
     */
    private void refreshStockList() {
        // Expanded state shows the panel before the memberData check, so with no data yet the
        // panel opens but its list and empty text are left as they were. A new adapter is built on
        // every expand.
        if (stockExpanded) {
            ivStockGravy.setBackgroundResource(R.mipmap.up_gary);
            llStockData.setVisibility(View.VISIBLE);
            if (memberData == null) {
                return;
            }
            List<MemberInfoRsBean.DataBean.LayersLayersStockListDTO> layersLayersStockList = memberData.getLayersLayersStockList();
            if (layersLayersStockList != null && layersLayersStockList.size() > 0) {
                tvStockNodata.setVisibility(View.GONE);
                slvStock.setVisibility(View.VISIBLE);
                d.h.a.c.CommonAdapter<MemberInfoRsBean.DataBean.LayersLayersStockListDTO> itemAdapter = new LayersStockAdapter(MemberInfoAct.this);
                itemAdapter.setData(layersLayersStockList);
                slvStock.setAdapter(itemAdapter);
            } else {
                slvStock.setVisibility(View.GONE);
                tvStockNodata.setVisibility(View.VISIBLE);
            }
        } else {
            ivStockGravy.setBackgroundResource(R.mipmap.down_gary);
            llStockData.setVisibility(View.GONE);
        }
    }

    // A new BeforeCheckLevelPresenter is made for each submit. Code 1000097 opens a confirm whose
    // OK continues, success continues at once, and any other reply shows the tip dialog. A null
    // result is ignored, and a failure only shows its message.
    final void submitLevelChange(final Map<String, Object> requestData) {
        BeforeCheckLevelPresenter beforeCheckLevelPresenter = new BeforeCheckLevelPresenter(this);
        beforeCheckLevelPresenter.checkBeforeLevel(requestData, new ResultCallbacks.ResultCallback<CommonResultInfo>() {
            @Override
            public void onSucceed(String tag, CommonResultInfo resultInfo) {
                if (resultInfo == null)
                    return;
                if (resultInfo.getCode() == 1000097) {
                    String promptMsg = resultInfo.getMessage();
                    showLevelErrorDialog(requestData, promptMsg);
                } else {
                    if (resultInfo.isSuccess()) {
                        handleCheckResult(requestData);
                    } else {
                        String promptMsg = resultInfo.getMessage();
                        showProtectTipDialog(requestData, promptMsg);
                    }
                }
            }

            @Override
            public void onFailure(String tag, String msg) {
                showError(msg);
            }
        });
    }

    /**
     * 微微用户变更等级确定提示
     */
    private void showVvLevelDialog() {
        // The negative button has an empty listener. The positive one sends userNo and
        // vvLevelFlag, then dismisses; onChangeVvLevelResult also dismisses the dialog if it is
        // still showing.
        vvConfirmDialog = CommonCustomDialog.with(mContext)
            .setTitles("温馨提示").setMessage(vvDialogMsg)
            .setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            })
            .setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<String, Object> map = new HashMap<>();
                    map.put("userNo", memberUserNo);
                    map.put("vvLevelFlag", vvLevelFlag);
                    vvLevelPresenter.reqChangeVvLevel(map);
                    if (vvConfirmDialog != null && vvConfirmDialog.isShowing()) {
                        vvConfirmDialog.dismiss();
                        vvConfirmDialog = null;
                    }
                }
            });
        if (vvConfirmDialog != null && !vvConfirmDialog.isShowing()) {
            vvConfirmDialog.show();
        }
    }

    //变更商户等级
    private void changeLevelByPresenter() {
        Map map = new HashMap();
        map.put("targetUserNo", "" + memberUserNo);
        map.put("targetLevel", changeLevelValue);
        changeLevelPresenter.reqChangeUserLevel(map);
    }

    // Touching outside does not close this confirm, but back does. OK closes it and the level
    // dialog, then sends the same change request as changeLevelByPresenter, using changeLevelValue
    // directly without the level check.
    private void showUpgradeConfirm() {
        final CommonNormalDialog confirmDialog = new CommonNormalDialog(mContext);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(true);
        confirmDialog.setTitles("升级等级确认")
            .setMessage("升级用户等级至" + upgradeLevelName + ", 升级后不可取消，请确认是否升级。");
        confirmDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                if (teamLeaderLevelDialog != null && teamLeaderLevelDialog.isShowing()) {
                    teamLeaderLevelDialog.dismiss();
                    teamLeaderLevelDialog = null;
                }
                Map map = new HashMap();
                map.put("targetUserNo", "" + memberUserNo);
                map.put("targetLevel", changeLevelValue);
                changeLevelPresenter.reqChangeUserLevel(map);

            }
        });
        confirmDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    // Sends selectedLevelValue as newLevel and reads memberData's user number, so member info must
    // be loaded first.
    private void reqUpdateLevel() {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("memberNo", memberData.getUserNo());
        requestData.put("newLevel", selectedLevelValue);
        levelUpdatePresenter.reqUpdateMemberLevelData(requestData);
    }

    // OK continues through handleCheckResult before the dialog is dismissed; cancel only dismisses
    // it, so the change is dropped.
    private void showLevelErrorDialog(final Map<String, Object> requestData, String msg) {
        levelErrorDialog = CommonNormalDialog.with(mContext)
            .setTitles("温馨提示").setMessage(msg)
            .setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleCheckResult(requestData);
                    if (levelErrorDialog != null && levelErrorDialog.isShowing()) {
                        levelErrorDialog.dismiss();
                        levelErrorDialog = null;
                    }
                }
            })
            .setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (levelErrorDialog != null && levelErrorDialog.isShowing()) {
                        levelErrorDialog.dismiss();
                        levelErrorDialog = null;
                    }
                }
            });
        levelErrorDialog.getMessageTextView().setTextColor(getResColor(R.color.gray_txt_color_1));
        levelErrorDialog.getMessageTextView().setGravity(Gravity.LEFT);
        levelErrorDialog.getMessageTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        levelErrorDialog.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (levelErrorDialog != null && !levelErrorDialog.isShowing()) {
            levelErrorDialog.show();
        }
    }

    // No dialog opens when the server sends no levels. Each level becomes a SelectItem with its
    // text and value turned into strings, and the dialog wires the picker and the confirm around
    // them.
    @Override
    public void showUserLevelData(UserleveldataRsBean.DataBean dataBean, int adjustType) {
        if (dataBean == null) {
            return;
        }
        String userLevelText = dataBean.getUserLevelText();
        dataBean.getUserLevel();
        dataBean.getLevelAdjustLimit();
        List<UserleveldataRsBean.DataBean.LevelsBean> dataBeanLevels = dataBean.getLevels();
        if (dataBeanLevels != null && !dataBeanLevels.isEmpty()) {
            final List<SelectItem> levels = new ArrayList<>();
            for (UserleveldataRsBean.DataBean.LevelsBean levelsBean : dataBeanLevels) {
                SelectItem levelItem = new SelectItem(levelsBean.getText() + "", levelsBean.getValue() + "");
                levels.add(levelItem);
            }
            levelChangeDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View itemView) {
                        final TextView tv_change_level = (TextView) itemView.findViewById(R.id.tv_change_level);
                        final TextView tv_current_leval = (TextView) itemView.findViewById(R.id.tv_current_leval);
                        TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                        tv_title.setText("变更用户等级");
                        TextView btn_team_confirm = (TextView) itemView.findViewById(R.id.btn_team_confirm);
                        TextView tv_leval_desc = (TextView) itemView.findViewById(R.id.tv_leval_desc);
                        // The note is visible only when the stored level model is "0" and this
                        // member's levelAdjustLimit is "0". INVISIBLE, not GONE, keeps its space
                        // in the layout.
                        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
                            if ("0".equals(dataBean.getLevelAdjustLimit())) {
                                tv_leval_desc.setVisibility(View.VISIBLE);
                            } else {
                                tv_leval_desc.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            tv_leval_desc.setVisibility(View.INVISIBLE);
                        }


                        tv_current_leval.setText("" + userLevelText);
                        tv_change_level.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubTypeSelect(tv_change_level, levels);
                            }
                        });
                        btn_team_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Blocks confirm until a level has been picked in this dialog or
                                // an earlier one, since selectedLevelValue is not reset when the
                                // dialog opens.
                                if (TextUtils.isEmpty(selectedLevelValue)) {
                                    ToastUtils.showShort("更新等级不能为空！");
                                    return;
                                }
                                // Spaces are removed from the shown label, e.g. "A (B)" becomes
                                // "A(B)", before it is sent as levelShow.
                                String levelShow = tv_change_level.getText().toString().trim().replace(" ", "");
                                Map map = new HashMap();
                                map.put("type", "1");
                                map.put("userNo", memberData.getUserNo());
                                map.put("level", selectedLevelValue);
                                map.put("levelShow", levelShow);
                                map.put("levelEndProtectDate", "");
                                submitLevelChange(map);
                                // Closes right after starting the check instead of waiting for the
                                // reply; the result comes back through the dialogs and callbacks
                                // that submitLevelChange leads to.
                                levelChangeDialog.dismiss();
                            }
                        });
                    }
                });
            levelChangeDialog.show();
            levelChangeDialog.setCanceledOnTouchOutside(true);
        }
    }

    // An empty or null series returns early and leaves the chart showing whatever it had before.
    // Each point's t2 is the value and t1 is its x label.
    public void setTrendChart(BroLineChart blcChart, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> chartDatas, boolean flag) {
        if (chartDatas == null || chartDatas.isEmpty()) {
            return;
        }
        trendValues = new String[chartDatas.size()];
        trendXLabels.clear();
        for (int i = 0; i < chartDatas.size(); i++) {
            MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean infoDataBean = chartDatas.get(i);
            trendValues[i] = infoDataBean.getT2();
            trendXLabels.add(infoDataBean.getT1());
        }
        blcChart.setMax(trendValues);
        blcChart.setDatas(trendValues);
        blcChart.setXString(trendXLabels);
        blcChart.setShowGrid(true);
    }

    // Shows the reply and reloads member info with the shared requestParams so the screen picks up
    // the change.
    @Override
    public void showResultMessage(String tag, String msg) {
        showError(msg);
        memberInfoPresenter.reqMemberInfo(requestParams);
    }

    public void setTrendChartWithUnit(BroLineChart blcChart, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> chartDatas, boolean flag, TextView tvChartUnit) {
        if (chartDatas == null || chartDatas.isEmpty()) {
            return;
        }
        trendValues = new String[chartDatas.size()];
        trendXLabels.clear();
        for (int i = 0; i < chartDatas.size(); i++) {
            MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean infoDataBean = chartDatas.get(i);
            trendValues[i] = infoDataBean.getT2();
            trendXLabels.add(infoDataBean.getT1());
        }
        // Unit depends on the largest value: a maximum of 250000 shows ten-thousand yuan and turns
        // on setyLabelToDouble, while 99999 shows yuan. The values passed to the chart are left as
        // they are.
        double aDouble = ListUtils.getMaxValue(trendValues);
        String unit = aDouble >= 100000 ? "万元" : "元";
        tvChartUnit.setText("单位: " + unit);
        blcChart.setyLabelToDouble(aDouble >= 100000 ? true : false);
        blcChart.setMax(trendValues);
        blcChart.setDatas(trendValues);
        blcChart.setXString(trendXLabels);
        blcChart.setShowGrid(true);
    }

    // Returns without a dialog when the reply is null or its level list is empty. Otherwise it
    // builds the pick list and a new team dialog whose confirm validates and submits type "2".
    @Override
    public void showTeamLeaderList(String type, ShowTeamLeaderListRsBean.DataBean list) {
        if (list == null) {
            return;
        }
        final String currentLevel = list.getCurrentLevel();
        final String currentLevelName = list.getCurrentLevelName();
        final String currentRateShowName = list.getCurrentRateShowName();
        List<ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean> dateList = list.getLevels();
        if (dateList.isEmpty()) {
            return;
        }
        final List<SelectItem> levels = new ArrayList<>();
        for (ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean item : dateList) {
            //处理当vipLevel为-1,不需要展示出来
            String name = "";
            // Naming rules: no levelName gives rateShowName alone; vipLevel "-1" gives levelName
            // alone; anything else gives rateShowName with levelName in brackets, e.g. "R" and "L"
            // give "R(L)". Every item's value is its vipLevel.
            if (item.getLevelName() == null || TextUtils.isEmpty(item.getLevelName())) {//没有代理商等级只显示费率
                name = item.getRateShowName();
            } else {
                if (!TextUtils.isEmpty(item.getVipLevel()) && "-1".equals(item.getVipLevel())) {//代理商等级-1不展示
                    SelectItem selectItem = new SelectItem(item.getLevelName(), item.getVipLevel() + "");
                    levels.add(selectItem);
                    continue;
                }
                //显示格式 费率展示(代理商等级)
                name = item.getRateShowName() + "(" + item.getLevelName() + ")";
            }
            SelectItem selectItem = new SelectItem(name,
                item.getVipLevel() + "");
            levels.add(selectItem);
        }
        // Closes any team dialog still open so repeated taps do not stack dialogs.
        if (teamLeaderDialog != null && teamLeaderDialog.isShowing()) {
            teamLeaderDialog.dismiss();
            teamLeaderDialog = null;
        }
        // Cleared so a date from an earlier dialog is not sent when the new pick is "-1", which
        // skips reading the date field.
        levelEndProtectDate = "";
        teamLeaderDialog = CommomMagicalDialog.with(mContext)
            .setView(R.layout.dialog_layout_teamleader_level)
            .setViewListener(new CommomMagicalDialog.ContentViewListener() {
                @Override
                public void onView(View itemView) {
                    //声明控件
                    final CustomButton ctb_cancel = (CustomButton) itemView.findViewById(R.id.ctb_cancel_teamleader);
                    final CustomButton ctb_ok = (CustomButton) itemView.findViewById(R.id.ctb_ok_teamleader);
                    TextView btn_team_confirm = (TextView) itemView.findViewById(R.id.btn_team_confirm);
                    final TextView tv_change_title = (TextView) itemView.findViewById(R.id.tv_change_title);
                    final TextView tv_change_level = (TextView) itemView.findViewById(R.id.tv_change_level);
                    final TextView tv_leval_desc = (TextView) itemView.findViewById(R.id.tv_leval_desc);
                    TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                    // Current label: with currentLevel empty or "-1" it shows only the level name,
                    // otherwise the rate followed by the name in brackets with a space, e.g. "R
                    // (L)".
                    if (currentLevelName != null && !TextUtils.isEmpty(currentLevelName)) {
                        if (TextUtils.isEmpty(currentLevel) || "-1".equals(currentLevel)) {//currentLevel -1不展示
                            tv_change_level.setText(currentLevelName);
                        } else {
                            tv_change_level.setText(currentRateShowName + " (" + currentLevelName + ")");
                        }
                    } else {
                        tv_change_level.setText(currentRateShowName);
                    }

                    final RelativeLayout changeTimeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_change_time);
                    final TextView changeTimeView = (TextView) itemView.findViewById(R.id.tv_change_time);
                    if (!TextUtils.isEmpty(teamLevelEndDate)) {
                        changeTimeView.setText(teamLevelEndDate);
                    }
                    // Titles depend on TeamLeaderFlag: "0" words it as an upgrade to teamName, "1"
                    // as a change to that team's share. The check below then sets the note's final
                    // visibility, overriding the one set here.
                    if ("1".equals(memberData.getSupportTeamConfig())) {
                        if ("0".equals(memberData.getTeamLeaderFlag())) {
                            tv_title.setText("升级" + teamName);
                            tv_change_title.setText("升级后保底等级");
                            tv_leval_desc.setText("注：服务商一旦升级" + teamName + "，不能再降回服务商 请谨慎升级！");
                        } else if ("1".equals(memberData.getTeamLeaderFlag())) {

                            tv_title.setText("修改" + teamName + "分润");
                            tv_change_title.setText("保底等级");
                            tv_leval_desc.setVisibility(View.GONE);
                        }
                    }
                    // Note stays visible only for supportTeamConfig "1", TeamLeaderFlag "0" and
                    // teamDemotionType "2".
                    if ("1".equals(memberData.getSupportTeamConfig()) && "0".equals(memberData.getTeamLeaderFlag()) && "2".equals(memberData.getTeamDemotionType())) {
                        tv_leval_desc.setVisibility(View.VISIBLE);
                    } else {
                        tv_leval_desc.setVisibility(View.GONE);
                    }

                    tv_change_level.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showTeamLevelSelect(tv_change_level, levels, tv_leval_desc, changeTimeLayout);
                        }
                    });
                    changeTimeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picked date is formatted yyyy-MM-dd and written to the date
                            // field; the confirm reads the field, not selectedTime.
                            PickerDialogUtils2.showTimePicker(mContext, new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    selectedTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    changeTimeView.setText(selectedTime);
                                }
                            });
                        }
                    });
                    ctb_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            teamLeaderDialog.dismiss();
                        }
                    });
                    // Check order: a level must exist, either picked or taken from the server's
                    // currentLevel. Levels other than "-1" then need a date in the field that is
                    // not before today. Both dates become Unix seconds of yyyy-MM-dd, so today
                    // itself passes.
                    ctb_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //1.选择分润等级
                            final String messageStr = tv_change_level.getText().toString().trim().replace(" ", "");
                            if (TextUtils.isEmpty(currentLevel) && TextUtils.isEmpty(teamLowestLevel)) {
                                ToastUtils.showShort("请选择团长保底等级");
                                return;
                            }
                            // With no pick in this dialog, the confirm submits the member's
                            // current level unchanged.
                            if (TextUtils.isEmpty(teamLowestLevel)) {
                                teamLowestLevel = currentLevel;
                            }
                            if (TextUtils.isEmpty(teamLowestLevel)) {
                                ToastUtils.showShort("请选择团长保底等级");
                                return;
                            }
                            if (!"-1".equals(teamLowestLevel)) {//非-1等级需要填保护期
                                levelEndProtectDate = changeTimeView.getText().toString();
                                // Both checks show the same message, and after them the field must
                                // hold a date; a pre-filled teamLevelEndDate counts because it was
                                // written into the field.
                                if (TextUtils.isEmpty(teamLevelEndDate) && TextUtils.isEmpty(levelEndProtectDate)) {
                                    ToastUtils.showShort("请选择保护期截止时间");//时间不能为空
                                    return;
                                }

                                if (TextUtils.isEmpty(levelEndProtectDate)) {
                                    ToastUtils.showShort("请选择保护期截止时间");
                                    return;
                                }

                                //选择的时间不能早于今日
                                String nowTime = DateUtils.formatNow("yyyy-MM-dd");
                                String selectYmd = DateUtils.toUnixSeconds(levelEndProtectDate, "yyyy-MM-dd");
                                String nowTime1 = DateUtils.toUnixSeconds(nowTime, "yyyy-MM-dd");
                                if (Long.valueOf(selectYmd) < Long.valueOf(nowTime1)) {
                                    ToastUtils.showShort("保护期截止时间不能早于今日时间");
                                    return;
                                }
                            }
                            // Type "2" leads handleCheckResult to submitTeamLeaderLevel, which
                            // reads teamLowestLevel and levelEndProtectDate from the fields set
                            // just above.
                            Map map = new HashMap();
                            map.put("type", "2");
                            map.put("userNo", memberData.getUserNo());
                            map.put("level", teamLowestLevel);
                            map.put("levelShow", messageStr);
                            map.put("levelEndProtectDate", levelEndProtectDate);//保护期
                            //提交前校验等级
                            submitLevelChange(map);
                            // Dismissed right after starting the check; the picked values stay in
                            // fields for the later submit.
                            teamLeaderDialog.dismiss();
                        }
                    });
                }
            });
        teamLeaderDialog.show();
        teamLeaderDialog.setCanceledOnTouchOutside(false);

    }

    // Continues the call flow interrupted by checkCallPermission, using the number saved before
    // the prompt.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            showCallConfirm(callPhoneNumber);
        }
    }

    // For request code 30 it shows a dialog pointing the user to the permission settings, with the
    // app name formatted into the hint.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            DialogUtils.showPermissionSettingDialog(mContext, getString(R.string.permission_call_phone_title), String.format(getString(R.string.permission_ccall_phone_hint),
                getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    // An empty or null list only shows an error. The pick fields are cleared first, so the confirm
    // needs a fresh pick before it sends anything.
    @Override
    public void showLevelManagementData(final List<LevelManagementRsBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            showError("变更用户等级数据异常");
            return;
        }
        upgradeLevelName = "";
        upgradeLevelValue = "";
        upgradeLevelText = "";
        changeLevelValue = "";
        changeLevelEndDate = "";
        teamLeaderLevelDialog = CommomDialog.with(mContext)
            .setView(R.layout.dialog_layout_changelevel_two)
            .setViewListener(new CommomDialog.ContentViewListener() {
                @Override
                public void onView(View itemView) {
                    //声明控件
                    TextView tv_change_level = (TextView) itemView.findViewById(R.id.tv_change_level);
                    TextView tv_protect_time_value = (TextView) itemView.findViewById(R.id.tv_protect_time_value);
                    TextView cancel = (TextView) itemView.findViewById(R.id.ctb_cancel);
                    TextView ok = (TextView) itemView.findViewById(R.id.ctb_ok);

                    // Current label is vipLevelText with rateShowName in brackets when a rate name
                    // exists; the protect-level picker replaces it after a pick.
                    if (memberData.getRateShowName() != null && !TextUtils.isEmpty(memberData.getRateShowName())) {
                        tv_change_level.setText(memberData.getVipLevelText()+"(" + memberData.getRateShowName() +")");
                    } else {
                        tv_change_level.setText(memberData.getVipLevelText());
                    }

                    tv_change_level.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLevelDatas(tv_change_level, tv_protect_time_value, list);
                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            teamLeaderLevelDialog.dismiss();
                        }
                    });
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // changeLevelValue is set only by a pick in this dialog, since it was
                            // cleared when the dialog opened.
                            if (TextUtils.isEmpty(changeLevelValue)) {
                                showError("请选择要修改的用户等级");
                                return;
                            }
                            String messageStr = tv_change_level.getText().toString().trim().replace(" ", "");
                            Map<String, Object> requestData = new HashMap<>();
                            requestData.put("type", "1");
                            requestData.put("userNo", memberData.getUserNo());
                            requestData.put("level", changeLevelValue);
                            requestData.put("levelShow", messageStr);
                            requestData.put("levelEndProtectDate", changeLevelEndDate);
                            // The dialog is left open here; onChangeUserLevelResult dismisses it
                            // once the change reply arrives.
                            submitLevelChange(requestData);
                        }
                    });
                }
            });
        teamLeaderLevelDialog.show();
        teamLeaderLevelDialog.setCanceledOnTouchOutside(true);
    }

    // Closes the confirm if it is still showing, shows the reply and reloads member info.
    @Override
    public void onChangeVvLevelResult(String resultInfo) {
        if (vvConfirmDialog != null && vvConfirmDialog.isShowing()) {
            vvConfirmDialog.dismiss();
            vvConfirmDialog = null;
        }
        this.showError(resultInfo);
        loadMemberInfo();
    }

    // Closes the level-management dialog if open, shows the reply and reloads member info.
    @Override
    public void onChangeUserLevelResult(String resultInfo) {
        if (teamLeaderLevelDialog != null && teamLeaderLevelDialog.isShowing()) {
            teamLeaderLevelDialog.dismiss();
            teamLeaderLevelDialog = null;
        }
        this.showError(resultInfo);
        loadMemberInfo();
    }

    // Most views go to this activity's onClick, while the stock, trend-title and day/month views
    // use the @OnClick method instead.
    @Override
    protected void eventOnClick() {
        hivUserLeval.setOnClickListener(this);
        ivTeamMemberTocall.setOnClickListener(this);
        tvToOpearTeamleader.setOnClickListener(this);
        btTochangeUserleavel.setOnClickListener(this);
        btTochangeItocuserleavel.setOnClickListener(this);
        ivMemberExplain.setOnClickListener(this);
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            btTochangeUserleavel.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // The bundle is read before both loads because each request uses memberUserNo; intentFlag
    // defaults to "" when the extra is missing.
    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag", "");
        memberUserNo = bundle.getString("singleString");
        loadMemberInfo();
        loadCountData();
    }

    @Override
    protected void initView() {
        tvTeamDataTitle.getPaint().setFakeBoldText(true);
    }

    // Any string reply from these presenters triggers a member-info reload with the shared
    // requestParams.
    @Override
    public void onResultResponse(String tag, String response) {
        memberInfoPresenter.reqMemberInfo(requestParams);
    }

    /**
     * 获取内容界面得layout
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_team_mymember_info;
    }

    @Override
    protected String setTitle() {
        return "代理商详情";
    }

    // Binds the @BindView fields and the @OnClick method to this activity's views after the
    // superclass has run onCreate.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    // Day and month swap the toggle background and text colours, set countType and reload the
    // charts. Tapping the stock-count row flips stockExpanded and redraws the panel.
    @OnClick({R.id.ll_stock_nums, R.id.tv_stock_title, R.id.tv_thismonth_title, R.id.tv_tochange_t0_cuserleavel, R.id.tv_jyqst_title, R.id.tv_an_month, R.id.tv_an_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                countType = DAY_TYPE;
                loadCountData();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                countType = MONTH_TYPE;
                loadCountData();
                break;
            case R.id.tv_jyqst_title:
                showExplainDialog("" + "本月交易包含当日数据");
                break;
            case R.id.tv_thismonth_title:
                //当前交易量
                showExplainDialog("" + "本月交易量次日更新(不含当日交易量)。");
                break;
            case R.id.tv_stock_title:
                showStockMsg();
                break;
            case R.id.ll_stock_nums:
                stockExpanded = !stockExpanded;
                refreshStockList();
                break;
            case R.id.tv_tochange_t0_cuserleavel:
                showVvLevelDialog();
                break;
            default:
                break;
        }

    }

    // A null reply leaves every chart unchanged; each series is drawn separately, and an empty one
    // leaves its chart as it was.
    @Override
    public void showMemberCountData(MemberInfoCountDayMonthRsBean.DataBean data) {
        if (data == null) {
            return;
        }
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> transAmount = data.getTransAmount();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> activeTerminal = data.getActiveTerminal();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> unstandardTerminal = data.getUnstandardTerminal();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> averageTransAmount = data.getAverageTransAmount();
        setTrendChart(blcNewActivationTrend, activeTerminal, false);//新激活趋势
        setTrendChart(blcNewComplianceTrendChart, unstandardTerminal, false);//未达标终端趋势
        setTrendChartWithUnit(blcTransactionTrendChartt, transAmount, false, tvTransactionChartUnit);//交易量趋势
        setTrendChartWithUnit(blcAverageTransactionTrendChart, averageTransAmount, false, tvPerhouseholeUnit);//户均交易量趋势
    }

    // Stores the record first so later dialogs and handlers use the newest data, then fills each
    // row, with "-", "0人", "0台" or "0元" when a field is empty.
    @Override
    public void showMemberInfo(MemberInfoRsBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        memberData = dataBean;
        String userName = "";
        if (!TextUtils.isEmpty(dataBean.getUserName())) {
            userName = dataBean.getUserName();
        }
        String inviteCode = "";
        // The bracket suffix uses the invite code but is added only when the mobile number is
        // non-empty.
        if (!TextUtils.isEmpty(dataBean.getMobileNo())) {
            inviteCode = "(" + dataBean.getInviteCode() + ")";
        }
        tvInviteName.setText(userName + inviteCode);
        vvLevelFlag = memberData.getVvLevelFlag();//微微用户变更等级标记
        vvBtnMsg = memberData.getVvBtnMsg();//微微用户变更等级按钮显示文字
        vvDialogMsg = memberData.getVvDialogMsg();//微微用户变更等级确定提示文字
        headImgShowName = memberData.getHeadImgShowName();
        teamName = memberData.getTeamName();
        String hideProtectLevelShowName = dataBean.getHideProtectLevelShowName();
        // This only ever makes the button visible; nothing here hides it when the conditions fail
        // on a later reload.
        if (!"1".equals(vvLevelFlag)) {
            if ("1".equals(UserData.getUserDataInSP().getLevelModel())
                || "3".equals(UserData.getUserDataInSP().getLevelModel())) {
                if ("1".equals(memberData.getChangeUserLevelSwitch())) {
                    if ("1".equals(memberData.getChangeUserLevelSwitch())) {

                        btTochangeItocuserleavel.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        hivRegisterTime.setRightText(dataBean.getCreateTime());//注册时间：
        hivRzStatus.setRightText("1".equals(dataBean.getBeRealAuth()) ? "已实名" : "未实名");//实名状态：
        // In the alias flavors a vvLevelFlag of "2" shows vnLevelAlias as the level; otherwise the
        // level is vipLevelText with the rate name in brackets when one exists.
        if (PackageFlavorChecker.isFlavorWithVnAlias() || PackageFlavorChecker.isOtherFlavorWithVnAlias()) {
            if ("2".equals(vvLevelFlag)) {
                hivFr.setRightText(dataBean.getVnLevelAlias());
            } else if (dataBean.getVipLevelText() != null && !TextUtils.isEmpty(dataBean.getVipLevelText())) {
                if (dataBean.getRateShowName() != null && !TextUtils.isEmpty(dataBean.getRateShowName())) {
                    hivFr.setRightText(dataBean.getVipLevelText() + "(" + dataBean.getRateShowName() + ")");//等级
                } else {
                    hivFr.setRightText(dataBean.getVipLevelText());//等级
                }
            }
        } else {
            if (dataBean.getVipLevelText() != null && !TextUtils.isEmpty(dataBean.getVipLevelText())) {
                if (dataBean.getRateShowName() != null && !TextUtils.isEmpty(dataBean.getRateShowName())) {
                    hivFr.setRightText(dataBean.getVipLevelText() + "(" + dataBean.getRateShowName() + ")");//等级
                } else {
                    hivFr.setRightText(dataBean.getVipLevelText());//等级
                }
            }
        }
        hivMinimumLevel.setRightText(!TextUtils.isEmpty(dataBean.getProtectLevelShowName()) ? dataBean.getProtectLevelShowName() : "-");//保底等级
        hivProfitProtectTime.setRightText(!TextUtils.isEmpty(dataBean.getEndProtectDate()) ? dataBean.getEndProtectDate() : "-");// “保护期截止时间”字段
        hivRzTime.setRightText(dataBean.getRealAuthTime());//实名时间：
        hivUserLeval.setRightText(dataBean.getInviteCode());
        // Call icon only for members whose directly field is "1"; onClick still guards against
        // missing memberData.
        if ("1".equals(dataBean.getDirectly())) {
            ivTeamMemberTocall.setVisibility(View.VISIBLE);
        } else {
            ivTeamMemberTocall.setVisibility(View.GONE);
        }

        // Leaders ("1") get the change-share label and non-leaders ("0") the upgrade label, both
        // built from teamName; without team config support the button is hidden.
        if ("1".equals(dataBean.getSupportTeamConfig())) {
            if ("1".equals(dataBean.getTeamLeaderFlag())) {
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("修改" +teamName + "分润");
            } else if ("0".equals(dataBean.getTeamLeaderFlag())) {
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("升级" + teamName);
            }
        } else {
            tvToOpearTeamleader.setVisibility(View.GONE);
        }
        Glide.with(mContext)
                .load(dataBean.getHeadImg())
                .placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2)
                .into(imageView);
        // Leaders show headImgShowName; flag "0" shows the fixed service-provider text and hides
        // the leader circle.
        if ("1".equals(dataBean.getTeamLeaderFlag())) {
            rlLevealFlag.setVisibility(View.VISIBLE);
            tvLevealValue.setText(headImgShowName);
            hivUserid.setRightText(headImgShowName);
            tvMemberStatus.setText(headImgShowName);
        } else if ("0".equals(dataBean.getTeamLeaderFlag())) {
            hivUserid.setRightText("服务商");
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
            tvMemberStatus.setText("服务商");

        }
        if ("1".equals(dataBean.getTeamLeaderFlag())) {
            hivTzbjzsj.setVisibility(View.VISIBLE);
            teamLevelEndDate = dataBean.getTeamLevelEndProtectDate();
            hivTzbjzsj.setRightText(!TextUtils.isEmpty(dataBean.getTeamLevelEndProtectDate()) ? dataBean.getTeamLevelEndProtectDate() : "");
        } else {
            hivTzbjzsj.setVisibility(View.GONE);
        }
        hivTeamNums.setRightText(!TextUtils.isEmpty(dataBean.getTeamNum()) ? dataBean.getTeamNum() + "人" : "0人");//团队人数
        hivMerchantNums.setRightText(!TextUtils.isEmpty(dataBean.getMerchantNum()) ? dataBean.getMerchantNum() + "人" : "0人");//旗下商户
        // Amounts pass through NumberUtils.formatGroupedAmount before the yuan suffix is added.
        tvThismonthValue.setText(!TextUtils.isEmpty(dataBean.getTeamMonthAmount()) ? NumberUtils.formatGroupedAmount(dataBean.getTeamMonthAmount()) + "元" : "0元");//本月交易
        hivTotalJyl.setRightText(!TextUtils.isEmpty(dataBean.getTeamTotalAmount()) ? NumberUtils.formatGroupedAmount(dataBean.getTeamTotalAmount()) + "元" : "0元");//累计交易量

        hivLjXscgjjNums.setRightText(!TextUtils.isEmpty(dataBean.getOnlineTnNum()) ? dataBean.getOnlineTnNum() + "台" : "0台");
        hivStockNums.setRightText(!TextUtils.isEmpty(dataBean.getStockNum()) ? dataBean.getStockNum() + "台" : "0台");//库存机具数量

        tvStockNumsValue.setText(!TextUtils.isEmpty(dataBean.getStockNum()) ? dataBean.getStockNum() + "台" : "0台");//库存机具数量

        // Base rules: hide the minimum-level row when hideProtectLevelShowName or vvLevelFlag is
        // "1", and hide the protect-time row when vvLevelFlag is "1". The alias-flavor block below
        // also hides both rows for vvLevelFlag "2".
        if ("1".equals(hideProtectLevelShowName) || "1".equals(vvLevelFlag)) {
            hivMinimumLevel.setVisibility(View.GONE);
        } else {
            hivMinimumLevel.setVisibility(View.VISIBLE);
        }
        if (!"1".equals(vvLevelFlag)) {
            hivProfitProtectTime.setVisibility(View.VISIBLE);
        } else {
            hivProfitProtectTime.setVisibility(View.GONE);
        }
        if (PackageFlavorChecker.isFlavorWithVnAlias() || PackageFlavorChecker.isOtherFlavorWithVnAlias()) {
            if ("1".equals(hideProtectLevelShowName) || "1".equals(vvLevelFlag) || "2".equals(vvLevelFlag)) {
                hivMinimumLevel.setVisibility(View.GONE);
            } else {
                hivMinimumLevel.setVisibility(View.VISIBLE);
            }
            if ("1".equals(vvLevelFlag) || "2".equals(vvLevelFlag)) {
                hivProfitProtectTime.setVisibility(View.GONE);
            } else {
                hivProfitProtectTime.setVisibility(View.VISIBLE);
            }
        }
        // Button text and visibility come only from vvBtnMsg; its tap opens showVvLevelDialog.
        if (StringUtils.isNotEmpty(vvBtnMsg)) {
            tvTochangeT0Cuserleavel.setVisibility(View.VISIBLE);
            tvTochangeT0Cuserleavel.setText(vvBtnMsg);

        } else {
            tvTochangeT0Cuserleavel.setVisibility(View.GONE);
        }

        // Row is hidden when hideProtectLevelShowName is "1", teamEndProtectDate is empty or
        // headImgShowName is empty; otherwise its left label is prefixed with headImgShowName.
        if ("1".equals(hideProtectLevelShowName) || !StringUtils.isNotEmpty(dataBean.getTeamEndProtectDate()) || TextUtils.isEmpty(dataBean.getHeadImgShowName())) {
            hivEndOfProtectionTime.setVisibility(View.GONE);//保护期截止时间
        } else {
            hivEndOfProtectionTime.setVisibility(View.VISIBLE);//保护期截止时间
            hivEndOfProtectionTime.setLeftText(dataBean.getHeadImgShowName() + "保护期截止时间");
            hivEndOfProtectionTime.setRightText(dataBean.getTeamEndProtectDate());
        }
        // Runs last, so hivTzbhdj and hivTzbjzsj end up hidden whatever the branches above chose,
        // and teamLevelEndDate is set for every member, not only leaders.
        teamLevelEndDate = dataBean.getTeamLevelEndProtectDate();
        hivTzbhdj.setVisibility(View.GONE);
        hivTzbjzsj.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_member_explain:
                // Formula text follows countType, so the explanation matches whether the charts
                // show day or month data.
                if (countType.equals(DAY_TYPE)) {
                    showExplainDialog("" + "户均交易量=当日交易量/当日有交易商户数");
                } else if (countType.equals(MONTH_TYPE)) {
                    showExplainDialog("" + "户均交易量=当月交易量/当月有交易商户数");
                }
                break;
            case R.id.iv_team_member_tocall:
                if (memberData == null) {
                    ToastUtils.showShort("客户数据异常！");
                    return;
                }
                // Saved in a field so the permission callback can dial the same number after the
                // prompt.
                callPhoneNumber = memberData.getMobileNo();
                checkCallPermission();
                break;

            case R.id.tv_to_opear_teamleader://升级/修改分润按钮
                // Clears the team pick so the new dialog's confirm falls back to the server's
                // current level unless the user picks again.
                teamLowestLevel = "";
                teamLevelName = "";
                Map<String, Object> requestLevelData = new HashMap<>();
                requestLevelData.put("userNo", memberData.getUserNo());
                teamLeaderPresenter.reqTeamLeaderList(requestLevelData);
                break;
            case R.id.bt_tochange_userleavel:
                if (memberData == null) {
                    ToastUtils.showShort("客户数据异常！");
                    return;
                }
                Map<String, Object> requestUserData = new HashMap<>();
                requestUserData.put("userNo", memberData.getUserNo());
                upgradePresenter.reqUserLevelData(requestUserData);
                break;
            case R.id.bt_tochange_itocuserleavel:
                // Uses memberUserNo instead of memberData, so this request does not wait for
                // member info.
                Map<String, Object> requestLeaelData = new HashMap<>();
                requestLeaelData.put("singleString", "" + memberUserNo);
                levelActionPresenter.reqLevelManagement(requestLeaelData);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK and non-null data reloads, and it builds a new map
        // instead of reusing requestParams.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Map retryMap = new HashMap();
                retryMap.put("singleString", "" + memberUserNo);
                memberInfoPresenter.reqMemberInfo(retryMap);
            }
        }
    }
}
