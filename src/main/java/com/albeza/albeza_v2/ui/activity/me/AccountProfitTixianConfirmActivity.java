/*
 * Shows a confirmation screen for withdrawing an account balance to a bank card, and submits the
 * withdrawal. initData takes the amount, card, fee and an optional tax-trial result from the
 * launching bundle and renders them. It then computes the expected arrival amount and loads an
 * image captcha. Submission takes one of two paths, chosen by ConfigUtils.isPayPwdEnabled: a
 * six-digit payment password typed into a bottom dialog, or an SMS code requested with the captcha
 * and typed on screen. Presenter callbacks drive the rest: a tax re-trial may lead to a signing
 * dialog, a continue dialog or an authentication web page, and a successful withdrawal shows a tip
 * whose button reloads the account and leaves this screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.bean.CountWithdrawFeeRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.mvp.withdraw.TradeTypePresenter;
import com.albeza.albeza_v2.mvp.withdraw.AccountDataView;
import com.albeza.albeza_v2.mvp.withdraw.DayMonthPresenter;
import com.albeza.albeza_v2.presenter3.CashWithdrawalView;
import com.albeza.albeza_v2.presenter3.WithdrawFeePresenter;
import com.albeza.albeza_v2.presenter3.WithdrawFeeView2;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.ConfigUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.CommomButtomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.albeza.shop_library.view.OfoKeyboardView;
import com.gridpasswordview.GridPasswordView;

import com.orhanobut.logger.Logger;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/AccountProfitTixianConfirmActivity")
@RequiresPresenter(presenter = {WithdrawFeePresenter.class, CaptchaPresenter.class, SmsCodePresenter.class, DayMonthPresenter.class, TradeTypePresenter.class})
public class AccountProfitTixianConfirmActivity extends BaseMvpActivity implements WithdrawFeeView2, CaptchaView2, SmsCodeView, CashWithdrawalView, AccountDataView {

    private static final String TAG = "AccountProfitTixianConfirmActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.rl_tixian_back)
    RelativeLayout rlTixianBack;
    @BindView(R.id.tv_tixian_money)
    TextView tvTixianMoney;
    @BindView(R.id.tv_type_sxf)
    TextView tvTypeSxf;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_bank_user_name)
    TextView tvBankUserName;
    @BindView(R.id.iv_bank_name)
    TextView ivBankName;
    @BindView(R.id.let_safe_phone)
    LabelEditText letSafePhone;
    @BindView(R.id.iv_del_all)
    ImageView ivDelAll;
    @BindView(R.id.let_smsCode)
    LabelEditText letSmsCode;
    @BindView(R.id.btn_getsmscode)
    Button btnGetsmscode;
    @BindView(R.id.let_imagecode)
    LabelEditText letImagecode;
    @BindView(R.id.iv_imagecode)
    ImageView ivImagecode;
    @BindView(R.id.tv_changeimagecode)
    TextView tvChangeimagecode;
    @BindView(R.id.btn_tx)
    Button btnTx;
    @BindView(R.id.ll_phone_verifi)
    LinearLayout ll_phone_verifi;
    @BindView(R.id.ll_indel)
    LinearLayout ll_indel;
    @BindView(R.id.tv_indel_value)
    TextView tv_indel_value;
    @BindView(R.id.tv_indel_zz_value)
    TextView tv_indel_zz_value;
    @BindView(R.id.rl_indel_zz)
    RelativeLayout rl_indel_zz;
    @BindView(R.id.tv_indel_remark)
    TextView tv_indel_remark;
    @BindView(R.id.tv_expect_money)
    TextView tvExpectMoney;
    @BindView(R.id.btn_to_cale)
    Button btn_to_cale;
    // Sends fee and tax re-trial requests built in requestFee; its answers are handled in
    // showWithdrawFee or showWithdrawFeeError.
    @InjectPresenter
    WithdrawFeePresenter changeRatePresenter;

    // Called by loadCaptcha, each time with a freshly generated UUID.
    @InjectPresenter
    CaptchaPresenter brandNamePresenter;
    // Sends the SMS request built in sendSmsCode; onSmsCodeSent then starts the resend countdown.
    @InjectPresenter
    SmsCodePresenter merchantDetailPresenter;
    // Submits the withdrawal through cashWithdrawal, which is called only from withdraw.
    @InjectPresenter
    DayMonthPresenter dayMonthPresenter;
    // Used only after a successful withdrawal, to reload the account before this screen navigates
    // away.
    @InjectPresenter
    TradeTypePresenter tradeTypePresenter;

    // Regenerated by every loadCaptcha call and sent alongside the typed image code in
    // sendSmsCode, so both refer to the latest captcha requested.
    private String imageUuid = "";
    // Shared by SMS requests; sendSmsCode clears it before filling it, so no keys remain from a
    // previous attempt.
    private Map<String, Object> smsParams = new HashMap<>();
    // Created lazily on the first onSmsCodeSent and cancelled in onDestroy, so no tick updates the
    // button after the activity is destroyed.
    private CountDownTimer countDownTimer;//计时器

    private String balanceType = "";//资金类别
    // Withdrawal amount from the bundle, normalised once in initData; the same string feeds the
    // display, the expected-amount arithmetic, the fee request and the withdrawal.
    private String money = "";
    // Card id sent with the withdrawal; the fee request uses selectedCard.getId() instead.
    private String settleBankId = "";
    private String bankName = "";
    private String bankUserName = "";
    private String subAccountNo = "";
    private String bankCode = "";

    // Copied from the SMS field at submit time in onWithdrawClick, and read by withdraw only when
    // payment passwords are off.
    private String smsCode = "";

    // Fee passed in by the launching screen; refreshTaxView subtracts it after the taxes.
    private String actualFee = "";
    private String feeMsg = "";
    private BankCardInfo.DataBean selectedCard = null;

    // When true, the read-only phone field shows safeMobileNo under its own label; otherwise it
    // shows the logged-in user's number.
    private boolean showNotLegalCard = false;

    private String safeMobileNo = "";

    // Current fee and tax trial. It starts as the bundled value, is replaced by each successful
    // showWithdrawFee and is set to null on a failed one; refreshTaxView reads only this field.
    private CountWithdrawFeeRsBean.DataBean countWithdrawFeeData;

    @Override
    protected void eventOnClick() {
        // Hides the clear icon once the phone field loses focus or is empty; initData also makes
        // the field non-editable.
        letSafePhone.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus || TextUtils.isEmpty(letSafePhone.getEditContent())) {
                    ivDelAll.setVisibility(View.GONE);
                }
            }
        });

        letSafePhone.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the text hides the clear icon as well, which covers changes made while
                // the field keeps focus.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelAll.setVisibility(View.GONE);
                }
            }
        });
    }

    // Kept in a field so the dialog's own button listener can dismiss it; each showTipDialog call
    // replaces it.
    private CustomShowDialog tipDialog;

    @Override
    protected void initData() {
        // Every value comes from the launching bundle. getString without a default yields null for
        // a missing key, while safeMobileNo falls back to an empty string.
        balanceType = bundle.getString("balanceType");
        money = bundle.getString("money");
        settleBankId = bundle.getString("settleBankId");
        bankName = bundle.getString("bankName");
        bankUserName = bundle.getString("bankUserName");
        subAccountNo = bundle.getString("subAccountNo");
        bankCode = bundle.getString("bankCode");
        // The card is dereferenced below for its icon and later in requestFee, so the launching
        // screen has to supply it.
        selectedCard = (BankCardInfo.DataBean) bundle.getSerializable("selectCardInfo");
        countWithdrawFeeData = (CountWithdrawFeeRsBean.DataBean) bundle.getSerializable("countWithdrawFeeData");
        actualFee = bundle.getString("actualFee");
        feeMsg = bundle.getString("feeMsg");
        showNotLegalCard = bundle.getBoolean("showNotLegalCard");

        safeMobileNo = bundle.getString("safeMobileNo", "");

        // Normalised before display, so refreshTaxView and every request use the same cleaned
        // string.
        money = NumberUtils.truncateAndStripZeros(money);
        tvTixianMoney.setText(money + "元");
        tvTypeSxf.setText(feeMsg + "");
        // Runs here so the expected amount appears straight away from the bundled trial, before
        // any re-trial.
        refreshTaxView();

        tvBankUserName.setText(bankName + " " + bankUserName + "(尾号:" + subAccountNo + ")");
        // With no icon URL, the layout's own image stays; otherwise the default bank icon shows
        // while the URL loads.
        if (!TextUtils.isEmpty(selectedCard.getIconUrl())){
            com.bumptech.glide.Glide.with(mContext)
                    .load(selectedCard.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(ivBankIcon);
        }

        // Read-only, because the number shown is the one sendSmsCode sends; which source fills it
        // depends on showNotLegalCard.
        letSafePhone.setEnableEdit(false);
        if (showNotLegalCard) {
            letSafePhone.setLabel("安全手机号");
            letSafePhone.setEditContent(safeMobileNo);
        } else {
            letSafePhone.setLabel("手机号");
            letSafePhone.setEditContent(UserData.getUserDataInSP().getMobileNo());
        }

        //判断是否开启使用平台提现密码
        if (ConfigUtils.isPayPwdEnabled(this)) {
            //使用支付密码时隐藏短信验证
            ll_phone_verifi.setVisibility(View.GONE);
        } else {
            ll_phone_verifi.setVisibility(View.VISIBLE);
        }

        // A captcha is needed before an SMS code can be requested, so one is fetched as soon as
        // the data is shown, even in password mode.
        loadCaptcha();
    }

    // Gives each captcha a new UUID and clears the typed code, since that code belonged to the
    // previous image.
    private void loadCaptcha() {
        imageUuid = ListUtils.createUuid();
        letImagecode.setEditContent("");
        brandNamePresenter.getLoadCaptcha(imageUuid);
    }

    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

    }

    @Override
    public void onRefreshCaptcha() {
        // A presenter-requested refresh takes the same path as a tap, so the UUID and the typed
        // code reset too.
        loadCaptcha();
    }

    @Override
    public void showCaptchaImage(byte[] bytes) {
        // Glide decodes the raw image bytes straight into the captcha view.
        com.bumptech.glide.Glide.with(mContext).load(bytes).into(ivImagecode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String setTitle() {
        return "确认提现";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian_confirm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if an SMS code was sent; cancelling it stops further onTick and
        // onFinish calls on a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "===============onNewIntent:" + intent);
    }

    @OnClick({R.id.tv_changeimagecode, R.id.iv_imagecode, R.id.btn_getsmscode, R.id.btn_to_cale, R.id.btn_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the captcha image and a tap on the change link both fetch a new captcha.
            case R.id.tv_changeimagecode:
            case R.id.iv_imagecode:
                loadCaptcha();
                break;
            case R.id.btn_getsmscode:
                sendSmsCode();
                break;
            case R.id.btn_to_cale:
                onCalcTax();
                break;
            case R.id.btn_tx:
                onWithdrawClick();
                break;
            default:
                break;
        }
    }

    // Password mode: a user who has a payment password gets the six-digit entry dialog, and any
    // other user is asked to set one first. SMS mode: an empty code stops with a toast; otherwise
    // the withdrawal goes out with an empty password argument, which withdraw does not read in
    // this mode.
    private void onWithdrawClick() {
        if (ConfigUtils.isPayPwdEnabled(this)) {
            if (UserData.getInstance().getPubDataBean().isHasPayPassword()) {
                showPayPasswordDialog();
            } else {
                showSetPwdDialog();
            }
        } else {
            smsCode = letSmsCode.getEditContent();
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.showToast("请输入短信验证码");
                return;
            }
            withdraw("");
        }
    }

    // Asks for a fresh fee and tax trial for the current amount and card; its only caller is
    // onCalcTax.
    private void requestFee() {
        Map<String, Object> map = new HashMap<>();
        map.put("balanceType", balanceType);
        map.put("money", money);
        map.put("settleBankId", selectedCard.getId());
        changeRatePresenter.onMapData(map);
    }

    // On success it stores the trial and redraws. When the popup flag is '1', the popup type picks
    // the dialog, and type '3' shows nothing. Without the popup flag, a non-blank jump URL opens
    // the authentication page directly. On failure it drops the trial and shows the message.
    @Override
    public void showWithdrawFee(CountWithdrawFeeRsBean mData) {
        if (mData == null) {
            return;
        }
        if (mData.isSuccess()) {
            CountWithdrawFeeRsBean.DataBean data = mData.getData();
            countWithdrawFeeData = data;
            refreshTaxView();
            //弹框类型：1签约认证 2继续提现
            if ("1".equals(data.getClientShowPopup())) {
                if ("1".equals(data.getClientShowPopupType())) {
                    showSignDialog(data);
                } else if ("2".equals(data.getClientShowPopupType())) {
                    showContinueDialog(data);
                } else if ("3".equals(data.getClientShowPopupType())) {

                }
            } else {
                if (StringUtils.isNotBlank(data.getJumpPageUrl())) {
                    openAuthPage(data);
                }
            }
        } else {
            // With the trial cleared, refreshTaxView computes the expected amount as money minus
            // actualFee instead of keeping taxes from an earlier trial.
            countWithdrawFeeData = null;
            refreshTaxView();
            showError(mData.getMessage());
        }
    }

    @Override
    public void showWithdrawFeeError(String str) {
        showError(str);
    }

    // Taxes count only when a trial exists, is flagged for display and needed no retry; their sum
    // is then taken off the amount along with actualFee. Example: money 100, tax 1.50, value-added
    // tax 0.50 and actualFee 2 give 1.50+0.50=2.00, then 100-2.00=98.00, then 98.00-2=96.00, which
    // is passed through truncateAndStripZeros. With the retry flag, tax stays 0.00 and only
    // actualFee is removed.
    private void refreshTaxView() {
        CountWithdrawFeeRsBean.DataBean data = countWithdrawFeeData;
        String tax = "0.00";
        // Without a trial, or with showTax false, this method leaves the tax block's visibility as
        // it was.
        if (data != null && data.getShowTax()) {
            ll_indel.setVisibility(View.VISIBLE);
            // A failed trial shows the retry button and a failure text in both tax rows instead of
            // amounts.
            if (countWithdrawFeeData.getShowReTry()) {
                btn_to_cale.setVisibility(View.VISIBLE);
                tv_indel_value.setText("试算失败");
                tv_indel_zz_value.setText("试算失败");
            } else {
                btn_to_cale.setVisibility(View.GONE);
                tv_indel_value.setText(countWithdrawFeeData.getTax() + "元");
            }

            if (StringUtils.isNotBlank(countWithdrawFeeData.getAppreciationTax())
                    && NumberUtils.toDoubleOrZero(countWithdrawFeeData.getAppreciationTax()) > 0) {
                rl_indel_zz.setVisibility(View.VISIBLE);
                tv_indel_zz_value.setText(countWithdrawFeeData.getAppreciationTax() + "元");
            } else {
                rl_indel_zz.setVisibility(View.GONE);
            }
            tv_indel_remark.setText(countWithdrawFeeData.getTaxMsg());

            if (!countWithdrawFeeData.getShowReTry()) {
                String indelStr = "0.00";
                // A blank tax string falls back to 0.00, so addStrings receives two numeric
                // strings.
                if (StringUtils.isNotBlank(countWithdrawFeeData.getAppreciationTax())) {
                    indelStr = countWithdrawFeeData.getAppreciationTax();
                }
                tax = "0.00";
                if (StringUtils.isNotBlank(countWithdrawFeeData.getTax())) {
                    tax = countWithdrawFeeData.getTax();
                }
                tax = NumberUtils.addStrings(tax, indelStr);
            }
        }
        StringBuilder sb = new StringBuilder();

        tax = NumberUtils.subtractStrings(money, tax);//提现金额-交易手续费
        tax = NumberUtils.subtractStrings(tax, actualFee);//再减去实际手续费

        String expectMoney = NumberUtils.truncateAndStripZeros(tax);
        sb.append(expectMoney).append("元");
        tvExpectMoney.setText(sb.toString());
    }

    // This callback treats any response that reaches it as success; the tip's button then reloads
    // the account.
    @Override
    public void showCashWithdrawal(CashWithDrawalRsBean mData) {
        showTipDialog("提现申请成功，请稍后在账户明细页面查看提现记录。", true);
    }

    // On success the button dismisses the tip and calls getMyAccount, whose answer navigates away.
    // On failure it only dismisses, so the user stays here and can retry. The show guard skips
    // showing when the activity is finishing or the dialog is already visible.
    private void showTipDialog(String message, boolean isSuccess) {
        tipDialog = DialogUtils.showTipDialog(mContext, "温馨提示", message, "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess) {
                    tipDialog.dismiss();
                    tradeTypePresenter.getMyAccount();
                } else {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }
        });
        if (tipDialog != null && !isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // This default text is used when the presenter passes a null or empty message.
        String tipMsg = "提现申请失败！请稍后重试，如有疑问 可以联系客服。";
        if (!TextUtils.isEmpty(message)) {
            tipMsg = message;
        }

        showTipDialog(tipMsg, false);
    }

    //提交提现申请
    private void withdraw(String psw) {
        // This local map shadows the smsParams field, so the captcha and phone keys that
        // sendSmsCode stores there never reach the withdrawal request.
        Map<String, Object> smsParams = new HashMap<>();
        //money=&settleBankId=&balanceType=&payPwd
        smsParams.put("money", money);
        smsParams.put("settleBankId", settleBankId);
        smsParams.put("balanceType", balanceType);
        // Exactly one credential is sent: either the encrypted password with version '1', or the
        // SMS code read in onWithdrawClick.
        if (ConfigUtils.isPayPwdEnabled(AccountProfitTixianConfirmActivity.this)) {
            smsParams.put("payPwd", EncryptUtils.encryptPassword(psw));
            smsParams.put("version", "1");
        } else {
            smsParams.put("smsCode", smsCode);
        }

        dayMonthPresenter.cashWithdrawal(smsParams);
    }

    @Override
    public void onAccountEmpty() {

    }

    // A null account broadcasts the home-tab action and opens the main route; otherwise the
    // account goes to the balance page. In both cases this screen finishes, which removes it from
    // the back stack.
    @Override
    public void onAccountLoaded(NewMyAccountRsBean.DataBean myDealDetail, int sumCount) {
        if (myDealDetail == null) {
            Intent intent = new Intent();
            intent.setAction("activity.MainAutoActivity_tab_home");
            mContext.sendBroadcast(intent);
            goTopActivity("/config/path/main");
        } else {
            // Replaces the inherited bundle field with one that carries only the account.
            bundle = new Bundle();
            bundle.putSerializable("newMyAccount", myDealDetail);
            goTopActivity("/me/BalanceAllActivity", bundle);
        }
        finish();
    }

    // Shown in password mode when the user has no payment password. The positive button opens the
    // set-password route with the same extras that the password dialog's forgot link uses.
    private void showSetPwdDialog() {
        normalDialog = CommonNormalDialog.with(mContext)
                .setTitles("温馨提示").setMessage("您未设置支付密码，请设置。")
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (normalDialog != null && normalDialog.isShowing()) {
                            normalDialog.dismiss();
                            normalDialog = null;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_flag", "type_set_pay_pwd");
                        bundle.putString("intent_activity", "set_pay_pwd_tx");
                        goActivity("/resterpwd/modifypwd_sms_act", bundle);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (normalDialog != null && normalDialog.isShowing()) {
                            normalDialog.dismiss();
                            normalDialog = null;
                        }
                    }
                });
        normalDialog.getMessageTextView().setTextColor(getResColor(R.color.gray_txt_color_1));
        normalDialog.getMessageTextView().setGravity(Gravity.LEFT);
        normalDialog.getMessageTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        normalDialog.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (normalDialog != null && !normalDialog.isShowing()) {
            normalDialog.show();
        }
    }

    CommonNormalDialog normalDialog;
    CommomButtomDialog pwdDialog;

    // Starts the resend countdown and then shows the presenter's message; the timer is built only
    // once, so later sends restart the same instance.
    @Override
    public void onSmsCodeSent(String msg) {
        if (countDownTimer == null) {
            initCountDownTimer();
        }
        // 开启倒计时
        countDownTimer.start();
        showError(msg);
    }

    //初始化计时器
    public void initCountDownTimer() {
        // Runs for 60 s with a tick each second. onTick shows the whole seconds left, so 59000 ms
        // shows 59s, and keeps the button disabled until onFinish re-enables it as a retry.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onFinish() {
                //倒计时结束，恢复可点击
                btnGetsmscode.setEnabled(true);
                btnGetsmscode.setText("重新获取");
                btnGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                //倒计时中不可点击
                btnGetsmscode.setEnabled(false);
                btnGetsmscode.setText(millisUntilFinished / 1000 + "s");
                btnGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    // Checks the phone, its format and the captcha before sending. A number containing '*' skips
    // the pattern check; any other number needs at least eleven digits starting with 1.
    private void sendSmsCode() {
        String phone = letSafePhone.getEditContent();
        String imghcode = letImagecode.getEditContent();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        if (!RegexUtils.matches(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }

        if (TextUtils.isEmpty(imghcode)) {
            showError("请输入图形验证码！");
            return;
        }

        // Cleared first so each request carries only these four keys; the type value tags the code
        // as a cash-withdrawal code.
        smsParams.clear();
        smsParams.put("imageUuid", imageUuid);
        smsParams.put("imageCode", imghcode);
        smsParams.put("mobilePhone", phone);
        smsParams.put("type", "CASH_WITHDRAWAL");

        merchantDetailPresenter.sendSMSCode(smsParams);

        // This toast shows right after the request is handed to the presenter, whatever the
        // outcome; onSmsCodeSent shows its own message as well.
        showError("验证码已发送，请注意查收");
    }

    //平台支付密码输入弹框
    private void showPayPasswordDialog() {
        // Kept as a named reference because, inside the anonymous listeners below, 'this' is the
        // listener and not the activity.
        final AccountProfitTixianConfirmActivity newThis = AccountProfitTixianConfirmActivity.this;

        pwdDialog = CommomButtomDialog.with(mContext)
                .setView(R.layout.commom_input_psw_dialog_view)
                .setViewListener(new CommomButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View dialogView) {

                        // These views live in the dialog's own layout, so they are looked up from
                        // dialogView rather than bound by ButterKnife.
                        GridPasswordView pswView = (GridPasswordView) dialogView.findViewById(R.id.pswView);
                        OfoKeyboardView keyboardView = (OfoKeyboardView) dialogView.findViewById(R.id.keyboard_view);
                        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
                        TextView tvFindPwd = (TextView) dialogView.findViewById(R.id.tv_find_pwd);

                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pwdDialog != null && pwdDialog.isShowing()) {
                                    pwdDialog.dismiss();
                                    pwdDialog = null;
                                }
                            }
                        });

                        // The forgot link reuses the set-password route and extras, then closes
                        // the dialog.
                        tvFindPwd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("intent_flag", "type_set_pay_pwd");
                                bundle.putString("intent_activity", "set_pay_pwd_tx");
                                goActivity("/resterpwd/modifypwd_sms_act", bundle);

                                if (pwdDialog != null && pwdDialog.isShowing()) {
                                    pwdDialog.dismiss();
                                    pwdDialog = null;
                                }
                            }
                        });

                        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                            @Override
                            public void onChanged(String psw) {
                            }

                            @Override
                            public void onMaxLength(String txt) {
                                if (txt.length() == 6) {
                                    Logger.d("============密码支付6位完成 去支付：：" + System.currentTimeMillis());
                                    Logger.d("============密码支付6位完成 去支付：：" + "******");
                                    withdraw(txt);
                                    if (pwdDialog != null && pwdDialog.isShowing()) {
                                        pwdDialog.dismiss();
                                        pwdDialog = null;
                                    }
                                }
                            }
                        });

                        // Attaches the custom keypad to the password grid as its input source.
                        OfoKeyboard keyboard = new OfoKeyboard(newThis, keyboardView);
                        keyboard.attachTo(pswView, true);

                    }
                });

        pwdDialog.show();
    }


    // The positive button opens the authentication page only when the trial carries a non-blank
    // jump URL; the negative button does nothing here.
    private void showSignDialog(CountWithdrawFeeRsBean.DataBean data) {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage(data.getClientShowMsg())
                .setPositiveButton("立即认证签约")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        if (data != null && StringUtils.isNotBlank(data.getJumpPageUrl())) {
                            openAuthPage(data);
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }

    // Continuing re-runs onWithdrawClick, so the same password or SMS checks apply as for a direct
    // tap.
    private void showContinueDialog(CountWithdrawFeeRsBean.DataBean data) {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage(data.getClientShowMsg())
                .setPositiveButton("继续提现")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        onWithdrawClick();
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }

    //重新试算手续费
    private void onCalcTax() {
        // Placeholder text that stays until showWithdrawFee redraws both rows through
        // refreshTaxView.
        tv_indel_value.setText("获取中");
        tv_indel_zz_value.setText("获取中");

        requestFee();
    }

    private void openBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showError("暂无可用浏览器，请先安装浏览器");
        }
    }


    // Requests camera, storage-read and audio permissions and explains them before asking. A
    // refusal brings a second explanation, and permanent refusals lead to a settings prompt. Only
    // when all three permissions are granted does the jump URL open in the in-app web page route
    // with the face-auth extras; otherwise an error toast shows.
    private void openAuthPage(CountWithdrawFeeRsBean.DataBean data) {
        com.permissionx.guolindev.PermissionX.init(AccountProfitTixianConfirmActivity.this)
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .onForwardToSettings(new com.permissionx.guolindev.callback.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动授予必要的权限", "确定", "取消");
                    }
                })
                .onExplainRequestReason(new com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull com.permissionx.guolindev.request.ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(deniedList, getString(R.string.permission_request_before_camera_audio_tip), "好的", "取消");
                        } else {
                            scope.showRequestReasonDialog(deniedList, "你拒绝了这些权限", "继续申请", "取消");
                        }
                    }
                })
                .explainReasonBeforeRequest()
                .request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            String url = data.getJumpPageUrl();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            // The URL travels under the canps_query key, and intent_flag carries
                            // the same key name.
                            bundle.putString("canps_query", url);
                            bundle.putString("intent_flag", "canps_query");
                            bundle.putString("intent_activity", "tx_face_auth_type");
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewRichTxtAct")
                                    .with(bundle)
                                    .navigation();
                        } else {
                            showError("权限被拒绝，无法使用认证功能");
                        }
                    }
                });
    }
}
