/*
 * Drives a screen that either creates a reward supplement record or edits an existing one,
 * depending on the "action" extra. initData reads the extras and calls loadSaveOrUpdateInfo; the
 * response fills the fields, header row and list adapter in showSaveOrUpdateInfo and turns on
 * editing, while showSaveError locks the screen. A recipient pick goes out through
 * startSelectPeople and returns to onActivityResult, which stages it in the picked* fields and
 * checks it with checkSelectUser; showSelectUser copies the staged values to the live fields only
 * if the check succeeds. The save button validates the input, calls submitSaveOrUpdate, and on a
 * response showUpdateResult returns RESULT_OK and closes the screen. All three requests share one
 * params map and clear it before filling it.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.utils.TimeUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.AdditionalRewardAdapter3;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.bean.AdditionalUpdateBean;
import com.albeza.albeza_v2.bean.ColumnDefinition;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.additional2.CheckSelectUserPresenter;
import com.albeza.albeza_v2.additional2.CheckSelectUserView;
import com.albeza.albeza_v2.additional2.SaveOrUpdateInfoPresenter;
import com.albeza.albeza_v2.additional2.SaveOrUpdateInfoView;
import com.albeza.albeza_v2.additional2.UpdateInfoPresenter;
import com.albeza.albeza_v2.additional2.UpdateInfoView;
import com.albeza.albeza_v2.util.AdditionalDataUtils;
import com.albeza.albeza_v2.util.DateFormatUtils;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.MyScrollListView;
import com.google.gson.Gson;

import d.c.a.f.g_2;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加补新建及详情编辑
 */
@CreatePresenter(presenter = {SaveOrUpdateInfoPresenter.class, CheckSelectUserPresenter.class, UpdateInfoPresenter.class})
@Route(path = "/dev/AdditionalRewardNewAddAct")
public class AdditionalRewardNewAddAct extends BaseMvpActivity implements SaveOrUpdateInfoView, View.OnClickListener, CheckSelectUserView, UpdateInfoView {


    /**
     * 用户姓名
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * 活动有效期
     */
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    /**
     * 奖励状态
     */
    @BindView(R.id.bt_rewardstatus)
    Button btRewardstatus;

    // Its selected state mirrors threeItocReward: it is selected only when the value is exactly
    // "1".
    @BindView(R.id.bt_threeItocReward)
    Button bt_threeItocReward;
    /**
     * 列表设备
     */
    @BindView(R.id.lv_data)
    MyScrollListView listView;
    /**
     * 列表头
     */
    @BindView(R.id.layout_title)
    LinearLayout layoutHead;

    /**
     * 保存按钮
     */
    @BindView(R.id.btn_confirm_tonext)
    CustomButton btnNext;


    // Recipient identifier row; showSaveOrUpdateInfo and refreshRecipientViews both set it to
    // VISIBLE.
    @BindView(R.id.rl_toUserIdName)
    RelativeLayout rl_toUserIdName;

    @BindView(R.id.tv_toUserIdName)
    TextView tv_toUserIdName;

    // Shown only while showThreeItocRewardInfo is true, together with tv_threeItocRewardMsg.
    @BindView(R.id.rl_threeItocReward)
    RelativeLayout rl_threeItocReward;

    @BindView(R.id.tv_threeItocRewardMsg)
    TextView tv_threeItocRewardMsg;

    // Loads the initial data for both the add and the update case, using operType to tell them
    // apart.
    @PresenterVariable
    SaveOrUpdateInfoPresenter infoPresenter;

    // Despite its name, this UpdateInfoPresenter sends the final save or update request built by
    // submitSaveOrUpdate.
    @PresenterVariable
    UpdateInfoPresenter savePresenter;

    // Validates a freshly picked recipient before the screen accepts it.
    @PresenterVariable
    CheckSelectUserPresenter selectUserPresenter;


    // One map is reused by all three requests, and each builder clears it first so keys from an
    // earlier request are not sent again.
    Map<String, Object> params = new HashMap<>();

    /**
     * 列表适配器
     **/
    private AdditionalRewardAdapter3 listAdapter;
    /**
     * 活动类型
     */
    private String activityType = "1";
    /**
     * 订单号
     */
    private String orderNo = "";
    /**
     * add 新增 update 编辑
     */
    private String action = "";
    /**
     * 选人后返回的手机号，用户名为空时展示
     */
    private String draftUserNo = "";

    /**
     * 用户名称
     */
    private String userName = "";

    /**
     * 用户编号
     */
    private String userNo = "";

