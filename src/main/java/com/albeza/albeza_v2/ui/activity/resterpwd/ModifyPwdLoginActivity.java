/*
 * Sets a new login password after the SMS step. It takes the phone number and the SMS result from
 * the incoming bundle, checks the two typed passwords, then encrypts the first and sends all three
 * to the update request. Success, reported either with data or as code 200 without it, shows a
 * message and returns to the password settings route.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.util.StatusBarHelper;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码：短信校验（ModifyPwdSmsActivity）通过后输入两次新密码
 */
@Route(path = "/resterpwd/ModifyPwdLoginActivity")
public class ModifyPwdLoginActivity extends BaseMvpActivity implements View.OnClickListener {

    private static final String TAG = "ModifyPwdLoginActivity";

    private EditText etPwd;
    private EditText etComfirePwd;
    private Button btnTocomfire;

    private String mobileNo = "";//手机号
    /**
     * Whatever the SMS step passed as captcha; it is sent unchanged as smsCode.
     */
    private String captcha = "";//短信校验结果

    @Override
    protected int getContentView() {
        return R.layout.activity_rester_pwd;
    }

    @Override
    protected String setTitle() {
        return "修改登录密码";
    }

    @Override
    protected void initView() {
        StatusBarHelper.setStatusBar(this);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etComfirePwd = (EditText) findViewById(R.id.et_comfire_pwd);
        btnTocomfire = (Button) findViewById(R.id.btn_tocomfire);
    }

    @Override
    protected void eventOnClick() {
        btnTocomfire.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // These values are null, not empty, if the previous screen did not put these keys.
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_tocomfire) {
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        String pwdAgain = etComfirePwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showError(getString(R.string.password_msg));
            return;
        } else if (!RegexUtils.isMatch(pwd, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$")) {
            showError("请输入6-18位，数字、字母、符号中的两个及以上组合");
            return;
        }
        if (TextUtils.isEmpty(pwdAgain)) {
            showError(getString(R.string.password_again_msg));
            return;
        }
        // Both fields are compared after trimming, so leading or trailing spaces never cause a
        // mismatch and are never part of the password.
        if (!pwd.equals(pwdAgain)) {
            showError("两次输入的密码不一致");
            return;
        }
        // Only the encrypted form leaves this screen; the plain password is not sent.
        updateLoginPassword(EncryptUtils.encrypt(pwd));
    }

    private void updateLoginPassword(String loginPwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("loginPwd", loginPwd);
        params.put("smsCode", captcha);
        // hideLoading runs in both callbacks below, so each outcome clears the loading state.
        showLoading();
        RetrofitManager.getInstance().getApi().reqUpdateLoginPassword(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        hideLoading();
                        onPasswordUpdated(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        hideLoading();
                        // 成功但没有 data 时也走这里
                        if (code == 200) {
                            // Here msg carries the server's text, and onPasswordUpdated falls back
                            // to a fixed success message when it is empty.
                            onPasswordUpdated(msg);
                        } else {
                            showError(msg);
                        }
                    }
                });
    }

    private void onPasswordUpdated(String msg) {
        showError(TextUtils.isEmpty(msg) ? "登录密码修改成功" : msg);
        // Goes back to the password settings route and closes this screen.
        goTopActivity("/resterpwd/modifypwd_act");
        finish();
    }
}
