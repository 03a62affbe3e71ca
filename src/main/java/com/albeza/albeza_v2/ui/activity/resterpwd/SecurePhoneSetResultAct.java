/*
 * Final screen after a security phone number is set. It reads the number and caller flag from the
 * incoming bundle, stores the masked number in the cached user data and shows it. Pressing the
 * button closes screens back to the one named by the flag, then closes this screen.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianActivity;
import com.albeza.albeza_v2.ui.activity.me.BindNewSettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2_ltb.R;

@Route(path = "/resterpwd/SecurePhoneSetResultAct")
public class SecurePhoneSetResultAct extends BaseMvpActivity {
    @BindView(R.id.iv_top_result)
    ImageView iv_top_result;
    @BindView(R.id.tv_top_result)
    TextView tv_top_result;
    @BindView(R.id.tv_top_phone)
    TextView tv_top_phone;
    @BindView(R.id.btn_tonext)
    Button btnTonext;
    private String intentFlag = "";
    private String mobileNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_secure_phone_set_result;
    }

    @Override
    protected String setTitle() {
        return "设置成功";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {

        // Both values come from the bundle built in SecurePhoneSetConfirmAct.onUpdatePhoneResult;
        // a missing key gives an empty string.
        intentFlag = bundle.getString("intent_flag", "");
        mobileNo = bundle.getString("mobileNo", "");
    }

    @Override
    protected void initData() {
        // The masked form is what gets stored as the safe number, so other screens reading it see
        // the masked value.
        UserData.getUserDataInSP().getPubDataBean().setSafeMobileNo(StrUtil.maskPhoneNumber(mobileNo));
        tv_top_phone.setText("安全手机号为" + StrUtil.maskPhoneNumber(mobileNo));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_tonext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tonext:
                //最终修改成功
                if ("SETTING_ACTIVITY_PATH".equals(intentFlag)) {
                    ActivityUtils.finishToActivity(SettingActivity.class, false);

                } else if ("ADD_SETTLE_CARD_INFO_PATH".equals(intentFlag)) {
                    ActivityUtils.finishToActivity(BindNewSettleCardAct.class, false);

                } else if ("BALANCE_ALL_ACTIVITY_PATH".equals(intentFlag)) {
                    ActivityUtils.finishToActivity(AccountProfitTixianActivity.class, false);
                }
                // Runs for every flag, including an empty or unknown one, so this screen always
                // closes.
                finish();
                break;

        }

    }
}
