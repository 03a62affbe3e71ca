/*
 * Reset-password screen: it takes the mobile number and SMS code passed in the launch bundle, then
 * checks the new password and its confirmation against each other and against a strength rule. If
 * both pass, it sends the mobile number, the encrypted password and the code to the presenter. The
 * presenter reports failure through onResetError, which ends the flow by sending the user back to
 * the login screen. The bundle values must be read in initData before the confirm button can
 * submit anything.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.presenter.resetpwd.ResterPwdPresenter;
import com.albeza.albeza_v2.presenter.resetpwd.ResterPwdView;
import com.albeza.albeza_v2.util.StatusBarHelper;
import com.albeza.albeza_v2_ltb.R;

/**
 * 重置密码
 */

@RequiresPresenter(presenter = ResterPwdPresenter.class)
@Route(path = "/resterpwd/resterpwd_act")
public class ResterPwdActivity extends BaseMvpActivity implements ResterPwdView, View.OnClickListener {
    /**
     * Filled from the launch bundle in initData; sent unchanged with the reset request.
     */
    private String mobileNo = "";//手机号
    private String captcha = "";//短信验证码
    @InjectPresenter
    ResterPwdPresenter resetPresenter;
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
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_rester_pwd)
    RelativeLayout rlResterPwd;
    @BindView(R.id.input_pwd)
    TextView inputPwd;
    @BindView(R.id.et_comfire_pwd)
    EditText etComfirePwd;
    @BindView(R.id.iv_comfire_eye)
    ImageView ivComfireEye;
    @BindView(R.id.rl_rester_comfire_pwd)
    RelativeLayout rlResterComfirePwd;
    @BindView(R.id.view_rl_comfire_pwd)
    View viewRlComfirePwd;
    @BindView(R.id.btn_tocomfire)
    Button btnTocomfire;


    @Override
    protected String setTitle() {
        return "重置密码";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rester_pwd;
    }

    @Override
    public void onResetError(String msg) {
        //显示异常提示
        showError(msg);
        // Any reset error leaves this screen for the login route and finishes it, so the user does
        // not retry here.
        goTopActivity("/login/loginapp_act");
        finish();
    }

    @Override
    protected void eventOnClick() {
        // Only the confirm button is wired; the other bound views have no click handling in this
        // class.
        btnTocomfire.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Bundle.getString gives null when the key is absent, which replaces the empty default and
        // is passed on as is.
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        StatusBarHelper.setStatusBar(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_tocomfire) { //重置密码
            // Both inputs are trimmed first, so leading or trailing spaces never count toward
            // length or matching.
            String pwd = etPwd.getText().toString().trim();
            String pwdAgain = etComfirePwd.getText().toString().trim();
            //判空操作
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
            if (!(pwd.equals(pwdAgain))) {
                showError("两次输入的密码不一致");
                return;
            }
            // Only the encrypted form of the password leaves the screen; the plain text is used
            // just for the local checks.
            resetPresenter.resetPwd(mobileNo, EncryptUtils.encrypt(pwd), captcha);
        }
    }
}
