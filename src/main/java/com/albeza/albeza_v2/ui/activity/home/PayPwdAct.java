/*
 * Shows a six-digit payment password grid with an attached keyboard and a link to reset the
 * payment password, and closes with a bottom slide animation. initView reads the entry flag and
 * the caller name from the inherited bundle. The flag later decides whether the back key first
 * jumps to the purchase order list, and the caller name is passed on to the reset screen. Filling
 * all six digits only writes a timestamped log line.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.albeza.shop_library.view.OfoKeyboardView;
import com.gridpasswordview.GridPasswordView;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 移动支付：弹出支付
 */
@CreatePresenter(presenter = {})
@Route(path = "/home/PayPwdAct")
public class PayPwdAct extends BaseMvpActivity {
    @BindView(R.id.keyboard_view)
    OfoKeyboardView keyboardView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.pswView)
    GridPasswordView passwordView;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    // Entry mode read from "intent_flag"; the value "submit_pay" makes the back key route to the
    // purchase order list before closing.
    private String flag;
    private Map<String, Object> extras = new HashMap<>();
    // Caller name read from "intent_activity" and passed unchanged to the reset-password screen.
    private String activityName = "";

    @Override
    public int getContentView() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void eventOnClick() {
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
            }

            @Override
            public void onMaxLength(String psw) {
                // onMaxLength fires when the grid is full, and the length check limits the log to
                // exactly six digits.
                if (psw.length() == 6) {
                    Logger.d("============密码支付6位完成 去支付：：" + System.currentTimeMillis());
                }
            }
        });
        new OfoKeyboard(this).attachTo(passwordView, true);
    }

    @Override
    public void finish() {
        // The transition is set right after finish() so the exit plays the bottom slide animations
        // instead of the default ones.
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    public void initView() {

        flag = bundle.getString("intent_flag");
        activityName = bundle.getString("intent_activity");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 handles only the first press of a held key, and returning true
        // consumes it so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ("submit_pay".equals(flag)) {
                goTopActivity("/home/PurchaseOrderActs");
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @OnClick({R.id.iv_close, R.id.tv_find_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Unlike the back key, this close path never applies the submit_pay redirect.
                finish();
                break;
            case R.id.tv_find_pwd: //  忘记支付密码
                // A fresh bundle replaces the inherited one; flag was already copied out in
                // initView, so it is unaffected, and this screen stays open behind the reset
                // screen.
                bundle = new Bundle();
                bundle.putString("intent_flag", "type_set_pay_pwd");
                bundle.putString("intent_activity", activityName);
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    protected void initSystemDataBeforeView() {

    }


}
