/*
 * Runs the registration screen. It fetches an image captcha, then sends an SMS code once the
 * phone, invite code, password and image code pass their checks. It then registers and at once
 * logs in with the same password before opening the main screen. Presenter results return through
 * the view callbacks, in the chain onRegisterSuccess → password login → showLoginSuccess →
 * reqPubData → onLoginSuccess. That chain relies on the phone, password and SMS code captured by
 * the last submitForm(1). One requestParams map is cleared and refilled for every request, and
 * agreement names and links come from a cached config JSON read in initData.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.presenter.account2.LoginView;
import com.albeza.albeza_v2.presenter.login.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.login.AutoLoginView;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter.account2.LoginPresenter;
import com.albeza.albeza_v2.presenter.register.RegisterRequestPresenter;
import com.albeza.albeza_v2.presenter.register.RegisterRequestView;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.util.AllianceUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reachable by the path "/login/loginapp_register". The interfaces implemented here are the
 * callbacks through which the captcha, SMS, register and login presenters report back.
 */
@RequiresPresenter(presenter =
        {AutoLoginPresenter.class, CaptchaPresenter.class,
                SmsCodePresenter.class,
                RegisterRequestPresenter.class,
                LoginPresenter.class,
                LoginPresenter.class
        })
@Route(path = "/login/loginapp_register")
public class RegisterAppFragment  extends BaseMvpFragment implements CaptchaView2, SmsCodeView, RegisterRequestView, LoginView, AutoLoginView{
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;//图形验证码
    @BindView(R.id.rl_login_imagecode)
    RelativeLayout rlLoginImagecode; //图形验证码
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode; //图片验证码
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt; //图形验证码的提示

