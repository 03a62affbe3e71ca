/*
 * Final step: the user re-enters the new PIN, and a match is encrypted and submitted through one
 * of two presenters chosen by flag. The set flow uses SetPayPwdPresenter. Any other flag uses
 * UpdatePayPwdPresenter, which also receives the encrypted old PIN. The presenters answer through
 * onSetPasswordSuccess, onUpdatePasswordSuccess or onError. The success dialogs then route to a
 * screen chosen from fromActivity or flag and finish this activity. Unlike the earlier steps,
 * initData here sets tvTitle, so the header views must already be bound.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter2.paypwd.PayPwdHost;
import com.albeza.albeza_v2.presenter2.paypwd.SetPayPwdPresenter;
import com.albeza.albeza_v2.presenter2.paypwd.SetPayPwdView;
import com.albeza.albeza_v2.presenter2.paypwd.UpdatePayPwdPresenter;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.StatusBarHelper;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.orhanobut.logger.Logger;

@RequiresPresenter(presenter = {SetPayPwdPresenter.class, UpdatePayPwdPresenter.class})
@Route(path = "/me/SetPayPwd3Activity")
public class SetPayPwd3Activity extends BaseMvpActivity implements SetPayPwdView, PayPwdHost {
    // The grid text captured by the confirm button; it is cleared when the user retries after a
    // mismatch.
    private String passWord;

    private String mobileNo = "";
    private String captcha = "";
    // Stays null unless the flag is something other than the set type.
    private String oldPwd;
    // The first entry from step two, which every confirmation is compared against.
    private String pwd;
    private String flag, fromActivity = "";

    private TextView hintView;
    private GridPasswordView passwordView;
    private Button confirmButton;
    @InjectPresenter
    SetPayPwdPresenter setPresenter;
    @InjectPresenter
    UpdatePayPwdPresenter updatePresenter;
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

    @Override
    protected int getContentView() {
        // Reuses the step-two layout; initView replaces the hint text.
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
                // Submission normally happens here, because initView hides the confirm button.
                if (psw.length() == 6) {
                    checkAndSubmit(psw);
                }
            }
        });

        new OfoKeyboard(this).attachTo(passwordView, true);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads the grid as it currently is, which may hold fewer than six digits; such an
                // entry cannot equal a six-digit pwd.
                passWord = passwordView.getPassWord();
                checkAndSubmit(passWord);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        // A missing flag defaults to the set type.
        flag = bundle.getString("intent_flag", "type_set_pay_pwd");
        fromActivity = bundle.getString("intent_activity");

        if ("type_set_pay_pwd".equals(flag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
            oldPwd = bundle.getString("oldPwd");
        }

        // Read without a default; checkAndSubmit calls pwd.equals, so the "pwd" key must be
        // present.
        pwd = bundle.getString("pwd");
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        StatusBarHelper.init(this);

        hintView = (TextView) getViewById(R.id.tv_hint);
        passwordView = (GridPasswordView) getViewById(R.id.pswView);
        confirmButton = (Button) getViewById(R.id.btn_confirm);
        hintView.setText("再次输入支付密码");
        confirmButton.setVisibility(View.GONE);
    }

    private void checkAndSubmit(String psw) {
        // Example: pwd "123456" with psw "123456" submits; psw "123457" shows the mismatch dialog
        // and nothing is sent.
        if (pwd.equals(psw)) {
            if ("type_set_pay_pwd".equals(flag)) {
                // The first argument is always an empty string; only the new PIN is encrypted, and
                // the captcha is passed as received.
                setPresenter.setPayPassword("", EncryptUtils.encrypt(psw), captcha);
            } else {
                // Both PINs are encrypted, so the old plain PIN from step one is never sent as is.
                updatePresenter.updatePayPwd(EncryptUtils.encrypt(oldPwd), EncryptUtils.encrypt(psw), captcha);
            }
        } else {
            showMismatchDialog("两次输入的密码不一致");
            return;
        }
    }

    // 两次密码输入不一致弹框
    private void showMismatchDialog(String msg) {
        Dialog dialog = DialogUtils.createTwoButtonDialog(mContext, "温馨提示", msg,
                "取消", "再次输入", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // "Re-enter" empties the grid so the six-digit trigger can fire again.
                        passwordView.setPassword("");
                        passWord = "";
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Avoids showing over a finishing activity or showing the same dialog twice.
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    // 设置成功弹框
    private void showResultDialog(String msg) {
        Dialog dialog = DialogUtils.createSingleButtonDialog(mContext, "温馨提示", msg,
                "确定", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Routing depends only on fromActivity. For "set_pay_pwd_tx",
                        // finishToActivity with false closes the activities above
                        // AccountProfitTixianConfirmActivity and keeps it.
                        showError(msg);
                        if ("set_pay_pwd_my".equals(fromActivity)) {// 我的 设定支付密码
                            goTopActivity("/resterpwd/modifypwd_act");
                        } else if ("set_pay_pwd_tx".equals(fromActivity)) {// 提现 设定支付密码
                            ActivityUtils.finishToActivity(AccountProfitTixianConfirmActivity.class, false);
                        } else {
                            goTopActivity("/home/PurchaseOrderActs");
                        }
                        // Called after routing, so this screen is closed in every branch.
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onError(String err) {
        showError(err);
    }

    @Override
    public void showSuccessDialog(String title) {
        Dialog dialog = DialogUtils.createSingleButtonDialog(mContext, "温馨提示", title,
                "确定", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The set flow routes by origin. "type_update_pay_pwd" goes to the modify
                        // screen, and any other flag falls back to the main route.
                        if ("type_set_pay_pwd".equals(flag)) {
                            if ("set_pay_pwd_my".equals(fromActivity)) {// 我的 设定支付密码
                                goTopActivity("/resterpwd/modifypwd_act");
                            } else if ("set_pay_pwd_tx".equals(fromActivity)) {// 提现 设定支付密码
                                ActivityUtils.finishToActivity(AccountProfitTixianConfirmActivity.class, false);
                            } else {
                                goTopActivity("/home/PurchaseOrderActs");
                            }
                        } else if ("type_update_pay_pwd".equals(flag)) {
                            goTopActivity("/resterpwd/modifypwd_act");
                        } else {// 区分不了从哪里进来的 则返回主页面
                            goTopActivity("/config/path/main");
                        }
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onSetPasswordSuccess(String result) {
        // Only the set path updates this cached user flag, and it does so before the dialog
        // appears.
        UserData.getUserDataInSP().getPubDataBean().setHasPayPassword(true);
        showResultDialog("设置成功");
    }

    @Override
    public void onUpdatePasswordSuccess(String result) {
        // The update path uses the flag-aware dialog instead of showResultDialog.
        showSuccessDialog("设置成功");
    }
}