    private String mobilePhone = "";
    /**
     * 到期时间
     */
    private String endEffectiveTime = "";
    /**
     * 允许设置的最大时间
     */
    private String endMaxEffectiveTime = "";

    /**
     * 奖励状态（开启true  关闭false）
     */
    private Boolean rewardStatus = false;

    /**
     * 编辑前的原始开关状态
     */
    private Boolean originalRewardStatus = false;
    /**
     * 有效期配置，传给时间选择器
     **/
    private String foreverValid = "";

    /**
     * 接收人识别名
     **/
    private String toUserIdName = "";
    /**
     * 是否显示三代拉取一代开关
     **/
    private boolean showThreeItocRewardInfo = false;
    /**
     * '三代拉取一代开关，0:关闭，1：开启',
     **/
    private String threeItocReward = "";

    /**
     * 编辑前原始三代拉取一代开关
     **/
    private String originalThreeItocReward = "";

    /**
     * 三代拉取一代提示文案
     **/
    private String threeItocRewardMsg = "";

    /**
     * 接收人编号
     **/
    private String toUserNo = "";

    /**
     * 选人页返回数据暂存，直到校验成功后再写入最终展示字段
     **/
    private String pickedUserName = "";
    private String pickedMobilePhone = "";
    private String pickedToUserIdName = "";
    // Starts false, the same default that onActivityResult gives getBooleanExtra when the extra is
    // missing.
    private boolean pickedShowThreeItocRewardInfo = false;
    private String pickedThreeItocReward = "";
    private String pickedThreeItocRewardMsg = "";


    /**
     * 列表数据
     ***/
    private List<AdditionalDetailBean.DataBean.ListDTO> detailList;


    /**
     * 是否可编辑
     ***/
    private Boolean editable = false;

    // Layout whose views the binder looks up by id.
    @Override
    protected int getContentView() {
        return R.layout.activity_additional_reward_add;
    }

    // Empty because the views are filled only after data arrives, in showSaveOrUpdateInfo.
    @Override
    protected void initView() {

    }


    /**
     * 新建查询保存或者更新页面数据请求
     */
    private void loadSaveOrUpdateInfo() {
        params.clear();
        // operType is "2" only when action is exactly "update"; "add", null and any other value
        // all send "1".
        String operType;
        if (TextUtils.equals("update", action)) {
            //更新类型的走编辑
            operType = "2";
        } else {
            //添加类型的走新增
            operType = "1";
        }
        params.put("activityType", activityType);
        params.put("orderNo", orderNo);
        params.put("operType", operType);
        // Sends activityType, orderNo and operType; for example, action "update" with orderNo "A1"
        // sends operType "2" and orderNo "A1".
        infoPresenter.reqGetSaveOrUpdateInfo(params);
    }

    /**
     * 保存或更新
     */
    private void submitSaveOrUpdate() {
        // Reads the live fields, so a recipient that failed its check, or was never checked, is
        // not sent.
        params.clear();
        params.put("activityType", activityType);
        params.put("userNo", userNo);
        params.put("userName", userName);
        params.put("endEffectiveTime", endEffectiveTime);
        // The reward switch is encoded as "1" for on and "2" for off, unlike threeItocReward,
        // which is sent as whatever string it holds, "0" or "1" after any toggle.
        params.put("rewardStatus", rewardStatus ? "1" : "2");
        params.put("orderNo", orderNo);
        // detailList is converted by AdditionalDataUtils.buildSubmitList, after checkList has
        // already passed in onClick.
        params.put("list", AdditionalDataUtils.buildSubmitList(detailList));
        params.put("threeItocReward", threeItocReward);
        savePresenter.reqSaveorupdateinfo(params);
    }

    // Sends the staged values toUserNo and pickedUserName; userNo and userName keep their old
    // values until showSelectUser sees success.
    private void checkSelectUser() {
        params.clear();
        params.put("activityType", activityType);
        params.put("userNo", toUserNo);
        params.put("userName", pickedUserName);
        selectUserPresenter.reqCheckSelectUser(params);
    }

