/*
 * Security-phone verification screen: the user proves control of the current security number
 * before moving on to the confirm screen. Loading starts an image captcha under a fresh UUID. The
 * user types its code and asks for an SMS, which starts a 60-second resend countdown on success
 * and reloads the captcha on failure. "Next" sends the image code, the SMS code, the UUID and the
 * number to the check presenter. onSafePhoneChecked then opens the confirm screen, passing on the
 * incoming intent_flag. One parameter map is cleared and refilled for both requests.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter.safephone.SafePhoneUpdatePresenter;
import com.albeza.albeza_v2.presenter.safephone.SafePhoneView;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改安全手机号
 */

@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, SafePhoneUpdatePresenter.class})
@Route(path = "/resterpwd/SecurePhoneSetAct")
public class SecurePhoneSetAct extends BaseMvpActivity implements CaptchaView2, SmsCodeView, SafePhoneView {

    @InjectPresenter
    CaptchaPresenter imageCodePresenter; //图形验证码获取Presenter
    @InjectPresenter
    SmsCodePresenter smsPresenter; //短信验证码获取Presenter
    @InjectPresenter
    SafePhoneUpdatePresenter safePhonePresenter; //安全手机号验证Presenter
    @BindView(R.id.tv_phone_top_title)
    TextView tv_phone_top_title;
    @BindView(R.id.tv_phone_top)
    TextView tv_phone_top;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.rl_forget_imagecode)
    RelativeLayout rlForgetImagecode;
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;
    @BindView(R.id.btn_tonext)
    Button btnTonext;

    // Read from the launch bundle and forwarded untouched to the confirm screen.
    private String intentFlag = "";
    /**
     * 目标手机号
     */
    private String mobilePhone = "";
    /**
     * 用户输入图形验证码
     */
    private String imageCode = "";
    /**
     * 用户输入短信验证码
     */
    private String smsCode = "";
    /**
     * 图形验证码id
     */
    private String imageUuid = "";

    // Shared by the SMS request and the check request; each one clears it before filling it.
    private Map<String, Object> params = new HashMap<>();
    private boolean pending = false;

    // Created on the first successful SMS send and reused after that; cancelled in onDestroy.
    private CountDownTimer countDownTimer; //计时器

    @Override
    protected String setTitle() {
        return "设置安全手机号";
    }

    // Clicks are wired through the @OnClick handler below, so nothing is registered here.
    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_secure_phone_set;
    }

    @Override
    protected void initData() {
        loadImageCaptcha();
    }

    @Override
    protected void initView() {
        intentFlag = bundle.getString("intent_flag", "");
        // The security number is used when set; if it is empty, the account's login mobile number
        // is the target instead.
        if (TextUtils.isEmpty(UserData.getUserDataInSP().getPubDataBean().getSafeMobileNo())) {
            mobilePhone = UserData.getUserDataInSP().getMobileNo();
        } else {
            mobilePhone = UserData.getUserDataInSP().getPubDataBean().getSafeMobileNo();
        }

        // Only a masked form of the target number is shown in the prompt.
        tv_phone_top.setText("请输入" + StrUtil.maskPhoneNumber(mobilePhone) + "收到的短信验证码");

    }

    /**
     * 图形验证码
     */
    private void loadImageCaptcha() {
        // Each load uses a new UUID and clears the typed code, so a code entered for an earlier
        // image is never sent with the new UUID.
        imageUuid = ListUtils.generateUuid();
        etxtImagecode.setText("");
        imageCodePresenter.getLoadCaptcha(imageUuid);
    }


    /**
     * 短信验证码发送
     */
    private void sendSmsCode() {
        imageCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        // Clearing drops any smsCode left over from an earlier next-button request.
        params.clear();
        params.put("imageUuid", imageUuid);
        params.put("mobilePhone", mobilePhone);
        params.put("imageCode", imageCode);
        params.put("type", "AUTH_SAFE_MOBILE_PHONE");

        // The result comes back through onSmsCodeSent or onSmsSendFailed.
        smsPresenter.sendSMSCode(params);
    }

    @OnClick({R.id.ivew_code, R.id.tv_get_captcha, R.id.btn_tonext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivew_code:
                loadImageCaptcha();
                break;
            case R.id.tv_get_captcha:
                hideLoading();
                sendSmsCode();
                break;
            case R.id.btn_tonext:
                // Both fields are re-read at click time rather than trusting values kept from an
                // earlier SMS request.
                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();
                if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                params.clear();
                params.put("imageUuid", imageUuid);
                params.put("mobilePhone", mobilePhone);
                params.put("imageCode", imageCode);
                params.put("type", "AUTH_SAFE_MOBILE_PHONE");

                // smsCode is added only for the check request; the SMS send request never carries
                // it.
                params.put("smsCode", smsCode);
                // A successful check arrives in onSafePhoneChecked.
                safePhonePresenter.reqCheckUpdateSafeMobilePhone(params);

                break;
        }
    }

    @Override
    public void showCaptchaImage(byte[] codeImage) {
        // The captcha arrives as raw image bytes, which are decoded straight into the image view.
        Glide.with(mContext).load(codeImage).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivewCode);
    }

    /**
     * 短信发送完毕
     */
    @Override
    public void onSmsCodeSent(String info) {
        //短信发送计时
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        // Starting the timer disables the resend control until the countdown finishes.
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    @Override
    public void onSmsSendFailed() {
        // A failed send loads a fresh captcha and clears the input, so the user must type the new
        // image code before asking again.
        loadImageCaptcha();
        showError("短信获取异常、请稍后重试");
    }
    @Override
    public void onCheckDone() {
    }
    @Override
    public void onSafePhoneChecked(CommonObserverInfo userData) {
        // A new bundle replaces the incoming one, so the confirm screen receives only intent_flag.
        bundle = new Bundle();
        bundle.putString("intent_flag",intentFlag);
        goActivity("/resterpwd/SecurePhoneSetConfirmAct",bundle);
    }

    public void createCountDownTimer() {
        // The timer runs for 60000 ms and ticks every 1000 ms. Integer division turns a remaining
        // time of 59800 ms into "59s".
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCaptcha.setEnabled(false);
                tvGetCaptcha.setText((millisUntilFinished / 1000) + "s");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the control is enabled again and offers a resend.
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("重新获取");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放计时器资源
        if (countDownTimer != null) {
            // Cancelling stops pending ticks from touching views after the activity is destroyed.
            countDownTimer.cancel();
        }
    }

}
