/*
 * Lets the user set a new security phone number in three steps: load an image captcha keyed by a
 * fresh uuid, request an SMS code for the entered number using that captcha, then submit the
 * number, image code and SMS code together. Three injected presenters make the requests and answer
 * through the view callbacks at the end of the class. Those callbacks reload the captcha when
 * sending fails, start a 60-second resend countdown when it succeeds, and open the result screen
 * when the update succeeds. The uuid and a single parameter map are fields shared by both
 * requests, so each request sends the uuid of the image currently shown.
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
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.presenter2.safephone.UpdateSafePhonePresenter;
import com.albeza.albeza_v2.presenter2.safephone.UpdateSafePhoneView;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Each listed presenter must match one of the three injected presenter fields below, whose
 * callbacks this class implements.
 */
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, UpdateSafePhonePresenter.class})
@Route(path = "/resterpwd/SecurePhoneSetConfirmAct")
public class SecurePhoneSetConfirmAct extends BaseMvpActivity implements CaptchaView2, SmsCodeView,
                UpdateSafePhoneView {

    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    @InjectPresenter
    UpdateSafePhonePresenter updatePhonePresenter;
    @BindView(R.id.rl_forget_phone)
    RelativeLayout rlForgetPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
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
    // Created on the first successful SMS send and reused afterwards; it stays null until then,
    // which is why onDestroy checks it.
    private CountDownTimer captchaTimer;
    // The caller's flag, read in initView and passed on unchanged to the result screen, which uses
    // it to choose where to return.
    private String sourceFlag = "";
    private String phoneNumber = "";
    private String imageCode = "";
    private String smsCode = "";
    // Ties the typed image code to the image that was loaded; it is replaced on every refresh, so
    // an older code no longer matches the uuid sent.
    private String imageUuid = "";
    // One map is reused by both requests and cleared before each fill, so keys such as smsCode
    // from an earlier submit never leak into a later SMS request.
    private Map<String, Object> requestParams = new HashMap<>();
    private boolean isBusy = false;

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_secure_phone_set_confirm;
    }

    @Override
    protected String setTitle() {
        return "设置安全手机号";
    }

    @Override
    protected void initView() {
        // A missing extra gives an empty flag; the result screen then only closes itself.
        sourceFlag = bundle.getString("intent_flag", "");

    }

    @Override
    protected void initData() {
        refreshImageCaptcha();
    }

    // Each call makes a new uuid, empties the typed code and asks the presenter for the matching
    // image, which arrives in showCaptchaImage.
    private void refreshImageCaptcha() {
        imageUuid = ListUtils.createUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    private void sendSmsCode() {
        phoneNumber = etPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showError("请输入手机号");
            return;
        } else {
            // The pattern needs a leading 1 followed by more digits, for example "13812345678".
            // Any value containing an asterisk skips this check.
            if (!RegexUtils.isMatch(phoneNumber, "^[1][0-9]+\\d{9}") && !phoneNumber.contains("*")) {
                showError(getString(R.string.phone_msg));
                return;
            }
        }

        // Checks run in order phone, then image code, and stop at the first failure, so only one
        // error shows at a time.
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }

        requestParams.clear();
        requestParams.put("imageUuid", imageUuid);
        requestParams.put("mobilePhone", phoneNumber);
        requestParams.put("imageCode", imageCode);
        requestParams.put("type", "UPDATE_SAFE_MOBILE_PHONE");

        smsCodePresenter.sendSMSCode(requestParams);
    }


    public void initCaptchaTimer() {
        // Counts down 60 seconds in 1-second ticks. onTick divides the remaining milliseconds by
        // 1000 with integer division, so 45300 ms shows "45s". The button stays disabled until
        // onFinish enables it again.
        captchaTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(final long l) {
                tvGetCaptcha.setEnabled(false);
                tvGetCaptcha.setText(l / 1000 + "s");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("重新获取");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to this screen's views after it is
        // destroyed.
        if (captchaTimer != null) {
            captchaTimer.cancel();
        }
    }

    @OnClick({R.id.ivew_code, R.id.tv_get_captcha, R.id.btn_tonext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivew_code:
                refreshImageCaptcha();
                break;
            case R.id.tv_get_captcha:
                hideLoading();
                sendSmsCode();
                break;
            case R.id.btn_tonext:
                // The fields are read again on submit because the user may have edited them after
                // the SMS was sent.
                phoneNumber = etPhone.getText().toString().trim();
                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    showError("请输入手机号");
                    return;
                } else {
                    if (!RegexUtils.isMatch(phoneNumber, "^[1][0-9]+\\d{9}") && !phoneNumber.contains("*")) {
                        showError(getString(R.string.phone_msg));
                        return;
                    }
                }

                if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                }
                // The SMS code is checked only here; the send path does not need it.
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }

                // Same keys as the SMS request plus smsCode, with the same imageUuid as the
                // captcha currently shown.
                requestParams.clear();
                requestParams.put("imageUuid", imageUuid);
                requestParams.put("mobilePhone", phoneNumber);
                requestParams.put("imageCode", imageCode);
                requestParams.put("type", "UPDATE_SAFE_MOBILE_PHONE");
                requestParams.put("smsCode", smsCode);
                updatePhonePresenter.reqUpdateSafeMobilePhone(requestParams);
                break;

        }
    }

    // Decodes the raw image bytes with Glide into the captcha view; RESOURCE caches only the
    // decoded result.
    @Override
    public void showCaptchaImage(byte[] bytes) {
        ((RequestBuilder) Glide.with(mContext).load(bytes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(ivewCode);
    }


    @Override
    public void onSmsSent(String msg) {
        // Calling start() on the existing timer restarts the full 60 seconds.
        if (captchaTimer == null) {
            initCaptchaTimer();
        }
        captchaTimer.start();

        showError("验证码已发送，请注意查收");
    }

    @Override
    public void onPhoneUpdated() {
    }

    @Override
    public void onSendCodeFailed() {
        // A new captcha is loaded so the next send attempt uses a fresh uuid and image.
        refreshImageCaptcha();

        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void onUpdatePhoneResult(CommonObserverInfo response) {
        //成功：设置成功页面
        ToastUtils.showToast(response.getMessage());
        // The server message is shown whether or not the update succeeded; only success moves on.
        if (response.isSuccess()) {
            // Replaces the inherited bundle with a new one holding the flag and the number
            // returned in the response data.
            bundle = new Bundle();
            bundle.putString("intent_flag", sourceFlag);
            bundle.putString("mobileNo", response.getData());
            goActivity("/resterpwd/SecurePhoneSetResultAct", bundle);
        }
    }
}