    /**
     * 人员选人
     */
    private void startSelectPeople() {

        // The two string extras are passed as-is to the picker route.
        Bundle bundle = new Bundle();
        //接收人类型6
        bundle.putSerializable("recipientType", "6");
        bundle.putSerializable("activityType", activityType);
        // Request code 9 must match the check in onActivityResult, or the picked recipient is
        // ignored.
        goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle, 9);

    }

    // Repeats the recipient view updates from the end of showSaveOrUpdateInfo, using the values
    // showSelectUser has just committed.
    private void refreshRecipientViews() {
        rl_toUserIdName.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty also covers null, so a missing name shows as blank text.
        tv_toUserIdName.setText(!TextUtils.isEmpty(toUserIdName) ? toUserIdName : "");

        rl_threeItocReward.setVisibility(showThreeItocRewardInfo ? View.VISIBLE : View.GONE);
        // Anything other than "1", including null, shows the switch as off.
        bt_threeItocReward.setSelected("1".equals(threeItocReward));
        tv_threeItocRewardMsg.setVisibility(showThreeItocRewardInfo ? View.VISIBLE : View.GONE);
        tv_threeItocRewardMsg.setText(threeItocRewardMsg);
    }

    // Opened only from onClick when an update turns off a reward switch that was on at load. Only
    // a positive click flips the state; a negative click leaves rewardStatus unchanged.
    private void confirmRewardStatusToggle() {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("关闭后，整个链条都会关闭，请确认是否关闭。")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        rewardStatus = !rewardStatus;
                        btRewardstatus.setSelected(rewardStatus);
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                }).show();
    }

    // Same confirm-before-change flow as confirmRewardStatusToggle, applied to the
    // three-generation switch.
    private void confirmThreeItocToggle() {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("该机构给合作方配置的所有加补数据，将同步失效，请确认是否取消合作方奖励和权限配置。")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        // "1" becomes "0", and any other value, including null or "0", becomes
                        // "1".
                        threeItocReward = "1".equals(threeItocReward) ? "0" : "1";
                        bt_threeItocReward.setSelected("1".equals(threeItocReward));
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                }).show();
    }

    /**
     * 展示编辑或者保存的附加info
     **/
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void showSaveOrUpdateInfo(AdditionalDetailBean.DataBean infoBean) {
        //因为初始化是可以操作型
        editable = true;
        //这里是判断新增还是编辑 需要设置不同情况下的开启状态
        if (TextUtils.equals("add", action)) {
            //添加新增默认开启
            this.rewardStatus = true;
        } else if (TextUtils.equals("update", action)) {
            //编辑默认是需要接口返回时候的判断
            this.rewardStatus = TextUtils.equals("1", infoBean.getRewardStatus());
        }
        // Snapshot used by onClick to decide whether turning the switch off needs confirmation; if
        // action is neither "add" nor "update", rewardStatus keeps its current value.
        this.originalRewardStatus = this.rewardStatus;

        //这里处理有效期 相关业务逻辑
        endEffectiveTime = infoBean.getEndEffectiveTime();
        // Upper bound used by the date check in onClick and shown in its toast.
        endMaxEffectiveTime = infoBean.getEndMaxEffectiveTime();
        userNo = infoBean.getUserNo();
        userName = infoBean.getUserName();
        tvUserName.setText(infoBean.getUserName());
        btRewardstatus.setSelected(rewardStatus);
        // The hint shows the maximum allowed date and is visible only while the text is empty.
        tvValidDate.setHint("有效期不能大于" + infoBean.getEndMaxEffectiveTime());
        tvValidDate.setText(endEffectiveTime);
        tvValidDate.setText(DateFormatUtils.formatShowDate(endEffectiveTime));

        // detailList is the list that checkList and buildSubmitList read later in onClick.
        detailList = AdditionalDataUtils.transformList(infoBean.getList());
        foreverValid = infoBean.getForeverValid();
        toUserIdName = infoBean.getToUserIdName();
        threeItocRewardMsg = infoBean.getThreeItocRewardMsg();
        threeItocReward = infoBean.getThreeItocReward();
        // Snapshot of the server value that onClick compares against before it opens
        // confirmThreeItocToggle.
        originalThreeItocReward = threeItocReward;
        showThreeItocRewardInfo = infoBean.isShowThreeItocRewardInfo();
        rl_toUserIdName.setVisibility(View.VISIBLE);
        tv_toUserIdName.setText(!TextUtils.isEmpty(toUserIdName) ? toUserIdName : "");
        rl_threeItocReward.setVisibility(showThreeItocRewardInfo ? View.VISIBLE : View.GONE);
        bt_threeItocReward.setSelected("1".equals(threeItocReward));
        tv_threeItocRewardMsg.setVisibility(showThreeItocRewardInfo ? View.VISIBLE : View.GONE);
        tv_threeItocRewardMsg.setText(threeItocRewardMsg);

        // Debug log of the transformed list as JSON.
        Logger.d("这是组装后的数据===============" + new Gson().toJson(detailList));
        //第一步找到顶部标签先生成
        buildHeaderColumns(layoutHead);
        //第二部找到内容列表数据生成
        listAdapter = new AdditionalRewardAdapter3(mContext);
        // activityType is set before setList, so the adapter knows it before it receives rows.
        listAdapter.setActivityType(activityType);
        listView.setAdapter(listAdapter);
        listAdapter.setList(detailList);
    }

    @Override
    public void showSelectUser(CommonObserverInfo data) {
        // On success every staged value becomes live at once; on failure the server message is
        // shown and the previous recipient stays.
        if (data.isSuccess()) {
            this.userNo = toUserNo;
            this.userName = pickedUserName;
            this.draftUserNo = pickedMobilePhone;
            this.toUserIdName = pickedToUserIdName;
            this.showThreeItocRewardInfo = pickedShowThreeItocRewardInfo;
            this.threeItocReward = pickedThreeItocReward;
            this.threeItocRewardMsg = pickedThreeItocRewardMsg;
            // When the name is empty, the phone number from the picker is shown instead, so the
            // text view still counts as filled for the save check.
            if (TextUtils.isEmpty(userName)) {
                tvUserName.setText(draftUserNo);
            } else {
                tvUserName.setText(userName);
            }
            refreshRecipientViews();
        } else {
            ToastUtils.showToast(data.getMessage());
        }
    }


    @Override
    public void showUpdateResult(AdditionalUpdateBean.DataBean data) {
        // Shows the server message, then sets RESULT_OK before finishing so the calling screen can
        // act on it.
        ToastUtils.showToast(data.getResponseData().getMessage());
        // RESULT_OK tells the caller the record was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSaveError(String msg) {
        //初始化逻辑的时候，接口返回错误，直接不可编辑
        btnNext.setEnabled(false);
        // With editable false, onClick ignores the switches, the date picker and the user picker,
        // and the save button is disabled.
        btnNext.setUnableBackgroundColor(ThemeUtils.getUnableColor(mContext));
        editable = false;
        tvUserName.setHint("");
    }

    // The tv_user_name listener is registered in initData, and only for "add".
    @Override
    protected void eventOnClick() {
        //奖励状态开关
        btRewardstatus.setOnClickListener(this);
        bt_threeItocReward.setOnClickListener(this);
        //设置有效期截止
        tvValidDate.setOnClickListener(this);
        //保存按钮
        btnNext.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        // Bundle.getString returns null for a missing key, so a missing activityType replaces the
        // default "1" with null.
        action = bundle.getString("action");
        activityType = bundle.getString("activityType");
        orderNo = bundle.getString("orderNo");

        // In update mode the recipient is fixed: the drawable is removed and no click listener is
        // set.
        if (TextUtils.equals("update", action)) {
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (TextUtils.equals("add", action)) {
            tvUserName.setOnClickListener(this);
        }

        // Runs last so that action, activityType and orderNo are already set when the request is
        // built.
        loadSaveOrUpdateInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results go to the picked* fields first and only become
        // final after checkSelectUser succeeds.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            // data is dereferenced without a null check, which relies on the picker always
            // returning an Intent with RESULT_OK.
            pickedUserName = data.getStringExtra("userName");
            toUserNo = data.getStringExtra("toUserNo");
            pickedMobilePhone = data.getStringExtra("mobilePhone");
            pickedToUserIdName = data.getStringExtra("toUserIdName");
            pickedShowThreeItocRewardInfo = data.getBooleanExtra("showThreeItocRewardInfo", false);
            pickedThreeItocReward = data.getStringExtra("threeItocReward");
            pickedThreeItocRewardMsg = data.getStringExtra("threeItocRewardMsg");
            checkSelectUser();
        }

    }

    @Override
    protected String setTitle() {
        // Title of this screen.
        return "加补设置";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_rewardstatus:
                if (editable) {
                    // Confirmation is needed only when an update turns off a switch that was on at
                    // load. For example, if the server sent "1" and the user taps, a dialog opens;
                    // in add mode or when turning the switch on, it flips at once.
                    if (TextUtils.equals("update", action) && originalRewardStatus && rewardStatus) {
                        confirmRewardStatusToggle();
                    } else {
                        rewardStatus = !rewardStatus;
                        btRewardstatus.setSelected(rewardStatus);
                    }
                }
                break;
            case R.id.bt_threeItocReward:
                if (editable) {
                    // Same rule as the reward switch: a dialog opens only in update mode when
                    // threeItocReward was "1" at load and is still "1".
                    if (TextUtils.equals("update", action) && "1".equals(originalThreeItocReward) && "1".equals(threeItocReward)) {
                        confirmThreeItocToggle();
                    } else {
                        threeItocReward = "1".equals(threeItocReward) ? "0" : "1";
                        bt_threeItocReward.setSelected("1".equals(threeItocReward));
                    }
                }
                break;
            case R.id.tv_valid_date:
                if (editable) {
                    // Keeps the picker open after a selection so an invalid date can be picked
                    // again; it is set back to true only after a valid pick.
                    PickerDialogUtils2.dismissOnSelect = false;
                    PickerDialogUtils2.showForeverTimePicker(mContext, foreverValid, endEffectiveTime, new g_2() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            //这里对选择的时间进行校验处理
                            String timeStr = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            // Rejects the pick when compareDate against endMaxEffectiveTime
                            // returns "0", or when compareDate against today returns anything but
                            // "0"; the toast states the allowed range: after today and no later
                            // than the maximum.
                            if (TextUtils.equals("0", PickerDialogUtils2.compareDate(timeStr, endMaxEffectiveTime)) || !TextUtils.equals("0", PickerDialogUtils2.compareDate(timeStr, TimeUtils.getCurrentTime("yyyy-MM-dd")))) {
                                //如果选择的是不合法的就提示
                                ToastUtils.showToast("有效期截止时间需要大于当前时间，小于等于" + endMaxEffectiveTime);
                            } else {
                                //合法的情况下就走赋值流程
                                endEffectiveTime = timeStr;
                                // endEffectiveTime keeps the "yyyy-MM-dd" form for submitting,
                                // while the text view shows the formatted version.
                                tvValidDate.setText(DateFormatUtils.formatShowDate(endEffectiveTime));
                                //强制删除时间选择器界面
                                PickerDialogUtils2.pickerView.i();
                                PickerDialogUtils2.dismissOnSelect = true;
                            }
                        }
                    });
                }
                break;
            case R.id.tv_user_name:
                if (editable) {
                    startSelectPeople();
                }
                break;
            case R.id.btn_confirm_tonext:
                // The checks run in order: recipient text, date text, then the list rows; only the
                // first failing check shows its toast.
                if (TextUtils.isEmpty(tvUserName.getText().toString())) {
                    ToastUtils.showToast("请选择奖励用户");
                } else if (TextUtils.isEmpty(tvValidDate.getText().toString())) {
                    ToastUtils.showToast("请选择有效期截止时间");
                } else if (!AdditionalDataUtils.checkList(detailList)) {
                    //校验列表数据
                    ToastUtils.showToast("请输入正确数据");
                } else {
                    // Both branches send the same request, because submitSaveOrUpdate reads
                    // orderNo and the live fields itself.
                    if (TextUtils.equals("update", action)) {
                        submitSaveOrUpdate();
                    } else {
                        submitSaveOrUpdate();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 组装列表头
     *
     * @return 添加了列头的布局
     */
    private LinearLayout buildHeaderColumns(LinearLayout rootLayout) {

        // Column order matters because each cell is appended left to right; activityType "1" gets
        // a leading activity-name column, and any other value gets only the three shared columns.
        List<ColumnDefinition> list = new ArrayList<>();

        if (TextUtils.equals("1", activityType)) {
            list.add(new ColumnDefinition("活动名称", 114));
        } else if (TextUtils.equals("2", activityType)) {
        }


        list.add(new ColumnDefinition("设备种类", 142));
        list.add(new ColumnDefinition("给下级的奖励金额(元)", 240));
        list.add(new ColumnDefinition("我的奖励金额(元)", 140));


        int columnSize = list.size();
        for (int i = 0; i < columnSize; i++) {
            TextView textView = new TextView(mContext);
            // Widths are given in dp and converted with dp2px; for example, 142 dp becomes 426 px
            // at a density of 3.
            textView.setWidth(com.albeza.common.lib.utils.ScreenUtils.dp2px((list.get(i)).getWidth()));
            textView.setHeight(com.albeza.common.lib.utils.ScreenUtils.dp2px(40));
            textView.setGravity(Gravity.CENTER);
            textView.setText((list.get(i)).getTitleText());
            textView.setTextSize(13f);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_4D546A));
            textView.setMaxLines(1);
            // The first cell uses a different border drawable from the cells after it.
            if (i == 0) {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_additional_item_line_shape));
            } else {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_additional_item_top_bottom_right_line_shape));
            }
            // View.setPadding takes pixels, not dp.
            textView.setPadding(5, 5, 5, 5);
            // Appends to rootLayout without removing any children already there.
            rootLayout.addView(textView);
        }
        return rootLayout;
    }


}
