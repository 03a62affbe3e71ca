/*
 * Collects name, ID card number, bank card number and mobile, checks them in order, and sends them
 * to the certificate endpoint. A reply counted as success, which includes a failure callback whose
 * code is 200, goes through onCertified. onCertified records the "1" flag that initData reads,
 * sets RESULT_OK and finishes the activity. showLoading before the request is matched by
 * hideLoading in both callbacks.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AuthBindCardInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证：姓名、身份证号、银行卡号、银行预留手机号。认证成功后本地标记已实名，返回 RESULT_OK。
 * intent_flag（如 h5_activity_pages）只标明来源页。
 */
@Route(path = "/me/AuthBindCardAct")
public class AuthBindCardAct extends BaseMvpActivity {

    /**
     * Tag handed to the ResultObserver so this screen's responses can be told apart.
     */
    private static final String TAG = "AuthBindCardAct";

    private EditText etName;
    private EditText etIdCardNo;
    private EditText etBankCardNo;
    private EditText etMobile;
    private Button btnSubmit;

    @Override
    protected int getContentView() {
        return R.layout.activity_auth_bind_card;
    }

    @Override
    protected String setTitle() {
        return "实名认证";
    }

    @Override
    protected void initView() {
        etName = (EditText) findViewById(R.id.et_name);
        etIdCardNo = (EditText) findViewById(R.id.et_id_card_no);
        etBankCardNo = (EditText) findViewById(R.id.et_bank_card_no);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
    }

    /**
     * Submitting happens only through this button; nothing is validated while the user types.
     */
    @Override
    protected void eventOnClick() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        // Compares with the literal "1" that onCertified stores, so a null or any other value
        // counts as not yet certified; the message is only shown, and the form stays usable.
        if ("1".equals(UserData.getInstance().getBeRealAuth())) {
            showError("您已完成实名认证");
        }
    }

    private void submit() {
        // All four inputs are trimmed first, so an entry of only spaces counts as empty.
        String name = etName.getText().toString().trim();
        String idCardNo = etIdCardNo.getText().toString().trim();
        String bankCardNo = etBankCardNo.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        // Checks stop at the first empty field and show one message for it, so the user fixes
        // fields one at a time, top to bottom.
        if (TextUtils.isEmpty(name)) {
            showError("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNo)) {
            showError("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(bankCardNo)) {
            showError("请输入银行卡号");
            return;
        }
        // The mobile number must be exactly 11 characters after trimming; a 10-character entry is
        // rejected with the phone_msg string, and its digits are not checked.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showError(getString(R.string.phone_msg));
            return;
        }
        // The server's key names differ from the field names: the ID card number goes under
        // businessCode and the card number under accountNo.
        Map<String, Object> params = new HashMap<>();
        params.put("accountName", name);
        params.put("businessCode", idCardNo);
        params.put("accountNo", bankCardNo);
        params.put("mobileNo", mobile);
        showLoading();
        RetrofitManager.getInstance().getApi().certificate(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<AuthBindCardInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String msg, com.albeza.common.lib.bean.Result<AuthBindCardInfo.Data> result, int count) {
                        hideLoading();
                        onCertified(msg);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        hideLoading();
                        // A failure callback that still carries code 200 is treated as certified,
                        // so both callbacks can end in onCertified.
                        if (code == 200) {
                            onCertified(msg);
                        } else {
                            showError(msg);
                        }
                    }
                });
    }

    /**
     * The flag is saved through saveUserInfo before the activity finishes, so later screens that
     * read UserData see "1".
     */
    private void onCertified(String msg) {
        UserData userData = UserData.getInstance();
        userData.setBeRealAuth("1");
        userData.saveUserInfo();
        // Shows the server's message when there is one, otherwise a fixed success text.
        showError(TextUtils.isEmpty(msg) ? "实名认证成功" : msg);
        // The empty Intent carries no data; callers learn of success from RESULT_OK alone.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
