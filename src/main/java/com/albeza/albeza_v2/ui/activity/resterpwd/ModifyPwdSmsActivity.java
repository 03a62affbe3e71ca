/*
 * Runs a phone-verification screen that must be passed before a login or pay password can be
 * changed or set. On entry it reads the route flags, shows the user's stored phone number and
 * requests an image captcha keyed by a fresh UUID. The typed image code plus that UUID is sent to
 * request an SMS code, and a 60-second timer then locks the resend button. Pressing next sends
 * both codes for checking. intentFlag decides the "type" value sent with both requests and which
 * route onCaptchaChecked opens. One shared params map is rebuilt for each request.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter.password.ModifyPwdPresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.presenter.password.SmsCodeView2;
import com.albeza.albeza_v2.util.StatusBarHelper;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :填写短信验证码
 */
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, ModifyPwdPresenter.class})
@Route(path = "/resterpwd/modifypwd_sms_act")
public class ModifyPwdSmsActivity extends BaseMvpActivity implements CaptchaView2, SmsCodeView, SmsCodeView2 {

    // Its getLoadCaptcha is called with the UUID from refreshImageCode, so the image shown always
    // belongs to the current imageUuid.
    @InjectPresenter
    CaptchaPresenter imageCaptchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    // Only the next button uses this presenter, through checkSmsCode.
    @InjectPresenter
    ModifyPwdPresenter modifyPwdPresenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_modify_loginpwd)
    RelativeLayout rlModifyLoginpwd;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.rl_modify_paypwd)
    RelativeLayout rlModifyPaypwd;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.rl_modify_sms)
    RelativeLayout rlModifySms;
    @BindView(R.id.btn_modify_next)
    Button btnModifyNext;

    // Filled from the logged-in user's data in initData, not from the route bundle, and sent as
    // "mobilePhone" in every request.
    private String mobilePhone = "";
    private String imageCode = "", smsCode = "";
    private boolean captchaSent = false;
    // Replaced on every refreshImageCode call, so a code typed for an older image is sent with a
    // newer UUID only if the user does not retype it; the refresh also empties the input to
    // prevent that.
    private String imageUuid = "";
    // Shared by sendSmsCode and the next button and cleared before each fill; without the clear, a
    // "smsCode" key left by a check would ride along on the next send request.
    private Map<String, Object> params = new HashMap<>();
    private String intentActivity   = "";

    private String intentFlag;  // 标识是哪个页面过来的; (修改登录密码-"type_modify_login",设置支付密码-"type_set_pay_pwd")

    private CountDownTimer countDownTimer;

    @Override
    protected void initData() {
        // Any value other than the three flags tested below, including a missing key, leaves
        // params without a "type" key and makes onCaptchaChecked open no screen.
        intentFlag = bundle.getString("intent_flag");
        intentActivity = bundle.getString("intent_activity");

        mobilePhone = UserData.getInstance().getMobileNo();
        tvPhone.setText(mobilePhone);

        // An image captcha is requested as soon as the screen opens, because requesting an SMS
        // code needs its code.
        refreshImageCode();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modifypwd_sms;
    }

    @Override
    protected String setTitle() {
        return "输入验证码";
    }

    @Override
    protected void initView() {
        StatusBarHelper.setup(this);
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when arriving from "set_pay_pwd_order" does back also jump to
                // "/home/PurchaseOrderActs" before this screen finishes.
                if("set_pay_pwd_order".equals(intentActivity)){
                    goTopActivity("/home/PurchaseOrderActs");
                }
                finish();
            }
        });
    }


    private void refreshImageCode() {
        // New UUID first, then the input is cleared and the image for that UUID is requested,
        // keeping the input, the UUID and the picture in step.
        imageUuid = ListUtils.getUuid();
        etxtImagecode.setText("");
        imageCaptchaPresenter.getLoadCaptcha(imageUuid);
    }


    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        imageCode = etxtImagecode.getText().toString().trim();
        // Sending stops here with an error prompt when the image code is blank; no request is made
        // and the timer is not started.
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        params.clear();
        params.put("imageUuid", imageUuid);
        params.put("mobilePhone", mobilePhone);
        params.put("imageCode", imageCode);

        // Maps the route flag to the request type, e.g. "type_set_pay_pwd" gives
        // "SET_PAY_PASSWORD"; the next button repeats the same mapping, so both must change
        // together.
        if ("type_modify_login".equals(intentFlag)){
            // 修改登录密码
            params.put("type", "UPDATE_LOGIN_PASSWORD");

        }else if ("type_set_pay_pwd".equals(intentFlag)) {
            // 设置支付密码
            params.put("type", "SET_PAY_PASSWORD");

        }else if ("type_update_pay_pwd".equals(intentFlag)) {
            // 修改支付密码
            params.put("type", "UPDATE_PAY_PASSWORD");
        }
        smsCodePresenter.sendSMSCode(params);
    }

    @Override
    public void onError(String msg) {
        showError(msg);
    }

    public void initCountDownTimer() {
        // 60 000 ms total with 1 000 ms ticks; each tick shows whole seconds left by integer
        // division, e.g. 59 400 ms becomes "59s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick rather than once, so it stays locked for
                // the whole countdown.
                tvGetCaptcha.setEnabled(false);
                tvGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled again and shows the retry label.
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("重新获取");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created lazily, so it may still be null here; cancelling stops ticks from
        // touching views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showCaptchaImage(byte[] image) {
        // The captcha arrives as raw bytes; Glide decodes them into the image view and keeps the
        // decoded result in its disk cache.
        Glide.with(mContext).load(image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivewCode);
    }

    @Override
    public void onCaptchaChecked(String isPreCheck) {
        // Replaces the inherited bundle with a new one carrying the phone, the value received as
        // "captcha" and both route flags. The two pay-password flags open the same route and
        // differ only in the "intent_flag" they pass on.
        bundle = new Bundle();
        bundle.putString("mobileNo", mobilePhone);
        bundle.putString("captcha", isPreCheck);
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("intent_activity", intentActivity);

        if ("type_modify_login".equals(intentFlag)) {
            // 修改登录密码
            goActivity("/resterpwd/ModifyPwdLoginActivity", bundle);

        }else if ("type_set_pay_pwd".equals(intentFlag)) {
            // 设置支付密码
            goActivity("/me/SetPayPwd2Activity", bundle);

        }else if ("type_update_pay_pwd".equals(intentFlag)) {
            // 修改支付密码
            goActivity("/me/SetPayPwd2Activity", bundle);
        }

    }

    @Override
    public void onSmsCodeSent(String smsCode) {
        // One timer is built on first success and reused; start() runs it again from 60 s on each
        // later send.
        if (countDownTimer==null){
            initCountDownTimer();
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    @Override
    public void onSmsSendFailed() {
        // After a failed send, a new captcha is loaded and the old input is cleared, so the user
        // must enter the new image code before retrying.
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void onSuccess() {

    }

    @OnClick({R.id.ivew_code, R.id.tv_get_captcha, R.id.btn_modify_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivew_code: {
                // 刷新图形验证码
                refreshImageCode();
                break;
            }

            case R.id.tv_get_captcha: {
                // 获取验证码
                sendSmsCode();
                break;
            }

            case R.id.btn_modify_next: {
                // Both codes are read again at click time. A blank image code is checked first,
                // then a blank SMS code; either stops the check before any request.
                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();
                if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                } else if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }

                // 校验短信验证码是否正确
                params.clear();
                params.put("imageUuid", imageUuid);
                params.put("mobilePhone", mobilePhone);
                params.put("imageCode", imageCode);

                if ("type_modify_login".equals(intentFlag)){
                    // 修改登录密码
                    params.put("type", "UPDATE_LOGIN_PASSWORD");

                }else if ("type_set_pay_pwd".equals(intentFlag)) {
                    // 设置支付密码
                    params.put("type", "SET_PAY_PASSWORD");

                }else if ("type_update_pay_pwd".equals(intentFlag)) {
                    // 修改支付密码
                    params.put("type", "UPDATE_PAY_PASSWORD");
                }

                // Same keys as the send request, plus the typed SMS code.
                params.put("smsCode", smsCode);
                modifyPwdPresenter.checkSmsCode(params);
                break;
            }

            default:
                break;
        }

    }

}