    @BindView(R.id.cbtn_get_regist_captcha)
    CustomButton cbtnGetRegistCaptcha;

    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_login_phone)
    RelativeLayout rlLoginPhone;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;


    @BindView(R.id.et_register_invite)
    EditText etRegisterInvite;
    @BindView(R.id.view_rl_register_invite)
    View viewRlRegisterInvite;
    @BindView(R.id.rl_register_invite)
    RelativeLayout rlRegisterInvite;
    @BindView(R.id.input_register_invite)
    TextView inputRegisterInvite;

    @BindView(R.id.btn_register)
    Button btnRegister;

    @InjectPresenter
    CaptchaPresenter captchaPresenter;

    private Unbinder unbinder;
    // Replaced by refreshCaptcha each time a new image is requested. The same value is sent as
    // imageUuid along with the typed code, so it always matches the image last asked for.
    private String captchaUuid = "";//图形验证码唯一标识
    // Created lazily on the first successful SMS send and reused on later sends. It is cancelled
    // in both onDestroyView and onDestroy.
    private CountDownTimer countDownTimer	;//计时器
    private Unbinder unbinderAlt;
    // Shared by every request built in this fragment. Each builder clears it first, so keys from
    // an SMS request do not leak into a register or login request.
    private Map<String, Object> requestParams = new HashMap<>();

    @InjectPresenter
    SmsCodePresenter smsPresenter;
    @InjectPresenter
    private AutoLoginPresenter registerPresenter;
    @InjectPresenter
    RegisterRequestPresenter registerRequestPresenter;
    @BindView(R.id.cbtn_register)
    CustomButton cbtnRegister;
    @InjectPresenter
    private LoginPresenter passwordLoginPresenter;

    @InjectPresenter
    LoginPresenter loginPresenter;
    // Captured from the inputs by submitForm and read again by onRegisterSuccess, so the login
    // after registration uses exactly the values that were registered.
    private String phone = "";
    private String password = "";
    private String inviteCode = "";
    private String imageCode = "";//图形验证码
    private String smsCode = "";
    // Kept in a field so the dialog's own button listener can dismiss it; each showErrorDialog
    // call replaces it.
    private CustomShowDialog errorDialog;

    // Filled from the cached config by loadAppConfig. An empty diyAgreementName changes the link
    // text, the unticked-agreement message and, with its URL, agreementNames.
    private String diyAgreementName = "";
    private String commonRichTextUrl = "";
    private String allianceName = "";
    private String createTime = "";
    private String agreementUrl = "";
    @BindView(R.id.tv_tologin_sms)
    TextView tvTologinSms;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_login_pwd)
    RelativeLayout rlLoginPwd;
    @BindView(R.id.view_rl_login_pwd)
    View viewRlLoginPwd;
    @BindView(R.id.input_pwd)
    TextView inputPwd;
    @BindView(R.id.login_eye)
    ImageView loginEye;

    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.tv_tv_tologin_pwd)
    TextView tvTvTologinPwd;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    public boolean registerPending = false;
    public int pendingCount = 0;

    // 协议勾选状态，点击 cb_xy 时切换
    public static boolean agreementChecked = true;
    // Fixed title used for the second link, in the unticked-agreement message and in
    // agreementNames.
    private String privacyPolicyTitle = "隐私政策";

    // Empties the five text inputs. It is run 1.5 s after a successful login, and only while the
    // activity is not finishing.
    private void clearInputs() {
        etPhone.setText("");
        etRegisterInvite.setText("");
        etPwd.setText("");
        etxtImagecode.setText("");
        etCaptcha.setText("");
    }

    // A new UUID is made before the request, and the typed code is cleared along with the old
    // image. The new image arrives later in showCaptchaImage.
    private void refreshCaptcha() {
        captchaUuid = ListUtils.getUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(captchaUuid);
    }

    // Lists only the agreements that have a URL. With both URLs set and diyAgreementName "Terms",
    // the result is "Terms,隐私政策"; with neither set, it is "". The custom name is added whenever
    // its URL exists, even if the name is empty.
    private String buildAgreementNames() {
        List<String> ls = new ArrayList<>();
        ls.clear();
        if (!TextUtils.isEmpty(commonRichTextUrl))
            ls.add(diyAgreementName);
        if (!TextUtils.isEmpty(agreementUrl))
            ls.add(privacyPolicyTitle);
        if (!ls.isEmpty())
            return String.join(",",ls);
        return "";
    }
    // Creates the fragment without arguments; everything it shows comes from cached config read in
    // initData.
    public static RegisterAppFragment newInstance() {
        Bundle args = new Bundle();
        RegisterAppFragment fragment = new RegisterAppFragment();
        return fragment;
    }

    // Gives the clickable text of the first link, so "Terms" becomes "《Terms》 ". An empty name
    // gives an empty span, leaving only the privacy link readable.
    private  String buildDiyAgreementText(){
        if (!TextUtils.isEmpty(diyAgreementName))
            return "《" + diyAgreementName + "》"+" ";
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    // Runs once the views are bound. It colours the buttons, requests the first captcha and builds
    // the agreement text from cached config.
    @Override
    protected void initData() {
        // The box shows the agreement state kept in the static (ticked at first).
        cbXy.setChecked(agreementChecked);
        applyButtonColors();
        setUserVisibleHint(true);
        refreshCaptcha();
        loadAppConfig();
    }
    private Handler handler = new Handler();

    // Both buttons use the theme colour normally and the darker theme colour when pressed or
    // disabled, so the send button turns dark while the countdown keeps it disabled.
    private void applyButtonColors() {
        cbtnGetRegistCaptcha.setNormalBackgroundColor(ColorUtils.getThemeColor(mContext));
        cbtnGetRegistCaptcha.setPressedBackgroundColor(ColorUtils.getThemeDarkColor(mContext));
        cbtnGetRegistCaptcha.setUnableBackgroundColor(ColorUtils.getThemeDarkColor(mContext));

        cbtnRegister.setNormalBackgroundColor(ColorUtils.getThemeColor(mContext));
        cbtnRegister.setPressedBackgroundColor(ColorUtils.getThemeDarkColor(mContext));
        cbtnRegister.setUnableBackgroundColor(ColorUtils.getThemeDarkColor(mContext));
    }

    // A flag of 0 sends the SMS code and 1 submits registration. Checks run in a fixed order, and
    // the first failure shows its message and stops. The SMS field is read and required only for
    // flag 1, so with flag 0 smsCode keeps its previous value.
    private void submitForm(int flag) {
        phone = etPhone.getText().toString().trim();
        password = etPwd.getText().toString().trim();
        inviteCode = etRegisterInvite.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        if (1 == flag) {
            smsCode = etCaptcha.getText().toString().trim();
        }
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }

        // Needs a leading 1 followed by at least ten more digits, so "12345" fails. A value
        // containing "*" skips this pattern.
        if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }

        if (TextUtils.isEmpty(inviteCode)) {
            showError("请输入邀请码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showError(getString(R.string.password_msg));
            return;
        }

        // Accepts 6 to 18 characters that are not all digits, not all letters and not all other
        // symbols. For example, "abc123" passes, while "123456" and "abcdef" fail.
        if (!RegexUtils.isMatch(password, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$")) {
            ToastUtils.showShort("请输入6-18位，数字、字母、符号中的两个及以上组合");
            return;
        }
        //判断图形验证码
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码");
            return;
        }
        if (1 == flag && TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码！");
            return;
        }

        // Enforced only while the agreement row is visible. The message names the custom agreement
        // only when diyAgreementName is set.
        if (llUserAggrement.getVisibility()==View.VISIBLE&&!cbXy.isChecked()) {
            if (TextUtils.isEmpty(diyAgreementName))
                showError("请阅读并勾选" + "《"+privacyPolicyTitle +"》");
            else
                showError("请阅读并勾选《" +diyAgreementName  + "》和《" +privacyPolicyTitle + "》");
            return;
        }
        requestParams.clear();
        if (flag == 0) {
            // 发送短信验证码：必须携带图片验证码
            requestParams.put("imageUuid", captchaUuid);//图片id
            requestParams.put("imageCode", imageCode);// 图片验证码
            requestParams.put("mobilePhone", phone);
            requestParams.put("type", "REGISTER");
            smsPresenter.sendSMSCode(requestParams);
        } else {
            // 提交注册，成功后在 onRegisterSuccess 中用密码登录
            requestParams.put("mobilePhone", phone);
            requestParams.put("inviteCode", inviteCode);
            // The password is encrypted for the map, while the plain value stays in the password
            // field for the login after registration.
            requestParams.put("loginPwd", EncryptUtils.encrypt(password));
            requestParams.put("smsCode", smsCode);
            requestParams.put("agreementNames", buildAgreementNames());
            hideLoading();
            registerRequestPresenter.reqRegister(requestParams);

        }
    }

    // Builds "《custom》 和《隐私政策》" with a clickable span on each title. Both spans open the rich-text
    // web page route, passing the title and URL in the bundle.
    private void setupAgreementLinks() {
        SpannableStringBuilder sb = new SpanUtils()
                .append(buildDiyAgreementText()).setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        // With no custom URL, the click is only tracked and nothing opens.
                        if(TextUtils.isEmpty(commonRichTextUrl)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            return;
                        }
                        // 跳转到自定义协议
                        final String title =  diyAgreementName;
                        final String url = commonRichTextUrl;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                    // Left empty so the span does not apply the default link colour and underline;
                    // the colours set through SpanUtils stay.
                    @Override
                    public void updateDrawState(
                            @NonNull TextPaint ds) {
                    }
                }).setForegroundColor(getResources().getColor(R.color.unify_bg))
                .setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(12, true)
                .append("和")
                .setForegroundColor(getResources().getColor(R.color.unify_txt_gravy2))
                .setFontSize(12, true).append("《"+privacyPolicyTitle+"》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        // 跳转到隐私政策
                        final String title = privacyPolicyTitle;
                        // An empty agreementUrl still opens the page, with an empty URL.
                        final String url = !TextUtils.isEmpty(agreementUrl)?agreementUrl:"";
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                    @Override
                    public void updateDrawState(
                            @NonNull TextPaint ds) {
                    }
                }).setForegroundColor(getResources().getColor(R.color.unify_bg))
                .setFontSize(12, true).create();
        tvXieyiUser.setText(sb);
        // LinkMovementMethod is what lets taps reach the ClickableSpans; without it the links do
        // nothing.
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Reads the config JSON cached under "home_data". When nothing is cached, the agreement fields
    // stay empty and the link text is not built. Any parse exception is swallowed so the screen
    // still opens.
    private void loadAppConfig() {
        try {
            String homeScr = SpUtils.getString("home_data", "");
            if (!TextUtils.isEmpty(homeScr)) {
                Gson gson = new Gson();
                AppCustomConfigRsBean.DataBean dataBean = gson.fromJson(homeScr, AppCustomConfigRsBean.DataBean.class);
                if (dataBean != null) {
                    diyAgreementName = dataBean.getDiyAgreementName();
                    commonRichTextUrl =dataBean.getCommonRichTextUrl();
                    allianceName = dataBean.getAllianceName();
                    createTime = dataBean.getCreateTime();
                    agreementUrl = dataBean.getAgreementUrl();
                }
                // Runs even when parsing gives null, in which case it uses the current, empty
                // values.
                setupAgreementLinks();
            }
        } catch (Exception e) {
        }

    }
    // The dialog's only button exits the whole app through ActivityStack instead of just closing
    // the dialog.
    private void showNetworkErrorDialog() {
        CustomShowDialog dialog=DialogUtils.createTipDialog(mContext, "温馨提示", "网络连接不可用，您可尝试将APP"
                + "关闭后再重新启动!", "确定", new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ActivityStack.getInstance().exitApp(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.show();
    }
    // The listener dismisses whatever errorDialog holds when clicked, which is the dialog assigned
    // just below. A dialog already showing is not shown again.
    private void showErrorDialog(int errorCode, String msg) {
        CustomShowDialog dialog=DialogUtils.createTipDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                errorDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        errorDialog=dialog;
        if(errorDialog!=null&&!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    // Shows a fixed message; the error text passed in is not displayed.
    @Override
    public void onNetworkError(String error) {
        showError("网络异常，请稍后重试");
    }

    // Second step after the password login: it requests the user's public data, which comes back
    // through onLoginSuccess.
    @Override
    public void showLoginSuccess(String data) {
        registerPresenter.reqPubData();
    }

    // Logs in by password with the phone and password captured by submitForm(1), and adds the
    // alliance number, SMS code and agreement names. If encryption throws, a message is shown and
    // no login is sent.
    @Override
    public void onRegisterSuccess(String data) {
        d.h.a.e.LogUtils.debug("注册成功的手机号码--->" + data);
        String pwdEncrypt;
        try {
            pwdEncrypt = EncryptUtils.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            showError("加密异常.");
            return;
        }

        requestParams.clear();
        requestParams.put("loginType", "PASSWORD_LOGIN");
        requestParams.put("mobileNo", phone);
        requestParams.put("loginPwd", pwdEncrypt);
        String chanelId = AllianceUtils.getAllianceNo();
        requestParams.put("allianceNo", chanelId);
        requestParams.put("smsCode", smsCode);
        requestParams.put("agreementNames", buildAgreementNames());
        // 先注册再登录
        passwordLoginPresenter.reqLogin("PASSWORD_LOGIN", requestParams);


    }

    // Code 888 gets a modal dialog the user must close; every other code goes through showError.
    @Override
    public void showLoginError(int errorCode, String msg) {
        if(888==errorCode){
            showErrorDialog(errorCode,msg);
            return;
        }
        showError(msg);
    }

    // A new captcha is loaded so the next send attempt carries a fresh image UUID and code.
    @Override
    public void onSmsCodeFailed() {
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    // A null user keeps the user on this screen with an error. Otherwise, the data is stored
    // through UserData before navigating, and the inputs are cleared 1.5 s later.
    @Override
    public void onLoginSuccess(PubDataInfo.DataBean userInfo) {
        if (userInfo != null) {
            // 保存用户信息登录成功
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(userInfo);
            userData.saveUserInfo();
            goActivity("/config/path/main");
            // 延迟清空输入框
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            clearInputs();
                        }
                    }
                }, 1500);
            }
        } else {
            showError("数据异常，请稍后重试");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound against the root view the base class creates, and the returned Unbinder
        // is released in onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDataCleared() {}
    // Passing null to removeCallbacksAndMessages removes every pending callback, including the
    // delayed clearInputs, so it cannot run after the fragment is gone.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are invalid after this, so nothing may touch them once the view is
        // destroyed. The kept view comes back with the button reset, so a new code can be asked.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        unbinder.unbind();
    }

    // Clicks are dispatched by view id. The image refreshes the captcha, the send button runs
    // submitForm(0), the box flips the static flag and redraws, and the register button runs
    // submitForm(1). Ids with no case do nothing.
    @OnClick({2131297285, 2131298955, 2131296572, 2131296641, 2131296645, 2131296633})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivew_code:
                refreshCaptcha();
                break;
            case R.id.cbtn_get_regist_captcha:
                submitForm(0);
                break;
            case R.id.cb_xy:
                agreementChecked = !agreementChecked;
                cbXy.setChecked(agreementChecked);
                break;
            case R.id.cbtn_register:
                submitForm(1);
                break;
            default:
                break;
        }
    }



    @Override
    public void showCaptchaImage(byte[] data) {
        com.orhanobut.logger.Logger.d("<---注册图形验证码刷新了--->");
        // Glide decodes the raw image bytes from the captcha presenter into the image view.
        com.bumptech.glide.Glide.with(mContext).load(data).into(ivewCode);
    }


    // A 60 s countdown that ticks each second. Each tick disables the send button and shows the
    // remaining seconds, so 59000 ms shows "59s". onFinish re-enables the button with the retry
    // label, and the text stays white in both states.
    public void createCountdownTimer(){
        countDownTimer  = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cbtnGetRegistCaptcha.setEnabled(false);
                cbtnGetRegistCaptcha.setText(millisUntilFinished / 1000 + "s");
                cbtnGetRegistCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
            @Override
            public void onFinish() {
                cbtnGetRegistCaptcha.setEnabled(true);
                cbtnGetRegistCaptcha.setText("重新获取");
                cbtnGetRegistCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }
    // One timer is reused for every send. Its ticks keep the send button disabled for the full 60
    // s, so a new send can only follow onFinish.
    @Override
    public void onSmsCodeSent(String data) {
        if(countDownTimer==null){
            createCountdownTimer();
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

}
