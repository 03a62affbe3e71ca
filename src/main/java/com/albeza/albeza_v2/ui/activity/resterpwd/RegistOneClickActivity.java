/*
 * Handles the last step of one-key registration: the user enters an invite code and a login
 * password for a phone number already supplied with a one-key token. Both values come from the
 * route bundle. On the next button, the inputs are checked in order, the password is encrypted and
 * a registration request is sent. A successful registration triggers a public-data load, whose
 * result is stored in the saved user data before the main route opens and this screen finishes.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.presenter.account2.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.account2.AutoLoginView;
import com.albeza.albeza_v2.presenter.business.PubDataPresenter;
import com.albeza.albeza_v2.presenter.business.PubDataView;
import com.albeza.albeza_v2.util.StatusBarHelper;
import com.albeza.albeza_v2_ltb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :一键注册/登录
 */
@RequiresPresenter(presenter = {AutoLoginPresenter.class, PubDataPresenter.class})
@Route(path = "/resterpwd/RegistOneClickActivity")
public class RegistOneClickActivity extends BaseMvpActivity implements AutoLoginView, PubDataView {

    // Sends the registration request; its outcome returns through the AutoLoginView callbacks
    // below.
    @InjectPresenter
    AutoLoginPresenter registPresenter;

    // The field named autoLoginPresenter holds the PubDataPresenter; it is used only after
    // registration succeeds.
    @InjectPresenter
    PubDataPresenter autoLoginPresenter;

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
    @BindView(R.id.et_invit_code)
    EditText et_invit_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    // Read fresh from the inputs on every next click, so these hold only the last submitted
    // values.
    private String inviteCode = "", loginPwd = "", pendingValue = "";
    private Map<String, Object> params = new HashMap<>();
    private String mobileNo = "";
    private String oneKeyToken = "";

    @Override
    protected void initData() {
        // Absent keys give empty strings, which are then sent as they are in the request.
        oneKeyToken = bundle.getString("oneKeyToken", "");
        mobileNo = bundle.getString("mobileNo", "");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_regist_oneclick;
    }

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected void initView() {
        StatusBarHelper.setup(this);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void showAutoLoginError(String msg) {
        showError(msg);
    }

    @Override
    public void showAutoLoginSuccess(String data) {
        // Registration success alone does not open the main screen; the public data must load
        // first.
        autoLoginPresenter.loadPubData();
    }

    @Override
    public void onAutoLoginFailed(String message) {
        showError(message);

    }

    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean dataBean) {
        // A null result shows an error and keeps the user on this screen, even though registration
        // already succeeded.
        if (dataBean != null) {
            UserData userDataInSP = UserData.getUserDataInSP();
            userDataInSP.setPubDataBean(dataBean);
            // The data is written into stored user data and saved before navigating, so the main
            // screen can read it.
            userDataInSP.saveUserInfo();
            goActivity("/config/path/main");
            finish();
        } else {
            showError("数据异常，请稍后重试");
        }
    }


    @OnClick({R.id.btn_tonext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tonext: {
                inviteCode = et_invit_code.getText().toString().trim();
                loginPwd = et_pwd.getText().toString().trim();
                // Checks run in order: invite code present, password present, length from 6 to 18
                // inclusive, then character mix; the first failure shows a prompt and stops.
                if (TextUtils.isEmpty(inviteCode)) {
                    showError("请输入邀请码");
                    return;
                }
                if (TextUtils.isEmpty(loginPwd)) {
                    showError("请输入6至18位登录密码");
                    return;
                }
                if (loginPwd.length() > 18 || loginPwd.length() < 6) {
                    showError("请输入6至18位登录密码");
                    return;
                }
                // Three lookaheads reject passwords made only of digits, only of letters, or only
                // of other characters, e.g. "123456" and "abcdef" fail while "abc123" passes;
                // .{6,18} repeats the length rule.
                String pattern = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$";
                if (!RegexUtils.isMatch(loginPwd, pattern)) {
                    ToastUtils.showToast("请输入6-18位，数字、字母、符号中的两个及以上组合");
                    return;
                }
                String encryptedPwd;
                try {
                    // If encryption throws, an error is shown and nothing is sent; only the
                    // encrypted form ever goes into params.
                    encryptedPwd = EncryptUtils.encrypt(loginPwd);  //登录密码
                } catch (Exception e) {
                    e.printStackTrace();
                    showError("加密异常.");
                    return;
                }
                params.clear();
                params.put("mobilePhone", mobileNo);
                params.put("inviteCode", inviteCode);
                params.put("loginPwd", encryptedPwd);
                // The token from the bundle goes along with the phone number entered earlier in
                // the one-key flow.
                params.put("oneKeyToken", oneKeyToken);
                registPresenter.registerAutoLogin(params);
                break;
            }
            default:
                break;
        }
    }
}
