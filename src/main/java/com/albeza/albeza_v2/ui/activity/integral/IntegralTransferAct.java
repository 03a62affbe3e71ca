/*
 * Runs the screen where the user transfers their integral balance to another user. initView reads
 * the balance, step unit and transfer settings from the launching bundle and sets the starting
 * amount. The minus and plus buttons, the edit dialog and the keyboard-hidden listener pass the
 * amount through normalizeNumber. That method caps it at the balance and, in fixed-step mode,
 * rounds it down to a multiple of the step. The recipient is picked on a separate screen started
 * with request code 101, and onActivityResult stores that user's details. submitTransfer checks
 * the recipient and validateTransfer, then puts the amount and recipient fields in transferParams
 * and hands them to integralPresenter.reqGetMyIntegral.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.presenter2.integral.TransferPresenter;
import com.albeza.albeza_v2.presenter2.integral.IntegralPresenter;
import com.albeza.albeza_v2.presenter2.integral.IntegralView;
import com.albeza.albeza_v2.presenter2.integral.TransferView;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人积分转让
 */
@RequiresPresenter(presenter = {
        IntegralPresenter.class, TransferPresenter.class
})
@Route(path = "/integral/IntegralTransferAct")
public class IntegralTransferAct extends BaseMvpActivity implements IntegralView, TransferView {

    @BindView(R.id.rl_choose_name)
    RelativeLayout rlChooseName;

    @BindView(R.id.tv_totransfer_value)
    TextView tvTotransferValue;
    @BindView(R.id.tv_choose_name)
    TextView tvChooseName;
    @BindView(R.id.txt_remark_one)
    TextView txtRemarkOne;

    @BindView(R.id.tv_choose_invite_code)
    TextView tvChooseInviteCode;
    @BindView(R.id.iv_submit_reduce_gray)
    ImageView ivSubmitReduceGray;
    @BindView(R.id.et_point_transfer_number)
    EditText etPointTransferNumber;
    @BindView(R.id.iv_submit_plus)
    ImageView ivSubmitPlus;
    @BindView(R.id.cbtn_comfired_totransfer)
    CustomButton cbtnComfiredTotransfer;

