/*
 * Runs the login screen: password login, SMS-code login guarded by an image captcha, and carrier
 * one-key login through the JVerification SDK, with an agreement checkbox gating the first two.
 * Setup starts in loadConfig, which colours the buttons and calls initListeners; that restores the
 * last phone number and the agreement config from SpUtils and renders the agreement links. Each
 * user action checks the fields, refills the shared requestParams map and passes it to an injected
 * presenter. Results come back through the view callbacks: showLoginSuccess starts a session, and
 * onPubDataLoaded saves user data, opens the main page and finishes the activity. When the phone
 * field loses focus, a phone check runs, and showOneKeyLoginResult shows or hides the one-key
 * entry.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.ExitMobileNoRsBean;
import com.albeza.albeza_v2.bean.HasOneKeyLoginRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.net.base.BaseRequest;
import com.albeza.albeza_v2.account.ExitMobileNoPresenter;
import com.albeza.albeza_v2.presenter3.ConfigPresenter;
import com.albeza.albeza_v2.presenter3.MainPresenter;
import com.albeza.albeza_v2.presenter.account2.LoginPresenter;
import com.albeza.albeza_v2.presenter.account2.LoginView;
import com.albeza.albeza_v2.presenter.account2.OneKeyLoginPresenter;
import com.albeza.albeza_v2.presenter.account2.OneKeyLoginView;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.presenter.login.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.login.AutoLoginView;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter2.userinfo.UserInfoPresenter;
import com.albeza.albeza_v2.util.AllianceUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.login.LoginUiConfigs;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 登录 fragment
 */

