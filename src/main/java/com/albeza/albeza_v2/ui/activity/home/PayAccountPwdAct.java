/*
 * Collects the six-digit pay password and pays the order from an account. initView copies the
 * order data from the extras into fields. The password view's max-length callback calls pay, which
 * builds the request from those fields. The presenter answers either through showBalancePayResult,
 * which forwards the same fields to the result screen and finishes, or through
 * showBalancePayError, which clears the input. The forgotten-password link opens the SMS page
 * without finishing this one.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.i.pay.BalancePayPresenter;
import com.albeza.albeza_v2.i.pay.BalancePayView;
import com.albeza.albeza_v2_ltb.R;
import com.gridpasswordview.GridPasswordView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 输入账户密码. Pays the order from the account chosen on {@link PayModeAct}: when all six digits
 * of the pay password are typed, the order is paid (reqBalancePayOrder) and the result screen
 * opens. "忘记密码" opens the SMS page that sets the pay password.
 */
@Route(path = "/home/PayAccountPwdAct")
@RequiresPresenter(presenter = BalancePayPresenter.class)
public class PayAccountPwdAct extends BaseMvpActivity implements BalancePayView {

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;

    @InjectPresenter
    BalancePayPresenter balancePayPresenter;

    /**
     * Every field below falls back to an empty string when its extra is missing. The order number
     * is read under the key "orderNO", the key PayModeAct writes.
     */
    private String intentFlag = "";
    private String orderNo = "";
    private String price = "";
    private String payType = "";
    private String payMode = "";
    private String batchNo = "";
    private String totalIntegral = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_account_pwd;
    }

    @Override
    protected String setTitle() {
        return "输入支付密码";
    }

    @Override
    protected void initView() {
        intentFlag = bundle.getString("intent_flag", "");
        orderNo = bundle.getString("orderNO", "");
        price = bundle.getString("price", "");
        payType = bundle.getString("payType", "");
        payMode = bundle.getString("payMode", "");
        batchNo = bundle.getString("batchNo", "");
        totalIntegral = bundle.getString("totalIntegral", "");
        tvPayMoney.setText(price);
        // payName is only displayed and is not kept in a field.
        tvPayName.setText(bundle.getString("payName", ""));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
            }

            @Override
            public void onMaxLength(String psw) {
                // Pays only when the callback's text is non-null and exactly six characters long;
                // for example, "123456" is sent and a shorter text is not.
                if (psw != null && psw.length() == 6) {
                    pay(psw);
                }
            }
        });
    }

    private void pay(String psw) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        params.put("payMode", payMode);
        // The password goes into the request only after EncryptUtils.encryptPassword; the typed
        // digits themselves are never put in the map.
        params.put("payPwd", EncryptUtils.encryptPassword(psw));
        params.put("version", "1");
        // batchNo is sent only when it is non-empty, that is for group-purchase batches.
        if (!TextUtils.isEmpty(batchNo)) {
            params.put("batchNo", batchNo);
        }
        balancePayPresenter.reqBalancePayOrder(params);
    }

    @OnClick(R.id.tv_find_pwd)
    public void onViewClicked(View view) {
        Bundle pwdBundle = new Bundle();
        // This screen is not finished here, so it stays in the back stack while the SMS page is
        // open.
        pwdBundle.putString("intent_flag", "type_set_pay_pwd");
        pwdBundle.putString("intent_activity", "set_pay_pwd_order");
        goActivity("/resterpwd/modifypwd_sms_act", pwdBundle);
    }

    @Override
    public void showBalancePayResult(String balancePayStatus) {
        Bundle resultBundle = new Bundle();
        resultBundle.putString("intent_flag", intentFlag);
        resultBundle.putString("money", price);
        resultBundle.putString("order", orderNo);
        // create_time is the device's local clock at the moment the result arrives, formatted with
        // the China locale.
        resultBundle.putString("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // The status text is fixed; balancePayStatus is not looked at.
        resultBundle.putString("trans_status", "支付成功");
        resultBundle.putString("totalIntegral", totalIntegral);
        resultBundle.putString("payType", payType);
        resultBundle.putString("batchNo", batchNo);
        goActivity("/home/PayResultAct", resultBundle);
        // Finishing after the result screen starts keeps back navigation from returning to the
        // password entry.
        finish();
    }

    @Override
    public void showBalancePayError(String msg) {
        // A wrong password is typed again from the first box.
        pswView.setPassword("");
        showError(msg);
    }
}
