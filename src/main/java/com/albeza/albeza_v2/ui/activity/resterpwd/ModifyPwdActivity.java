/*
 * Offers two entries: changing the login password, and setting or changing the payment password.
 * Where the payment entry leads depends on a flag in the shared user data. The same check picks
 * that entry's title each time the screen resumes and its route on tap, so the two stay in
 * agreement.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.util.StatusBarHelper;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 密码设置：修改登录密码；设置 / 修改支付密码
 */
@Route(path = "/resterpwd/modifypwd_act")
public class ModifyPwdActivity extends BaseMvpActivity implements View.OnClickListener {

    private View rlModifyLoginPwd;
    private View rlModifyPayPwd;
    private TextView tvPayPwdTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected String setTitle() {
        return "密码设置";
    }

    @Override
    protected void initView() {
        StatusBarHelper.setStatusBar(this);
        rlModifyLoginPwd = findViewById(R.id.rl_modify_login_pwd);
        rlModifyPayPwd = findViewById(R.id.rl_modify_pay_pwd);
        tvPayPwdTitle = (TextView) findViewById(R.id.tv_pay_pwd_title);
    }

    @Override
    protected void eventOnClick() {
        rlModifyLoginPwd.setOnClickListener(this);
        rlModifyPayPwd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 设置支付密码后回到本页，重新读取
        tvPayPwdTitle.setText(hasPayPassword() ? "修改支付密码" : "设置支付密码");
    }

    /**
     * Returns false when no user data bean is loaded, so the screen then offers to set a payment
     * password.
     */
    private boolean hasPayPassword() {
        PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
        return pubDataBean != null && pubDataBean.isHasPayPassword();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // One bundle is made per tap; only the matching branch fills and sends it, and other ids
        // do nothing.
        Bundle bundle = new Bundle();
        if (id == R.id.rl_modify_login_pwd) {
            // The login-password change goes through the SMS screen with type_modify_login as its
            // flag.
            bundle.putString("intent_flag", "type_modify_login");
            goActivity("/resterpwd/modifypwd_sms_act", bundle);
        } else if (id == R.id.rl_modify_pay_pwd) {
            bundle.putString("intent_activity", "set_pay_pwd_my");
            // With a payment password the user goes straight to changing it; without one, the SMS
            // screen is shown first with type_set_pay_pwd. Both routes carry intent_activity set
            // to set_pay_pwd_my.
            if (hasPayPassword()) {
                bundle.putString("intent_flag", "type_update_pay_pwd");
                goActivity("/me/SetPayPwd1Activity", bundle);
            } else {
                bundle.putString("intent_flag", "type_set_pay_pwd");
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
            }
        }
    }
}
