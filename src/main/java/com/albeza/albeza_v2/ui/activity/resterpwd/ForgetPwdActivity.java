/*
 * Runs the forgot-password check, in which the user enters a phone number, an image code and an
 * SMS code. Each step goes through a presenter, and its result comes back through the view
 * callbacks here. Opening the screen loads an image code under a fresh uuid. fillParams validates
 * the phone number and image code into one shared parameter map, which both the SMS request and
 * the final SMS check send. When the check returns a token, the phone number and token go to the
 * reset screen and this screen closes.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.constants.AppConstants;
import com.albeza.albeza_v2.presenter.password.ModifyPwdPresenter;
import com.albeza.albeza_v2.presenter.password.SmsCodeView2;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.util.StatusBarHelper;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ListUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码：手机号 + 图形验证码 + 短信验证码，校验通过后去重置密码（/resterpwd/resterpwd_act）
 */
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, ModifyPwdPresenter.class})
@Route(path = "/resterpwd/forgetpwd_act")
public class ForgetPwdActivity extends BaseMvpActivity implements CaptchaView2, SmsCodeView, SmsCodeView2, View.OnClickListener {

    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    @InjectPresenter
    ModifyPwdPresenter modifyPwdPresenter;

    private EditText etPhone;
    private EditText etxtImagecode;
    private ImageView ivewCode;
    private EditText etCaptcha;
    private TextView tvGetCaptcha;
    private Button btnModifyNext;

    private String mobilePhone = "";
    // The uuid the shown image was requested under; fillParams sends it with the typed code, and
    // refreshImageCode replaces it and clears the typed code together.
    private String imageUuid = "";
    // One map is reused by both requests: fillParams clears and refills it, and the final check
    // adds smsCode on top.
    private final Map<String, Object> params = new HashMap<>();
    private CountDownTimer countDownTimer;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected String setTitle() {
        return "忘记密码";
    }

    @Override
    protected void initView() {
        StatusBarHelper.setStatusBar(this);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etxtImagecode = (EditText) findViewById(R.id.etxt_imagecode);
        ivewCode = (ImageView) findViewById(R.id.ivew_code);
        etCaptcha = (EditText) findViewById(R.id.et_captcha);
        tvGetCaptcha = (TextView) findViewById(R.id.tv_get_captcha);
        btnModifyNext = (Button) findViewById(R.id.btn_modify_next);
    }

    @Override
    protected void eventOnClick() {
        ivewCode.setOnClickListener(this);
        tvGetCaptcha.setOnClickListener(this);
        btnModifyNext.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        refreshImageCode();
    }

    private void refreshImageCode() {
        imageUuid = ListUtils.getUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    /**
     * 手机号、图形验证码的公共参数
     *
     * @return false 表示输入不完整
     */
    private boolean fillParams() {
        mobilePhone = etPhone.getText().toString().trim();
        String imageCode = etxtImagecode.getText().toString().trim();
        // The phone number must be exactly 11 characters after trimming; only the length is
        // checked here, not the characters themselves.
        if (TextUtils.isEmpty(mobilePhone) || mobilePhone.length() != 11) {
            showError(getString(R.string.phone_msg));
            return false;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return false;
        }
        // Cleared first so that a smsCode left from an earlier check attempt does not ride along
        // with the next SMS request.
        params.clear();
        params.put("imageUuid", imageUuid);
        params.put("mobilePhone", mobilePhone);
        params.put("imageCode", imageCode);
        params.put("type", AppConstants.FORGOT_LOGIN_PASSWORD);
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivew_code) {
            refreshImageCode();
        } else if (id == R.id.tv_get_captcha) {
            if (fillParams()) {
                smsCodePresenter.sendSMSCode(params);
            }
        } else if (id == R.id.btn_modify_next) {
            // The SMS code is read first but checked only after fillParams, so phone and
            // image-code errors are shown before a missing SMS code.
            String smsCode = etCaptcha.getText().toString().trim();
            if (!fillParams()) {
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                showError("请输入短信验证码");
                return;
            }
            // Added after fillParams because that call clears the map.
            params.put("smsCode", smsCode);
            modifyPwdPresenter.checkSmsCode(params);
        }
    }

    @Override
    public void showCaptchaImage(byte[] image) {
        Glide.with(mContext).load(image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivewCode);
    }

    @Override
    public void onSmsCodeSent(String msg) {
        // Built only once and then reused, so every successful send starts the same 60-second
        // timer again.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCaptcha.setEnabled(false);
                    // Shows whole seconds left by integer division: with 45,500 ms remaining the
                    // label reads "45s", and it stays disabled until onFinish.
                    tvGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    tvGetCaptcha.setEnabled(true);
                    tvGetCaptcha.setText("重新获取");
                }
            };
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    @Override
    public void onSmsSendFailed() {
        // A failed send replaces the image with a new uuid and clears the typed image code, so the
        // next attempt needs the new image's code.
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void onCaptchaChecked(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("mobileNo", mobilePhone);
        bundle.putString("captcha", token);
        goActivity("/resterpwd/resterpwd_act", bundle);
        finish();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(String msg) {
        showError(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
