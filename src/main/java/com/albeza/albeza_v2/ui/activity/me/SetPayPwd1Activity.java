/*
 * First step of changing a payment password: the user types the current six-digit PIN on a grid
 * field driven by a custom on-screen keyboard. A full entry is encrypted and sent to
 * VerifyOldPayPwdPresenter. On success, onVerifyOldPayPwd bundles the plain old PIN with the flag,
 * origin, mobile number and captcha and routes to the second step; on failure the grid and the
 * stored PIN are cleared. A link offers an SMS reset route instead. eventOnClick dereferences
 * passwordView and findPwdView, which initView assigns, so initView must run first.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.presenter2.paypwd.VerifyOldPayPwdPresenter;
import com.albeza.albeza_v2.presenter2.paypwd.VerifyOldPayPwdView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.orhanobut.logger.Logger;

@RequiresPresenter(presenter = VerifyOldPayPwdPresenter.class)
@Route(path = "/me/SetPayPwd1Activity")
public class SetPayPwd1Activity extends BaseMvpActivity implements VerifyOldPayPwdView {
    @InjectPresenter
    VerifyOldPayPwdPresenter presenter;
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
    /**
     * mobileNo and captcha are never used here; they are only forwarded unchanged to the next
     * step.
     */
    private String mobileNo = "";
    private String captcha = "";
    /**
     * Only fromActivity gets the "" initializer; flag stays null until initView reads it.
     */
    private String flag, fromActivity = "";
    /**
     * Holds the last full entry in plain text so the asynchronous success callback can pass it on
     * after the server check.
     */
    private String oldPwd = "";

    private TextView hintView;
    private GridPasswordView passwordView;
    private TextView findPwdView;

    @Override
    protected int getContentView() {
        return R.layout.activity_set_pay_pwd1;
    }

    @Override
    protected String setTitle() {
        return "修改支付密码";
    }

    @Override
    protected void eventOnClick() {
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                // Logs only the entry length, never the digits.
                Logger.d("" + (psw == null ? 0 : psw.length()));
            }

            @Override
            public void onMaxLength(String psw) {
                // Verification starts only at exactly six characters; the server receives the
                // encrypted form while oldPwd keeps the plain value.
                if (psw.length() == 6) {
                    oldPwd = psw;
                    presenter.verifyOldPayPwd(EncryptUtils.encrypt(oldPwd));
                }
            }
        });

        new OfoKeyboard(this).attachTo(passwordView, true);

        findPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Replaces the inherited bundle field. The flag is always the set type here,
                // whatever flag this screen received, and the origin is passed along.
                bundle = new Bundle();
                bundle.putString("intent_flag", "type_set_pay_pwd");
                bundle.putString("intent_activity", fromActivity);
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        // getString without a default returns null for a missing key, which overwrites the ""
        // initializers.
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        // A missing flag defaults to the set type, and any other value gets the modify title.
        flag = bundle.getString("intent_flag", "type_set_pay_pwd");
        fromActivity = bundle.getString("intent_activity");

        hintView = (TextView) getViewById(R.id.tv_hint);
        passwordView = (GridPasswordView) getViewById(R.id.pswView);
        findPwdView = (TextView) getViewById(R.id.tv_find_pwd);

        if ("type_set_pay_pwd".equals(flag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
        }
    }

    @Override
    public void onVerifyOldPayPwd(String msg) {
        // Everything the later steps need travels in this bundle, because each step reads only its
        // own incoming bundle.
        bundle = new Bundle();
        bundle.putString("intent_flag", flag);
        bundle.putString("intent_activity", fromActivity);
        bundle.putString("oldPwd", oldPwd);
        bundle.putString("mobileNo", mobileNo);
        bundle.putString("captcha", captcha);
        goActivity("/me/SetPayPwd2Activity", bundle);
    }

    @Override
    public void onVerifyOldPayPwdErr(String msg) {
        // Clearing both the grid and oldPwd lets the user retype, and stops a rejected PIN from
        // being forwarded by a later success.
        showError(msg);
        passwordView.setPassword("");
        oldPwd = "";
    }
}
