/*
 * Second step, which collects the new six-digit PIN. There is no server call: filling all six
 * cells forwards the entry as "pwd" to the third step, together with the flag, origin, old PIN,
 * mobile number and captcha. The confirm button is hidden because entry advances automatically.
 * initView assigns the views that eventOnClick uses, so it must run first.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;
import com.orhanobut.logger.Logger;

@Route(path = "/me/SetPayPwd2Activity")
public class SetPayPwd2Activity extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Button confirmButton;
    private String captcha = "";
    private String mobileNo = "";
    private String oldPwd = "";
    /**
     * flag stays null until initView reads it.
     */
    private String flag, fromActivity = "";

    private TextView hintView;
    private GridPasswordView passwordView;

    @Override
    protected int getContentView() {
        return R.layout.activity_set_pay_pwd2;
    }

    @Override
    protected String setTitle() {
        return "设置支付密码";
    }

    @Override
    protected void eventOnClick() {
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                Logger.d("" + (psw == null ? 0 : psw.length()));
            }

            @Override
            public void onMaxLength(String psw) {
                // Only a complete six-character entry advances, and the PIN goes forward in plain
                // text for comparison in the next step.
                if (psw.length() == 6) {
                    bundle = new Bundle();
                    bundle.putString("intent_flag", flag);
                    bundle.putString("intent_activity", fromActivity);
                    bundle.putString("oldPwd", oldPwd);
                    bundle.putString("pwd", psw);
                    bundle.putString("mobileNo", mobileNo);
                    bundle.putString("captcha", captcha);
                    goActivity("/me/SetPayPwd3Activity", bundle);
                }
            }
        });

        new OfoKeyboard(this).attachTo(passwordView, true);
    }

    @Override
    protected void initData() {
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        // A missing flag defaults to the set type.
        flag = bundle.getString("intent_flag", "type_set_pay_pwd");
        fromActivity = bundle.getString("intent_activity");

        if ("type_set_pay_pwd".equals(flag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
            // oldPwd is read only in the modify flow; in the set flow it stays "" and is forwarded
            // as such.
            oldPwd = bundle.getString("oldPwd");
        }

        hintView = (TextView) getViewById(R.id.tv_hint);
        passwordView = (GridPasswordView) getViewById(R.id.pswView);
        confirmButton = (Button) getViewById(R.id.btn_confirm);
        // Hidden because onMaxLength advances on the sixth digit.
        confirmButton.setVisibility(View.GONE);
    }

}