@Route(path = "/login/loginapp_login")
@RequiresPresenter(
        presenter = {
                OneKeyLoginPresenter.class,
                CaptchaPresenter.class,
                SmsCodePresenter.class,
                LoginPresenter.class,
                ConfigPresenter.class,
                MainPresenter.class,
                AutoLoginPresenter.class, UserInfoPresenter.class
        }
)
public class LoginAppFragment extends BaseMvpFragment implements OneKeyLoginView, CaptchaView2, SmsCodeView, LoginView
        , AutoLoginView {


    @BindView(R.id.btn_login)
    Button btnLogin;
    // Built lazily by createCountDownTimer on the first successful SMS send, then reused by later
    // sends instead of being rebuilt.
    private CountDownTimer countDownTimer;

    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtnGetCaptcha;

    @BindView(R.id.cbtn_login)
    CustomButton cbtnLogin;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;

    @BindView(R.id.ivew_code)
    ImageView ivewCode;

    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    @BindView(R.id.login_eye)
    ImageView loginEye;

    @BindView(R.id.rl_login_imagecode)
    RelativeLayout rlLoginImagecode;

    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;


    @BindView(R.id.rl_login_phone)
    RelativeLayout rlLoginPhone;
    @BindView(R.id.rl_login_pwd)
    RelativeLayout rlLoginPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;


    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_tologin_sms)
    TextView tvTologinSms;
    @BindView(R.id.tv_tv_tologin_pwd)
    TextView tvTvTologinPwd;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;
    @BindView(R.id.view_rl_login_pwd)
    View viewRlLoginPwd;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.input_pwd)
    TextView inputPwd;

    /**
     * 短信验证登录
     */
    private boolean smsLoginMode;
    // Uuid of the captcha image on screen. refreshCaptcha replaces it and requestSmsCode sends it
    // along with the typed image code, so the code must come from the image fetched with this
    // uuid. It stays empty until the first refresh, which happens on switching to SMS mode,
    // tapping the image or a failed send.
    private String imageUuid = "";

    // One map shared by every request path. Each path clears it before filling it, so keys from an
    // earlier request, such as smsCode or imageUuid, never reach the next one.
    private Map<String, Object> requestParams = new HashMap<>();
    @InjectPresenter
    private LoginPresenter loginPresenter;
    @InjectPresenter
    OneKeyLoginPresenter checkPhonePresenter;
    private Handler handler = new Handler();
    @InjectPresenter
    SmsCodePresenter smsPresenter;
    @InjectPresenter
    private ConfigPresenter oneKeyLoginPresenter;

    public boolean pendingFlag = false;
    public int retryCount = 0;
    // Only privateAgreementName has a non-empty default, and loadAppConfig never overwrites it.
    // The user-agreement name and both links stay empty unless stored config supplies them.
    // agreementNames is rebuilt by buildAgreementNames just before each login request.
    private String privateAgreementName = "隐私政策", agreementNames = "", userAgreementName = "", userAgreementLink = "";
    private String allianceName = "";
    private String createTime = "";
    private String privateAgreementLink = "";
    // Static, so the checkbox state is shared by every instance of this fragment. The cb_xy click
    // flips it and loadConfig copies it back into the checkbox.
    public static boolean agreementChecked;
    @InjectPresenter
    CaptchaPresenter captchaPresenter;

    // These getters return the agreement config read by loadAppConfig; apart from the privacy name
    // they are empty strings until stored config has been loaded.
    public String getPrivateAgreementName() {
        return privateAgreementName;
    }

    public String getPrivateAgreementLink() {
        return privateAgreementLink;
    }

    public String getUserAgreementName() {
        return userAgreementName;
    }

    public String getUserAgreementLink() {
        return userAgreementLink;
    }

    /**
     * 设置登录按钮颜色
     */
    private void initButtonColors() {
        // Both buttons use the pressed colour for their disabled state, so the captcha button
        // looks pressed while the countdown keeps it disabled.
        cbtnLogin.setNormalBackgroundColor(ColorUtils.getNormalColor(context));
        cbtnLogin.setPressedBackgroundColor(ColorUtils.getPressedColor(context));
        cbtnLogin.setUnableBackgroundColor(ColorUtils.getPressedColor(context));

        cbtnGetCaptcha.setNormalBackgroundColor(ColorUtils.getNormalColor(context));
        cbtnGetCaptcha.setPressedBackgroundColor(ColorUtils.getPressedColor(context));
        cbtnGetCaptcha.setUnableBackgroundColor(ColorUtils.getPressedColor(context));
    }

    /**
     * 初始化监听事件
     */
    private void initListeners() {
        // Prefills the phone field with the value stored under "L_M", or with an empty string when
        // nothing is stored.
        String phone = SpUtils.getString("L_M", "");
        etPhone.setText(phone);
        // Loads the agreement config before any listener fires, so validation messages and
        // requests already see the configured names and links.
        loadAppConfig();
        //手机号失去焦点时检测手机号
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("===let_id_number获得焦点焦点");
                } else {
                    Logger.d("====let_id_number失去焦点");
                    // The check runs only when focus leaves a non-empty phone field; a blank field
                    // sends no request.
                    if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        checkPhoneExists(); //检测手机号
                    }
                }
            }
        });
        // The cast requires the fragment's context to be an Activity; any other Context throws
        // ClassCastException here.
        KeyboardVisibilityHelper.attach((Activity) context).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                //软键盘弹出
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                //软件盘隐藏
                if (etPhone.hasFocus()) {
                    // Clearing focus fires the focus listener above, so dismissing the keyboard
                    // also runs checkPhoneExists for a non-empty number.
                    etPhone.clearFocus();
                }
            }
        });
    }

    // Dispatches clicks by view id; an id that matches no case below does nothing.
    @OnClick({2131299261, 2131297285, 2131298955, 2131299540, 2131299617, 2131298948, 2131296555, 2131296642,
            2131296639, 2131296633})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_xy: //复选框
                // Flips the static flag and mirrors it into the checkbox, whose checked state is
                // what login and requestSmsCode test.
                agreementChecked = !agreementChecked;
                cbXy.setChecked(agreementChecked);
                break;
            case R.id.ivew_code: //刷新图形验证码
                refreshCaptcha();
                break;
            case R.id.cbtn_login://短信验证登录、密码验证登录
                // The assignment also stores the trimmed password into the field. If it equals
                // this fixed literal, the update-ip route opens and no login or validation
                // happens.
                if (TextUtils.equals(password = etPwd.getText().toString().trim(), "#*apptype*#")) {
                    navigate("/config/path/updateip");
                    return;
                } else {
                    login();
                }
                break;
            case R.id.cbtn_get_captcha://发送验证码
                onGetCaptchaClick();
                break;
            case R.id.tv_forget_pwd:
                goForgetPassword(); //前往忘记密码
                break;
            case R.id.tv_other_login:
                startOtherLogin(); //本机号码一键登录
                break;

            case R.id.tv_tologin_sms:
                // Entering SMS mode clears the password and fetches a fresh captcha, so imageUuid
                // is set before the user can request an SMS code.
                etPwd.setText("");
                refreshCaptcha();
                smsLoginMode = true;
                rlLoginImagecode.setVisibility(View.VISIBLE);
                viewRlLoginImagecode.setVisibility(View.VISIBLE);
                rlLoginMsgcode.setVisibility(View.VISIBLE);
                viewRlLoginMsgcode.setVisibility(View.VISIBLE);
                rlLoginPwd.setVisibility(View.GONE);
                viewRlLoginPwd.setVisibility(View.GONE);
                tvTologinSms.setVisibility(View.GONE);
                tvForgetPwd.setVisibility(View.VISIBLE);
                tvTvTologinPwd.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_tv_tologin_pwd:
                // Back to password mode: the captcha and SMS rows are hidden and the password row
                // and SMS-switch link are shown again.
                smsLoginMode = false;
                rlLoginImagecode.setVisibility(View.GONE);
                viewRlLoginImagecode.setVisibility(View.GONE);
                rlLoginMsgcode.setVisibility(View.GONE);
                viewRlLoginMsgcode.setVisibility(View.GONE);
                rlLoginPwd.setVisibility(View.VISIBLE);
                viewRlLoginPwd.setVisibility(View.VISIBLE);
                tvTologinSms.setVisibility(View.VISIBLE);
                tvForgetPwd.setVisibility(View.VISIBLE);
                tvTvTologinPwd.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * 本机号码一键登录
     */
    private void startOtherLogin() {
        // The loading indicator is hidden again by whichever callback comes first: the UI action
        // listener or the loginAuth result.
        showLoading();
        // Button labels plus the current agreement config are passed to LoginUiConfigs. The values
        // are captured now, so loadAppConfig must have run first for the auth page to show the
        // configured agreements.
        Map.Entry<String, Object>[] entrys = new Map.Entry[]{
                new AbstractMap.SimpleEntry<>("btnName", "本机号码一键登录"),
                new AbstractMap.SimpleEntry<>("actionName", "其他方式登录"),
                new AbstractMap.SimpleEntry<>("userAgreementName", userAgreementName),
                new AbstractMap.SimpleEntry<>("userAgreementLink", userAgreementLink),
                new AbstractMap.SimpleEntry<>("privateAgreementName", privateAgreementName),
                new AbstractMap.SimpleEntry<>("privateAgreementLink", privateAgreementLink)
        };
        LoginUiConfigs.LoginActionListener actionListener = new LoginUiConfigs.LoginActionListener() {
            @Override
            public void onAction(Object o) {
                hideLoading();
                if (o instanceof String
                        && "login".equals(o)) {
                    // ActivityUtils.finishToActivity with false closes the activities above
                    // LoginAppAct and keeps LoginAppAct itself.
                    com.blankj.utilcode.util.ActivityUtils.finishToActivity(LoginAppAct.class, false);
                }
            }
        };
        // The custom UI has to be registered before loginAuth so that the SDK's auth page uses it.
        JVerificationInterface.setCustomUIWithConfig(LoginUiConfigs.createUiConfigWithParams(context, actionListener, entrys),
                LoginUiConfigs.createDefaultUiConfig(context));
        JVerificationInterface.loginAuth(context, new VerifyListener() {
            @Override
            public void onResult(final int code, String s, String s1, JSONObject jsonObject) {
                hideLoading();
                Logger.d("loginAuth==code::" + code + "==s1::" + s1);
                Logger.d("loginAuth==jsonObject::" + jsonObject);
                // Posting to the main looper makes the presenter call and the error display run on
                // the UI thread, whatever thread delivers the SDK callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 6000 counts as success, and s is used as the login token. Code
                        // 6002 ends silently; every other code shows the network-data prompt.
                        if (code == 6000) {
                            Logger.d("一键登录成功 code:" + code);
                            String loginToken = s;
                            //一键登录地方
                            ExitMobileNoPresenter exitMobileNoPresenter = new ExitMobileNoPresenter((LoginAppAct) getActivity());
                            requestParams.clear();
                            requestParams.put("loginToken", loginToken);
                            exitMobileNoPresenter.exitMobileNo2(requestParams, new BaseRequest.ResultCallback<ExitMobileNoRsBean>() {

                                @Override
                                public void onFailure(String s2, String s3) {
                                    showError(s3);
                                }

                                @Override
                                public void onSuccess(String s2, ExitMobileNoRsBean response) {
                                    // A null response is ignored silently. A response that is
                                    // unsuccessful or has no data shows the server message.
                                    if (response == null) {
                                        return;
                                    }
                                    if (response.isSuccess() && response.getData() != null) {
                                        ExitMobileNoRsBean.DataBean data = response.getData();
                                        handleExistMobile(data);
                                    } else {
                                        showError(response.getMessage());
                                    }
                                }
                            });

                        } else if (code != 6002) {
                            Logger.d("一键登录失败 code:" + code);
                            showError("请打开手机网络数据使用此功能");
                        }
                    }
                });
            }

        });
    }

    /**
     * @param response:
     * @return: void
     * @Title: handleExistMobile
     * @Description: 处理一键登录接口响应结果
     */
    private void handleExistMobile(ExitMobileNoRsBean.DataBean response) {
        // Branches on isExistMobileNo: a known number logs in straight away with the returned
        // one-key token, and an unknown one goes to one-click registration.
        if (response == null) {
            return;
        }
        boolean attestationFlag = response.isExistMobileNo();
        String oneKeyToken = response.getOneKeyToken();
        String mobileNo = response.getMobileNo();

        if (attestationFlag) {
            //调用一键登录登录接口
            oneKeyLoginRequest(mobileNo, oneKeyToken);
        } else {
            goRegisterOneClick(response);

        }

    }

    /**
     * @Title: goRegisterOneClick
     * @Description: 一键注册
     */
    private void goRegisterOneClick(ExitMobileNoRsBean.DataBean response) {
        // Passes the number and the one-key token to the registration page, so the user does not
        // have to authenticate again.
        Bundle bundle = new Bundle();
        bundle.putString("mobileNo", response.getMobileNo());
        bundle.putString("oneKeyToken", response.getOneKeyToken());
        navigate("/resterpwd/RegistOneClickActivity", bundle);
    }

    /**
     * @param mobileNo:
     * @param token:
     * @return: void
     * @Title: oneKeyLoginRequest
     * @Description: 请求一键登录接口
     */
    private void oneKeyLoginRequest(String mobileNo, String token) {
        // The same literal serves as loginType and as the presenter selector, just as login()
        // passes its own loginType. The alliance number is added the same way as in the password
        // and SMS paths.
        requestParams.clear();
        requestParams.put("loginType", "JG_ONE_KEY_LOGIN");
        requestParams.put("mobileNo", mobileNo);
        requestParams.put("oneKeyToken", token);
        String allianceNo = AllianceUtils.getAllianceNo();
        requestParams.put("allianceNo", allianceNo);
        loginPresenter.onUStringMap("JG_ONE_KEY_LOGIN", requestParams);
    }

    /**
     * 检测手机号
     */
    private void checkPhoneExists() {
        // Sends only the trimmed phone number; the shared map is cleared first so no login fields
        // go with it.
        String mobileNo = etPhone.getText().toString().trim();
        requestParams.clear();
        requestParams.put("mobileNo", mobileNo);
        checkPhonePresenter.onMapVerified(requestParams);
    }

    /**
     * 前往忘记密码
     */
    private void goForgetPassword() {
        navigate("/resterpwd/forgetpwd_act");
    }

    // These hold the values read by the latest login or requestSmsCode call. loginType is set only
    // in login.
    private String phone = "";
    private String password = "";
    private String imageCode = ""; //图形验证码
    private String smsCode = "";
    private String loginType = "";// SMS_CODE_LOGIN：验证码登录 PASSWORD_LOGIN：密码登录

    /**
     * 登录操作
     */
    private void login() {
        // Every field is re-read on each attempt, so the request always reflects what is on screen
        // now.
        phone = etPhone.getText().toString().trim();
        password = etPwd.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        smsCode = etCaptcha.getText().toString().trim();

        // The same literal check as in onViewClicked, so login() keeps that behaviour when called
        // on its own.
        if (TextUtils.equals(password, "#*apptype*#")) {
            navigate("/config/path/updateip");
            return;
        }


        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        // The pattern needs a leading 1, at least one digit, then nine more digits, so at least 11
        // characters. "13812345678" passes and the 10-digit "1381234567" fails. Input that
        // contains "*" skips the error even when it fails the pattern.
        if (!RegexUtils.matches(phone, "^[1][0-9]+\\d{9}"))
            if (!phone.contains("*")) {
                showError(getString(R.string.phone_msg));
                return;
            }
        // In SMS mode the image code is checked before the SMS code, so with both empty only the
        // image-code message shows.
        if (smsLoginMode) {
            loginType = "SMS_CODE_LOGIN";
            if (TextUtils.isEmpty(imageCode)) {
                showError("请输入图形验证码！");
                return;
            } else if (TextUtils.isEmpty(smsCode)) {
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
        // The agreement gate applies only while the agreement row is visible. When no
        // user-agreement name is configured, the message names only the privacy policy.
        if (llUserAggrement.getVisibility() == View.VISIBLE) {
            if (!cbXy.isChecked()) {
                if (TextUtils.isEmpty(userAgreementName)) {
                    showError("请阅读并勾选《" + privateAgreementName + "》");
                } else {
                    showError("请阅读并勾选《" + userAgreementName + "》和《" + privateAgreementName + "》");
                }
                return;
            }
        }
        //隐藏软件盘
        hideSoftKeyboard(context);
        // Built only after every check has passed, so a rejected attempt never changes
        // agreementNames.
        agreementNames = buildAgreementNames();

        hideLoading();
        //调用登录方法接口
        String encryptPwd = "";
        // Only password login encrypts. In SMS mode loginPwd is sent as an empty string. If
        // encryption fails, the attempt stops without sending a request.
        if ("PASSWORD_LOGIN".equals(loginType)) {
            if (TextUtils.isEmpty(password)) {
                showError("请输入密码");
                return;
            }
            try {
                encryptPwd = EncryptUtils.encrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
        }
        // Both modes send the same key set. smsCode holds whatever the SMS field contains, and
        // agreementNames lists only the agreements that have links.
        requestParams.clear();
        requestParams.put("loginType", loginType);
        requestParams.put("mobileNo", phone);
        requestParams.put("loginPwd", encryptPwd);
        String allianceNo = AllianceUtils.getAllianceNo();
        requestParams.put("allianceNo", allianceNo);
        requestParams.put("smsCode", smsCode);
        requestParams.put("agreementNames", agreementNames);
        loginPresenter.onUStringMap(loginType, requestParams);
    }

    /**
     * 点击获取验证码
     */
    private void onGetCaptchaClick() {
        hideLoading();
        // Marks the fragment visible before sending the request.
        setUserVisibleHint(true);
        requestSmsCode(); //获取验证码
    }

    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        // The same phone, image-code and agreement checks as login, but no SMS-code check, since
        // this step is what delivers that code.
        phone = etPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        } else if (!RegexUtils.matches(phone, "^[1][0-9]+\\d{9}")) {
            if (!phone.contains("*")) {
                showError(getString(R.string.phone_msg));
                return;
            }
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        if (llUserAggrement.getVisibility() == View.VISIBLE) {
            if (!cbXy.isChecked()) {
                if (TextUtils.isEmpty(userAgreementName)) {
                    showError("请阅读并勾选《" + privateAgreementName + "》");
                } else {
                    showError("请阅读并勾选《" + userAgreementName + "》和《" + privateAgreementName + "》");
                }
                return;
            }
        }
        requestParams.clear();
        // The captcha uuid goes with the image code, and type "LOGIN" marks the purpose of the
        // SMS.
        requestParams.put("imageUuid", imageUuid);
        requestParams.put("mobilePhone", phone);
        requestParams.put("imageCode", imageCode);
        requestParams.put("type", "LOGIN");
        smsPresenter.sendSMSCode(requestParams);

    }


    /**
     * 设置协议
     */
    private void initAgreementText() {
        //用户协议
        SpannableStringBuilder ssb = new SpanUtils().append(agreementText())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // The user-agreement span is empty text when no name is configured (see
                        // agreementText). Even when it shows, a tap without a link does nothing.
                        if (TextUtils.isEmpty(userAgreementLink)) {
                            return;
                        }
                        String title = userAgreementName;
                        String miniUrl = userAgreementLink;
                        Bundle bundle = new Bundle();
                        bundle.putString("canps_query", miniUrl);
                        bundle.putString("title", title);
                        bundle.putString("intent_flag", "canps_query");
                        navigate("/config/path/WebViewRichTxtAct", bundle);
                    }

                    // Leaving updateDrawState empty stops the default underline and link colour;
                    // the colour comes only from setForegroundColor.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //不使用默认的链接样式
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.unify_bg))
                .setFontSize(12, true)
                //隐私协议
                .append("和")
                .setForegroundColor(getResources().getColor(R.color.unify_txt_gravy2))
                .setFontSize(12, true)

                .append("《" + privateAgreementName + "》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // The privacy link opens the web page even when privateAgreementLink is
                        // empty; an empty URL is passed in that case.
                        String title = privateAgreementName;
                        String miniUrl = !TextUtils.isEmpty(privateAgreementLink) ? privateAgreementLink :
                                "";
                        Bundle bundle = new Bundle();
                        bundle.putString("canps_query", miniUrl);
                        bundle.putString("title", title);
                        bundle.putString("intent_flag", "canps_query");
                        navigate("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //不使用默认的链接样式
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.unify_bg))
                .setFontSize(12, true)
                .create();
        //关联到控件
        tvXieyiUser.setText(ssb);
        //设置默认触摸移动
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * @param :
     * @return: void
     * @Title: loadAppConfig
     * @Description: 加载app配置
     */
    private void loadAppConfig() {
        try {
            // Reads the JSON stored under "home_data". When nothing is stored, initAgreementText
            // never runs and the agreement line keeps its layout text. A parse failure is
            // swallowed, which leaves the defaults and also skips the agreement text.
            String homeJson = SpUtils.getString("home_data", "");
            if (!TextUtils.isEmpty(homeJson)) {
                AppCustomConfigRsBean.DataBean dataBean = new Gson().fromJson(homeJson, AppCustomConfigRsBean.DataBean.class);
                if (dataBean != null) {
                    userAgreementName = dataBean.getDiyAgreementName();
                    userAgreementLink = dataBean.getCommonRichTextUrl();
                    allianceName = dataBean.getAllianceName();
                    createTime = dataBean.getCreateTime();
                    privateAgreementLink = dataBean.getAgreementUrl();
                }

                initAgreementText();

            }
        } catch (Exception e) {

        }
    }

    private CustomShowDialog tipDialog;

    // Builds a new dialog on every call. The button's listener dismisses it through the field,
    // which already holds this dialog by the time it can be clicked. The code argument is not
    // used.
    private void showTipDialog(int code, String desc) {
        tipDialog = DialogUtils.createTipDialog(context, "温馨提示", desc, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        if (null != tipDialog)
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
    }

    /**
     * 获取验证码以及倒计时
     */
    public void createCountDownTimer() {
        // Counts down 60 s in 1 s ticks. onTick shows whole seconds left; for example 59500 ms /
        // 1000 gives "59s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                // Both callbacks skip UI updates once the activity is finishing, because the timer
                // keeps running after the screen goes away.
                if (activity != null && !activity.isFinishing()) {
                    cbtnGetCaptcha.setEnabled(true);
                    cbtnGetCaptcha.setText("重新获取");
                    cbtnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (activity != null && !activity.isFinishing()) {
                    cbtnGetCaptcha.setEnabled(false);
                    cbtnGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                    cbtnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
    }

    @Override
    protected void loadConfig() {
        // The box shows the agreement state kept in the static, also after a sign-out.
        cbXy.setChecked(agreementChecked);
        // Colours are applied before initListeners, which may already render the agreement text
        // and start a phone check.
        initButtonColors();
        this.setUserVisibleHint(true);
        initListeners();
    }

    @Override
    public void showOneKeyLoginError(String code, String desc) {
        //请求failure时隐藏
        tvOtherLogin.setVisibility(View.GONE);
    }

    // The one-key entry stays visible only when the request succeeded, data is present and
    // isJgLogin is true; every other outcome hides it, as showOneKeyLoginError does.
    @Override
    public void showOneKeyLoginResult(HasOneKeyLoginRsBean response) {
        if (response == null) {
            return;
        }
        boolean success = response.isSuccess();
        if (success && response.getData() != null) {
            HasOneKeyLoginRsBean.DataBean data = response.getData();
            boolean jgLogin = data.isJgLogin();
            if (jgLogin) {
                tvOtherLogin.setVisibility(View.VISIBLE);
            } else {
                tvOtherLogin.setVisibility(View.GONE);
            }
        } else {
            //请求failure时隐藏
            tvOtherLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(null);
    }

    @Override
    public void showCaptchaImage(byte[] bitmap) {
        // Glide decodes the raw image bytes into the captcha view; DiskCacheStrategy.RESOURCE
        // caches only the decoded result.
        Glide.with(context)
                .load(bitmap)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .into(ivewCode);
    }


    @Override
    public void onSendCodeSuccess(String code) {
        // The timer is created on the first successful send only; after that the same instance is
        // started again.
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    @Override
    public void onSendCodeError() {
        // A failed send fetches a new captcha image and clears the typed image code before the
        // user retries.
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    private void refreshCaptcha() {
        //图形验证码
        imageUuid = ListUtils.randomUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    @Override
    public void showLoginSuccess(String code) {
        Logger.d("=loginSuccess==================loginSuccess");
        // A successful login does not navigate from here; it starts the session through the
        // auto-login presenter.
        sessionPresenter.startSession();
    }

    @Override
    public void showLoginError(int code, String desc) {
        // Code 888 gets a modal tip dialog that must be dismissed; any other code shows desc
        // through showError.
        if (888 == code) {
            showTipDialog(code, desc);
        } else {
            showError(desc);
        }
    }

    @Override
    public void onNetworkError(String msg) {
        // The msg argument is ignored; the user always sees the same fixed network message.
        showError("网络异常，请稍后重试");
    }


    @InjectPresenter
    private AutoLoginPresenter sessionPresenter;

    @Override
    public void onAutoLoginSkipped() {

    }

    @InjectPresenter
    UserInfoPresenter extraPresenter;

    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean response) {
        if (response != null) {
            // Stores the public data in the saved UserData, opens the main page and finishes the
            // activity at once. The password is cleared 2000 ms later, but only if the activity is
            // still alive.
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(response);
            userData.saveUserInfo();
            navigate("/config/path/main");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        etPwd.setText("");
                    }
                }
            }, 2000);
            activity.finish();
        }
    }

    /**
     * 协议
     */
    private String agreementText() {
        // Returns the user-agreement name wrapped in 《》, or an empty string so that no span text
        // appears when no name is configured.
        if (!TextUtils.isEmpty(userAgreementName)) {
            return "《" + userAgreementName + "》";
        } else {
            return "";
        }
    }

    /**
     * @param
     * @return: java.lang.String
     * @Title: buildAgreementNames
     * @Description: 协议名称拼接
     */
    private String buildAgreementNames() {
        // A name is included only when its link is non-empty. With both links set you get
        // "UserName,PrivacyName"; with only the privacy link set you get "PrivacyName"; with
        // neither you get "".
        List<String> names = new ArrayList<>();
        names.clear();
        if (!TextUtils.isEmpty(userAgreementLink)) {
            names.add(userAgreementName);
        }
        if (!TextUtils.isEmpty(privateAgreementLink)) {
            names.add(privateAgreementName);
        }
        String content = "";
        if (!names.isEmpty()) {
            content = String.join(",", names);
        }
        return content;
    }

    // Creates a bare fragment; the Bundle is built but never attached.
    public static LoginAppFragment newInstance() {
        Bundle args = new Bundle();
        LoginAppFragment fragment = new LoginAppFragment();
        return fragment;
    }


    // Returns the same four agreement entries that startOtherLogin passes to the one-key UI, with
    // the values as they are at call time.
    public Map.Entry<String, Object>[] getAgreementEntries() {
        return new Map.Entry[]{
                new AbstractMap.SimpleEntry<>("userAgreementName", userAgreementName),
                new AbstractMap.SimpleEntry<>("userAgreementLink", userAgreementLink),
                new AbstractMap.SimpleEntry<>("privateAgreementName", privateAgreementName),
                new AbstractMap.SimpleEntry<>("privateAgreementLink", privateAgreementLink)
        };
    }


    // A null context returns at once; a non-Activity context throws on the cast. The keyboard is
    // hidden only when some view has focus, because the window token is taken from that view.
    public void hideSoftKeyboard(Context ctex) {
        if (ctex == null) {
            return;
        }
        Activity activity = (Activity) ctex;
        int flag = activity.getWindow().getAttributes().softInputMode;
        if (flag != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
