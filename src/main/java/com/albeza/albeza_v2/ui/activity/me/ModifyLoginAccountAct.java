/*
 * Changes the user's login mobile number in three steps. First an image captcha is loaded under a
 * new imageUuid. Next the user enters the new number and the captcha text to have an SMS code
 * sent. Last, the number and SMS code are submitted to requpdateLoginMobilePhone. The injected
 * CaptchaPresenter and SmsCodePresenter call back through showCaptchaImage, onSmsCodeSent and
 * onSmsSendFailed. imageUuid links the captcha on screen to the SMS request, so it is renewed
 * whenever the image reloads. On success the new number is stored in UserData and saved before the
 * screen closes.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.constants.AppConstants;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ListUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录账号（登录手机号）：新手机号 + 图形验证码 + 短信验证码
 */
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class})
@Route(path = "/me/ModifyLoginAccountAct")
public class ModifyLoginAccountAct extends BaseMvpActivity implements CaptchaView2, SmsCodeView, View.OnClickListener {

    private static final String TAG = "ModifyLoginAccountAct";

    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;

    private TextView tvPhone;
    private EditText etNewPhone;
    private EditText etxtImagecode;
    private ImageView ivewCode;
    private EditText etCaptcha;
    private TextView tvGetCaptcha;
    private Button btnConfirm;

    // Set by refreshImageCode during initData; after that it always holds the id of the captcha
    // image last requested.
    private String imageUuid = "";
    // Built on the first successful send and reused for later sends; onDestroy cancels it.
    private CountDownTimer countDownTimer;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_login_account;
    }

    @Override
    protected String setTitle() {
        return "修改登录账号";
    }

    @Override
    protected void initView() {
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        etNewPhone = (EditText) findViewById(R.id.et_new_phone);
        etxtImagecode = (EditText) findViewById(R.id.etxt_imagecode);
        ivewCode = (ImageView) findViewById(R.id.ivew_code);
        etCaptcha = (EditText) findViewById(R.id.et_captcha);
        tvGetCaptcha = (TextView) findViewById(R.id.tv_get_captcha);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
    }

    @Override
    protected void eventOnClick() {
        ivewCode.setOnClickListener(this);
        tvGetCaptcha.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Shows the current number masked by StrUtil.maskPhoneNumber; UserData keeps it until
        // onUpdated replaces it.
        tvPhone.setText(StrUtil.maskPhoneNumber(UserData.getInstance().getMobileNo()));
        refreshImageCode();
    }

    private void refreshImageCode() {
        // New id first, then the cleared input, then the request, so captcha text typed for the
        // old image is thrown away.
        imageUuid = ListUtils.getUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    // Returns the trimmed number, or null after showing the error, and callers must stop on null.
    // Only the length is checked; for example a 12-character entry is rejected.
    private String newPhone() {
        String phone = etNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showError(getString(R.string.phone_msg));
            return null;
        }
        return phone;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivew_code) {
            refreshImageCode();
        } else if (id == R.id.tv_get_captcha) {
            String phone = newPhone();
            if (phone == null) {
                return;
            }
            String imageCode = etxtImagecode.getText().toString().trim();
            if (TextUtils.isEmpty(imageCode)) {
                showError("请输入图形验证码！");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("imageUuid", imageUuid);
            params.put("imageCode", imageCode);
            params.put("mobilePhone", phone);
            params.put("type", AppConstants.UPDATE_LOGIN_MOBILE_PHONE);
            smsCodePresenter.sendSMSCode(params);
        } else if (id == R.id.btn_confirm) {
            // The number is read again at confirm time, so a number edited after the SMS was sent
            // is the one submitted.
            String phone = newPhone();
            if (phone == null) {
                return;
            }
            String smsCode = etCaptcha.getText().toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                showError("请输入短信验证码");
                return;
            }
            updateLoginMobilePhone(phone, smsCode);
        }
    }

    private void updateLoginMobilePhone(final String phone, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", phone);
        params.put("smsCode", smsCode);
        showLoading();
        RetrofitManager.getInstance().getApi().requpdateLoginMobilePhone(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        hideLoading();
                        onUpdated(phone, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        hideLoading();
                        // A failure with code 200 is handled as success, with msg used as the
                        // confirmation text.
                        if (code == 200) {
                            onUpdated(phone, msg);
                        } else {
                            showError(msg);
                        }
                    }
                });
    }

    private void onUpdated(String phone, String msg) {
        UserData userData = UserData.getInstance();
        // The cached number is updated before saveUserInfo so the saved user info holds the new
        // value.
        userData.setMobileNo(phone);
        userData.saveUserInfo();
        // Falls back to a fixed success text when the server sends no message.
        showError(TextUtils.isEmpty(msg) ? "登录账号修改成功" : msg);
        finish();
    }

    @Override
    public void showCaptchaImage(byte[] image) {
        // The captcha arrives as raw bytes; Glide keeps only the decoded resource in its disk
        // cache.
        Glide.with(mContext).load(image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivewCode);
    }

    @Override
    public void onSmsCodeSent(String msg) {
        if (countDownTimer == null) {
            // Runs 60 s, ticking every second. The label shows whole seconds left by integer
            // division; for example 59,400 ms left shows "59s".
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCaptcha.setEnabled(false);
                    tvGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    tvGetCaptcha.setEnabled(true);
                    tvGetCaptcha.setText("重新获取");
                }
            };
        }
        // Calling start() on the existing timer restarts the full 60 s count.
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    @Override
    public void onSmsSendFailed() {
        // A new captcha is loaded after a failed send, so the user must type the new image code
        // before retrying.
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
