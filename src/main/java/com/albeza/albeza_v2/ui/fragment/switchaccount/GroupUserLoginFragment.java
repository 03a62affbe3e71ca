/*
 * Drives a phone-number login screen that can switch between password login and SMS-code login,
 * where an SMS code can only be requested after entering an image captcha. initData colours the
 * buttons, reads a phone number from the fragment arguments, then rebuilds the clickable agreement
 * text from the JSON cached under "home_data". Clicks reach onViewClicked, which toggles the mode,
 * reloads the captcha, asks for an SMS or runs submitLogin; submitLogin validates the inputs,
 * encrypts the password and hands loginParams to groupLoginPresenter. The presenters answer
 * through the view callbacks below: login success calls loginHelper.finishLogin, and
 * onPubDataLoaded stores public data and opens the main page. The three request builders share
 * loginParams and each clears it first, so no keys leak from one request into the next.
 */
package com.albeza.albeza_v2.ui.fragment.switchaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.ExitMobileNoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.group.GroupUserLoginPresenter;
import com.albeza.albeza_v2.group.GroupUserLoginView;
import com.albeza.albeza_v2.presenter.account2.LoginPresenter;
import com.albeza.albeza_v2.presenter.account2.OneKeyLoginPresenter;
import com.albeza.albeza_v2.presenter3.ConfigPresenter;
import com.albeza.albeza_v2.presenter3.MainPresenter;
import com.albeza.albeza_v2.presenter.login.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.login.AutoLoginView;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.presenter.account2.LoginView;
import com.albeza.albeza_v2.util.AllianceUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 集团用户登录
 */