    @BindView(R.id.tv_transfer_remark)
    TextView tvTransferRemark;
    @BindView(R.id.ll_choose_userinfo_container)
    LinearLayout llChooseUserinfoContainer;
    @BindView(R.id.transfer_container)
    LinearLayout transferContainer;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_choose_name)
    EditText etChooseName;

    @BindView(R.id.tv_choose_phone)
    TextView tvChoosePhone;

    @InjectPresenter
    TransferPresenter transferPresenter;
    // Of the two injected presenters, this is the one submitTransfer calls.
    @InjectPresenter
    IntegralPresenter integralPresenter;
    @BindView(R.id.tv_after_transfer)
    TextView tvAfterTransfer;
    private String[] typeNames;
    private String[] typeValues;

    private Map<String, Object> extraParams = new HashMap<>();
    // Reused on every submit and cleared first, so keys from an earlier attempt never linger.
    private Map<String, Object> transferParams = new HashMap<>();
    // 实际积分
    private String integralNum = "";
    //积分转让单位
    private String transferUnit = "1";

    private String unitValue = "1";
    private String transferType = "1"; //积分转让方式，1为按照固定间距转让，否则为自定义任意数额转让 默认为1
    private String minTransferNum = "1";//自定义数额时 允许每次转让的最低金额(个数)
    private int transferCount = 1;

    private String lastInput = "";

    // In fixed-step mode this is the step parsed from transferUnit. In custom mode it is the
    // minimum parsed from minTransferNum, and it stays 1 when that value is empty or not a number.
    private int minTransferCount = 1;//最小转让个数

    private String minTransferText = "";//最小转让单位 转让积分数量必须是最小转让单位的倍数 字符串

    // Parsed once in initView. submitTransfer later overwrites integralNum with the typed amount,
    // but this field keeps the original balance as the upper bound for validation and clamping.
    private int integralBalance = 0;//当前用户积分

    private String confirmedNumber;

    private GetMyIntegralRsBean.DataBean integralData;
    private boolean canTransfer = false;


    // Default to the first entries of the type arrays in initView and are replaced by
    // showTypePicker.
    private String recipientName = "";
    private String recipientValue = "";

    // Filled from the user returned by the recipient chooser. recipientUserNo must be non-empty
    // before submitTransfer will send anything.
    private String recipientUserName = "";
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    private String recipientUserNo = "";

    // Read from integralData and passed on to the recipient chooser in its bundle.
    private String recipientMsg = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_integral_transfer;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "积分转让";
    }

    @Override
    protected void initView() {

        // The bundle must carry IntegralDataBean, since its getters are called right away.
        // integralNum must be a plain decimal integer string, or Integer.valueOf below throws
        // NumberFormatException.
        integralNum = bundle.getString("integralNum", "0");
        transferUnit = bundle.getString("transferUnit", "1");
        integralData = (GetMyIntegralRsBean.DataBean) bundle.getSerializable("IntegralDataBean");

        recipientMsg = integralData.getRecipientMsg();

        transferType = integralData.getTransferType();
        minTransferNum = integralData.getMinTransferNum();

        integralBalance = Integer.valueOf(integralNum);

        if (TextUtils.equals(transferType, "1")) {
            //1为按照固定间距转让
            minTransferCount = Integer.valueOf(transferUnit);
            setInputNumber(minTransferText);
        } else {
            //自定义任意数额转让,设置最低转让金额
            if (!TextUtils.isEmpty(minTransferNum) && AmountFormatter.isNumber(minTransferNum)) {
                minTransferCount = Integer.valueOf(minTransferNum);
                setInputNumber(minTransferNum);
            }
        }
        // Written only after the mode branch, so the string form always matches the final
        // minTransferCount that normalizeNumber later parses.
        minTransferText = String.valueOf(minTransferCount);

        // 设置积分余额
        tvAfterTransfer.setText("转让前积分余额： " + integralNum);
        tvTransferRemark.setText(integralData.getIntegralRemarkTwo());

        txtRemarkOne.setText(integralData.getIntegralRemarkOne());

        // These two arrays are used as parallel lists of display names and their values.
        typeNames = getResources().getStringArray(R.array.userdimension_type);
        typeValues = getResources().getStringArray(R.array.userdimension_type_value);

        recipientName = typeNames[0];
        recipientValue = typeValues[0];

    }


    /**
     * 转让时验证积分
     */
    private boolean validateTransfer() {

        // Both the raw text and its parsed value are read. The empty check uses the text, and the
        // range checks use the number.
        String confirmedNum = getInputNumberText();

        int num = getInputNumber();

        // Checks run in this order: zero balance, empty input, below minimum, above balance, then,
        // in fixed-step mode only, not a multiple of the step. With step 100 and balance 550, an
        // input of 250 passes the first four checks and fails on 250 % 100 = 50.
        if (integralBalance == 0) {

            showError("当前可转让积分余额为0");
            return false;

        } else {

            if (TextUtils.isEmpty(confirmedNum)) {
                showError("请输入转让积分");
                return false;
            } else {

                if (num < minTransferCount) {

                    showError("只能以≥" + minTransferCount + "个积分起转让积分");
                    return false;

                } else {

                    if (num > integralBalance) {

                        showError("积分不足,不允许操作");
                        return false;
                    } else {

                        if (TextUtils.equals(transferType, "1")) {
                            //1为按照固定间距转让
                            if (num % minTransferCount != 0) {
                                showError("转让积分个数必须是" + minTransferCount + "的倍数");
                                return false;
                            }
                        }

                    }

                }

            }
        }

        return true;
    }

    // Opens an editable copy of the amount with its own minus, plus, confirm and cancel buttons.
    // Only confirm writes back to the main field, through setInputNumber.
    private void showTransferNumberDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);

        EditText etNumberDialog = (EditText) view.findViewById(R.id.et_number_dialog);

        ImageView btnRemoveDialog = (ImageView) view.findViewById(R.id.iv_reduce_dialog);

        ImageView btnAddDialog = (ImageView) view.findViewById(R.id.iv_plus_dialog);

        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        Button btnClean = (Button) view.findViewById(R.id.btn_clean);

        TextView tvTitleDialog = (TextView) view.findViewById(R.id.tv_modify_title);
        tvTitleDialog.setText("修改转让数量");

        final Dialog dialog = builder.create();
        dialog.show();
        // The custom view replaces the window content after show(), once the dialog window exists.
        dialog.getWindow().setContentView(view);

        // 允许弹窗内的输入框弹出软键盘
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        etNumberDialog.setText(getInputNumberText());
        etNumberDialog.setSelection(etNumberDialog.getText().length());

        btnRemoveDialog.setOnClickListener(v -> {

            String currentText = etNumberDialog.getText().toString();

            if (TextUtils.isEmpty(currentText)) {

                return;
            }
            int num = Integer.valueOf(currentText);
            int curNum;

            // With a step above 1, the minus button subtracts the step and resets to the step when
            // the value is at or below it. For example, 300 becomes 200 and 80 becomes 100. With a
            // step of 1 it subtracts 1 unless the value already equals the minimum.
            if (minTransferCount > 1) {
                if (minTransferCount >= num) {
                    curNum = minTransferCount;
                } else {
                    curNum = num - minTransferCount;
                }
            } else {

                if (minTransferCount == num) {
                    curNum = minTransferCount;
                } else {
                    curNum = num - 1;
                }
            }

            etNumberDialog.setText(String.valueOf(curNum));
            etNumberDialog.setSelection(etNumberDialog.getText().length());

        });

        // Empty text counts as 0. There is no balance check here, because confirm clamps the value
        // through normalizeNumber.
        btnAddDialog.setOnClickListener(v -> {
            String currentText = etNumberDialog.getText().toString();

            if (TextUtils.isEmpty(currentText)) {

                currentText = "0";
            }
            int num = Integer.valueOf(currentText);
            int curNum;

            if (minTransferCount > 1) {
                curNum = num + minTransferCount;

            } else {

                curNum = num + 1;
            }

            etNumberDialog.setText(String.valueOf(curNum));
            etNumberDialog.setSelection(etNumberDialog.getText().length());

        });

        btnConfirm.setOnClickListener(v -> {

            String currentText = etNumberDialog.getText().toString();

            if (TextUtils.isEmpty(currentText)) {
                ToastUtils.showToast("请输入转让积分数");
                return;
            }

            // The value is normalized before the minimum check. With balance 550 and step 100, a
            // typed 620 is capped to 550 and then rounded down to 500, which passes the check.
            currentText = normalizeNumber(currentText);

            int num = Integer.valueOf(currentText);

            if (minTransferCount > num) {
                ToastUtils.showToast("最小转让数为" + minTransferCount);
                return;
            }

            // Only a confirmed value is kept in confirmedNumber and transferCount and copied into
            // the main amount field.
            confirmedNumber = currentText;
            transferCount = Integer.valueOf(currentText);

            setInputNumber(currentText);

            dialog.dismiss();

        });

        btnClean.setOnClickListener(v -> dialog.dismiss());

    }

    private String getInputNumberText() {
        return etPointTransferNumber.getText().toString().trim();
    }

    // An empty field counts as 0, so validateTransfer reports it as below the minimum. Non-numeric
    // or overflowing text throws NumberFormatException.
    private int getInputNumber() {
        if (TextUtils.isEmpty(getInputNumberText())) {
            return 0;
        } else {
            return Integer.valueOf(getInputNumberText());
        }
    }

    private void setInputNumber(String mCurrentText) {
        etPointTransferNumber.setText(mCurrentText);
        // Keeps the cursor at the end after each programmatic change.
        etPointTransferNumber.setSelection(mCurrentText.length());
    }


    private List<SelectItem> selectItems = new ArrayList<>();


    // Rebuilds the shared selectItems list on each call, and clear() stops entries from piling up
    // across calls. values must be at least as long as names, or indexing throws
    // ArrayIndexOutOfBoundsException.
    private void showTypePicker(TextView textView, String[] names, String[] values) {

        selectItems.clear();

        for (int i = 0; i < names.length; i++) {

            SelectItem newItem = new SelectItem(names[i], values[i]);

            selectItems.add(newItem);
        }

        SelectDialog selectDialog = SelectDialog.with(mContext).setItems(selectItems).build();

        selectDialog.showAt(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                // The choice is shown on the tapped view and stored in recipientName and
                // recipientValue.
                textView.setText("" + name);

                recipientName = name;
                recipientValue = value;
            }
        });
    }

    @OnClick({R.id.rl_choose_name, R.id.iv_submit_reduce_gray, R.id.iv_submit_plus, R.id.cbtn_comfired_totransfer, R.id.et_choose_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_choose_name:
            case R.id.et_choose_name:

                // Sends the current recipient details and recipientMsg to the chooser. The same
                // request code, 101, is matched in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientUserName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                bundle.putString("recipientMsg", recipientMsg);

                goActivityForResult("/integral/ChooseRecipientAct", bundle, 101);
                break;
            case R.id.iv_submit_reduce_gray:

                int num = getInputNumber();
                int curNum;

                // The minus button steps down by the step in fixed mode or by 1 in custom mode,
                // and never goes below minTransferCount. With step 100, 300 goes to 200 and 100
                // stays 100. normalizeNumber then caps the result at the balance.
                if ("1".equals(transferType)) {
                    //1为按照固定间距转让
                    if (num > minTransferCount) {
                        num = num - minTransferCount;
                    } else {
                        num = minTransferCount;
                    }
                } else {

                    if (num > minTransferCount) {
                        num = num - 1;
                    } else {
                        num = minTransferCount;
                    }
                }

                curNum = Integer.valueOf(normalizeNumber(String.valueOf(num)));

                setInputNumber(String.valueOf(curNum));

                break;
            case R.id.iv_submit_plus:

                int num1 = getInputNumber();
                int curNum1;

                // The plus button steps up by the step in fixed mode or by 1 in custom mode.
                if ("1".equals(transferType)) {
                    //1为按照固定间距转让
                    num1 = num1 + 1 * minTransferCount;
                    transferCount += 1;
                } else {

                    num1 = num1 + 1;
                    transferCount += 1;
                }

                // A step past the balance shows an error and leaves the field unchanged. With
                // balance 550 and 500 shown, adding 100 gives 600, so it is rejected.
                if (num1 > integralBalance) {

                    showError("转让积分不能超过当前积分余额");
                    return;
                }

                curNum1 = Integer.valueOf(normalizeNumber(String.valueOf(num1)));

                setInputNumber(String.valueOf(curNum1));

                break;
            case R.id.cbtn_comfired_totransfer:

                submitTransfer();

                break;

            default:
                break;
        }
    }

    @Override
    protected void eventOnClick() {

        KeyboardVisibilityHelper.with((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            // When the keyboard closes, the typed amount is clamped and rounded in place, and an
            // empty field becomes the minimum.
            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                String currentText = getInputNumberText();
                String curNum = normalizeNumber(currentText);

                setInputNumber(curNum);
            }
        });

        etPointTransferNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFouce) {

            }
        });

        etPointTransferNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                String currentText = editable.toString().trim();

                // A lone "0" is replaced with the minimum. The replacement fires this watcher
                // again, but the new text is no longer "0", so it stops there. In custom mode the
                // settled minimum text is written as well.
                if ("0".equals(currentText)) {

                    if (TextUtils.equals(transferType, "1")) {
                        //1为按照固定间距转让

                        setInputNumber(minTransferText);

                    } else {

                        setInputNumber(minTransferText);
                    }
                }
            }
        });


    }

    /**
     * 将输入的积分数限制在余额范围内，固定间距转让时向下取整为最小转让单位的倍数
     */
    private String normalizeNumber(String currentText) {

        if (TextUtils.isEmpty(currentText)) {
            currentText = minTransferText;
        }

        int realNum = Integer.valueOf(currentText);

        // When the minimum itself is above the balance, the result is forced to the minimum. With
        // balance 0 and step 100 this yields 100, which validateTransfer then rejects because the
        // balance is zero.
        if (minTransferCount > integralBalance) {

            realNum = minTransferCount;
        } else {

            if (realNum > integralBalance) {

                realNum = integralBalance;
            }
        }

        if (TextUtils.equals(transferType, "1")) {
            //1为按照固定间距转让
            int minTransCount = Integer.valueOf(minTransferText);
            // In fixed-step mode 0 becomes one step. The value is then rounded down, so 550 with
            // step 100 becomes 500. In custom mode no rounding happens, so 620 with balance 550
            // just becomes 550.
            if (realNum == 0) {
                realNum = minTransCount;
            }
            int numberBase = realNum % minTransCount;
            if (numberBase != 0) {
                realNum -= numberBase;
            }
        }

        return String.valueOf(realNum);

    }

    @Override
    public void onUserInfoQueried(GetTransferToUserInfoRsean.DataBean mDataBean) {

        // A non-null result is kept in queriedUser, and a null one goes to onUserInfoMissing.
        if (mDataBean == null) {

            onUserInfoMissing();
        } else {

            queriedUser = mDataBean;
        }
    }

    private void onUserInfoMissing() {

    }

    ListTransferToUserInfoRsBean.DataBean selectedUser;
    private GetTransferToUserInfoRsean.DataBean queriedUser;

    @Override
    public void onTransferResponse(String response) {

    }

    @Override
    public void onTransferResult(String response) {

        // An empty or null response shows the success text, and any other text is shown as the
        // message. The screen closes in both cases.
        if (response == null || TextUtils.isEmpty(response)) {
            showError("操作成功");
        } else {
            showError(response);
        }
        finish();
    }

    // 选择接收人后返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // Acts only on a successful result with data for request 101. getExtras is assumed to be
        // present, and the user object must be stored under USER_BEAN.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 101) {

                    ListTransferToUserInfoRsBean.DataBean user = (ListTransferToUserInfoRsBean.DataBean) data.getExtras()
                            .getSerializable("USER_BEAN");

                    selectedUser = user;

                    if (selectedUser != null) {

                        // Stores the recipient fields that submitTransfer later sends, and shows
                        // name, invite code and phone. recipientUserNo is stored but not
                        // displayed.
                        recipientUserName = selectedUser.getUserName();
                        recipientInviteCode = selectedUser.getInviteCode();
                        recipientPhone = selectedUser.getMobilePhone();
                        recipientUserNo = selectedUser.getUserNo();

                        etChooseName.setText(recipientUserName);
                        tvChooseInviteCode.setText(recipientInviteCode);
                        tvChoosePhone.setText(recipientPhone);
                    }
                }
            }
        }

    }

    public void submitTransfer() {

        String subIntegralNum = getInputNumberText();

        // integralNum now holds the amount to send, not the balance. validateTransfer still
        // compares against integralBalance, which was parsed earlier.
        integralNum = subIntegralNum;

        String recipientConfirmed = etChooseName.getText().toString().trim();

        // The checks stop at the first failure: the recipient name text, then the selected user,
        // then its userNo, then the amount, and finally validateTransfer.
        if (TextUtils.isEmpty(recipientConfirmed)) {

            showError("请选择接收人名称");
            return;
        }

        if (selectedUser == null) {

            showError("接收用户不存在");
            return;
        }

        if (TextUtils.isEmpty(recipientUserNo)) {

            showError("接收用户不存在");
            return;
        }

        if (TextUtils.isEmpty(integralNum)) {

            showError("请输入转让积分数");
            return;

        } else {

            if (!validateTransfer()) {
                return;
            }

        }

        transferParams.clear();

        // Recipient phone, user number and invite code all come from the user picked in
        // onActivityResult, and integralNum is the amount just read from the field.
        String mobilePhone = recipientPhone;
        String userNo = recipientUserNo;
        String inviteCode = recipientInviteCode;
        transferParams.put("mobilePhone", mobilePhone);
        transferParams.put("integralNum", integralNum);

        transferParams.put("userNo", userNo);
        transferParams.put("inviteCode", inviteCode);
        integralPresenter.reqGetMyIntegral(transferParams);

    }
}