@Route(path = "/login/loginapp_login")
@RequiresPresenter(presenter = {GroupUserLoginPresenter.class, OneKeyLoginPresenter.class, CaptchaPresenter.class, SmsCodePresenter.class, LoginPresenter.class, ConfigPresenter.class, MainPresenter.class, AutoLoginPresenter.class})
public class GroupUserLoginFragment extends BaseMvpFragment implements GroupUserLoginView, CaptchaView2, SmsCodeView, LoginView, AutoLoginView {

    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    @BindView(R.id.rl_login_phone)
    RelativeLayout rlLoginPhone;
    @BindView(R.id.tv_tv_tologin_pwd)
    TextView tvTvTologinPwd;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;
    @BindView(R.id.view_rl_login_pwd)
    View viewRlLoginPwd;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.rl_login_imagecode)
    RelativeLayout rlLoginImagecode;
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtnGetCaptcha;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.input_pwd)
    TextView inputPwd;
    @BindView(R.id.login_eye)
    ImageView loginEye;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_tologin_sms)
    TextView tvTologinSms;
    @BindView(R.id.cbtn_login)
    CustomButton cbtnLogin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_login_pwd)
    RelativeLayout rlLoginPwd;

    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsPresenter;
    // Although named as one-key, this is a LoginPresenter; oneKeyLogin sends its requests through
    // it with login type JG_ONE_KEY_LOGIN.
    @InjectPresenter
    //直接一键登录
    private LoginPresenter oneKeyPresenter;
    @InjectPresenter
    private GroupUserLoginPresenter groupLoginPresenter;
    @InjectPresenter
    private ConfigPresenter userPresenter;
    // loginHelper and pubDataPresenter are both AutoLoginPresenter fields; the login success
    // callbacks use loginHelper.finishLogin.
    @InjectPresenter
    private AutoLoginPresenter loginHelper;

    @InjectPresenter
    AutoLoginPresenter pubDataPresenter;
    @InjectPresenter
    OneKeyLoginPresenter accountPresenter;


    // Created lazily by onSmsSent on the first successful SMS send and reused for later sends.
    private CountDownTimer countDownTimer;

    private String loginType = "";
    private String phone = "";
    private String password = "";
    private String imageCode = "";
    private String smsCode = "";


    // Mode flag set by the two switch links in onViewClicked; submitLogin reads it to choose
    // SMS_CODE_LOGIN or PASSWORD_LOGIN and which fields to require.
    private boolean isSmsLogin = false;
    // Identifies the captcha image on the server side; refreshCaptcha is the only place that sets
    // it, and sendSmsCode sends it together with the typed image code.
    private String imageUuid = "";
    // One map reused by oneKeyLogin, submitLogin and sendSmsCode; each clears it before filling,
    // so it holds only the latest request's keys.
    private Map<String, Object> loginParams = new HashMap<>();
    private Handler handler = new Handler();

    // Static, so the checked state outlives this instance and carries over to a later
    // GroupUserLoginFragment in the same process; the cb_xy click toggles it and copies it into
    // cbXy.
    public static boolean agreementChecked;

    private CustomShowDialog errorDialog;

    public boolean loadingShown = false;

    public int retryCount = 0;


    private String privacyPolicyName = "隐私政策";

    // Comma-joined list rebuilt by buildAgreementNames on each submit and sent as the
    // agreementNames login parameter.
    private String agreementNames = "";
    private String diyAgreementName = "";  //自定义协议名字
    private String commonRichTextUrl = "";

    private String allianceName = "";
    private String createTime = "";
    private String agreementUrl = "";


    /**
     * 加载协议配置
     */
    private void loadAgreementConfig() {
        // Any parse or read error is swallowed, leaving the agreement fields as they were. The
        // agreement text is rebuilt only when cached JSON exists; with no cached data the text
        // view keeps its layout content.
        try {
            String homeJsonStr = SpUtils.getString("home_data", "");
            if (!TextUtils.isEmpty(homeJsonStr)) {
                Gson gson = new Gson();
                AppCustomConfigRsBean.DataBean dataBean = gson.fromJson(homeJsonStr, AppCustomConfigRsBean.DataBean.class);
                if (dataBean != null) {
                    diyAgreementName = dataBean.getDiyAgreementName();
                    commonRichTextUrl = dataBean.getCommonRichTextUrl();
                    allianceName = dataBean.getAllianceName();
                    createTime = dataBean.getCreateTime();
                    agreementUrl = dataBean.getAgreementUrl();
                }
                // 刷新隐私政策显示
                setupAgreementText();
            }
        } catch (Exception e) {
        }
    }

    /*
     * 显示提示弹窗
     * */
    private void showKickDialog(int code, String msg) {
        // The click listener refers to the errorDialog field, which holds the returned dialog
        // before the user can tap the button.
        errorDialog = DialogUtils.showConfirmDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
        // Shows the dialog only if one was returned and it is not already on screen, so a repeated
        // call does not show it twice.
        if (errorDialog != null && !errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    private void goForgetPassword() {
        navigateTo("/resterpwd/forgetpwd_act");
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin(String mobileNo, String oneKeyToken) {
        // Builds a one-key login request with the mobile number and token from the existence
        // check, plus the alliance number, and sends it as JG_ONE_KEY_LOGIN.
        loginParams.clear();
        loginParams.put("loginType", "JG_ONE_KEY_LOGIN");
        loginParams.put("mobileNo", mobileNo);
        loginParams.put("oneKeyToken", oneKeyToken);
        String allianceNo = AllianceUtils.getAllianceNo();
        loginParams.put("allianceNo", allianceNo);
        oneKeyPresenter.loginByType("JG_ONE_KEY_LOGIN", loginParams);
    }

    //处理一键登录请求后的结果
    private void handleOneKeyResult(ExitMobileNoRsBean.DataBean data) {
        // A null result is ignored: nothing is sent and no page opens.
        if (data == null) {
            return;
        }
        //是否注册
        boolean isExistMobileNo = data.isExistMobileNo();
        //唯一标识符token
        String oneKeyToken = data.getOneKeyToken();
        //手机号
        String responseMobileNo = data.getMobileNo();

        // An already registered number logs in at once with the returned token; an unknown number
        // opens one-click registration with the same number and token.
        if (isExistMobileNo) {
            oneKeyLogin(responseMobileNo, oneKeyToken);//去登录
        } else {
            goRegisterOneKey(data);//去注册
        }
    }

    // Passes mobileNo and oneKeyToken to the registration route so it can finish without asking
    // again.
    private void goRegisterOneKey(ExitMobileNoRsBean.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("mobileNo", data.getMobileNo());
        bundle.putString("oneKeyToken", data.getOneKeyToken());
        navigateWithBundle("/resterpwd/RegistOneClickActivity", bundle);
    }


    // Validation runs in a fixed order and stops at the first failure with a message: phone
    // present, phone format, then either image code and SMS code or the password, then agreement
    // consent. Only after all checks pass is the request built and sent.
    private void submitLogin() {
        phone = etPhone.getText().toString().trim();
        password = etPwd.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        smsCode = etCaptcha.getText().toString().trim();

        // Typing this exact text in the password field opens the address-settings route instead of
        // logging in, before any phone check.
        if (TextUtils.equals(password, "#*apptype*#")) {
            navigateTo("/config/path/updateip");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        // The pattern needs a leading 1 followed by at least ten more digits, e.g. 13800000000
        // passes. A value containing "*" skips the format check.
        if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        // SMS login needs both the image code and the SMS code; password login needs only a
        // non-empty password.
        if (isSmsLogin) {
            loginType = "SMS_CODE_LOGIN";
            if (TextUtils.isEmpty(imageCode)) {
                showError("请输入图形验证码！");
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                showError("请输入短信验证码");
                return;
            }
        } else {
            loginType = "PASSWORD_LOGIN";
            if (TextUtils.isEmpty(password)) {
                showError(getString(R.string.password_msg));
                return;
            }
        }

        //检查协议是否需要勾选
        if (llUserAggrement.getVisibility() == View.VISIBLE && !cbXy.isChecked()) {
            if (TextUtils.isEmpty(diyAgreementName)) {
                showError("请阅读并勾选《" + privacyPolicyName + "》");
            } else {
                showError("请阅读并勾选《" + diyAgreementName + "》和《" + privacyPolicyName + "》");
            }
            return;
        }

        hideKeyboard(mContext);

        //构建协议名称
        agreementNames = buildAgreementNames();

        hideLoading();

        // Stays empty for SMS login, so the request always carries a loginPwd key; only password
        // login fills it with the encrypted value.
        String loginPwd = "";

        if ("PASSWORD_LOGIN".equals(loginType)) {
            if (TextUtils.isEmpty(password)) {
                showError("请输入密码");
                return;
            }
            try {
                loginPwd = EncryptUtils.encrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
                // If encryption throws, the user sees an error and nothing is sent.
                showError("加密异常.");
                return;
            }
        }

        loginParams.clear();
        loginParams.put("loginType", loginType);
        loginParams.put("mobileNo", phone);
        loginParams.put("loginPwd", loginPwd);
        String allianceNo = AllianceUtils.getAllianceNo();
        loginParams.put("allianceNo", allianceNo);
        // smsCode is always read from the captcha field, so in password mode it holds whatever
        // that field contains.
        loginParams.put("smsCode", smsCode);
        loginParams.put("agreementNames", agreementNames);   // 添加协议名称参数
        groupLoginPresenter.groupUserLogin(loginParams);
    }


    // Removes MainAutoActivity from the stack, broadcasts an action that the main activity can
    // react to, opens the main route and then registers MainAutoActivity in the stack again. Any
    // exception here is swallowed, so a failure leaves the user on this screen with no message.
    private void goMainPage() {
        try {
            ActivityStack.getInstance().removeActivity(MainAutoActivity.class);
            Intent intent = new Intent();
            intent.setAction("activity.MainAutoActivity_tab_home");
            mContext.sendBroadcast(intent);

            //跳转主页
            navigateTo("/config/path/main");
            ActivityStack.getInstance().addActivity(MainAutoActivity.class);
        } catch (Exception e) {

        }

    }

    // sendSmsCode does the validation; this method only prepares the fragment before calling it.
    private void onCaptchaButtonClick() {
        hideLoading();
        setUserVisibleHint(true);
        sendSmsCode();
    }


    // A new UUID is made for each captcha image and the old typed code is cleared, so the image
    // code sent later always belongs to the image shown.
    private void refreshCaptcha() {
        imageUuid = ListUtils.generateUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    // An agreement name is listed only if its link is set: the custom name needs commonRichTextUrl
    // and the privacy name needs agreementUrl. E.g. with diyAgreementName "Terms" and both links
    // set, the result is "Terms," followed by privacyPolicyName; with no links it is an empty
    // string.
    private String buildAgreementNames() {
        List<String> agreementNamesList = new ArrayList<>();
        agreementNamesList.clear();
        //如果链接不为空，添加到协议名称列表
        if (!TextUtils.isEmpty(commonRichTextUrl)) {
            agreementNamesList.add(diyAgreementName);
        }
        if (!TextUtils.isEmpty(agreementUrl)) {
            agreementNamesList.add(privacyPolicyName); // 添加隐私政策名称
        }
        return !agreementNamesList.isEmpty() ? String.join(",", agreementNamesList) : "";
    }

    // No arguments are attached to the returned fragment, so initPhoneFromArgs leaves the phone
    // field empty unless arguments are set elsewhere.
    public static GroupUserLoginFragment newInstance() {
        Bundle args = new Bundle();
        GroupUserLoginFragment fragment = new GroupUserLoginFragment();
        return fragment;
    }


    // Returns an empty string when no custom agreement name is set, so the agreement text then
    // starts with the connecting word.
    private String buildAgreementTitle() {
        return !TextUtils.isEmpty(diyAgreementName) ? "《" + diyAgreementName + "》" : "";
    }

    @Override
    protected void initData() {
        // 初始化按钮
        setupButtonColors();
        // Loading the agreement config happens inside initPhoneFromArgs, after the phone number
        // has been filled in.
        setUserVisibleHint(true);
        initPhoneFromArgs();
    }

    /**
     * 设置按钮颜色
     */
    private void setupButtonColors() {
        // The disabled colour is the same as the pressed colour on both buttons, so during the SMS
        // countdown the captcha button looks pressed.
        cbtnLogin.setNormalBackgroundColor(ColorUtils.normalColor(mContext));
        cbtnLogin.setPressedBackgroundColor(ColorUtils.pressedColor(mContext));
        cbtnLogin.setUnableBackgroundColor(ColorUtils.pressedColor(mContext));
        cbtnGetCaptcha.setNormalBackgroundColor(ColorUtils.normalColor(mContext));
        cbtnGetCaptcha.setPressedBackgroundColor(ColorUtils.pressedColor(mContext));
        cbtnGetCaptcha.setUnableBackgroundColor(ColorUtils.pressedColor(mContext));
    }

    /**
     * 从Activity传递的数据中初始化手机号码
     */
    private void initPhoneFromArgs() {
        String mobileNo;
        Bundle arguments = getArguments();
        // Without arguments the phone field keeps its current text; a missing mobileNo key puts
        // null into setText.
        if (arguments != null) {
            mobileNo = arguments.getString("mobileNo");
            etPhone.setText(mobileNo);
        }
        loadAgreementConfig();
    }

    // Checks the same phone rules as submitLogin, then requires the image code and consent before
    // asking for an SMS. The request uses the key mobilePhone rather than mobileNo, sends type
    // LOGIN, and pairs the image code with the current imageUuid.
    private void sendSmsCode() {
        phone = etPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }

        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        //用户协议同意
        if (llUserAggrement.getVisibility() == View.VISIBLE && !cbXy.isChecked()) {
            if (TextUtils.isEmpty(diyAgreementName)) {
                showError("请阅读并勾选《" + privacyPolicyName + "》");
            } else {
                showError("请阅读并勾选《" + diyAgreementName + "》和《" + privacyPolicyName + "》");
            }
            return;
        }


        loginParams.clear();
        loginParams.put("imageUuid", imageUuid);
        loginParams.put("mobilePhone", phone);
        loginParams.put("imageCode", imageCode);
        loginParams.put("type", "LOGIN");
        smsPresenter.sendSMSCode(loginParams);
    }

    /**
     * 设置协议文本（《自定义协议》和《隐私政策》）
     */
    private void setupAgreementText() {
        SpannableStringBuilder agreementText;
        // With diyAgreementName set, the text reads as the custom title, a connecting word and the
        // privacy title, each 12 sp, with the two titles in the theme colour. Without it, only the
        // connecting word and the privacy title are shown.
        CharSequence borrowMoney = buildAgreementTitle();

        agreementText = new SpanUtils().append(borrowMoney)
                .setClickSpan(new ClickableSpan() {
                    // The empty override keeps ClickableSpan's default underline and link colour
                    // off, so the colour set by setForegroundColor stays visible.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // A tap on the custom title does nothing when it has no link.
                        if (TextUtils.isEmpty(commonRichTextUrl)) {
                            return;
                        }
                        String title = diyAgreementName;
                        String url = commonRichTextUrl;

                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        navigateWithBundle("/config/path/WebViewRichTxtAct",
                                bundle);
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.unify_bg))
                .setFontSize(12, true).append("和").setForegroundColor(getResources().getColor(R.color.unify_txt_gravy2)).setFontSize(12, true)
                .append("《" + privacyPolicyName + "》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        String title = privacyPolicyName;
                        // Falls back to an empty link when agreementUrl is unset, so the web page
                        // opens with an empty query.
                        String url = !TextUtils.isEmpty(agreementUrl) ? agreementUrl : "";

                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        navigateWithBundle("/config/path/WebViewRichTxtAct",
                                bundle);
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.unify_bg))
                .setFontSize(12, true)
                .create();

        // 设置文本并使其支持链接点击
        tvXieyiUser.setText(agreementText);
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick in a plain
        // TextView.
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onNetworkError(String errorMsg) {
        showError("网络异常，请稍后重试");
    }

    @Override
    public void onLoginStatusError(LoginInfo mLoginInfo) {
        showError(mLoginInfo.getMessage());
    }

    @Override
    public void onLoginSuccess(String result) {
        //登录成功
        showError(result);
        // Shows the server's result text before finishLogin continues the login flow.
        loginHelper.finishLogin();
    }

    @Override
    public void onLoginFailed(String msg) {
        showError(msg);
    }

    @Override
    public void showLoginSuccess(String msg) {
        Logger.d("=loginSuccess==================loginSuccess");
        // 登录成功
        loginHelper.finishLogin();
    }

    @Override
    public void showLoginError(int errorCode, String msg) {
        // Error code 888 gets a modal dialog that must be dismissed; any other code shows the
        // message the same way as other errors.
        if (888 == errorCode) {
            showKickDialog(errorCode, msg);
        } else {
            showError(msg);
        }
    }

    @Override
    public void onSmsFailed() {
        // A failed SMS request loads a new captcha and clears the typed image code, so the next
        // attempt uses a fresh image.
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void showCaptchaImage(byte[] imageData) {
        // Glide decodes the raw bytes into the captcha view; DiskCacheStrategy.RESOURCE caches
        // only the decoded result.
        Glide.with(mContext).load(imageData).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivewCode);
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean dataBean) {
        // A null result saves nothing and does not navigate; otherwise the data is stored in the
        // user record before the main page opens.
        if (dataBean != null) {
            // 保存公共数据到SharedPreferences
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(dataBean);
            userData.saveUserInfo();

            goMainPage();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_groupuser_login;
    }


    // Any clicked id not matched in the switch falls into default and does nothing.
    @OnClick({R.id.cb_xy, R.id.tv_forget_pwd, R.id.tv_tologin_sms, R.id.tv_tv_tologin_pwd, R.id.cbtn_login, R.id.ivew_code, R.id.cbtn_get_captcha, 2131298955})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_xy:
                // Flips the shared static flag and copies it into the view, so the view always
                // matches the flag after a click.
                agreementChecked = !agreementChecked;
                cbXy.setChecked(agreementChecked);
                break;
            case R.id.tv_forget_pwd:
                goForgetPassword();
                break;
            case R.id.tv_tologin_sms:
                // Entering SMS mode clears the password and loads a fresh captcha, so imageUuid is
                // set before the user can request an SMS.
                etPwd.setText("");
                refreshCaptcha();
                isSmsLogin = true;
                rlLoginImagecode.setVisibility(View.VISIBLE);
                viewRlLoginImagecode.setVisibility(View.VISIBLE);
                rlLoginMsgcode.setVisibility(View.VISIBLE);
                viewRlLoginMsgcode.setVisibility(View.VISIBLE);

                rlLoginPwd.setVisibility(View.GONE);
                viewRlLoginPwd.setVisibility(View.GONE);
                tvTologinSms.setVisibility(View.GONE);
                tvForgetPwd.setVisibility(View.GONE);
                tvTvTologinPwd.setVisibility(View.VISIBLE);
                break;
            // Back to password mode: shows the password rows and the SMS link and hides the
            // captcha rows. The forgot-password link is hidden in both modes.
            case R.id.tv_tv_tologin_pwd:
                isSmsLogin = false;
                rlLoginImagecode.setVisibility(View.GONE);
                viewRlLoginImagecode.setVisibility(View.GONE);
                rlLoginMsgcode.setVisibility(View.GONE);
                viewRlLoginMsgcode.setVisibility(View.GONE);

                rlLoginPwd.setVisibility(View.VISIBLE);
                viewRlLoginPwd.setVisibility(View.VISIBLE);
                tvTologinSms.setVisibility(View.VISIBLE);
                tvForgetPwd.setVisibility(View.GONE);
                tvTvTologinPwd.setVisibility(View.GONE);

                break;
            case R.id.cbtn_login:
                // submitLogin reads the password field again itself, so this assignment is
                // overwritten.
                password = etPwd.getText().toString().trim();
                submitLogin();
                break;
            case R.id.ivew_code:
                refreshCaptcha();
                break;
            case R.id.cbtn_get_captcha:
                onCaptchaButtonClick();
                break;
            default:
                break;
        }
    }


    // The context must be an Activity, since it is cast without a check. The keyboard is hidden
    // only when the soft input mode is not STATE_HIDDEN and some view has focus.
    public void hideKeyboard(Context mContext) {
        if (mContext == null) return;
        Activity context = (Activity) mContext;
        if (context.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (context.getCurrentFocus() != null)
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    //用于更新获取验证码按钮的倒计时
    public void createCountDownTimer() {
        // Counts down 60 seconds in 1-second ticks. Each tick disables the button and shows whole
        // seconds left, e.g. 42500 ms left shows "42s" because integer division drops the
        // fraction. Ticks and finish are skipped once the activity is gone or finishing.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mActivity == null || mActivity.isFinishing()) return;
                cbtnGetCaptcha.setEnabled(false);
                cbtnGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                cbtnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                if (mActivity == null || mActivity.isFinishing()) return;
                // Re-enables the button and shows the retry text when the countdown ends.
                cbtnGetCaptcha.setEnabled(true);
                cbtnGetCaptcha.setText("重新获取");
                cbtnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    public void onSmsSent(String message) {
        // The timer is made only once and restarted on each successful send, so every send begins
        // a full 60-second countdown.
        if (countDownTimer == null)
            createCountDownTimer();
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }


}
